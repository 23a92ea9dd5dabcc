/*
 * Binds a dialog_tip view tree to an object that exposes its one TextView with an id, tipSure, for
 * callers to fill and wire up. Each inflate and bind overload ends in the constructor. The
 * constructor gathers views via mapBindings, registers the binding on the root and marks it dirty.
 * No variables or observables exist, so executeBindings only resets the dirty flag and all view
 * content is set from outside.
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
 * Binds dialog_tip, the explanation of the merchant maintenance tabs; no variables.
 */
public class DialogTipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. tip_sure maps to slot 1 because slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully dirty with all bits set; the constructor's invalidateAll narrows it to 1 right
     * away.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tipSure;

    static {
        sViewsWithIds.put(R.id.tip_sure, 1);
    }

    public DialogTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 2 is the array size, root plus tipSure. A slot number in sViewsWithIds at or above
        // it would not fit.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipSure = (TextView) bindings[1];
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Scheduling rather than running now lets several invalidations share one executeBindings
        // pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has zeroed the
            // flag.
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
        // No observable is ever registered, so no field change can ask for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that matches
        // R.layout.dialog_tip.
        return (DialogTipBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_tip, root, attachToRoot, bindingComponent);
    }

    public static DialogTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the new root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.dialog_tip, null, false), bindingComponent);
    }

    public static DialogTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing tipSure itself throws here, since only the layout root carries this
        // tag.
        if ("layout/dialog_tip_0".equals(view.getTag())) {
            return new DialogTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
