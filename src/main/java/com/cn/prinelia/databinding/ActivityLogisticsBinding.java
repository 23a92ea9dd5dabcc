/*
 * Binds the logistics screen layout by locating the root, three TextViews and a RecyclerView, and
 * wraps an included title bar. It declares no variables, so on each rebind its only work is to run
 * the title bar's pending bindings. The TextViews and RecyclerView are public so the caller can
 * fill them directly. Instances come from the static inflate and bind methods, and bind checks the
 * root tag before building.
 */
package com.cn.prinelia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;

public class ActivityLogisticsBinding extends ViewDataBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the title bar reported a change and 0x2 means a full refresh. Starting at -1
     * marks everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final TextView logFz;
    public final TextView logName;
    public final TextView logNo;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final RecyclerView recyclerLog;
    public final TitleBarBinding titleBar;

    static {
        // Slot 0 is the root and slot 1 is the included title bar. Slots 2 to 5 are the three
        // TextViews and the RecyclerView, all found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_bar"},
            new int[] { 1 },
            new int[] { R.layout.title_bar });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.log_name, 2);
        sViewsWithIds.put(R.id.log_no, 3);
        sViewsWithIds.put(R.id.log_fz, 4);
        sViewsWithIds.put(R.id.recycler_log, 5);
    }


    public ActivityLogisticsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one object is watched: the title bar under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        logFz = (TextView) bindings[4];
        logName = (TextView) bindings[2];
        logNo = (TextView) bindings[3];
        mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerLog = (RecyclerView) bindings[5];
        titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(titleBar);
        setRootTag(root);
        // Schedules the first pass, which for this layout only runs the title bar's bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the full-refresh bit and separately invalidates the title bar, which
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist for this layout, so every setVariable call is refused with false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
        // Any change reported by the title bar sets bit 0x1 and returns true to request a rebind.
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
        // Clears the flags under the lock, so hasPendingBindings reports false afterwards unless
        // new changes arrive.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings on every pass.
        executeBindingsOn(titleBar);
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated directly and bind validates its root tag.
        return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate handles attaching and finds the binding for the
        // layout.
        return android.databinding.DataBindingUtil.<ActivityLogisticsBinding>inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityLogisticsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_logistics_0", otherwise RuntimeException is
        // thrown and no binding is built.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
}
