/*
 * Binds the views of the activity_add_posnext_card layout to typed public fields, so callers can
 * read and fill the form without looking views up by id. The factory methods either inflate the
 * layout or take a view that already exists. Every path ends in the constructor, which collects
 * the tagged views and the included title bar into an array and copies them into fields. The
 * layout declares no variables, so the only binding work is keeping dirty bits in mDirtyFlags and
 * passing invalidation and execution on to the contained TitleBarBinding.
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

public class ActivityAddPosnextCardBinding extends ViewDataBinding {
    /**
     * Include table: slot 0, the root, holds one title_bar layout, and mapBindings places its
     * TitleBarBinding at array index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 2 through 17 in the bindings array; slots 0 and 1 are
     * taken by the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView capNo;
    public final PercentLinearLayout layNextCardTip;
    public final PercentRelativeLayout layPosNextYf;
    public final PercentRelativeLayout layPosNextYz;
    public final TextView posAddressCode;
    public final TextView posAuthCode;
    public final TextView posNextAddress;
    public final EditText posNextCard;
    public final ImageView posNextImgYf;
    public final ImageView posNextImgYz;
    public final EditText posNextName;
    public final EditText posNextNo;
    public final SimpleDraweeView posNextSimYf;
    public final SimpleDraweeView posNextSimYz;
    public final TextView posTip;
    public final Button submitAuth;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout rootLayout;
    /**
     * Bit 0 records a change reported by the title bar and bit 1 a full invalidation; starting at
     * -1 sets every bit, so a new instance counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slot count 18 must equal the count given to mapBindings and exceed the highest index
        // used, 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pos_tip, 2);
        sViewsWithIds.put(R.id.lay_next_card_tip, 3);
        sViewsWithIds.put(R.id.pos_next_no, 4);
        sViewsWithIds.put(R.id.cap_no, 5);
        sViewsWithIds.put(R.id.pos_next_name, 6);
        sViewsWithIds.put(R.id.pos_next_card, 7);
        sViewsWithIds.put(R.id.pos_next_address, 8);
        sViewsWithIds.put(R.id.pos_address_code, 9);
        sViewsWithIds.put(R.id.pos_auth_code, 10);
        sViewsWithIds.put(R.id.lay_pos_next_yz, 11);
        sViewsWithIds.put(R.id.pos_next_sim_yz, 12);
        sViewsWithIds.put(R.id.pos_next_img_yz, 13);
        sViewsWithIds.put(R.id.lay_pos_next_yf, 14);
        sViewsWithIds.put(R.id.pos_next_sim_yf, 15);
        sViewsWithIds.put(R.id.pos_next_img_yf, 16);
        sViewsWithIds.put(R.id.submit_auth, 17);
    }

    public ActivityAddPosnextCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title bar is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slots follow the static tables: 0 is the root, 1 the title bar binding, and 2 to 17 the
        // views in sViewsWithIds, so each cast below must match the view type declared in the
        // layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.capNo = (ImageView) bindings[5];
        this.layNextCardTip = (PercentLinearLayout) bindings[3];
        this.layPosNextYf = (PercentRelativeLayout) bindings[14];
        this.layPosNextYz = (PercentRelativeLayout) bindings[11];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so this root no longer passes that check.
        this.rootLayout.setTag(null);
        this.posAddressCode = (TextView) bindings[9];
        this.posAuthCode = (TextView) bindings[10];
        this.posNextAddress = (TextView) bindings[8];
        this.posNextCard = (EditText) bindings[7];
        this.posNextImgYf = (ImageView) bindings[16];
        this.posNextImgYz = (ImageView) bindings[13];
        this.posNextName = (EditText) bindings[6];
        this.posNextNo = (EditText) bindings[4];
        this.posNextSimYf = (SimpleDraweeView) bindings[15];
        this.posNextSimYz = (SimpleDraweeView) bindings[12];
        this.posTip = (TextView) bindings[2];
        this.submitAuth = (Button) bindings[17];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the include as a child so its pending work is handled together with this
        // binding's.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so bit 0 is dropped and only bit 1 stays: flags of 3
            // become 2.
            mDirtyFlags = 2;
        }
        // The include has to be invalidated on its own, because this binding writes none of its
        // views.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of its own is set or the title bar has any; flags of 0 with
     * a dirty title bar still give true.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The layout declares no variables, so every id is rejected and false tells the caller that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Only local field 0, the title bar, is observed; any other id returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0, so flags of 2 become 3; other field ids are ignored and return false.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock so that changes arriving later set fresh bits for
     * the next pass; no views are written here, so the pass only runs the title bar's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAddPosnextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPosnextCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container, and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_add_posnext_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddPosnextCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPosnextCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout; the cast assumes
        // that class is this one.
        return (ActivityAddPosnextCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_add_posnext_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddPosnextCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPosnextCardBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals on the literal returns false. A root that has already
        // been bound has had its tag cleared by the constructor, so binding it a second time
        // throws.
        if (!"layout/activity_add_posnext_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPosnextCardBinding(bindingComponent, view);
    }
}
