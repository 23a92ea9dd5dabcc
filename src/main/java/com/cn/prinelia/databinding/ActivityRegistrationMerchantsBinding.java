/*
 * Gives typed access to the views of the activity_registration_merchants layout: a search field, a
 * tab layout and a view pager. An included title bar becomes a nested binding. The constructor
 * fills a five-slot array from the static tables and casts each slot into its field. No variables
 * or expressions exist, so the dirty-flag long only tracks the title bar and full rebinds, and
 * executeBindings only flushes the title bar.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityRegistrationMerchantsBinding extends ViewDataBinding {

    /**
     * The root, slot 0, includes title_bar into slot 1. A size of 5 covers slots 0 through 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps serch_list, br_tab and br_view to slots 2, 3 and 4. The constructor casts the same
     * indexes, so both places must agree.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.support.design.widget.TabLayout brTab;
    public final android.support.v4.view.ViewPager brView;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.EditText serchList;
    public final TitleBarBinding titleBar;

    /**
     * -1 keeps every bit dirty until invalidateAll. Afterwards 0x1 is a title bar change and 0x2 a
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.prinelia.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.prinelia.R.id.serch_list, 2);
        sViewsWithIds.put(com.cn.prinelia.R.id.br_tab, 3);
        sViewsWithIds.put(com.cn.prinelia.R.id.br_view, 4);
    }

    public ActivityRegistrationMerchantsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title bar at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.brTab = (android.support.design.widget.TabLayout) bindings[3];
        this.brView = (android.support.v4.view.ViewPager) bindings[4];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the layout marker that bind() matched on this root view.
        this.mboundView0.setTag(null);
        this.serchList = (android.widget.EditText) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the included title bar binding to this one as its child.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, because a full rebind covers the title bar
                // too.
                mDirtyFlags = 0x2L;
        }
        // The nested binding has its own flags and needs its own invalidate.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the constructor's -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock, since the title bar guards its own state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title bar, exists. Other ids report no change.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true to trigger a rebind. Other fields are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so changes during binding queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout are written here. Only the title bar is flushed.
        executeBindingsOn(titleBar);
    }
    public static ActivityRegistrationMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistrationMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegistrationMerchantsBinding)DataBindingUtil.<ActivityRegistrationMerchantsBinding>inflate(inflater, com.cn.prinelia.R.layout.activity_registration_merchants, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegistrationMerchantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistrationMerchantsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind() for the tag check.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.activity_registration_merchants, null, false), bindingComponent);
    }
    public static ActivityRegistrationMerchantsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistrationMerchantsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_registration_merchants_0". Otherwise, including
        // a null tag, a RuntimeException is thrown.
        if (!"layout/activity_registration_merchants_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistrationMerchantsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
