/*
 * Gives the activity_deposit screen typed access to its views, including the included title bar.
 * Static tables map eleven view ids and one include to fixed slots of a thirteen-entry array, and
 * the constructor reads that array into fields. The remaining methods track a dirty-flag word and
 * push rebinding down to the title bar. Instances come from the inflate overloads or bind, which
 * checks the root's layout tag.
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

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityDepositBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText accounMoney;
    public final TextView allDep;
    public final TextView depAllMoney;
    public final TextView depoBankName;
    public final TextView depoBankType;
    public final PercentLinearLayout layDepoBank;
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final TextView payMin;
    public final TextView sendCode;
    public final SimpleDraweeView simBank;
    public final EditText smsCode;
    public final Button subitPay;
    public final TitleBarBinding titleBar;

    static {
        // Thirteen entries: 0 holds the include, 1 is the title bar binding, and 2 through 12 come
        // from the id table.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Keys are view ids and values are array indices; for example, R.id.sim_bank lands at 4
        // and is cast to SimpleDraweeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dep_all_money, 2);
        sViewsWithIds.put(R.id.lay_depo_bank, 3);
        sViewsWithIds.put(R.id.sim_bank, 4);
        sViewsWithIds.put(R.id.depo_bank_name, 5);
        sViewsWithIds.put(R.id.depo_bank_type, 6);
        sViewsWithIds.put(R.id.accoun_money, 7);
        sViewsWithIds.put(R.id.pay_min, 8);
        sViewsWithIds.put(R.id.all_dep, 9);
        sViewsWithIds.put(R.id.sms_code, 10);
        sViewsWithIds.put(R.id.send_code, 11);
        sViewsWithIds.put(R.id.subit_pay, 12);
    }

    public ActivityDepositBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, the included title bar, is observed under local id 0.
        super(bindingComponent, root, 1);
        // Every bit stays set until invalidateAll runs at the end of construction.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.accounMoney = (EditText) bindings[7];
        this.allDep = (TextView) bindings[9];
        this.depAllMoney = (TextView) bindings[2];
        this.depoBankName = (TextView) bindings[5];
        this.depoBankType = (TextView) bindings[6];
        this.layDepoBank = (PercentLinearLayout) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the tag from the slot-0 view once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.payMin = (TextView) bindings[8];
        this.sendCode = (TextView) bindings[11];
        this.simBank = (SimpleDraweeView) bindings[4];
        this.smsCode = (EditText) bindings[10];
        this.subitPay = (Button) bindings[12];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Attaches the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending title-bar bit 1 is replaced by 2.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that guards every write to mDirtyFlags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this layout has nothing to set.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds only for local id 0, the one field reserved in the constructor.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Value after a title-bar change: 1, or 3 if invalidateAll already left 2.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Delegates to the title bar's own pending bindings.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_deposit and returns the binding DataBindingUtil creates for it.
        return (ActivityDepositBinding) DataBindingUtil.inflate(inflater, R.layout.activity_deposit, root, attachToRoot, bindingComponent);
    }

    public static ActivityDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_deposit, null, false), bindingComponent);
    }

    public static ActivityDepositBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here, and the exception text shows its actual
        // tag.
        if ("layout/activity_deposit_0".equals(view.getTag())) {
            return new ActivityDepositBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
