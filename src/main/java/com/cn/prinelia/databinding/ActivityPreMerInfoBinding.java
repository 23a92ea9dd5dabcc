/*
 * Binds the activity_pre_mer_info layout, which repeats one row pattern eight times (container,
 * key text, value text and a plain View), under an included title bar. A static id table gives
 * each of these 32 views a slot in a 34-slot array after the root and the include, and the
 * constructor casts every slot into a public field. The layout has no variables, so the only
 * bookkeeping is a dirty mask that tracks the title bar child and full invalidation. Each rebind
 * pass just runs the child's pending bindings.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityPreMerInfoBinding extends ViewDataBinding {

    /**
     * The root at index 0 includes title_bar, and the include's binding goes to index 1.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Rows take four consecutive indices each, and row k starts at 4k - 2. Row 1 uses 2 to 5
     * (lay_pre_1, kay_1, value_1, view1) and row 8 uses 30 to 33, for 34 slots in total.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Key text of row 1, at index 3. The row 3 key, kay3, sits at index 11.
     */
    public final TextView kay1;

    public final TextView kay3;

    public final TextView key2;

    public final TextView key4;

    public final TextView key5;

    public final TextView key6;

    public final TextView key7;

    public final TextView key8;

    /**
     * Row containers sit at the first index of each group: 2, 6, 10 and so on up to 30.
     */
    public final PercentLinearLayout layPre1;

    public final PercentLinearLayout layPre2;

    public final PercentLinearLayout layPre3;

    public final PercentLinearLayout layPre4;

    public final PercentLinearLayout layPre5;

    public final PercentLinearLayout layPre6;

    public final PercentLinearLayout layPre7;

    public final PercentLinearLayout layPre8;

    private final PercentLinearLayout mboundView0;

    public final TitleBarBinding titleBar;

    /**
     * Value texts sit one slot after their key, at 4, 8, 12 and up to 32.
     */
    public final TextView value1;

    public final TextView value2;

    public final TextView value3;

    public final TextView value4;

    public final TextView value5;

    public final TextView value6;

    public final TextView value7;

    public final TextView value8;

    /**
     * Plain Views close each group, at 5, 9, 13 and up to 33.
     */
    public final View view1;

    public final View view2;

    public final View view3;

    public final View view4;

    public final View view5;

    public final View view6;

    public final View view7;

    public final View view8;

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_pre_1, 2);
        sViewsWithIds.put(R.id.kay_1, 3);
        sViewsWithIds.put(R.id.value_1, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.lay_pre_2, 6);
        sViewsWithIds.put(R.id.key_2, 7);
        sViewsWithIds.put(R.id.value_2, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.lay_pre_3, 10);
        sViewsWithIds.put(R.id.kay_3, 11);
        sViewsWithIds.put(R.id.value_3, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.lay_pre_4, 14);
        sViewsWithIds.put(R.id.key_4, 15);
        sViewsWithIds.put(R.id.value_4, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.lay_pre_5, 18);
        sViewsWithIds.put(R.id.key_5, 19);
        sViewsWithIds.put(R.id.value_5, 20);
        sViewsWithIds.put(R.id.view5, 21);
        sViewsWithIds.put(R.id.lay_pre_6, 22);
        sViewsWithIds.put(R.id.key_6, 23);
        sViewsWithIds.put(R.id.value_6, 24);
        sViewsWithIds.put(R.id.view6, 25);
        sViewsWithIds.put(R.id.lay_pre_7, 26);
        sViewsWithIds.put(R.id.key_7, 27);
        sViewsWithIds.put(R.id.value_7, 28);
        sViewsWithIds.put(R.id.view7, 29);
        sViewsWithIds.put(R.id.lay_pre_8, 30);
        sViewsWithIds.put(R.id.key_8, 31);
        sViewsWithIds.put(R.id.value_8, 32);
        sViewsWithIds.put(R.id.view8, 33);
    }

    public ActivityPreMerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved, used only for the included title bar at local field id
        // 0.
        super(bindingComponent, root, 1);
        // After this call, index 0 holds the root view, index 1 the include's binding and indices
        // 2 to 33 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.kay1 = (TextView) bindings[3];
        this.kay3 = (TextView) bindings[11];
        this.key2 = (TextView) bindings[7];
        this.key4 = (TextView) bindings[15];
        this.key5 = (TextView) bindings[19];
        this.key6 = (TextView) bindings[23];
        this.key7 = (TextView) bindings[27];
        this.key8 = (TextView) bindings[31];
        this.layPre1 = (PercentLinearLayout) bindings[2];
        this.layPre2 = (PercentLinearLayout) bindings[6];
        this.layPre3 = (PercentLinearLayout) bindings[10];
        this.layPre4 = (PercentLinearLayout) bindings[14];
        this.layPre5 = (PercentLinearLayout) bindings[18];
        this.layPre6 = (PercentLinearLayout) bindings[22];
        this.layPre7 = (PercentLinearLayout) bindings[26];
        this.layPre8 = (PercentLinearLayout) bindings[30];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's tag served only to locate it while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // The title bar binding becomes a child of this one, so rebinding this binding also
        // reaches it.
        setContainedBinding(this.titleBar);
        this.value1 = (TextView) bindings[4];
        this.value2 = (TextView) bindings[8];
        this.value3 = (TextView) bindings[12];
        this.value4 = (TextView) bindings[16];
        this.value5 = (TextView) bindings[20];
        this.value6 = (TextView) bindings[24];
        this.value7 = (TextView) bindings[28];
        this.value8 = (TextView) bindings[32];
        this.view1 = (View) bindings[5];
        this.view2 = (View) bindings[9];
        this.view3 = (View) bindings[13];
        this.view4 = (View) bindings[17];
        this.view5 = (View) bindings[21];
        this.view6 = (View) bindings[25];
        this.view7 = (View) bindings[29];
        this.view8 = (View) bindings[33];
        setRootTag(root);
        // The first pass is scheduled right away, so the included title bar gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so a pending 0x1 from the child is
                // dropped because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock, so the child's own invalidation does not run while this monitor
        // is held.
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
        // Work pending in the child keeps this binding pending even when its own mask is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is refused because this layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; every other id returns false without
        // touching the mask.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    // Field id 0 from the child ORs in bit 0x1 under the lock and reports true, so
                    // a rebind is requested.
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
            // Taking the mask and zeroing it together means a flag raised during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout's own views get no values; the pass only flushes the child binding.
        executeBindingsOn(titleBar);
    }
    public static ActivityPreMerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreMerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPreMerInfoBinding)DataBindingUtil.<ActivityPreMerInfoBinding>inflate(inflater, R.layout.activity_pre_mer_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPreMerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreMerInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the root through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_pre_mer_info, null, false), bindingComponent);
    }
    public static ActivityPreMerInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreMerInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a null or foreign tag throws RuntimeException
        // naming the tag that was found.
        if (!"layout/activity_pre_mer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreMerInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
