/*
 * Maps the dialog_auth layout, a LinearLayout root with three TextViews, into the authMsg,
 * authCancel and authGo fields for the code that inflates it. No variables are declared, so
 * setVariable refuses every id and executeBindings only clears the dirty flag. Any text or
 * listener must therefore be set on the fields directly. Creation goes through inflate or bind
 * into the constructor, which fills a four-slot array from sViewsWithIds and then invalidates
 * once.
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
 * Binds dialog_auth, the real-name authentication prompt; no variables, the dialog sets the message.
 */
public class DialogAuthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView authMsg;
    public final TextView authCancel;
    public final TextView authGo;

    static {
        // Slots 1 to 3 in this order; mapBindings is given a count of 4 so that slot 3 fits.
        sViewsWithIds.put(R.id.auth_msg, 1);
        sViewsWithIds.put(R.id.auth_cancel, 2);
        sViewsWithIds.put(R.id.auth_go, 3);
    }

    public DialogAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast assumes the view with that id is a TextView, so a mismatched layout fails here
        // rather than later.
        this.authMsg = (TextView) bindings[1];
        this.authCancel = (TextView) bindings[2];
        this.authGo = (TextView) bindings[3];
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

    public boolean setVariable(int variableId, Object variable) {
        // Refusing returns false rather than throwing, so a caller setting an unknown variable
        // gets no error.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the super call, there is nothing to rebind on,
        // so every change is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogAuthBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_auth, root, attachToRoot, bindingComponent);
    }

    public static DialogAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_auth, null, false), bindingComponent);
    }

    public static DialogAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag is accepted; any other view throws, and the
        // exception reports the tag it found.
        if ("layout/dialog_auth_0".equals(view.getTag())) {
            return new DialogAuthBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
