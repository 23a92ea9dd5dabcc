/*
 * Shows the ask text of one QuTipRersponse DataBean in the single text view of the custom_qu_item
 * layout. setData stores the bean, sets a dirty bit and requests a rebind. executeBindings then
 * copies getAsk() into quTip. The layout has no ID-only views, so both views are found through
 * binding tags and mapBindings needs just two slots.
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
import com.cn.prinelia.api.bean.response.QuTipRersponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class CustomQuItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is found by ID alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private QuTipRersponse.BodyBean.DataBean mData;
    /**
     * Value 1 means a new bean from setData and value 2 a full invalidation. Mask 3 later checks
     * both.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final TextView quTip;

    public CustomQuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quTip = (TextView) bindings[1];
        // quTip is public but also bound, so its binding tag is cleared just as the root's is.
        this.quTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Invalidation uses bit 2 so that it stays distinct from the data bit set by setData.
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
            // Variable ID 1 is the bean. Other IDs are refused with false.
            case 1:
                setData((QuTipRersponse.BodyBean.DataBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(QuTipRersponse.BodyBean.DataBean Data) {
        // Only the reference is kept. Later edits to the bean show only after another setData or
        // invalidateAll.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public QuTipRersponse.BodyBean.DataBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the bean never mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataAsk;
        // Reading and zeroing the flags together under the lock lets a concurrent setData schedule
        // a new pass instead of being swallowed.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuTipRersponse.BodyBean.DataBean data = this.mData;
        dataAsk = null;
        // Example: setData on a bean gives flags 1 and 1 & 3 is 1, so getAsk() is read. With a
        // null bean, dataAsk stays null and the text is cleared instead.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataAsk = data.getAsk();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.quTip, dataAsk);
        }
    }

    public static CustomQuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomQuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CustomQuItemBinding) DataBindingUtil.inflate(inflater, R.layout.custom_qu_item, root, attachToRoot, bindingComponent);
    }

    public static CustomQuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomQuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_qu_item, null, false), bindingComponent);
    }

    public static CustomQuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomQuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/custom_qu_item_0".equals(view.getTag())) {
            return new CustomQuItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
