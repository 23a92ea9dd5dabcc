/*
 * Wraps an inflated dialog_reg_tip view tree and exposes its one view with an id, the TextView
 * regTipSure, to callers. Every inflate and bind overload ends in the constructor. The constructor
 * finds the views with mapBindings, registers this binding on the root and schedules a rebind. No
 * variables or observed fields exist, so a rebind only clears mDirtyFlags, and callers set text
 * and listeners on regTipSure themselves.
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
 * Binds dialog_reg_tip, the explanation of the merchant registration tabs; no variables.
 */
public class DialogRegTipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot for mapBindings. Slot 0 belongs to the root, so reg_tip_sure
     * takes slot 1. Every value here must stay below the slot count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView regTipSure;

    static {
        sViewsWithIds.put(R.id.reg_tip_sure, 1);
    }

    public DialogRegTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into a 2-slot array: the tagged root lands in slot 0 and the view
        // with reg_tip_sure in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once mapBindings has used it. setRootTag then stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        this.regTipSure = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag this layout needs. requestRebind schedules
            // executeBindings instead of running it now.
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
        // Returns false for every id, because the layout declares no variable to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The lock makes the read-and-reset atomic with invalidateAll. No view is written,
            // since nothing is bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogRegTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, which supplies layout params and, when attachToRoot
        // is true, also receives the tree as a child.
        return (DialogRegTipBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_reg_tip, root, attachToRoot, bindingComponent);
    }

    public static DialogRegTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not turned into params. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.dialog_reg_tip, null, false), bindingComponent);
    }

    public static DialogRegTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this tag. Any other view, including one with a null
        // tag, throws, and the message echoes the tag that was found.
        if ("layout/dialog_reg_tip_0".equals(view.getTag())) {
            return new DialogRegTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
