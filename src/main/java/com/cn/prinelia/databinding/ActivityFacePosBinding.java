/*
 * Binds the activity_face_pos layout to typed fields: three EditTexts, a send-code TextView, a
 * submit Button and the included title bar. Every inflate and bind overload ends in the
 * constructor, which maps the views through the static tables and registers the title bar as a
 * contained binding. Nothing in the layout is bound by expression. Invalidation and execution
 * therefore only manage a dirty-flag word under this object's lock and pass the work on to the
 * title bar.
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

public class ActivityFacePosBinding extends ViewDataBinding {
    /**
     * Seven slots: slot 0 is the root, and slot 1 holds the title_bar include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 go to pos_name, face_code, send_code, face_pwd and submit_face, in that order,
     * matching the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText faceCode;
    public final EditText facePwd;
    /**
     * Bit 1 is a title bar change and bit 2 is a full invalidation; it is guarded by this object's
     * lock.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final EditText posName;
    public final TextView sendCode;
    public final Button submitFace;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pos_name, 2);
        sViewsWithIds.put(R.id.face_code, 3);
        sViewsWithIds.put(R.id.send_code, 4);
        sViewsWithIds.put(R.id.face_pwd, 5);
        sViewsWithIds.put(R.id.submit_face, 6);
    }

    public ActivityFacePosBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, and the title bar takes local ID 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 7 must match the slot count in sIncludes, or the indices cast below would not line
        // up.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.faceCode = (EditText) bindings[3];
        this.facePwd = (EditText) bindings[5];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's layout tag is no longer needed once bind has matched it, and setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.posName = (EditText) bindings[2];
        this.sendCode = (TextView) bindings[4];
        this.submitFace = (Button) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit here, invalidates the title bar too, and schedules a rebind,
     * so both bindings are refreshed in the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks the title bar; either one
     * being dirty counts as pending.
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
     * The layout has no variables, so any ID returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Change notifications from observed fields arrive here. Only local field 0 (the title bar) is
     * registered, and anything else returns false without marking this binding dirty.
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
     * Only field ID 0 counts as a change and sets bit 1; other field IDs return false.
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
     * The flags are cleared atomically under the lock, because a change recorded mid-pass must
     * survive to the next pass. No view here depends on them, so only the title bar is executed.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityFacePosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which returns the binding for the activity_face_pos root.
     */
    @NonNull
    public static ActivityFacePosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFacePosBinding) DataBindingUtil.inflate(inflater, R.layout.activity_face_pos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFacePosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root keeps no parent-derived layout params, then checks
     * the tag in bind.
     */
    @NonNull
    public static ActivityFacePosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_face_pos, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFacePosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a view tagged as the activity_face_pos root is wrapped in a new binding. A view
     * from another layout, or one with no tag, throws with the tag in the message.
     */
    @NonNull
    public static ActivityFacePosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_face_pos_0".equals(view.getTag())) {
            return new ActivityFacePosBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
