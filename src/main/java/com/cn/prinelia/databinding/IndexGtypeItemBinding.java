/*
 * Every inflate and bind overload funnels into the constructor, which pulls indexGImg and
 * indexGNews from a single mapBindings walk over the LinearLayout root. The constructor then
 * stores the binding on the root and schedules a rebind. mDirtyFlags is the only mutable state.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * same lock. The rebind clears the flag and writes nothing.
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
 * Holds the icon and name of one home menu cell (gdList); no variables, the adapter fills both
 * views.
 */
public class IndexGtypeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read by mapBindings to place each view with an id; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SimpleDraweeView indexGImg;
    public final TextView indexGNews;
    private final LinearLayout mboundView0;
    /**
     * All bits set at construction, so the binding counts as pending even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots follow the layout order: icon 1, name 2.
        sViewsWithIds.put(R.id.index_g_img, 1);
        sViewsWithIds.put(R.id.index_g_news, 2);
    }

    public IndexGtypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must exceed every slot in sViewsWithIds, here 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indexGImg = (SimpleDraweeView) bindings[1];
        this.indexGNews = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root; setRootTag then records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout; requestRebind coalesces repeated calls
            // into one pending pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Returns from inside the lock, giving the same answer as testing mDirtyFlags for
            // nonzero; for example, after executeBindings the flag is 0, so the result is false.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variable exists to receive a value.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only zeroes the flags; the icon and name are left as callers set them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static IndexGtypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGtypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params to the cell and takes it as a child only when attachToRoot
        // is true.
        return (IndexGtypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.index_gtype_item, root, attachToRoot, bindingComponent);
    }

    public static IndexGtypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGtypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves the cell's layout_ attributes unapplied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.index_gtype_item, null, false), bindingComponent);
    }

    public static IndexGtypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGtypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Passing indexGImg or indexGNews instead of the cell root throws, because only the root
        // has this tag.
        if ("layout/index_gtype_item_0".equals(view.getTag())) {
            return new IndexGtypeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
