/*
 * Binds the order_item row layout to one OrderDataRersponse SecordListBean and fills four
 * TextViews. Two of them take create_time and sp_title as they are. The other two take sp_amt and
 * order_id, each placed after a string resource looked up on that TextView. goodSim, orderType,
 * type1 and type2 are exposed but never written here, so callers set them directly. setData or
 * setVariable marks mDirtyFlags and requests a rebind; executeBindings then clears the flags and
 * recomputes all four texts whenever bit 1 or 2 is set.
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
import com.cn.prinelia.api.bean.response.OrderDataRersponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class OrderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView goodSim;
    public final TextView orderType;
    public final TextView type1;
    public final TextView type2;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private OrderDataRersponse.BodyBean.DataBean.SecordListBean mData;
    /**
     * Bit 1 means a new bean and bit 2 a full invalidation; mask 3 in executeBindings tests for
     * either, and all access happens under synchronized(this).
     */
    private long mDirtyFlags;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything pending until invalidateAll below sets the flags to 2.
        this.mDirtyFlags = -1L;
        // Collects nine views by index: slots 0 to 4 are the root and the four written TextViews,
        // and slots 5 to 8 come from the id map in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goodSim = (SimpleDraweeView) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Tags are cleared only on the views this class writes; the four id-mapped views are left
        // untouched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderType = (TextView) bindings[5];
        this.type1 = (TextView) bindings[7];
        this.type2 = (TextView) bindings[8];
        this.setRootTag(root);
        // Guarantees a first pass, so with no bean the two plain texts become null and the two
        // prefixed texts show their prefix followed by "null".
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2; since 2 & 3 is nonzero, a pending bean update
            // is still applied.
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
        // Accepts only variable id 1, casting it to SecordListBean, so a wrong type throws
        // ClassCastException; other ids return false without side effects.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setData((OrderDataRersponse.BodyBean.DataBean.SecordListBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the bean outside the lock and sets bit 1 inside it; null is allowed and handled in
     * executeBindings.
     */
    public void setData(OrderDataRersponse.BodyBean.DataBean.SecordListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property 1 before scheduling the rebind that ends in
        // executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public OrderDataRersponse.BodyBean.DataBean.SecordListBean getData() {
        return this.mData;
    }

    /**
     * Always false: the super constructor declared zero observed fields, so no field changes come
     * in here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a bean set while this pass
            // runs raises a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String mboundView3AndroidStringOrderNoDataOrderId = null;
        String dataOrderId = null;
        String dataCreateTime = null;
        OrderDataRersponse.BodyBean.DataBean.SecordListBean data = this.mData;
        String dataSpTitle = null;
        String dataSpAmt = null;
        String mboundView4AndroidStringDyDataSpAmt = null;
        // Example: after setData the flags are 1, and 1 & 3 = 1, so the bean is read if present
        // and both prefixed strings are rebuilt.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataOrderId = data.getOrder_id();
                dataCreateTime = data.getCreate_time();
                dataSpTitle = data.getSp_title();
                dataSpAmt = data.getSp_amt();
            }

            // Joins the order_no resource text directly to the order id with no separator; Java
            // string concatenation turns a null id into the text "null".
            mboundView3AndroidStringOrderNoDataOrderId = this.mboundView3.getResources().getString(R.string.order_no) + dataOrderId;
            // Joins the dy resource text directly to sp_amt in the same way, using mboundView4's
            // resources.
            mboundView4AndroidStringDyDataSpAmt = this.mboundView4.getResources().getString(R.string.dy) + dataSpAmt;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, dataSpTitle);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringOrderNoDataOrderId);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDyDataSpAmt);
        }

    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates order_item under the given parent through DataBindingUtil and casts the result to
     * this class.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderItemBinding) DataBindingUtil.inflate(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the view to bind, so the root tag is checked.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_item, null, false), bindingComponent);
    }

    public static OrderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/order_item_0" is accepted; any other tag or none throws
        // RuntimeException showing the tag found.
        if (!"layout/order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrderItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids give slots 5 to 8, matching the casts into orderType, goodSim, type1 and type2
        // in the constructor.
        sViewsWithIds.put(R.id.order_type, 5);
        sViewsWithIds.put(R.id.good_sim, 6);
        sViewsWithIds.put(R.id.type_1, 7);
        sViewsWithIds.put(R.id.type_2, 8);
    }
}
