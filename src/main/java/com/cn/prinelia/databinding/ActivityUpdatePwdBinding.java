/*
 * Holds the views of the activity_update_pwd layout (three EditText fields, a Button and an
 * included title bar) as fields after inflation. Static tables give each view a slot in the array
 * that mapBindings fills, and the constructor copies those slots into fields, then calls
 * invalidateAll to schedule the first rebind. The layout declares no variables, so a rebind only
 * clears the dirty bits and passes the work down to the title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityUpdatePwdBinding extends ViewDataBinding {
    /**
     * Included layouts hang off slot 0, the root; the array filled by mapBindings has six slots.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so a view found by id lands in a fixed
     * index.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button loginPwd;
    private final PercentLinearLayout mboundView0;
    public final EditText newPwd;
    public final EditText newPwdSure;
    public final EditText oldPwd;
    public final TitleBarBinding titleBar;
    /**
     * Bit 1L marks a change reported by the title bar and bit 2L a full invalidation; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        // Six slots: 0 is the root, 1 the included title_bar layout, 2 to 5 the views with ids
        // below; mapBindings must be given the same count.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd, 2);
        sViewsWithIds.put(R.id.new_pwd, 3);
        sViewsWithIds.put(R.id.new_pwd_sure, 4);
        sViewsWithIds.put(R.id.login_pwd, 5);
    }

    public ActivityUpdatePwdBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields: one, the title bar, watched as
        // local field 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginPwd = (Button) bindings[5];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwd = (EditText) bindings[3];
        this.newPwdSure = (EditText) bindings[4];
        this.oldPwd = (EditText) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding so its rebinds follow this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the -1L set above with the invalidation bit and requests a rebind, so
        // executeBindings runs at least once after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too, so waiting on this binding
        // also waits on the child.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar registered in the constructor; any other id is
                // ignored and causes no rebind.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during the pass sets
        // a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Nothing here is bound to data; the only work is running the title bar's pending
        // bindings.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; the forms without a
        // parent inflate detached and go through bind instead.
        return (ActivityUpdatePwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_pwd, null, false), bindingComponent);
    }

    public static ActivityUpdatePwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/activity_update_pwd_0"; any other
        // tag, or none, throws with the tag in the message.
        if ("layout/activity_update_pwd_0".equals(view.getTag())) {
            return new ActivityUpdatePwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
