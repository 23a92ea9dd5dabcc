/*
 * Holds a binding for the add_reg_merchants layout that exposes its two text views as public
 * fields and carries no variables or expressions. sViewsWithIds assigns slots 1 and 2 to the two
 * view ids, and mapBindings fills a three-element array with the root at 0. The constructor then
 * copies each slot into its field. Callers reach the constructor through inflate or bind and then
 * read addMpos and addPos directly; the dirty flags only track whether the empty executeBindings
 * pass has run.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds add_reg_merchants, the drop-down menu with the two "add terminal" entries; no variables.
 */
public class AddRegMerchantsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; a view whose id is not listed here is
     * left out of the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addMpos;
    public final TextView addPos;
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.add_mpos, 1);
        sViewsWithIds.put(R.id.add_pos, 2);
    }

    public AddRegMerchantsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must equal the largest slot plus one; with slots 0 to 2, a smaller count
        // would leave no room for add_pos.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addMpos = (TextView) bindings[1];
        this.addPos = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; it schedules a rebind that ends in executeBindings
        // rather than running that pass now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is refused with false.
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

    public static AddRegMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddRegMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddRegMerchantsBinding) DataBindingUtil.inflate(inflater, R.layout.add_reg_merchants, root, attachToRoot, bindingComponent);
    }

    public static AddRegMerchantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddRegMerchantsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_reg_merchants, null, false), bindingComponent);
    }

    public static AddRegMerchantsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddRegMerchantsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/add_reg_merchants_0".equals(view.getTag())) {
            return new AddRegMerchantsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
