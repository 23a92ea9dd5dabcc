/*
 * Exposes the change-phone screen's views as typed fields: the old-phone text, inputs for the new
 * phone, code and password, the send-code text, a password image and the submit button. It also
 * drives the included title bar as a child binding. Static tables assign each view a slot in the
 * array that mapBindings fills, and the constructor casts the slots into fields. The dirty bits in
 * mDirtyFlags are set by invalidateAll and by title-bar changes, then cleared under the same lock
 * by executeBindings before it runs the title bar's bindings. Construction goes through inflate or
 * bind, which check the layout's root tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityChangePhoneBinding extends ViewDataBinding {
    /**
     * Places the title_bar include from the root (slot 0) into slot 1, out of 9 slots in total.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view a slot from 2 to 8. For example, R.id.btn_new_submit maps to 8,
     * and the constructor reads that slot as btnNewSubmit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNewSubmit;
    public final EditText newCode;
    public final EditText newPhone;
    public final EditText newPwd;
    public final TextView oldPhone;
    public final ImageView passNew;
    public final TextView sendCode;
    public final TitleBarBinding titleBar;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Bit value 1 records a title-bar change and bit value 2 a full invalidation. A value of 0
     * means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_phone, 2);
        sViewsWithIds.put(R.id.new_phone, 3);
        sViewsWithIds.put(R.id.new_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.new_pwd, 6);
        sViewsWithIds.put(R.id.pass_new, 7);
        sViewsWithIds.put(R.id.btn_new_submit, 8);
    }

    public ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Marks every bit dirty. The invalidateAll call at the end then narrows this to 2.
        this.mDirtyFlags = -1;
        // The array size 9 must cover the highest slot used, 8. If the size or the table slots
        // change without the casts below, a wrong view is cast or the read goes out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNewSubmit = (Button) bindings[8];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the layout tag string, so this root no longer passes the check in bind().
        this.mboundView0.setTag(null);
        this.newCode = (EditText) bindings[4];
        this.newPhone = (EditText) bindings[3];
        this.newPwd = (EditText) bindings[6];
        this.oldPhone = (TextView) bindings[2];
        this.passNew = (ImageView) bindings[7];
        this.sendCode = (TextView) bindings[5];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the title bar to this parent binding so the title bar's rebind requests pass
        // through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the invalidate-all bit only. It is nonzero, so
            // hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so the read sees writes made by the other synchronized
            // methods.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The title bar is the only observed field, under local id 0.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORing preserves an earlier invalidate-all bit, so 2 becomes 3, and true
                    // requests a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset happens before the child runs, so a change reported during that run sets new
            // bits for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated inside root, and attached to it only when attachToRoot is true.
        return (ActivityChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root marker. A mismatched or null tag
        // falls through to the exception.
        if ("layout/activity_change_phone_0".equals(view.getTag())) {
            return new ActivityChangePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
