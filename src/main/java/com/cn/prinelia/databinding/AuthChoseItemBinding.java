/*
 * Provides a holder for auth_chose_item: a root layout plus a name TextView, with no variables or
 * binding expressions. bind checks the root's layout tag before constructing. The constructor maps
 * views into a two-slot array, assigns the field, clears the tag and flags a rebind.
 * hasPendingBindings, invalidateAll and executeBindings share the lock-guarded dirty word, which
 * is their only shared state.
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
 * Binds auth_chose_item, a one-line text row of the province list; no variables.
 */
public class AuthChoseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    /**
     * Slot 1 of the bindings array, filled from the view whose id is R.id.name.
     */
    public final TextView name;

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    public AuthChoseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout marker on the root view, which is bindings[0], once the binding has
        // been built.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variableId is refused, including ids of variables declared by other layouts, since this
     * layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flag copy is taken and reset in one locked step; with no bound views, the reset is
        // the whole pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AuthChoseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthChoseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AuthChoseItemBinding) DataBindingUtil.inflate(inflater, R.layout.auth_chose_item, root, attachToRoot, bindingComponent);
    }

    public static AuthChoseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthChoseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.auth_chose_item, null, false), bindingComponent);
    }

    public static AuthChoseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthChoseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted; a view from another layout throws,
        // and the message shows the tag it actually had.
        if ("layout/auth_chose_item_0".equals(view.getTag())) {
            return new AuthChoseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
