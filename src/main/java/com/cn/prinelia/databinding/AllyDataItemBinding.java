/*
 * Turns one inflated ally_data_item tree into an object whose public fields are the two text views
 * and the image view inside it, so callers can fill them without looking them up. The static bind
 * and inflate overloads all lead to the constructor. It uses sViewsWithIds to place each view in a
 * slot of a four-element array and then copies the slots into fields. Because the layout binds no
 * data, the dirty-flag methods only record whether a rebind pass is due, and that pass changes no
 * view.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds ally_data_item, one merchant row with name, time or amount line and a call button; no
 * variables, the caller fills the views.
 */
public class AllyDataItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView allyName;
    public final TextView allyTime;
    public final ImageView callPhone;
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;

    static {
        // Slots 1 to 3 in declaration order; the constructor reads bindings[1], [2] and [3] with
        // casts that assume ally_name and ally_time are TextViews and call_phone is an ImageView.
        sViewsWithIds.put(R.id.ally_name, 1);
        sViewsWithIds.put(R.id.ally_time, 2);
        sViewsWithIds.put(R.id.call_phone, 3);
    }

    public AllyDataItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allyName = (TextView) bindings[1];
        this.allyTime = (TextView) bindings[2];
        this.callPhone = (ImageView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit this binding has; any nonzero value makes
            // hasPendingBindings return true.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll takes, so a concurrent
        // invalidate is either seen before the reset or sets the flag again after it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AllyDataItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllyDataItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllyDataItemBinding) DataBindingUtil.inflate(inflater, R.layout.ally_data_item, root, attachToRoot, bindingComponent);
    }

    public static AllyDataItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllyDataItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ally_data_item, null, false), bindingComponent);
    }

    public static AllyDataItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllyDataItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/ally_data_item_0".equals(view.getTag())) {
            return new AllyDataItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
