/*
 * Wraps the inflated view tree of the messages screen: the root, an included title bar binding, a
 * tab strip and a pager, in four slots. Every inflate and bind factory reaches the constructor,
 * which maps the slots and runs a first full invalidate. With no variables, the only shared state
 * is the dirty mask, read and written under the instance lock. A rebind clears that mask and hands
 * off to the title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds activity_news_all: the message-kind tabs and their pager, with no data variables; only the
 * title bar is rebound.
 */
public class ActivityNewsAllBinding extends ViewDataBinding {
    /**
     * One include: the title bar under the root at slot 0, bound into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the tab and pager IDs to slots 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a title bar change and bit 1 a full invalidate, always accessed under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final TabLayout newsTab;
    public final ViewPager newsView;
    public final TitleBarBinding titleBar;

    public ActivityNewsAllBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field 0 for the title bar.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll assigns 2.
        this.mDirtyFlags = -1;
        // Four slots: root at 0, title bar at 1, tabs at 2, pager at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root; setRootTag stores the binding on a separate
        // key.
        this.mboundView0.setTag(null);
        this.newsTab = (TabLayout) bindings[2];
        this.newsView = (ViewPager) bindings[3];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container, so the title bar's rebind requests pass through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone keeps a rebind pending.
            this.mDirtyFlags = 2;
        }
        // Needed because the included binding tracks its own dirty state.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask or the title bar's is non-zero.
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
     * No variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0 is observed; other ids return false.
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
     * Field id 0 sets bit 0 and returns true to request a rebind; other ids return false.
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
     * Clears the mask under the lock, then flushes the title bar's pending bindings; the tabs and
     * pager get no bound values.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityNewsAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and attaches it only when attachToRoot is true.
     */
    public static ActivityNewsAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsAllBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news_all, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent before bind checks the tag.
     */
    public static ActivityNewsAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_news_all, null, false), bindingComponent);
    }

    public static ActivityNewsAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the root's tag is not this layout's marker, including when it
     * has no tag.
     */
    public static ActivityNewsAllBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_news_all_0".equals(view.getTag())) {
            return new ActivityNewsAllBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Four entries, one per slot.
        sIncludes = new IncludedLayouts(4);
        // Parent slot 0, include tag name, target slot 1, and the included layout.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_tab, 2);
        sViewsWithIds.put(R.id.news_view, 3);
    }
}
