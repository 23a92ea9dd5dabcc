/*
 * Collects the arguments of a VLayoutAdapter through chained setters and hands them to its
 * constructor in one call.
 */
package com.cn.prinelia.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.cn.prinelia.adapter.VLayoutAdapter;

/**
 * Builds the VLayoutAdapter blocks the vlayout fragments add to their DelegateAdapter.
 */
public class VLayoutHelper {

    /**
     * Callback handed to each adapter to fill a BannerViewHolder for a given position.
     */
    public interface OnBindView {
        void bindView(VLayoutAdapter.BannerViewHolder itemView, int position);
    }

    /**
     * Each setter stores one value and returns the builder, so calls can be chained in any order.
     * Any field left unset reaches the adapter as 0 or null.
     */
    public static class Builder {
        private Context context;
        private int count;
        private LayoutHelper layoutHelper;
        private int viewType;
        private int res;
        private ViewGroup.LayoutParams params;
        private OnBindView onBindView;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setLayoutHelper(LayoutHelper layoutHelper) {
            this.layoutHelper = layoutHelper;
            return this;
        }

        public Builder setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setRes(int res) {
            this.res = res;
            return this;
        }

        public Builder setParams(ViewGroup.LayoutParams params) {
            this.params = params;
            return this;
        }

        public Builder setOnBindView(OnBindView onBindView) {
            this.onBindView = onBindView;
            return this;
        }

        public VLayoutAdapter creatAdapter() {
            // Fields are read at call time, so one builder can create several adapters, each
            // carrying the values set so far.
            return new VLayoutAdapter(context, layoutHelper, count, viewType, res, params, onBindView);
        }
    }
}
