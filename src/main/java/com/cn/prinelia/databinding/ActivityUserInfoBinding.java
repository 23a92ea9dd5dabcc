/*
 * Binds the activity_user_info layout: eight TextViews filled from a UserInfoResponse DataBean, an
 * image view, a layout and an included title bar. Setting the info object through setInfo or
 * setVariable marks it dirty and requests a rebind. On the next rebind executeBindings reads each
 * getter and writes the eight texts in one pass, then runs the title bar's bindings. Dirty state
 * is one long shared by the setter, the title bar listener and executeBindings, changed under the
 * instance lock outside the constructor.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.UserInfoResponse.BodyBean.DataBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityUserInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView iconUs;
    public final PercentLinearLayout layZx;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * The bean shown by the eight text views; null is allowed and clears them on the next pass.
     */
    private DataBean mInfo;
    public final TitleBarBinding titleBar;
    /**
     * Bits: 1L title bar changed, 2L info replaced, 4L full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Twelve slots: 0 the root, 1 to 8 the text views, 9 the title_bar include, 10 and 11 the
        // views with ids below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{9}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_us, 10);
        sViewsWithIds.put(R.id.lay_zx, 11);
    }

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title bar, watched as field 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.iconUs = (SimpleDraweeView) bindings[10];
        this.layZx = (PercentLinearLayout) bindings[11];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[9];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Overwrites the -1L set above with the invalidation bit and schedules the first pass,
        // which writes the texts even before any info is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit is set; executeBindings treats it like an info change
            // because its mask 6 covers both 2L and 4L.
            mDirtyFlags = 4L;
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
        // Work still pending in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 3 is the info object; a value of another type fails the cast with
            // ClassCastException, and null is passed through to setInfo.
            case 3:
                setInfo((DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The texts are not written here: the dirty bit and requestRebind defer the update to the next
     * executeBindings, so several calls before that pass cost one pass.
     */
    public void setInfo(DataBean Info) {
        mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that property 3, the info, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public DataBean getInfo() {
        return mInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Title bar field 0 sets bit 1L, which executeBindings' mask 6 leaves out, so the
            // title bar is rebound without rewriting these texts.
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
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setInfo during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String infoInviteContacts = null;
        String infoMerLevel = null;
        String infoInvitePhone = null;
        String infoZpPersonNum = null;
        String infoContacts = null;
        DataBean info = this.mInfo;
        String infoPhone = null;
        String infoBankBrachName = null;
        String infoBankCardNo = null;
        // Mask 6 is 2L | 4L. Example: after setInfo the flags are 2, and 6 & 2 = 2, so the getters
        // are read; after only a title bar change they are 1, and 6 & 1 = 0, so the texts stay as
        // they are.
        if ((6 & dirtyFlags) != 0 && info != null) {
            infoInviteContacts = info.getInvite_contacts();
            infoMerLevel = info.getMer_level();
            infoInvitePhone = info.getInvite_phone();
            infoZpPersonNum = info.getZp_personNum();
            infoContacts = info.getContacts();
            infoPhone = info.getPhone();
            infoBankBrachName = info.getBank_brach_name();
            infoBankCardNo = info.getBank_card_no();
        }
        // With a null info the locals stay null and all eight texts are set to null.
        if ((6 & dirtyFlags) != 0) {
            // Views 1 to 8 show contacts, phone, mer_level, zp_personNum, invite_contacts,
            // invite_phone, bank_card_no and bank_brach_name, in that order.
            TextViewBindingAdapter.setText(this.mboundView1, infoContacts);
            TextViewBindingAdapter.setText(this.mboundView2, infoPhone);
            TextViewBindingAdapter.setText(this.mboundView3, infoMerLevel);
            TextViewBindingAdapter.setText(this.mboundView4, infoZpPersonNum);
            TextViewBindingAdapter.setText(this.mboundView5, infoInviteContacts);
            TextViewBindingAdapter.setText(this.mboundView6, infoInvitePhone);
            TextViewBindingAdapter.setText(this.mboundView7, infoBankCardNo);
            TextViewBindingAdapter.setText(this.mboundView8, infoBankBrachName);
        }
        // The title bar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; the forms without a
        // parent inflate detached and go through bind.
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_user_info_0"; any other tag, or none,
        // throws with the tag in the message.
        if ("layout/activity_user_info_0".equals(view.getTag())) {
            return new ActivityUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
