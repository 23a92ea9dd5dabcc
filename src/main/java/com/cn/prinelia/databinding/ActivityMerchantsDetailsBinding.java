/*
 * Binds the picker screen's layout and owns the included title bar binding. Its own dirty flags
 * track only full invalidation and changes reported by the title bar. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to the title bar as well, so the two stay in
 * step. No view of this screen is changed here: the search row, the search field and the list are
 * only exposed, and a pass just runs the title bar's bindings.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds activity_merchants_details, the bank / branch / city picker: title_bar include, a search
 * row (hidden unless branches are listed) and the result list, with no data variables.
 */
public class ActivityMerchantsDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView authInfo;
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final EditText serBank;
    public final LinearLayout serLayout;
    public final TitleBarBinding titleBar;

    static {
        // Five slots: root 0, title bar 1, then ser_layout, ser_bank and auth_info at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ser_layout, 2);
        sViewsWithIds.put(R.id.ser_bank, 3);
        sViewsWithIds.put(R.id.auth_info, 4);
    }

    public ActivityMerchantsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // This reserves one observed local field, and onFieldChange treats slot 0 as the title bar
        // binding.
        super(bindingComponent, root, 1);
        // Because of the sIncludes table, mapBindings puts the included title bar's binding at
        // slot 1 instead of a plain view, which is why the cast below yields a TitleBarBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.authInfo = (RecyclerView) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serBank = (EditText) bindings[3];
        this.serLayout = (LinearLayout) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // This links the title bar to this binding as its container; invalidation, pending checks
        // and passes here also reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation; bit 1 is set by onChangeTitleBar.
            this.mDirtyFlags = 2;
        }
        // The title bar is invalidated as well, so its views are rebound by the executeBindingsOn
        // call in the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because this binding's pass is
        // what runs it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title bar. Any other id is not observed and returns false.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marking bit 1 and returning true reports the title bar change, so this
                    // binding gets another pass.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // This clears only this binding's flags. The title bar keeps its own flags, which are
            // settled inside executeBindingsOn.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title bar's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityMerchantsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMerchantsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMerchantsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_merchants_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityMerchantsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMerchantsDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.activity_merchants_details, null, false), bindingComponent);
    }

    public static ActivityMerchantsDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMerchantsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view from another layout with a RuntimeException rather than
        // casting its slots.
        if ("layout/activity_merchants_details_0".equals(view.getTag())) {
            return new ActivityMerchantsDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
