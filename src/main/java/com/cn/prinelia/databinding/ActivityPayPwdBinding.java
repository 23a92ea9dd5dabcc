/*
 * Gives calling code direct access to two EditText fields, a Button and an included title bar
 * binding from R.layout.activity_pay_pwd. No layout variable is declared, so nothing here writes
 * to the views. The binding's work is tracking whether the title bar needs a rebind and passing
 * that rebind on. Dirty bit 1 records a title bar field change and bit 2 a full invalidation, and
 * both are guarded by the instance lock. The static inflate and bind methods build instances and
 * refuse roots that lack this layout's tag.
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

public class ActivityPayPwdBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button loginPayPwd;
    /**
     * Pending-change bits, read and written only under the instance lock.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout rootLayout;
    public final EditText payNewPwd;
    public final EditText payOldPwd;
    public final TitleBarBinding titleBar;

    public ActivityPayPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0, the title bar at 1, and the three id views at 2, 3 and 4 as
        // set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginPayPwd = (Button) bindings[4];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Only the root is tagged in this layout, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.payNewPwd = (EditText) bindings[3];
        this.payOldPwd = (EditText) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Ends with the flags at 2 and a rebind requested, replacing the -1 written above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Passes the invalidation on so that the nested title bar also rebinds fully.
        this.titleBar.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, false tells the caller that the id does not belong to this
        // layout.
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
     * Only field id 0 of the title bar counts as a change. Any other field id returns false and
     * leaves the flags untouched.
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
        // Resets the flags before the title bar's bindings run, so a change arriving during that
        // pass schedules another one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityPayPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_pwd, null, false), bindingComponent);
    }

    public static ActivityPayPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, ends in a RuntimeException that names the tag
        // found.
        if ("layout/activity_pay_pwd_0".equals(view.getTag())) {
            return new ActivityPayPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The 5 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_old_pwd, 2);
        sViewsWithIds.put(R.id.pay_new_pwd, 3);
        sViewsWithIds.put(R.id.login_pay_pwd, 4);
    }
}
