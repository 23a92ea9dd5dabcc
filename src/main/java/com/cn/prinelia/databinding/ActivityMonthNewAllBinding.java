/*
 * Wraps the inflated view tree of the month figures screen. The constructor maps the root, an
 * included title bar binding and four text views into fixed slots, and every static inflate and
 * bind factory ends in that constructor. No data variable is accepted, so rebinding only keeps a
 * small dirty mask, mDirtyFlags, guarded by the instance lock. executeBindings clears that mask
 * and hands the rebind on to the title bar binding.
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
 * Binds activity_month_new_all: the four figure views of one month, with no data variables; only
 * the title bar is rebound.
 */
public class ActivityMonthNewAllBinding extends ViewDataBinding {
    /**
     * Describes the one include: the title bar layout sits under the root view at slot 0, and its
     * binding lands in slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 to 5, so mapBindings can place these views by ID instead of by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a title bar change and bit 1 a full invalidate; every read or write here takes
     * synchronized(this), so new code touching it must take the same lock.
     */
    private long mDirtyFlags;
    public final TextView monthFenrun;
    public final TextView monthFwsCount;
    public final TextView monthMerCount;
    public final TextView monthMerLevelCount;
    private final PercentLinearLayout rootLayout;
    public final TitleBarBinding titleBar;

    public ActivityMonthNewAllBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed field, local field id 0, which onFieldChange treats as
        // the title bar.
        super(bindingComponent, root, 1);
        // All bits set for now; invalidateAll at the end of the constructor replaces the mask with
        // 2.
        this.mDirtyFlags = -1;
        // Six slots: root at 0, title bar at 1, then the four figures at 2 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.monthFenrun = (TextView) bindings[5];
        this.monthFwsCount = (TextView) bindings[2];
        this.monthMerCount = (TextView) bindings[3];
        this.monthMerLevelCount = (TextView) bindings[4];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Clears the plain tag that mapBindings matched on; setRootTag below records this binding
        // on the root separately.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still makes
            // hasPendingBindings true and lets executeBindings run.
            this.mDirtyFlags = 2;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if either mask is non-zero; for example, own flags 0 with a dirty title bar still
     * returns true through the second check.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * This layout declares no variables, so every id returns false, meaning not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the title bar, is handled; any other id returns false and requests no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0 and returns true so that a rebind is scheduled; any other field id
     * changes nothing and returns false.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the mask under the lock, then has the title bar run its own pending bindings; no view
     * of this layout receives a bound value.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    /**
     * Goes through DataBindingUtil, which inflates this layout and attaches the result to root
     * only when attachToRoot is true.
     */
    public static ActivityMonthNewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthNewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMonthNewAllBinding) DataBindingUtil.inflate(inflater, R.layout.activity_month_new_all, root, attachToRoot, bindingComponent);
    }

    public static ActivityMonthNewAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so no parent layout params are applied; bind then checks the
     * root tag.
     */
    public static ActivityMonthNewAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_month_new_all, null, false), bindingComponent);
    }

    public static ActivityMonthNewAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is this layout's marker; any other tag, or none (the message
     * then reads null), throws a RuntimeException.
     */
    public static ActivityMonthNewAllBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_month_new_all_0".equals(view.getTag())) {
            return new ActivityMonthNewAllBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sized to the six slots the constructor maps.
        sIncludes = new IncludedLayouts(6);
        // Arguments in order: parent slot 0, the include's tag name, target slot 1, and the layout
        // bound there.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_fws_count, 2);
        sViewsWithIds.put(R.id.month_mer_count, 3);
        sViewsWithIds.put(R.id.month_mer_level_count, 4);
        sViewsWithIds.put(R.id.month_fenrun, 5);
    }
}
