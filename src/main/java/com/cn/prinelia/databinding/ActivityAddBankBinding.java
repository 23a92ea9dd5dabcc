/*
 * Turns the inflated activity_add_bank tree into typed view fields: mapBindings fills an
 * eleven-slot array with the root at 0, the included title_bar binding at 1 and nine views with
 * ids at 2 to 10. With no layout variables, only the title bar can report changes; invalidateAll
 * schedules a rebind, and executeBindings resets the flags and hands the pass to the title bar.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.BR;
import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddBankBinding extends ViewDataBinding {
    /**
     * Eleven slots, matching the count given to mapBindings: root, title bar and nine views with
     * ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Puts the title_bar layout under the root at parent slot 0, with its binding stored in
        // slot 1.
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        // Each id maps to the slot the constructor casts; renumbering one without its cast below
        // gives the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_tip, 2);
        sViewsWithIds.put(R.id.bank_no, 3);
        sViewsWithIds.put(R.id.chose_bank, 4);
        sViewsWithIds.put(R.id.chose_address_code, 5);
        sViewsWithIds.put(R.id.chose_auth_code, 6);
        sViewsWithIds.put(R.id.bank_phone, 7);
        sViewsWithIds.put(R.id.new_code, 8);
        sViewsWithIds.put(R.id.send_code, 9);
        sViewsWithIds.put(R.id.btn_new_submit, 10);
    }

    public final EditText bankNo;
    public final EditText bankPhone;
    public final TextView bankTip;
    public final Button btnNewSubmit;
    public final TextView choseAddressCode;
    public final TextView choseAuthCode;
    public final TextView choseBank;
    public final EditText newCode;
    public final TextView sendCode;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    /**
     * All bits set at first, so the binding reports pending work before invalidateAll runs; bit
     * 0x1 tracks the title bar and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityAddBankBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, index 0, the title bar that onFieldChange
        // dispatches.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bankNo = (EditText) bindings[3];
        this.bankPhone = (EditText) bindings[7];
        this.bankTip = (TextView) bindings[2];
        this.btnNewSubmit = (Button) bindings[10];
        this.choseAddressCode = (TextView) bindings[5];
        this.choseAuthCode = (TextView) bindings[6];
        this.choseBank = (TextView) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newCode = (EditText) bindings[8];
        this.sendCode = (TextView) bindings[9];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar binding so its change notices reach onFieldChange as local field
        // 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The title bar holds separate flags, so it is invalidated on its own before this binding
        // requests a rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's flags are non-zero or the title bar still has work.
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
        // No variables exist on this layout, so every id returns false.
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
            // A BR._all change sets bit 0x1 and returns true so a rebind follows; any other field
            // id is ignored.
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass marks
        // bits for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Lets the title bar run its own pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddBankBinding) DataBindingUtil.<ActivityAddBankBinding>inflate(inflater, R.layout.activity_add_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_add_bank, null, false), bindingComponent);
    }

    public static ActivityAddBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_add_bank_0 is accepted; any other tag, null included,
        // throws with that tag in the message.
        if (!"layout/activity_add_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
      flag mapping end*/
}
