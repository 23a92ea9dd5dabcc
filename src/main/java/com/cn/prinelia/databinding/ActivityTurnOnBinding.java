/*
 * Binds activity_turn_on to a FrameLayout and an included title_bar layout, and declares no
 * variables of its own. Each factory checks the root's layout tag before calling the constructor,
 * which maps the tree, registers the include as a contained binding and requests a first rebind. A
 * change reported by the include sets dirty bit 1, invalidateAll sets bit 2 on this binding and
 * also invalidates the include, and executeBindings clears the flags and then runs the include's
 * pending bindings.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityTurnOnBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout frame;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTurnOnBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observed local field 0, which onFieldChange maps to the title bar
        // include.
        super(bindingComponent, root, 1);
        // 3 slots: the root at 0, the title bar include at 1 and frame at 2.
        Object[] roots = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) roots[2];
        this.mboundView0 = (PercentLinearLayout) roots[0];
        // Removes the layout tag that bind matched, so binding the same root directly a second
        // time throws.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) roots[1];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit, kept apart from the title bar bit 1.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full refresh reaches the title bar.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Queried after this binding's lock is released, so its lock and the include's are never
        // held together.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title bar include, is observed; any other id reports no
                // change.
                return this.onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records the change in bit 1; the true result asks the base class for a
                    // rebind.
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With no expressions of its own, this layout's only binding work is the include's.
        this.executeBindingsOn(this.titleBar);
    }

    public static ActivityTurnOnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTurnOnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTurnOnBinding) DataBindingUtil.inflate(inflater, R.layout.activity_turn_on, root, attachToRoot, bindingComponent);
    }

    public static ActivityTurnOnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTurnOnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root tag must still match this layout.
        return bind(inflater.inflate(R.layout.activity_turn_on, null, false), bindingComponent);
    }

    public static ActivityTurnOnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTurnOnBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here and throws with the tag it actually
        // has.
        if (!"layout/activity_turn_on_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTurnOnBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 holds one include, title_bar, placed in slot 1 and inflated from
        // R.layout.title_bar.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 2);
    }
}
