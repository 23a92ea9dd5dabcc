/*
 * Binds a category tab row, made of one text view for the name and a plain View beneath it, both
 * public. Construction maps them once by slot and marks the binding dirty. executeBindings has
 * nothing to write and only clears the flags, so the caller sets the text and the underline's
 * visibility. Instances are made by inflate or by bind on a view whose tag names this layout.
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
 * One lecture category tab: name and the underline shown when selected; no variables.
 */
public class TextHellTypeItmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView hellTypeTv;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll leaves 1.
     */
    private long mDirtyFlags = -1L;
    public final View viewHell;

    static {
        // Slots follow the layout order: name 1, underline 2.
        sViewsWithIds.put(R.id.hell_type_tv, 1);
        sViewsWithIds.put(R.id.view_hell, 2);
    }

    public TextHellTypeItmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: root in slot 0, name in 1, underline in 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hellTypeTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, bind rejects this root if tried again.
        this.mboundView0.setTag(null);
        // Cast to plain View, so the underline can be any view type in the layout.
        this.viewHell = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag and asks for a rebind that will only clear it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags.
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
     * The layout declares no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and touches no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static TextHellTypeItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true.
     */
    public static TextHellTypeItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TextHellTypeItmBinding) DataBindingUtil.inflate(inflater, R.layout.text_hell_type_itm, root, attachToRoot, bindingComponent);
    }

    public static TextHellTypeItmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TextHellTypeItmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.text_hell_type_itm, null, false), bindingComponent);
    }

    public static TextHellTypeItmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a tag equal to this layout's name passes; anything else throws RuntimeException naming
     * the tag.
     */
    public static TextHellTypeItmBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/text_hell_type_itm_0".equals(view.getTag())) {
            return new TextHellTypeItmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
