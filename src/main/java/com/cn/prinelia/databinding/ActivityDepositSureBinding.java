/*
 * Binds the activity_deposit_sure layout by mapping five id-bearing views and an included title
 * bar into a seven-entry array, whose slots the constructor casts into fields. The layout has no
 * variables, so the flag methods only record invalidation or title-bar changes and hand execution
 * to the title bar binding. bind validates the root's tag before constructing.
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
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityDepositSureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView allDepBank;
    public final TextView allDopFeed;
    public final TextView allDopMoney;
    public final TextView allDopPrice;
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final Button subitPay;
    public final TitleBarBinding titleBar;

    static {
        // Seven slots: 0 holds the include, 1 the title bar, and 2 to 6 the ids below, ending with
        // subit_pay at 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_dop_money, 2);
        sViewsWithIds.put(R.id.all_dop_feed, 3);
        sViewsWithIds.put(R.id.all_dop_price, 4);
        sViewsWithIds.put(R.id.all_dep_bank, 5);
        sViewsWithIds.put(R.id.subit_pay, 6);
    }

    public ActivityDepositSureBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 1 lets onFieldChange receive changes for local field 0, the title bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Returned indices line up with the static tables, so bindings[6] is the Button mapped
        // from subit_pay.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allDepBank = (TextView) bindings[5];
        this.allDopFeed = (TextView) bindings[3];
        this.allDopMoney = (TextView) bindings[2];
        this.allDopPrice = (TextView) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subitPay = (Button) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the child so rebinding and pending checks can reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, and it replaces whatever was pending.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is idle, so only the title bar can report pending work.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id yields false because the layout binds none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            // Any other local id is ignored, since only one field was reserved.
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks bit 1, so hasPendingBindings reports true until the next pass.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags go to 0 under the lock before the child pass runs.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Title bar bindings run within this pass.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityDepositSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDepositSureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_deposit_sure, root, attachToRoot, bindingComponent);
    }

    public static ActivityDepositSureBinding inflate(LayoutInflater inflater) {
        // Default-component variant of the no-parent inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositSureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_deposit_sure, null, false), bindingComponent);
    }

    public static ActivityDepositSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositSureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_deposit_sure passes; anything else, a null tag included,
        // throws below.
        if ("layout/activity_deposit_sure_0".equals(view.getTag())) {
            return new ActivityDepositSureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
