/*
 * Binds the activity_edit_pay_pwd layout to typed fields, so callers reach its button, code input,
 * send-code text and included title bar without looking views up. Each static inflate or bind
 * entry point ends in the constructor, which uses the static include and ID tables to find the
 * views and wraps the title bar in its own binding. The layout has no variables, so a rebind only
 * clears this binding's dirty flags and then runs the title bar's pending work.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityEditPayPwdBinding extends ViewDataBinding {
    /**
     * Five binding slots: slot 0 is the root, and it includes the title_bar layout into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts new_code, send_code and btn_pwd_submit into slots 2, 3 and 4, the array indices the
     * constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnPwdSubmit;
    /**
     * Bit 1 means the title bar changed and bit 2 means a full invalidation; zero means nothing is
     * pending. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final EditText newCode;
    public final TextView sendCode;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_code, 2);
        sViewsWithIds.put(R.id.send_code, 3);
        sViewsWithIds.put(R.id.btn_pwd_submit, 4);
    }

    public ActivityEditPayPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed local field, which is the title bar at local ID
        // 0.
        super(bindingComponent, root, 1);
        // All bits start set; invalidateAll at the end of the constructor narrows this to the
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPwdSubmit = (Button) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag below then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        this.newCode = (EditText) bindings[2];
        this.sendCode = (TextView) bindings[3];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar binding, so rebinds the title bar
        // requests are handled through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and the title bar fully dirty, then schedules a rebind. The lock stops
     * the flag write from racing executeBindings, which reads and clears the same word under that
     * lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's own flags are nonzero or if the title bar still has
     * unexecuted bindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * The layout declares no variables, so every variable ID is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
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
     * Field ID 0 sets bit 1 and asks for a rebind by returning true; any other field ID is
     * ignored.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are swapped to zero under the lock, so changes that arrive during the pass stay
     * recorded for the next pass. The title bar's bindings run afterwards.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    /**
     * Uses the default component and leaves it to DataBindingUtil whether the view is attached to
     * root.
     */
    @NonNull
    public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditPayPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_pay_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then checks and wraps the result through bind.
     */
    @NonNull
    public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_pay_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as the activity_edit_pay_pwd root. Any other tag, including null,
     * throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityEditPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_edit_pay_pwd_0".equals(view.getTag())) {
            return new ActivityEditPayPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
