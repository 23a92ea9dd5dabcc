/*
 * Binds the pre_item row layout to one TextItemBean and copies five of its strings into five
 * TextViews: dataTime, fwsCurrentAmt, fwsCurrentMerCount, merCurrentAmt and merCurrentMerCount. A
 * caller passes the bean through setData or setVariable. That sets bit 1 of mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then clears the flags and writes all five
 * texts whenever bit 1 or bit 2 was set. No views are exposed publicly.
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
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.zhy.android.percent.support.PercentLinearLayout;

public class PreItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private TextItemBean mData;
    /**
     * Bit 1 flags a new bean and bit 2 a full invalidation; the mask 3 in executeBindings accepts
     * either, and access is always under synchronized(this).
     */
    private long mDirtyFlags;

    public PreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks the binding pending; invalidateAll at the end of the constructor immediately
        // sets it to 2.
        this.mDirtyFlags = -1L;
        // Fetches six bound views by index, from the root at slot 0 to the fifth TextView at slot
        // 5; with no id map, every slot comes from the layout's bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Ensures a first pass, which sets all five texts to null if no bean has been set yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending bit 1 turns into 2, and 2 & 3 is nonzero, so
            // the pending update still happens.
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
        // Only variable id 1 is handled, cast to TextItemBean, so a wrong type throws
        // ClassCastException; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setData((TextItemBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The bean is stored before the lock and may be null; in that case the next pass writes null
     * into all five TextViews.
     */
    public void setData(TextItemBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property 1 listeners, then schedules the rebind that calls executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public TextItemBean getData() {
        return this.mData;
    }

    /**
     * Always false, because zero observed fields were passed to the super constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared atomically, so a setData during this pass is not
            // lost; it raises a bit for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataFwsCurrentMerCount = null;
        String dataMerCurrentMerCount = null;
        String dataMerCurrentAmt = null;
        String dataFwsCurrentAmt = null;
        String dataDataTime = null;
        TextItemBean data = this.mData;
        // Example: after setData the flags are 1, and 1 & 3 = 1, so all five getters run; with no
        // bean every value stays null.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            dataFwsCurrentMerCount = data.getFwsCurrentMerCount();
            dataMerCurrentMerCount = data.getMerCurrentMerCount();
            dataMerCurrentAmt = data.getMerCurrentAmt();
            dataFwsCurrentAmt = data.getFwsCurrentAmt();
            dataDataTime = data.getDataTime();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The views are written in layout order, from mboundView1 to mboundView5, with the
            // getters' values in the order read above.
            TextViewBindingAdapter.setText(this.mboundView1, dataDataTime);
            TextViewBindingAdapter.setText(this.mboundView2, dataFwsCurrentAmt);
            TextViewBindingAdapter.setText(this.mboundView3, dataFwsCurrentMerCount);
            TextViewBindingAdapter.setText(this.mboundView4, dataMerCurrentAmt);
            TextViewBindingAdapter.setText(this.mboundView5, dataMerCurrentMerCount);
        }

    }

    public static PreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates pre_item with the given parent through DataBindingUtil and casts the result.
     */
    public static PreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PreItemBinding) DataBindingUtil.inflate(inflater, R.layout.pre_item, root, attachToRoot, bindingComponent);
    }

    public static PreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then calls bind, so the tag check applies.
     */
    public static PreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pre_item, null, false), bindingComponent);
    }

    public static PreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/pre_item_0"; any other tag or none throws
        // RuntimeException showing the tag found.
        if (!"layout/pre_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PreItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Null because no view is looked up by id, in line with the constructor's use of slots 0
        // to 5 only.
        sViewsWithIds = null;
    }
}
