/*
 * Wraps a goods cell made of a SimpleDraweeView picture and two text views, title and price.
 * mapBindings locates the three views once when the binding is built, and the constructor marks it
 * dirty. Because the layout has no variables, executeBindings only resets the flags and the caller
 * loads the image and text. The static inflate and bind methods are the ways in, and bind needs
 * the root's tag to be this layout's name.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One shop goods cell: picture, title and price; no variables.
 */
public class PosGoodItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is taken by the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView goodPrice;
    public final SimpleDraweeView goodSim;
    public final TextView goodTip;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, and the constructor's invalidateAll turns it into 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots follow the layout order: picture 1, title 2, price 3.
        sViewsWithIds.put(R.id.good_sim, 1);
        sViewsWithIds.put(R.id.good_tip, 2);
        sViewsWithIds.put(R.id.good_price, 3);
    }

    public PosGoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 4 is one above the highest slot, the price at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.goodPrice = (TextView) bindings[3];
        // The picture slot must hold a SimpleDraweeView, or this cast throws ClassCastException.
        this.goodSim = (SimpleDraweeView) bindings[1];
        this.goodTip = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout-name tag makes a later bind on this view throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Dirty means a rebind is still owed, so this is true until executeBindings zeroes the flags.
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
     * Every variable id is refused, since none is declared.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags under the lock; the picture and texts are never written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static PosGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PosGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PosGoodItemBinding) DataBindingUtil.inflate(inflater, R.layout.pos_good_item, root, attachToRoot, bindingComponent);
    }

    public static PosGoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params apply, then runs the tag check in
     * bind.
     */
    public static PosGoodItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pos_good_item, null, false), bindingComponent);
    }

    public static PosGoodItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A mismatched tag, a null one included, throws RuntimeException carrying the tag it found.
     */
    public static PosGoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/pos_good_item_0".equals(view.getTag())) {
            return new PosGoodItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
