/*
 * Gives typed access to the views of the activity_authentication form: EditText fields, TextView
 * choosers, four image areas each made of a layout, a SimpleDraweeView and an ImageView, a submit
 * button and the included title bar. Creation always ends in the constructor, through inflate or a
 * checked bind, and mapBindings fills a 23-slot array from the static include and id tables.
 * Because the layout has no variables, mDirtyFlags only tracks whether the title bar changed or
 * everything was invalidated, and each pass delegates to the TitleBarBinding.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityAuthenticationBinding extends ViewDataBinding {
    /**
     * Declares that the root, slot 0, contains a single title_bar include whose binding goes to
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 22 in layout order, so each image area's layout, SimpleDraweeView and
     * ImageView take consecutive slots, for example 2, 3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText authBankNo;
    public final TextView authCardEndData;
    public final TextView authCardSatrtData;
    public final EditText authName;
    public final EditText authNo;
    public final ImageView bankFront;
    public final SimpleDraweeView bankFrontImg;
    public final TextView choseAddressCode;
    public final TextView choseAuthCode;
    public final TextView choseBank;
    public final ImageView idcardBack;
    public final SimpleDraweeView idcardBackImg;
    public final ImageView idcardFront;
    public final SimpleDraweeView idcardFrontImg;
    public final ImageView idcardHold;
    public final SimpleDraweeView idcardHoldImg;
    public final PercentRelativeLayout layBankFront;
    public final PercentRelativeLayout layIdcardBack;
    public final PercentRelativeLayout layIdcardFront;
    public final PercentRelativeLayout layIdcardHold;
    public final Button submitAuth;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout rootLayout;
    /**
     * Holds bit 0 for a title bar change and bit 1 for invalidateAll; the initial -1 has all bits
     * set, so nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 23 covers slots 0 through 22; this count and the one passed to mapBindings have to
        // match.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_idcard_front, 2);
        sViewsWithIds.put(R.id.idcard_front_img, 3);
        sViewsWithIds.put(R.id.idcard_front, 4);
        sViewsWithIds.put(R.id.lay_idcard_back, 5);
        sViewsWithIds.put(R.id.idcard_back_img, 6);
        sViewsWithIds.put(R.id.idcard_back, 7);
        sViewsWithIds.put(R.id.auth_name, 8);
        sViewsWithIds.put(R.id.auth_no, 9);
        sViewsWithIds.put(R.id.auth_card_satrt_data, 10);
        sViewsWithIds.put(R.id.auth_card_end_data, 11);
        sViewsWithIds.put(R.id.auth_bank_no, 12);
        sViewsWithIds.put(R.id.chose_bank, 13);
        sViewsWithIds.put(R.id.chose_address_code, 14);
        sViewsWithIds.put(R.id.chose_auth_code, 15);
        sViewsWithIds.put(R.id.lay_idcard_hold, 16);
        sViewsWithIds.put(R.id.idcard_hold_img, 17);
        sViewsWithIds.put(R.id.idcard_hold, 18);
        sViewsWithIds.put(R.id.lay_bank_front, 19);
        sViewsWithIds.put(R.id.bank_front_img, 20);
        sViewsWithIds.put(R.id.bank_front, 21);
        sViewsWithIds.put(R.id.submit_auth, 22);
    }

    public ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed local field; the title bar is local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Produces the array read below; a wrong slot index in any cast would throw
        // ClassCastException or yield a different view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.authBankNo = (EditText) bindings[12];
        this.authCardEndData = (TextView) bindings[11];
        this.authCardSatrtData = (TextView) bindings[10];
        this.authName = (EditText) bindings[8];
        this.authNo = (EditText) bindings[9];
        this.bankFront = (ImageView) bindings[21];
        this.bankFrontImg = (SimpleDraweeView) bindings[20];
        this.choseAddressCode = (TextView) bindings[14];
        this.choseAuthCode = (TextView) bindings[15];
        this.choseBank = (TextView) bindings[13];
        this.idcardBack = (ImageView) bindings[7];
        this.idcardBackImg = (SimpleDraweeView) bindings[6];
        this.idcardFront = (ImageView) bindings[4];
        this.idcardFrontImg = (SimpleDraweeView) bindings[3];
        this.idcardHold = (ImageView) bindings[18];
        this.idcardHoldImg = (SimpleDraweeView) bindings[17];
        this.layBankFront = (PercentRelativeLayout) bindings[19];
        this.layIdcardBack = (PercentRelativeLayout) bindings[5];
        this.layIdcardFront = (PercentRelativeLayout) bindings[2];
        this.layIdcardHold = (PercentRelativeLayout) bindings[16];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Removing the layout tag means a later bind on this same root is rejected by its tag
        // check.
        this.rootLayout.setTag(null);
        this.submitAuth = (Button) bindings[22];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes the title bar a child binding so its invalidation and execution follow this one's.
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // The first call resets mDirtyFlags from -1 to 2 and queues the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation wins over partial bits: whatever the flags were, they become
            // exactly 2.
            mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        // Posts the rebind instead of running it at once; executeBindings handles all the pending
        // bits together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any dirty bit or the include reports pending work; false only
        // when both are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so this returns false for every call.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title bar is local field 0; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 from the title bar marks this binding dirty; with flags at 0 it sets
        // them to 1.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Captures and resets the flags atomically, so a change made during the pass sets new bits
        // for the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to data, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_authentication, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding class registered for
        // activity_authentication.
        return (ActivityAuthenticationBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // A missing tag, the tag of another layout, or a root already bound by this class (its tag
        // cleared) all fail this check, and the message includes the tag that was found.
        if (!"layout/activity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticationBinding(bindingComponent, view);
    }
}
