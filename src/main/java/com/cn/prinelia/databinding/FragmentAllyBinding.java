/*
 * Collects the views of a fragment_ally screen: an EditText serchMer, a TabLayout brTab and a
 * ViewPager brView under a PercentLinearLayout root. Every factory path builds the binding through
 * the constructor. The constructor resolves the three views from one mapBindings walk and queues a
 * rebind. The rebind only resets mDirtyFlags, because no variables or observables exist. Linking
 * brTab to brView and reading serchMer are left to the owning code.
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
import android.widget.EditText;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds fragment_ally: the ally search box, the tab strip and the pager under it; no variables.
 */
public class FragmentAllyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The mapping is serch_mer 1, br_tab 2, br_view 3. Keep these below the count of 4 passed to
     * mapBindings, or the slot array cannot hold them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TabLayout brTab;
    public final ViewPager brView;
    /**
     * Starts with every bit set, so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final EditText serchMer;

    static {
        sViewsWithIds.put(R.id.serch_mer, 1);
        sViewsWithIds.put(R.id.br_tab, 2);
        sViewsWithIds.put(R.id.br_view, 3);
    }

    public FragmentAllyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then each view with an id at its mapped slot, wherever it
        // sits in the tree.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brTab = (TabLayout) bindings[2];
        this.brView = (ViewPager) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag on the root once it has served mapBindings.
        this.mboundView0.setTag(null);
        this.serchMer = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One flag bit stands for the whole layout. requestRebind queues executeBindings
            // rather than running it here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the layout has no variables to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock; nothing is written to brTab, brView or
            // serchMer.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentAllyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root lends layout params to the inflated tree and, when attachToRoot is true, also
        // receives it as a child.
        return (FragmentAllyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ally, root, attachToRoot, bindingComponent);
    }

    public static FragmentAllyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied as params; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_ally, null, false), bindingComponent);
    }

    public static FragmentAllyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllyBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing brView instead of the layout root fails here, since only the root
        // carries this tag.
        if ("layout/fragment_ally_0".equals(view.getTag())) {
            return new FragmentAllyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
