/*
 * Wraps an inflated ally_type_list_item row so the one TextView inside it is reachable as the name
 * field. Creating it maps the tree once into a two-slot array, with the root at 0 and the name
 * view at 1. It then leaves a dirty flag that the data-binding runtime clears in executeBindings.
 * There is no variable, observable field or expression, so after creation the object only holds
 * view references and answers whether a rebind is pending.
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
 * Binds ally_type_list_item, a one-line text row of a picker list; no variables.
 */
public class AllyTypeListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final TextView name;

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    public AllyTypeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root layout and 1, taken from sViewsWithIds, for R.id.name.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Assumes the view with id name is a TextView; any other type fails this cast with a
        // ClassCastException.
        this.name = (TextView) bindings[1];
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId would index an observed field, but the super call registered none, so no change
     * notification applies.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AllyTypeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllyTypeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllyTypeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.ally_type_list_item, root, attachToRoot, bindingComponent);
    }

    public static AllyTypeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllyTypeListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the row is built detached, so the inflater ignores the
        // root element's layout_ attributes.
        return bind(inflater.inflate(R.layout.ally_type_list_item, null, false), bindingComponent);
    }

    public static AllyTypeListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllyTypeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/ally_type_list_item_0".equals(view.getTag())) {
            return new AllyTypeListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
