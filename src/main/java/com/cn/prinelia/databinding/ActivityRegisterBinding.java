/*
 * Binds the activity_register layout and drives the login button from one observable boolean.
 * setIsShow registers a listener on the ObservableBoolean at local id 1, sets bit 0x2, notifies
 * property 5 and requests a rebind. Later value changes reach onChangeIsShow, which sets the same
 * bit. executeBindings reads the value under mask 0x6, picks the shape_yell or shape_yell_no
 * drawable, and sets the button's enabled state to match. The title bar is an included nested
 * binding that is invalidated and flushed alongside.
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
import android.widget.CheckBox;
import android.widget.EditText;

public class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Root slot 0 includes title_bar at slot 2. Slot 1 is the login button, which is not in the id
     * table below.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final CheckBox checkboxReg;
    public final android.widget.Button login;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.ImageView passEt;
    public final EditText reCode;
    public final EditText rePhone;
    public final EditText rePwd;
    public final EditText regAccount;
    public final android.widget.TextView sendCode;
    public final TitleBarBinding titleBar;
    public final android.widget.TextView xyTxt;

    // variables
    private ObservableBoolean mIsShow;

    /**
     * 0x1 marks a title bar change, 0x2 a change to isShow, and 0x4 a full rebind. 0x8 and 0x10
     * are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.cn.prinelia.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.prinelia.R.id.re_phone, 3);
        sViewsWithIds.put(com.cn.prinelia.R.id.re_code, 4);
        sViewsWithIds.put(com.cn.prinelia.R.id.send_code, 5);
        sViewsWithIds.put(com.cn.prinelia.R.id.re_pwd, 6);
        sViewsWithIds.put(com.cn.prinelia.R.id.pass_et, 7);
        sViewsWithIds.put(com.cn.prinelia.R.id.reg_account, 8);
        sViewsWithIds.put(com.cn.prinelia.R.id.checkbox_reg, 9);
        sViewsWithIds.put(com.cn.prinelia.R.id.xyTxt, 10);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the title bar and 1 is the isShow observable.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkboxReg = (CheckBox) bindings[9];
        this.login = (android.widget.Button) bindings[1];
        // The login button's tag is cleared just as the root's is. This button is the only child
        // view that executeBindings writes to.
        this.login.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passEt = (android.widget.ImageView) bindings[7];
        this.reCode = (EditText) bindings[4];
        this.rePhone = (EditText) bindings[3];
        this.rePwd = (EditText) bindings[6];
        this.regAccount = (EditText) bindings[8];
        this.sendCode = (android.widget.TextView) bindings[5];
        this.titleBar = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.xyTxt = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already hits the 0x6 mask in executeBindings, so a full invalidate
                // always recomputes the login button.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 is isShow. A value that is not an ObservableBoolean fails the cast with
            // ClassCastException, and any other id returns false.
            case 5 :
                setIsShow((ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setIsShow(ObservableBoolean IsShow) {
        // Registering at local id 1 moves the listener from the previous observable to this one,
        // so its later set() calls reach onChangeIsShow.
        updateRegistration(1, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear property 5 change before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ObservableBoolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to the title bar handler and 1 to the isShow handler, matching the two
        // fields passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIsShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShow(ObservableBoolean IsShow, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change in the boolean's value and sets bit 0x2. It
            // returns true so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when isShow is null: false, which gives shape_yell_no and a
        // disabled button.
        boolean isShowGet = false;
        Drawable loginAndroidDrawableShapeYellLoginAndroidDrawableShapeYellNo = null;
        ObservableBoolean isShow = mIsShow;

        // 0x6 is the isShow bit 0x2 plus the full-rebind bit 0x4. A title-bar-only change (0x1)
        // skips both the read and the button update.
        if ((dirtyFlags & 0x6L) != 0) {



                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
            // Records which drawable branch was taken, 0x10 for true and 0x8 for false, in the
            // local copy only. Nothing later in this method reads those bits.
            if((dirtyFlags & 0x6L) != 0) {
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
        // Example: obs.set(true) after setIsShow(obs) sets 0x2, so the mask matches, isShowGet is
        // true, and login gets shape_yell and becomes enabled. A later obs.set(false) sets 0x2
        // again, and the next pass gives shape_yell_no and disables it.
        if ((dirtyFlags & 0x6L) != 0) {

            // The background and the enabled state are always written together, so they cannot
            // drift apart.
            ViewBindingAdapter.setBackground(this.login, loginAndroidDrawableShapeYellLoginAndroidDrawableShapeYellNo);
            this.login.setEnabled(isShowGet);
        }
        // The title bar is flushed on every pass, after this layout's own view.
        executeBindingsOn(titleBar);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.cn.prinelia.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind() so the tag check applies.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_register_0" is accepted. Anything else, including a
        // null tag, throws RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): isShow
        flag 2 (0x4L): null
        flag 3 (0x8L): isShow.get() ? @drawable/shape_yell : @drawable/shape_yell_no
        flag 4 (0x10L): isShow.get() ? @drawable/shape_yell : @drawable/shape_yell_no
    flag mapping end*/
}
