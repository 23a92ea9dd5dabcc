/*
 * Wraps the activity_address_list layout in a binding object whose public fields give direct
 * access to a button, an image view, a RecyclerView and the included title bar. The inflate
 * overloads and bind all end in the constructor, which maps the tagged views by index into fields.
 * There are no layout variables, so rebinding only clears dirty bits and runs the title bar's own
 * bindings.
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
import android.widget.Button;
import android.widget.ImageView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddressListBinding extends ViewDataBinding {
    /**
     * One include, title_bar, sits under the root (slot 0) and is given binding slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index for the three id-bearing views, filling slots 2, 3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button addAddress;
    public final ImageView dataNull;
    public final RecyclerView recyclerAddressList;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout rootLayout;
    /**
     * Dirty bits: 1 when the title bar reports field 0 changed, 2 for a full invalidation; -1
     * means everything is dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: root, title bar, and the three views, matching the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_null, 2);
        sViewsWithIds.put(R.id.recycler_address_list, 3);
        sViewsWithIds.put(R.id.add_address, 4);
    }

    public ActivityAddressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The resulting array holds the root at 0 and the TitleBarBinding at 1; the casts below
        // rely on those fixed positions.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addAddress = (Button) bindings[4];
        this.dataNull = (ImageView) bindings[2];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // The layout tag has served its purpose in bind; clearing it also makes a second bind on
        // this root fail its check.
        this.rootLayout.setTag(null);
        this.recyclerAddressList = (RecyclerView) bindings[3];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        // Records this binding on the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0 with the full-invalidation bit, then cascades to the
            // include.
            mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that the writers use, so a concurrent update to the flags is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this binding holds no variables to assign.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only observed local field, matching the count of 1 given to the superclass
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                // A title bar change sets bit 0, so hasPendingBindings reports true until the next
                // pass clears it.
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed together so that no change is lost between the read
        // and the reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only binding work here is running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach; bind then verifies the root's tag before building
        // the object.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Uses the supplied parent for layout params and, if attachToRoot is true, adds the
        // inflated view to it.
        return (ActivityAddressListBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, for one with no tag, and for a root this class
        // has already bound.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
}
