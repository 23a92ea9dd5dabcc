/*
 * Binds the check-tencat screen's layout: a tab strip, a view pager and the included title bar,
 * held in typed fields. mapBindings fills a 4-slot array using the static tables, and the
 * constructor casts each slot, registers the title bar as a child and marks itself dirty.
 * invalidateAll, onFieldChange and executeBindings share mDirtyFlags under a lock on this. Only
 * the title bar has bindings to execute. Instances come from inflate or bind, and bind requires
 * the layout's tag on the root view.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityCheckTencatBinding extends ViewDataBinding {
    /**
     * Puts the title_bar include from the root (slot 0) into slot 1 of a 4-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Sends R.id.br_tab to slot 2 and R.id.br_view to slot 3, which the constructor reads as brTab
     * and brView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout brTab;
    public final ViewPager brView;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Holds bit value 1 for a title-bar change and bit value 2 for a full invalidation.
     */
    private long mDirtyFlags;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.br_tab, 2);
        sViewsWithIds.put(R.id.br_view, 3);
    }

    public ActivityCheckTencatBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, which is the title bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The size 4 covers slots 0 through 3: root, title bar, tab and pager.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brTab = (TabLayout) bindings[2];
        this.brView = (ViewPager) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the layout tag string that bind() matched, so the same root fails that check
        // afterwards.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the title bar's container, so the child's rebind requests go through
        // the parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit. The -1 from the constructor never survives past
            // this call.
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
        // Pending work in the title bar counts as pending here, because executeBindings is what
        // runs it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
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
                    // For example, flags of 0 become 1 after a title-bar change, and flags of 2
                    // become 3. Returning true asks for a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset share one lock, so no bit set by another method is cleared
            // without this pass seeing it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Running the child's bindings is the only binding work this layout has.
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityCheckTencatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckTencatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attach choice.
        return (ActivityCheckTencatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_check_tencat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCheckTencatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckTencatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here. The new view is checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_check_tencat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCheckTencatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckTencatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string marks an unbound root of this layout. Anything else throws below, with
        // the tag found in the message.
        if ("layout/activity_check_tencat_0".equals(view.getTag())) {
            return new ActivityCheckTencatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
