/*
 * Wraps a hot_item view tree whose only view with an id is a SimpleDraweeView, img, under a
 * PercentLinearLayout root. Each inflate and bind overload ends in the constructor. The
 * constructor locates img with mapBindings, stores the binding on the root and marks it dirty.
 * With no variables, executeBindings just clears the dirty flag, so the image source is set by the
 * code holding the binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds hot_item, one activity banner picture; no variables.
 */
public class HotItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img maps to slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SimpleDraweeView img;
    /**
     * Starts with all bits set, so the binding reports pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img, 1);
    }

    public HotItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and img at 1. Raising a slot number here without raising this
        // count would overflow the array.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the layout tag from the root once mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout dirty; the rebind it requests runs later, not inside
            // this call.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock and writes nothing to img.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params; attachToRoot decides whether the view is added to it now.
        return (HotItemBinding) DataBindingUtil.inflate(inflater, R.layout.hot_item, root, attachToRoot, bindingComponent);
    }

    public static HotItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HotItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates parentless, so layout_ params are left unresolved, then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.hot_item, null, false), bindingComponent);
    }

    public static HotItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing img rather than the layout root fails, since only the root carries
        // this tag.
        if ("layout/hot_item_0".equals(view.getTag())) {
            return new HotItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
