/*
 * Wraps the inflated view tree of the offline payment screen: the root, an included title bar
 * binding, a list and a submit button, in four slots. Every inflate and bind factory reaches the
 * constructor, which maps the slots and triggers a first full invalidate. The layout takes no
 * variables, so the only shared state is the dirty mask, accessed under the instance lock. A
 * rebind clears it and runs the title bar's pending bindings.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds activity_offline_pay: the transfer account list and the submit button, with no data
 * variables; only the title bar is rebound.
 */
public class ActivityOfflinePayBinding extends ViewDataBinding {
    /**
     * One include: the title bar under the root at slot 0, bound into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the list and button IDs to slots 2 and 3 so mapBindings finds them by ID.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a title bar change and bit 1 a full invalidate; every access takes
     * synchronized(this).
     */
    private long mDirtyFlags;
    public final RecyclerView offRecycler;
    public final Button offSubmit;
    private final PercentLinearLayout rootLayout;
    public final TitleBarBinding titleBar;

    public ActivityOfflinePayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field 0 for the title bar.
        super(bindingComponent, root, 1);
        // All bits set until the invalidateAll call below assigns 2.
        this.mDirtyFlags = -1;
        // Four slots: root at 0, title bar at 1, then the list and the button at 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.offRecycler = (RecyclerView) bindings[2];
        this.offSubmit = (Button) bindings[3];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root; setRootTag stores the binding under
        // its own key.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container, so the title bar's rebind requests pass through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 0; bit 1 alone keeps a rebind pending.
            this.mDirtyFlags = 2;
        }
        // The included binding has a separate mask and needs its own invalidate.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Either this mask or the title bar's being non-zero returns true.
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
     * No variables are declared; every id returns false.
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
     * Field id 0 sets bit 0 and returns true to schedule a rebind; any other field id is ignored.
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
     * Clears the mask under the lock and flushes the title bar; the list and button receive no
     * bound values.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityOfflinePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and attaches it to root only if attachToRoot is true.
     */
    public static ActivityOfflinePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOfflinePayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_offline_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityOfflinePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, and bind then verifies the root tag.
     */
    public static ActivityOfflinePayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_offline_pay, null, false), bindingComponent);
    }

    public static ActivityOfflinePayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the root's tag is not this layout's marker, for example a
     * view without a tag.
     */
    public static ActivityOfflinePayBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_offline_pay_0".equals(view.getTag())) {
            return new ActivityOfflinePayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Four entries, matching the constructor's slots.
        sIncludes = new IncludedLayouts(4);
        // Parent slot 0, include tag name, target slot 1, and the layout bound there.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.off_recycler, 2);
        sViewsWithIds.put(R.id.off_submit, 3);
    }
}
