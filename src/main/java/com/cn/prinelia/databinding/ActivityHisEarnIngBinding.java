/*
 * Binds the activity_his_earn_ing layout, a root holding an included title bar and one
 * RecyclerView, to typed fields. The static inflate and bind overloads all end in the constructor,
 * which maps views through the include and ID tables and adopts the title bar binding as a child.
 * The layout has no variables, so its dirty flags only record invalidation or title bar changes.
 * Each rebind clears them under the object's lock and forwards execution to the title bar.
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

public class ActivityHisEarnIngBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0 and the title_bar include at 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * his_earn_list goes to slot 2. Filling the list is left to whoever holds the public field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView hisEarnList;
    /**
     * Bit 1 is a title bar change and bit 2 is a full invalidation, both guarded by this object's
     * lock.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.his_earn_list, 2);
    }

    public ActivityHisEarnIngBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, which the title bar occupies as local ID 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hisEarnList = (RecyclerView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the layout tag bind checked; setRootTag then binds this object to the root view.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both this binding and the title bar are marked fully dirty before the rebind is scheduled,
     * so neither can skip the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has nonzero flags or the title bar has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every ID returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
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

    /**
     * Field ID 0 marks bit 1 and returns true to request a rebind; other field IDs are ignored.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock so that only changes arriving after this point trigger
     * another pass, then executes the title bar.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityHisEarnIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_his_earn_ing and returns its binding, attached to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityHisEarnIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHisEarnIngBinding) DataBindingUtil.inflate(inflater, R.layout.activity_his_earn_ing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHisEarnIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and without a parent, then hands the view to bind for the tag check.
     */
    @NonNull
    public static ActivityHisEarnIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_his_earn_ing, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHisEarnIngBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root tagged for activity_his_earn_ing gets a new binding. A mismatched or missing tag
     * throws a RuntimeException carrying the tag found.
     */
    @NonNull
    public static ActivityHisEarnIngBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_his_earn_ing_0".equals(view.getTag())) {
            return new ActivityHisEarnIngBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
