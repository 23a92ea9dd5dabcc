/*
 * Binds a list row that carries a text view, a LinearLayout holding a second text view, and a
 * plain divider View. The constructor finds all four once through mapBindings and marks the
 * binding dirty. There is no variable, so executeBindings only clears the flags and the caller
 * chooses which part to show and what text to set. The static inflate overloads and bind create
 * instances, and bind requires the layout's name as the root tag.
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
 * Row of a text list in two modes: a single-choice entry with a divider (viewHell), or a name
 * with its time below (viewOrders, hidden by default); no variables.
 */
public class TextDialogItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is the root and gets no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView hellTypeTime;
    public final TextView hellTypeTv;
    private final LinearLayout mboundView0;
    /**
     * Fully dirty at first, and invalidateAll in the constructor sets 1.
     */
    private long mDirtyFlags = -1L;
    public final View viewHell;
    public final LinearLayout viewOrders;

    static {
        // hell_type_time sits inside view_orders, so it takes the slot after its parent.
        sViewsWithIds.put(R.id.hell_type_tv, 1);
        sViewsWithIds.put(R.id.view_orders, 2);
        sViewsWithIds.put(R.id.hell_type_time, 3);
        sViewsWithIds.put(R.id.view_hell, 4);
    }

    public TextDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 leaves room for the root plus four mapped views, the highest being the divider at
        // 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.hellTypeTime = (TextView) bindings[3];
        this.hellTypeTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is removed here, so a later bind on this view fails its tag check.
        this.mboundView0.setTag(null);
        // The divider is cast to View, so any view type in the layout is accepted for it.
        this.viewHell = (View) bindings[4];
        this.viewOrders = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 and makes a rebind request, and the pass that follows writes nothing.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Dirty between invalidateAll and the next executeBindings.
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
     * No variables are declared, so all ids are refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; visibility and texts are not touched here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static TextDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TextDialogItemBinding) DataBindingUtil.inflate(inflater, R.layout.text_dialog_item, root, attachToRoot, bindingComponent);
    }

    public static TextDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and sends the result through bind's tag check.
     */
    public static TextDialogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.text_dialog_item, null, false), bindingComponent);
    }

    public static TextDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A wrong or null tag throws RuntimeException with the tag in the message.
     */
    public static TextDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/text_dialog_item_0".equals(view.getTag())) {
            return new TextDialogItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
