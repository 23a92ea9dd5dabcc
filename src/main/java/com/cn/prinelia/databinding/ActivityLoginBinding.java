/*
 * Ties the login layout's views to two variables and keeps them in step. Setters and observable
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock and applies only the groups they name. An isShow change or full
 * invalidation sets the button's background and enabled state; a handler change or full
 * invalidation sets the click listener on both links. The phone and password fields and the two
 * icon views are only exposed for other code to use.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Binding for activity_login: the phone and password form, and two variables. isShow drives the
 * login button; handler takes the clicks of the register and forgot-password links.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.Button login;
    public final android.widget.TextView loginForget;
    public final EditText loginPhone;
    public final EditText loginPwd;
    public final android.widget.TextView loginRegister;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.ImageView passEt;
    public final android.widget.ImageView pwdClear;

    // variables
    private com.cn.prinelia.event.HandlerClick mHandler;
    private ObservableBoolean mIsShow;

    // values
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * The field starts as all ones, meaning everything is dirty. The constructor's invalidateAll
     * narrows it to 0x4, which still covers both groups because their masks, 0x5 and 0x6, each
     * include 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: 0 root, 1 login, 2 login_register, 3 login_forget, 4 to 7 the id-only views below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.prinelia.R.id.login_phone, 4);
        sViewsWithIds.put(com.cn.prinelia.R.id.login_pwd, 5);
        sViewsWithIds.put(com.cn.prinelia.R.id.pwd_clear, 6);
        sViewsWithIds.put(com.cn.prinelia.R.id.pass_et, 7);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, the isShow observable.
        super(bindingComponent, root, 1);
        // Each cast below must match the view type found at that slot in the layout, or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.login = (android.widget.Button) bindings[1];
        this.login.setTag(null);
        this.loginForget = (android.widget.TextView) bindings[3];
        this.loginForget.setTag(null);
        this.loginPhone = (EditText) bindings[4];
        this.loginPwd = (EditText) bindings[5];
        this.loginRegister = (android.widget.TextView) bindings[2];
        this.loginRegister.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passEt = (android.widget.ImageView) bindings[7];
        this.pwdClear = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        // This schedules the first pass even if no variable is ever set. With only 0x4 dirty,
        // isShow is null, so isShowGet stays false. That gives the shape_yell_no background and a
        // disabled button, and both links get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag; 0x1 is isShow, 0x2 is handler.
                mDirtyFlags = 0x4L;
        }
        // requestRebind is called after the lock is released. Bits from calls made before the pass
        // runs accumulate in mDirtyFlags and are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending. The 0x8 and 0x10 bits are only ever set on the
            // local copy in executeBindings, so they never appear here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so a generic caller can tell the variable was not taken. A
        // wrong object type for id 2 or 5 throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is handler, 5 is isShow.
            case 2 :
                setHandler((com.cn.prinelia.event.HandlerClick) variable);
                break;
            case 5 :
                setIsShow((ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setHandler(com.cn.prinelia.event.HandlerClick Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.cn.prinelia.event.HandlerClick getHandler() {
        return mHandler;
    }
    public void setIsShow(ObservableBoolean IsShow) {
        // Swaps the observer to the new observable in slot 0, so later set() calls on it mark 0x1.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ObservableBoolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to super. Any other id returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(ObservableBoolean IsShow, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable's own value changed. Setting 0x1 and returning true
            // reports the change, so the next pass runs the isShow group only.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowGet = false;
        Drawable loginAndroidDrawableShapeYellLoginAndroidDrawableShapeYellNo = null;
        // Both fields are read into locals once, so the whole pass uses one handler and one isShow
        // even if a setter runs meanwhile.
        com.cn.prinelia.event.HandlerClick handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        ObservableBoolean isShow = mIsShow;

        // 0x5 is isShow (0x1) or full invalidation (0x4). For example, after setIsShow alone the
        // flags are 0x1, so this group runs and the handler group does not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isShow.get() ? @drawable/shape_yell : @drawable/shape_yell_no
                loginAndroidDrawableShapeYellLoginAndroidDrawableShapeYellNo = ((isShowGet) ? (getDrawableFromResource(login, com.cn.prinelia.R.drawable.shape_yell)) : (getDrawableFromResource(login, com.cn.prinelia.R.drawable.shape_yell_no)));
        }
        // 0x6 is handler (0x2) or full invalidation (0x4). After setHandler alone the flags are
        // 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the listeners are reset.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, which clears the two links' listeners.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The background and the enabled state always move together. True gives shape_yell and
            // an enabled button; false gives shape_yell_no and a disabled one.
            ViewBindingAdapter.setBackground(this.login, loginAndroidDrawableShapeYellLoginAndroidDrawableShapeYellNo);
            this.login.setEnabled(isShowGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both links share one listener object, so the handler's onClick gets the clicked view
            // and has to tell the two links apart by that view.
            this.loginForget.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.loginRegister.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener implementation for handler::onClick
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cn.prinelia.event.HandlerClick value;
        public OnClickListenerImpl setValue(com.cn.prinelia.event.HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.cn.prinelia.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to a hierarchy itself.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from activity_login. Any other view, or one with no tag,
        // is rejected with a RuntimeException rather than having its slots cast.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): isShow.get() ? @drawable/shape_yell : @drawable/shape_yell_no
        flag 4 (0x10L): isShow.get() ? @drawable/shape_yell : @drawable/shape_yell_no
    flag mapping end*/
}
