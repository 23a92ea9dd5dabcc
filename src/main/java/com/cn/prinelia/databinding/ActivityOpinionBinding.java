/*
 * Wraps the inflated view tree of the feedback screen: the root, an included title bar binding, a
 * problem list, a text field and a submit button, in five slots. Every inflate and bind factory
 * reaches the constructor, which maps the slots and triggers a first full invalidate. There are no
 * variables, so the only shared state is the dirty mask, guarded by the instance lock. A rebind
 * clears the mask and passes on to the title bar binding.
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
import android.widget.EditText;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds activity_opinion: the feedback problem list, the free-text field and the submit button,
 * with no data variables; only the title bar is rebound.
 */
public class ActivityOpinionBinding extends ViewDataBinding {
    /**
     * One include: the title bar under the root at slot 0, bound into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the list, field and button IDs to slots 2 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a title bar change and bit 1 a full invalidate; all access takes
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final RecyclerView opinionList;
    public final EditText opinionContent;
    public final Button opinionSubmit;
    public final TitleBarBinding titleBar;

    public ActivityOpinionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field 0 for the title bar.
        super(bindingComponent, root, 1);
        // Every bit set until invalidateAll assigns 2.
        this.mDirtyFlags = -1;
        // Five slots: root at 0, title bar at 1, list, field and button at 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the tag mapBindings matched on the root; setRootTag stores the binding on its own
        // key.
        this.mboundView0.setTag(null);
        this.opinionList = (RecyclerView) bindings[2];
        this.opinionContent = (EditText) bindings[3];
        this.opinionSubmit = (Button) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container, so the title bar's rebind requests are routed through
        // here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 0; bit 1 alone keeps a rebind pending.
            this.mDirtyFlags = 2;
        }
        // The title bar's own mask must be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this mask or the title bar's mask is non-zero.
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
     * Field id 0 sets bit 0 and returns true, requesting a rebind; other ids change nothing.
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
     * Clears the mask under the lock and flushes the title bar; the text field keeps whatever the
     * user typed, since nothing is bound to it.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
     */
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOpinionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_opinion, root, attachToRoot, bindingComponent);
    }

    public static ActivityOpinionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, after which bind checks the marker tag.
     */
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_opinion, null, false), bindingComponent);
    }

    public static ActivityOpinionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root's tag is this layout's marker, including when the
     * tag is null.
     */
    public static ActivityOpinionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_opinion_0".equals(view.getTag())) {
            return new ActivityOpinionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Five entries, one per slot.
        sIncludes = new IncludedLayouts(5);
        // Parent slot 0, include tag name, target slot 1, and the included layout.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opinion_list, 2);
        sViewsWithIds.put(R.id.opinion_content, 3);
        sViewsWithIds.put(R.id.opinion_submit, 4);
    }
}
