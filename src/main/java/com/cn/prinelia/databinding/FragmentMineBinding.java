/*
 * Binds the fragment_mine layout to seventeen public view fields and one private root, among them
 * a SimpleDraweeView, a Button, several PercentLinearLayout rows and text views. bind checks the
 * root's layout tag. The constructor lets mapBindings fill an eighteen-slot array from the id
 * table and casts each slot into its field, then setRootTag and invalidateAll finish setup. No
 * variable or observed field exists, so the dirty-flag cycle carries no data and executeBindings
 * only marks the bindings as current.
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
import android.widget.TextView;

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids fill slots 1 to 17; slot numbers, not field order, decide which array entry
     * each field reads, as with layUserInfo at 1 and outApp at 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_userInfo, 1);
        sViewsWithIds.put(R.id.icon_us, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_lv, 4);
        sViewsWithIds.put(R.id.user_auth, 5);
        sViewsWithIds.put(R.id.min_cares, 6);
        sViewsWithIds.put(R.id.min_orders, 7);
        sViewsWithIds.put(R.id.min_address, 8);
        sViewsWithIds.put(R.id.lay_auth, 9);
        sViewsWithIds.put(R.id.min_auth_tv, 10);
        sViewsWithIds.put(R.id.lay_news, 11);
        sViewsWithIds.put(R.id.new_tips, 12);
        sViewsWithIds.put(R.id.lay_ops, 13);
        sViewsWithIds.put(R.id.lay_more_setting, 14);
        sViewsWithIds.put(R.id.layout_vis, 15);
        sViewsWithIds.put(R.id.vis_name, 16);
        sViewsWithIds.put(R.id.out_app, 17);
    }

    // views
    @NonNull
    public final SimpleDraweeView iconUs;
    @NonNull
    public final PercentLinearLayout layAuth;
    @NonNull
    public final PercentLinearLayout layMoreSetting;
    @NonNull
    public final PercentLinearLayout layNews;
    @NonNull
    public final PercentLinearLayout layOps;
    @NonNull
    public final PercentLinearLayout layUserInfo;
    @NonNull
    public final PercentLinearLayout layoutVis;
    /**
     * Kept private: the root is reached through getRoot rather than a named field.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView minAddress;
    @NonNull
    public final TextView minAuthTv;
    @NonNull
    public final TextView minCares;
    @NonNull
    public final TextView minOrders;
    @NonNull
    public final View newTips;
    @NonNull
    public final Button outApp;
    @NonNull
    public final TextView userAuth;
    @NonNull
    public final TextView userLv;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView visName;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the slot count, the root plus ids 1 through 17; a new id in the table needs this
        // count raised to one past its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.iconUs = (SimpleDraweeView) bindings[2];
        this.layAuth = (PercentLinearLayout) bindings[9];
        this.layMoreSetting = (PercentLinearLayout) bindings[14];
        this.layNews = (PercentLinearLayout) bindings[11];
        this.layOps = (PercentLinearLayout) bindings[13];
        this.layUserInfo = (PercentLinearLayout) bindings[1];
        this.layoutVis = (PercentLinearLayout) bindings[15];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root's tag is cleared, since bind read it to confirm the fragment_mine layout;
        // setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        this.minAddress = (TextView) bindings[8];
        this.minAuthTv = (TextView) bindings[10];
        this.minCares = (TextView) bindings[6];
        this.minOrders = (TextView) bindings[7];
        this.newTips = (View) bindings[12];
        this.outApp = (Button) bindings[17];
        this.userAuth = (TextView) bindings[5];
        this.userLv = (TextView) bindings[4];
        this.userName = (TextView) bindings[3];
        this.visName = (TextView) bindings[16];
        setRootTag(root);
        // Called last in the constructor, after every field is cast, so the requested rebind sees
        // a fully built binding; it also overrides the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the only bit written is 0x1, so this asks whether invalidateAll
            // ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false is returned for any report and no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass copies and zeroes the flags under the lock; there are no expressions to
        // evaluate, so views keep whatever content other code sets on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.cn.prinelia.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips DataBindingUtil and inflates fragment_mine directly with no parent, so bind's tag
        // check is what guards the result.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other layout's tag fails this comparison and throws before a binding
        // is built.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
