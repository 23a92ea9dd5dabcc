/*
 * Binds an inflated ally_type_item layout to a holder object that exposes allCounts and allType as
 * final fields and has no bindable variables. bind constructs it after checking the root's layout
 * tag. The inflate variants either go through DataBindingUtil or inflate the layout themselves and
 * call bind. After construction, invalidateAll and executeBindings set and clear the single dirty
 * bit, while the fields stay fixed for the life of the object.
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
 * Binds ally_type_item, the header row with the ally count and the sort selector; no variables.
 */
public class AllyTypeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView allCounts;
    public final TextView allType;
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.all_counts, 1);
        sViewsWithIds.put(R.id.all_type, 2);
    }

    public AllyTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.allCounts = (TextView) bindings[1];
        this.allType = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it later.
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
        // A nonzero word means executeBindings has not run since the last invalidateAll: the value
        // is -1 at field initialization and 1 once the constructor finishes.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AllyTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, so that attachToRoot true adds the inflated tree to root as
     * well as using root for its layout parameters.
     */
    public static AllyTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllyTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.ally_type_item, root, attachToRoot, bindingComponent);
    }

    public static AllyTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllyTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ally_type_item, null, false), bindingComponent);
    }

    public static AllyTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllyTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/ally_type_item_0".equals(view.getTag())) {
            return new AllyTypeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
