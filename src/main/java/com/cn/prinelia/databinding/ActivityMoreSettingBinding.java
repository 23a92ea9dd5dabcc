/*
 * Wraps the inflated view tree of the more-settings screen. The constructor maps the root, an
 * included title bar binding and three text views into five slots, and every inflate and bind
 * factory reaches that constructor. No variables exist, so the only shared state is the dirty
 * mask, which is read and written under the instance lock. A rebind clears the mask and forwards
 * to the title bar binding.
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
 * Binds activity_more_setting: the change-password and change-phone rows and the version text,
 * with no data variables; only the title bar is rebound.
 */
public class ActivityMoreSettingBinding extends ViewDataBinding {
    /**
     * One include: the title bar layout under the root at slot 0, bound into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 to 4 so mapBindings finds these rows by ID.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a title bar change and bit 1 a full invalidate; all access takes
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final TextView moreLoginPwd;
    public final TextView morePhone;
    public final TextView moreVersion;
    public final TitleBarBinding titleBar;

    public ActivityMoreSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, the title bar.
        super(bindingComponent, root, 1);
        // All bits set until the invalidateAll call below assigns 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root; setRootTag records the binding on its
        // own key.
        this.mboundView0.setTag(null);
        this.moreLoginPwd = (TextView) bindings[2];
        this.morePhone = (TextView) bindings[3];
        this.moreVersion = (TextView) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar, so the title bar's rebind requests
        // are routed through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0; bit 1 alone keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        // The title bar has its own mask, so it must be invalidated as well.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags first, then the title bar; either non-zero returns true.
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
     * No variables: every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is the only observed slot; any other id returns false.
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
     * Field id 0 sets bit 0 and returns true, scheduling a rebind; other field ids are ignored.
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
     * Clears the mask under the lock and runs the title bar's pending bindings; no view here
     * receives a bound value.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and attaches it to root only if attachToRoot is true.
     */
    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMoreSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_more_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then bind verifies the root tag.
     */
    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_more_setting, null, false), bindingComponent);
    }

    public static ActivityMoreSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root carries this layout's marker tag, for example when
     * given a view from another layout.
     */
    public static ActivityMoreSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_more_setting_0".equals(view.getTag())) {
            return new ActivityMoreSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Five entries, matching the constructor's slot count.
        sIncludes = new IncludedLayouts(5);
        // Parent slot 0, include tag name, target slot 1, and the layout to bind there.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_login_pwd, 2);
        sViewsWithIds.put(R.id.more_phone, 3);
        sViewsWithIds.put(R.id.more_version, 4);
    }
}
