/*
 * Ties the views of a feed_opin_item row to fields: a CheckBox choseFeed and two TextViews, name
 * and strDeta, under a PercentLinearLayout root. Construction, through either inflate or bind,
 * pulls all four views out of one mapBindings pass. The binding then stays dirty until its first
 * executeBindings. That pass does nothing but clear the flag, since the layout binds no variables,
 * and the hosting code sets text and checked state itself.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds feed_opin_item, one feedback option with its name, details and tick box; no variables.
 */
public class FeedOpinItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are chose_feed 1, name 2 and str_deta 3. Slot 0 is the root, which gives 4 slots in
     * all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox choseFeed;
    /**
     * All bits set, so hasPendingBindings reports true before any pass has run.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final TextView name;
    public final TextView strDeta;

    static {
        sViewsWithIds.put(R.id.chose_feed, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.str_deta, 3);
    }

    public FeedOpinItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the whole tree once and places each listed view at its slot. The casts below read
        // by slot number, not in declaration order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.choseFeed = (CheckBox) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the root's layout tag once it has been found; setRootTag then keys the binding on
        // the root.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.strDeta = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit covers the whole row, and any nonzero value counts as pending.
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
        // Refuses any id, because the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the same lock as invalidateAll, but no view is
            // touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FeedOpinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedOpinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params for the row; attachToRoot decides whether the row is also
        // added to root at once.
        return (FeedOpinItemBinding) DataBindingUtil.inflate(inflater, R.layout.feed_opin_item, root, attachToRoot, bindingComponent);
    }

    public static FeedOpinItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedOpinItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so its root gets no layout params from a container
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.feed_opin_item, null, false), bindingComponent);
    }

    public static FeedOpinItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedOpinItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view is this layout's root. For example, passing
        // the choseFeed CheckBox fails.
        if ("layout/feed_opin_item_0".equals(view.getTag())) {
            return new FeedOpinItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
