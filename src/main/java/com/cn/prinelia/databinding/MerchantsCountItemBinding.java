/*
 * Holds the merchant count row, a root layout with one text view that callers reach through the
 * count field. Building the binding maps the two views once and marks it dirty, and the later
 * executeBindings pass only clears that mark, so the text is set from outside. Instances come from
 * the static inflate overloads or from bind on a view still tagged with this layout's name.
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
 * Single line holding the merchant count; no variables, the fragment sets the text.
 */
public class MerchantsCountItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot lookup for mapBindings, from view id to array index, with the root at index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView count;
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor runs invalidateAll, which sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The count text is the only view with an id.
        sViewsWithIds.put(R.id.count, 1);
    }

    public MerchantsCountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root layout and 1 for the count text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.count = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-name tag once the root is bound, which makes a repeated bind on it
        // throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the library for a rebind pass.
     */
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
     * Any variable id returns false, because this layout has none to accept.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock; nothing is written to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MerchantsCountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates into the optional root and hands back this
     * binding type.
     */
    public static MerchantsCountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MerchantsCountItemBinding) DataBindingUtil.inflate(inflater, R.layout.merchants_count_item, root, attachToRoot, bindingComponent);
    }

    public static MerchantsCountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MerchantsCountItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.merchants_count_item, null, false), bindingComponent);
    }

    public static MerchantsCountItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal this layout's name; otherwise, for example on a null tag, a
     * RuntimeException is thrown.
     */
    public static MerchantsCountItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/merchants_count_item_0".equals(view.getTag())) {
            return new MerchantsCountItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
