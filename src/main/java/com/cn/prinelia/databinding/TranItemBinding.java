/*
 * Wraps one tran_item row so callers can set its date and amount text views directly. The
 * constructor maps the root and the two id views into a three-slot array, ties the root to this
 * binding and schedules a rebind. No variables exist, so executeBindings only clears the pending
 * flag.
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
 * One day of the transaction list: date and amount; no variables.
 */
public class TranItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind flag, read and reset only under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    public final TextView tranDate;
    public final TextView tranMoney;

    static {
        // Slots follow the layout order: date 1, amount 2.
        sViewsWithIds.put(R.id.tran_date, 1);
        sViewsWithIds.put(R.id.tran_money, 2);
    }

    public TranItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id views. Using a slot number above 2 in the map
        // needs this count raised as well.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag removes the marker that bind looks for, so calling bind on this
        // root a second time throws.
        this.mboundView0.setTag(null);
        this.tranDate = (TextView) bindings[1];
        this.tranMoney = (TextView) bindings[2];
        setRootTag(root);
        // Schedules one rebind. hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    /**
     * No variables exist, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static TranItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and builds the binding. A RecyclerView
     * adds item views itself, so adapters pass false for attachToRoot.
     */
    public static TranItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TranItemBinding) DataBindingUtil.inflate(inflater, R.layout.tran_item, root, attachToRoot, bindingComponent);
    }

    public static TranItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TranItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout params on the XML root are not applied.
        return bind(inflater.inflate(R.layout.tran_item, null, false), bindingComponent);
    }

    public static TranItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TranItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from tran_item that still carries its marker passes. Any other view
        // throws.
        if ("layout/tran_item_0".equals(view.getTag())) {
            return new TranItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
