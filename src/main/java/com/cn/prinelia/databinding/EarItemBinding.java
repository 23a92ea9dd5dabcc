/*
 * Shows one earnings ListBean in the ear_item layout: its name, its trade amount, and its fenrun
 * amount with the R.string.add resource in front. setData stores the bean, marks it dirty and asks
 * for a rebind. executeBindings reads the flags under the lock, builds the three strings and
 * writes them into the three bound text views. Every view is found through a binding tag, so the
 * class exposes no view fields and callers reach the texts only through setData.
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
import com.cn.prinelia.api.bean.response.EarningResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class EarItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private EarningResponse.BodyBean.DataBean.ListBean mData;
    /**
     * Value 1 marks a new bean and value 2 a full invalidation. Mask 3 checks both.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public EarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are needed: the root plus three bound text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which mask 3 still catches, so all three texts are
            // rebuilt.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                // Variable ID 1 takes the bean. Other IDs return false.
                setData((EarningResponse.BodyBean.DataBean.ListBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(EarningResponse.BodyBean.DataBean.ListBean Data) {
        // Only the reference is kept. Edits to the bean stay hidden until setData or invalidateAll
        // runs again, because onFieldChange ignores field events.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public EarningResponse.BodyBean.DataBean.ListBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataFenrunAmt;
        String dataTradeAmt;
        String dataName;
        String mboundView3AndroidStringAddDataFenrunAmt;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A locked read-and-reset means a setData during the update raises a new bit instead
            // of being erased.
            this.mDirtyFlags = 0;
        }
        EarningResponse.BodyBean.DataBean.ListBean data = this.mData;
        dataFenrunAmt = null;
        mboundView3AndroidStringAddDataFenrunAmt = null;
        dataName = null;
        dataTradeAmt = null;
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves all three fields null, yet the prefixed string below is still
            // built.
            if (data != null) {
                dataFenrunAmt = data.getFenrunAmt();
                dataName = data.getName();
                dataTradeAmt = data.getTradeAmt();
            }
            // The prefix is read from the view's own resources. If dataFenrunAmt is null, Java
            // concatenation appends the text null. Example: after invalidateAll with no bean,
            // flags are 2 and 2 & 3 is 2, so the name and trade amount are cleared while the third
            // view shows the prefix followed by null.
            mboundView3AndroidStringAddDataFenrunAmt = this.mboundView3.getResources().getString(R.string.add) + dataFenrunAmt;
        }
        // Uses the same mask, so all three views are rewritten together whenever either bit is
        // set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataTradeAmt);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringAddDataFenrunAmt);
        }
    }

    public static EarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EarItemBinding) DataBindingUtil.inflate(inflater, R.layout.ear_item, root, attachToRoot, bindingComponent);
    }

    public static EarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EarItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ear_item, null, false), bindingComponent);
    }

    public static EarItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for ear_item is accepted. Anything else throws rather than being
        // mapped with wrong casts.
        if ("layout/ear_item_0".equals(view.getTag())) {
            return new EarItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
