/*
 * Wraps the type_data_layout tree: a LinearLayout holding one RecyclerView. Nothing here sets that
 * list's layout manager or adapter. The constructor maps the root and the list into a two-slot
 * array, clears the root tag, ties the root to this binding and schedules a rebind. With no
 * variables, executeBindings only clears the pending flag.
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
import android.widget.LinearLayout;

import com.cn.prinelia.R;

/**
 * Content of the sort popup: a single list; no variables.
 */
public class TypeDataLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView allyTypeRecycle;
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind flag, read and reset only under the binding's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // The list is the only view with an id.
        sViewsWithIds.put(R.id.ally_type_recycle, 1);
    }

    public TypeDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the list. A new id slot in the map needs this count raised.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.allyTypeRecycle = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag removes the marker that bind checks, so binding this root again
        // throws.
        this.mboundView0.setTag(null);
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

    public static TypeDataLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TypeDataLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding. attachToRoot
        // decides whether the layout is added to root.
        return (TypeDataLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.type_data_layout, root, attachToRoot, bindingComponent);
    }

    public static TypeDataLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TypeDataLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params on the XML root are not applied.
        return bind(inflater.inflate(R.layout.type_data_layout, null, false), bindingComponent);
    }

    public static TypeDataLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TypeDataLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from type_data_layout, or one already bound, throws.
        if ("layout/type_data_layout_0".equals(view.getTag())) {
            return new TypeDataLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
