/*
 * Gives typed access to a fragment_pager_home tree: a SwipeRefreshLayout refresh and a
 * RecyclerView recycle inside a LinearLayout root. The inflate overloads and bind all reach the
 * constructor. It fills three slots with one mapBindings walk, attaches the binding to the root
 * and marks it dirty. With no variables, executeBindings merely clears the dirty flag, so adapter
 * setup and refresh handling belong to the caller.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.prinelia.R;

/**
 * Binds fragment_pager_home, the pull-to-refresh list of the vlayout fragments; no variables.
 */
public class FragmentPagerHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refresh takes slot 1 and recycle slot 2. mapBindings finds both wherever they sit below the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves every bit set, so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView recycle;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycle, 2);
    }

    public FragmentPagerHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of 3 holds root, refresh and recycle. The casts below throw ClassCastException
        // if either id sits on a view of another type.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root; the binding itself is recorded by setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.refresh = (SwipeRefreshLayout) bindings[1];
        this.recycle = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules the pass that clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has zeroed the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false: there is no variable id this layout accepts.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags and binds nothing, so refresh and recycle keep whatever callers
            // gave them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentPagerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPagerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout params and the caller adds the
        // view later.
        return (FragmentPagerHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pager_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentPagerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPagerHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied, then
        // validates the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_pager_home, null, false), bindingComponent);
    }

    public static FragmentPagerHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPagerHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, such as recycle, has no matching tag and throws.
        if ("layout/fragment_pager_home_0".equals(view.getTag())) {
            return new FragmentPagerHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
