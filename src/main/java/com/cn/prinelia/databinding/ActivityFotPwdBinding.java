/*
 * Binds the activity_fot_pwd layout to typed fields and drives one button, fotBtn, from an
 * ObservableBoolean. When the boolean reads true the button gets the shape_yell background and is
 * enabled; otherwise it gets shape_yell_no and is disabled. setIsShow, directly or through
 * setVariable, registers the observable, and its later changes arrive through onFieldChange. Both
 * paths set a dirty bit, and executeBindings reads it under the object's lock before touching the
 * button. The included title bar has its own binding, which is invalidated and executed alongside
 * this one.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class ActivityFotPwdBinding extends ViewDataBinding {
    /**
     * Eight slots: the root is slot 0 and fotBtn is slot 1, so the title_bar include lands in slot
     * 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 hold fot_phone, fot_code, send_code, fot_pwd and pass_et. fotBtn has no entry
     * here because the constructor takes it from slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button fotBtn;
    public final EditText fotCode;
    /**
     * Registered as local field 1. While it is null, a rebind treats the value as false.
     */
    private ObservableBoolean mIsShow;
    /**
     * Bit 1 is a title bar change, bit 2 is isShow replaced or changed, and bit 4 is a full
     * invalidation. executeBindings adds 8 or 16 only to its local copy.
     */
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final EditText fotPhone;
    public final EditText fotPwd;
    public final ImageView passEt;
    public final TextView sendCode;
    public final TitleBarBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fot_phone, 3);
        sViewsWithIds.put(R.id.fot_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.fot_pwd, 6);
        sViewsWithIds.put(R.id.pass_et, 7);
    }

    public ActivityFotPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the title bar at 0 and isShow at 1.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fotBtn = (Button) bindings[1];
        // fotBtn is driven by the isShow value, so its layout tag is cleared once it has been
        // found, just like the root's.
        this.fotBtn.setTag(null);
        this.fotCode = (EditText) bindings[4];
        this.fotPhone = (EditText) bindings[3];
        this.fotPwd = (EditText) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passEt = (ImageView) bindings[7];
        this.sendCode = (TextView) bindings[5];
        this.titleBar = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Since 4 & 6 is nonzero, a full invalidation makes the next pass reapply the
                // button state even if isShow never changed.
                this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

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
     * Variable ID 5 is the ID setIsShow passes to notifyPropertyChanged. A non-null value of
     * another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setIsShow((ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsShow(@Nullable ObservableBoolean IsShow) {
        // Moves the local-field-1 listener from the previous observable to this one, so only the
        // current object's changes mark the binding dirty.
        updateRegistration(1, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        // Listeners on this binding learn that the isShow property changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getIsShow() {
        return this.mIsShow;
    }

    /**
     * Local field 0 is the title bar and 1 is isShow; any other ID returns false and triggers no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeIsShow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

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
     * Any change of the boolean arrives with field ID 0 and sets bit 2, the same bit setIsShow
     * sets.
     */
    private boolean onChangeIsShow(ObservableBoolean IsShow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: after setIsShow with a value holding true, the flags are 2 and 2 & 6 is nonzero, so
     * get() returns true and the button gets shape_yell and is enabled. With a null observable,
     * the default false gives shape_yell_no and disabled. If only bit 1 is set, 1 & 6 is 0 and the
     * button is left untouched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean isIsShowGet = false;
        Drawable fotBtnAndroidDrawableShapeYellFotBtnAndroidDrawableShapeYellNo = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean isShow = this.mIsShow;
        // Mask 6 combines bit 2 (isShow) and bit 4 (full invalidation).
        if ((dirtyFlags & 6) != 0) {
            if (isShow != null) {
                isIsShowGet = isShow.get();
            }
            if ((dirtyFlags & 6) != 0) {
                if (isIsShowGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isIsShowGet) {
                fotBtnAndroidDrawableShapeYellFotBtnAndroidDrawableShapeYellNo = getDrawableFromResource(this.fotBtn, R.drawable.shape_yell);
            } else {
                fotBtnAndroidDrawableShapeYellFotBtnAndroidDrawableShapeYellNo = getDrawableFromResource(this.fotBtn, R.drawable.shape_yell_no);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Background and enabled state come from the same single read of the boolean, so they
            // are applied together.
            ViewBindingAdapter.setBackground(this.fotBtn, fotBtnAndroidDrawableShapeYellFotBtnAndroidDrawableShapeYellNo);
            this.fotBtn.setEnabled(isIsShowGet);
        }
        // The title bar's bindings run after this binding's own view has been updated.
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFotPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fot_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fot_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFotPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as the activity_fot_pwd root is wrapped. Any other tag, including null,
     * throws a RuntimeException that reports it.
     */
    @NonNull
    public static ActivityFotPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_fot_pwd_0".equals(view.getTag())) {
            return new ActivityFotPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
