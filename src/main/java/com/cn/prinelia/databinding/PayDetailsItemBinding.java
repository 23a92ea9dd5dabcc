/*
 * Binds the pay_details_item row layout to one PayItemReponse SecordListBean and writes its name,
 * translog_date and translog_amt values into three TextViews. No other views are exposed. setData
 * or setVariable stores the bean, sets bit 1 of mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings then reads and clears the flags and rewrites all three texts whenever
 * bit 1 or bit 2 is set.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.PayItemReponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class PayDetailsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private PayItemReponse.BodyBean.DataBean.SecordListBean mData;
    /**
     * Bit 1 records a new bean and bit 2 a full invalidation; executeBindings tests both with mask
     * 3, and every access is inside synchronized(this).
     */
    private long mDirtyFlags;

    public PayDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully pending; invalidateAll at the end of the constructor narrows this to 2.
        this.mDirtyFlags = -1L;
        // Looks up the four bound views by index; no id map is needed because this layout has no
        // views reached by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Forces an initial pass, so before any bean is set the three texts are set to null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them; a pending 1 becomes 2, which still
            // satisfies the mask-3 test.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is cast to SecordListBean, so another type throws ClassCastException;
        // every other id returns false and leaves state alone.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setData((PayItemReponse.BodyBean.DataBean.SecordListBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Accepts null, which clears the three texts on the next pass; only the flag update is locked.
     */
    public void setData(PayItemReponse.BodyBean.DataBean.SecordListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners of property 1 are told first; requestRebind then schedules executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public PayItemReponse.BodyBean.DataBean.SecordListBean getData() {
        return this.mData;
    }

    /**
     * Always false, since the super constructor registered zero observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked block lets a concurrent setData set a new
            // bit that triggers its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataTranslogAmt = null;
        String dataName = null;
        PayItemReponse.BodyBean.DataBean.SecordListBean data = this.mData;
        String dataTranslogDate = null;
        // Example: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so a present bean is read;
        // a null bean leaves all three values null.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            dataTranslogAmt = data.getTranslog_amt();
            dataName = data.getName();
            dataTranslogDate = data.getTranslog_date();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataTranslogDate);
            TextViewBindingAdapter.setText(this.mboundView3, dataTranslogAmt);
        }

    }

    public static PayDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates pay_details_item with the given parent through DataBindingUtil and casts the
     * result.
     */
    public static PayDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PayDetailsItemBinding) DataBindingUtil.inflate(inflater, R.layout.pay_details_item, root, attachToRoot, bindingComponent);
    }

    public static PayDetailsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then calls bind, so the root tag is checked.
     */
    public static PayDetailsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pay_details_item, null, false), bindingComponent);
    }

    public static PayDetailsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayDetailsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/pay_details_item_0"; a different or missing tag throws
        // RuntimeException naming the tag found.
        if (!"layout/pay_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PayDetailsItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Null because no view in this layout is looked up by id, matching the constructor, which
        // casts only slots 0 to 3.
        sViewsWithIds = null;
    }
}
