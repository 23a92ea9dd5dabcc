/*
 * Binds activity_transaction_details to a RecyclerView and an included title_bar layout, and holds
 * one variable of the transaction detail data type. The variable can be set by setVariable with id
 * 6 or by setTran and read back through getTran. Its dirty-flag handling matches the other
 * bindings that include a title bar: bit 1 records a change inside the include, invalidateAll sets
 * bit 4 and also invalidates the include, and executeBindings clears the flags and then runs the
 * include's pending bindings.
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

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.TranDetailsResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityTransactionDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView allTranDetails;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    /**
     * Holds whatever was last passed to setTran, including null, and is what getTran returns.
     */
    private TranDetailsResponse.BodyBean.DataBean mTran;

    public ActivityTransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, id 0 for the title bar include; the variable is
        // not observed.
        super(bindingComponent, root, 1);
        // 3 slots: the root at 0, the title bar include at 1 and allTranDetails at 2.
        Object[] roots = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.allTranDetails = (RecyclerView) roots[2];
        this.mboundView0 = (PercentLinearLayout) roots[0];
        // Clears the layout tag on the root that bind matched, so a repeated direct bind on that
        // view throws.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) roots[1];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the invalidate-all bit, two places above the title bar bit 1.
            this.mDirtyFlags = 4L;
        }

        // Passes the invalidation on to the include so that it rebinds as well.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside this binding's lock, so the two bindings' locks are never held together.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 6 is accepted, and its value is cast to the transaction detail type; an
            // object of another type throws ClassCastException.
            case 6:
                this.setTran((TranDetailsResponse.BodyBean.DataBean) variable);
                break;
            default:
                // Any other id returns false, which lets callers tell that this layout has no such
                // variable.
                variableSet = false;
        }

        return variableSet;
    }

    public void setTran(TranDetailsResponse.BodyBean.DataBean Tran) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mTran = Tran;
    }

    public TranDetailsResponse.BodyBean.DataBean getTran() {
        return this.mTran;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the title bar bit; returning true tells the base class that a rebind
                    // is needed.
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the include's pending bindings after this binding's flags have been cleared.
        this.executeBindingsOn(this.titleBar);
    }

    public static ActivityTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTransactionDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_transaction_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityTransactionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_transaction_details, null, false), bindingComponent);
    }

    public static ActivityTransactionDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other view throws with its actual tag in
        // the message.
        if (!"layout/activity_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTransactionDetailsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares the title_bar include under the root at index 0, stored in slot 1 and inflated
        // from R.layout.title_bar.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_tran_details, 2);
    }
}
