/*
 * Exposes the four text views of a withdrawal row: order number, status, time and amount. The
 * constructor finds them once with mapBindings and assigns each field from its fixed slot. There
 * is no layout variable, so executeBindings only clears the dirty flags and the caller fills the
 * texts. New instances come from inflate or from bind on a view tagged with this layout's name.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.prinelia.R;

/**
 * One withdrawal row: order number, status, time and amount; no variables.
 */
public class PayTxItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots that mapBindings fills; the root layout is slot 0 and has no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts fully dirty, and the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;
    public final TextView txMoney;
    public final TextView txOrderNo;
    public final TextView txTime;
    public final TextView txType;

    static {
        // Slots follow the layout order; the array size 5 stays one above the highest slot.
        sViewsWithIds.put(R.id.tx_order_no, 1);
        sViewsWithIds.put(R.id.tx_type, 2);
        sViewsWithIds.put(R.id.tx_time, 3);
        sViewsWithIds.put(R.id.tx_money, 4);
    }

    public PayTxItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout-name tag gone, a second bind on this root is refused.
        this.mboundView0.setTag(null);
        // Fields are filled in a different order from the slots, so each cast must match its own
        // slot: the amount is slot 4 and the order number slot 1.
        this.txMoney = (TextView) bindings[4];
        this.txOrderNo = (TextView) bindings[1];
        this.txTime = (TextView) bindings[3];
        this.txType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 and requests a rebind, and the pass that follows writes nothing.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports dirty from construction or invalidateAll until executeBindings zeroes the flags.
     */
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

    /**
     * No variable ids exist here, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock; the texts are not touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static PayTxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, adding the row to root only when attachToRoot is true.
     */
    public static PayTxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PayTxItemBinding) DataBindingUtil.inflate(inflater, R.layout.pay_tx_item, root, attachToRoot, bindingComponent);
    }

    public static PayTxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayTxItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pay_tx_item, null, false), bindingComponent);
    }

    public static PayTxItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's name is wrapped; any other tag, null included, throws
     * RuntimeException.
     */
    public static PayTxItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/pay_tx_item_0".equals(view.getTag())) {
            return new PayTxItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
