/*
 * Holds direct references to eight views of R.layout.activity_orders_details, located by id, plus
 * an included title bar binding. No layout variable is declared and setVariable rejects every id,
 * so nothing in this class writes to these views. The only observed object is the title bar: its
 * field change sets bit 1 in mDirtyFlags, invalidateAll sets bit 2, and executeBindings just
 * clears the flags and rebinds the title bar. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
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
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityOrdersDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView activeCount;
    public final TextView createTime;
    public final TextView listCount;
    /**
     * Bit 1 is a title bar field change and bit 2 a full invalidation. A nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout rootLayout;
    public final TextView notActiveCount;
    public final TextView orderId;
    public final RecyclerView ordersList;
    public final TextView returnEndTime;
    public final TextView sendTime;
    public final TitleBarBinding titleBar;

    public ActivityOrdersDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Ten slots: 0 is the root, 1 the included title bar, and 2 to 9 the ids mapped in
        // sViewsWithIds. Only the root is tagged, so only its tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activeCount = (TextView) bindings[6];
        this.createTime = (TextView) bindings[3];
        this.listCount = (TextView) bindings[7];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notActiveCount = (TextView) bindings[8];
        this.orderId = (TextView) bindings[2];
        this.ordersList = (RecyclerView) bindings[9];
        this.returnEndTime = (TextView) bindings[5];
        this.sendTime = (TextView) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Nested so that this binding's pending state and rebinds also cover the title bar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the flags to 2, replacing the -1 from above, and schedules the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Once this binding's own flags are clear, the answer depends only on the nested title
        // bar.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every id is rejected with false.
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
     * Field id 0 sets bit 1 and reports a change. executeBindings does not test the bit itself,
     * because only the title bar has anything to rebind.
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

    protected void executeBindings() {
        // The reset is done under the same lock that invalidateAll and onChangeTitleBar use when
        // they write the flags.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityOrdersDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrdersDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrdersDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_orders_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrdersDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrdersDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach false leaves the view detached, so bind receives the layout's
        // own root.
        return bind(inflater.inflate(R.layout.activity_orders_details, null, false), bindingComponent);
    }

    public static ActivityOrdersDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrdersDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, throws with the tag it
        // found in the message.
        if ("layout/activity_orders_details_0".equals(view.getTag())) {
            return new ActivityOrdersDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The include lives under slot 0 and is stored in slot 1, with R.layout.title_bar as its
        // layout.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_id, 2);
        sViewsWithIds.put(R.id.create_time, 3);
        sViewsWithIds.put(R.id.send_time, 4);
        sViewsWithIds.put(R.id.return_end_time, 5);
        sViewsWithIds.put(R.id.active_count, 6);
        sViewsWithIds.put(R.id.list_count, 7);
        sViewsWithIds.put(R.id.not_active_count, 8);
        sViewsWithIds.put(R.id.orders_list, 9);
    }
}
