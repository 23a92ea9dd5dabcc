/*
 * Turns the inflated activity_add_adress tree into typed view fields: mapBindings fills a ten-slot
 * array with the root at 0, the included title_bar binding at 1 and the views with ids at 2 to 9.
 * The layout has no variables, so the title bar is the only source of changes; invalidateAll
 * schedules a rebind and executeBindings clears the flags and forwards the pass to the title bar.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.BR;
import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddAdressBinding extends ViewDataBinding {
    /**
     * Ten slots, the same count passed to mapBindings: root, title bar and eight views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the title_bar layout under parent slot 0, the root, and stores its binding in
        // slot 1.
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        // Maps each view id to the slot the constructor casts; a number changed here without the
        // matching cast below yields the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ares_name, 2);
        sViewsWithIds.put(R.id.ares_phone, 3);
        sViewsWithIds.put(R.id.add_address_layout, 4);
        sViewsWithIds.put(R.id.ares_address, 5);
        sViewsWithIds.put(R.id.ares_details, 6);
        sViewsWithIds.put(R.id.co_ad, 7);
        sViewsWithIds.put(R.id.but_chose, 8);
        sViewsWithIds.put(R.id.save_address, 9);
    }

    public final PercentLinearLayout addAddressLayout;
    public final TextView aresAddress;
    public final EditText aresDetails;
    public final EditText aresName;
    public final EditText aresPhone;
    public final CheckBox butChose;
    public final TextView coAd;
    public final Button saveAddress;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending from the start; bit 0x1 tracks
     * the title bar and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityAddAdressBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, index 0, which is the title bar handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addAddressLayout = (PercentLinearLayout) bindings[4];
        this.aresAddress = (TextView) bindings[5];
        this.aresDetails = (EditText) bindings[6];
        this.aresName = (EditText) bindings[2];
        this.aresPhone = (EditText) bindings[3];
        this.butChose = (CheckBox) bindings[8];
        this.coAd = (TextView) bindings[7];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveAddress = (Button) bindings[9];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the included binding so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The title bar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and returns true to ask for a rebind; other field
            // ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock that marks them, so a change arriving
        // during the pass sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    public static ActivityAddAdressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAdressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddAdressBinding) DataBindingUtil.<ActivityAddAdressBinding>inflate(inflater, R.layout.activity_add_adress, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAdressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAdressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_add_adress, null, false), bindingComponent);
    }

    public static ActivityAddAdressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAdressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout by comparing the root tag; a null tag also
        // fails and throws.
        if (!"layout/activity_add_adress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAdressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
      flag mapping end*/
}
