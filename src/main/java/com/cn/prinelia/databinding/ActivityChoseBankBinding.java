/*
 * Wraps the bank-choice screen's layout, whose only id-bearing view is a RecyclerView, together
 * with the included title bar as a child binding. The static tables map views into a 3-slot array,
 * which the constructor casts into fields before marking everything dirty. mDirtyFlags, accessed
 * while synchronized on this, gains bits from invalidateAll and title-bar changes and is cleared
 * by executeBindings, which then runs the title bar's bindings. The static inflate and bind
 * methods create instances after checking the root view's layout tag.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityChoseBankBinding extends ViewDataBinding {
    /**
     * The title_bar include under the root (slot 0) fills slot 1 of 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * R.id.auth_bank maps to slot 2, which the constructor casts to a RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView authBank;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Bit value 1 flags a title-bar change and bit value 2 a full invalidation, and 0 means idle.
     */
    private long mDirtyFlags;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_bank, 2);
    }

    public ActivityChoseBankBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, and id 0 is the title bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Array size 3 holds the root, the title bar and authBank, in that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.authBank = (RecyclerView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the tag string bind() matched on, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers this binding as the title bar's container, so the title bar's rebind requests
        // are routed here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with the invalidate-all bit. It is nonzero, so the binding
            // reads as pending.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the title bar has work, because that work runs from
        // executeBindings.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps an existing invalidate-all bit, so 2 becomes 3, and true signals
                    // that a rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared before the child runs, so changes reported during the run set bits for a
            // later pass.
            this.mDirtyFlags = 0;
        }
        // The included title bar is the only binding work to do.
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityChoseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when attachToRoot is true.
        return (ActivityChoseBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chose_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_chose_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag string is accepted. Other views, including
        // one already bound, reach the exception.
        if ("layout/activity_chose_bank_0".equals(view.getTag())) {
            return new ActivityChoseBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
