package com.cn.prinelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cn.prinelia.fragment.VLayoutHelper;

/**
 * One block of a vlayout list: count rows of the same data-binding layout, laid out by one
 * LayoutHelper; each row is filled by the OnBindView the fragment gives. Built by
 * VLayoutHelper.Builder.
 */
public class VLayoutAdapter extends DelegateAdapter.Adapter<VLayoutAdapter.BannerViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int count;
    private int viewType;
    private int res;
    private ViewGroup.LayoutParams params;
    private VLayoutHelper.OnBindView onBindView;

    /**
     * res is inflated for every row. Pass null params to keep the layout file's own size. With a
     * null onBindView, rows are shown as inflated.
     */
    public VLayoutAdapter(Context context, LayoutHelper layoutHelper, int count, int viewType, int res,
                          ViewGroup.LayoutParams params, VLayoutHelper.OnBindView onBindView) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.viewType = viewType;
        this.res = res;
        this.params = params;
        this.onBindView = onBindView;
    }

    /**
     * Sets the number of rows; the caller calls notifyDataSetChanged afterwards.
     */
    public void setMCount(int count) {
        this.count = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper every time; vlayout places this block's rows with it.
        return layoutHelper;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), res, parent, false);
        View root = binding.getRoot();
        // The configured size replaces the one the layout file gives its root.
        if (params != null) {
            // RecyclerView needs its own LayoutParams class on item views; the copy takes width
            // and height from params.
            root.setLayoutParams(new RecyclerView.LayoutParams(params));
        }
        return new BannerViewHolder(root, binding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        if (onBindView != null) {
            onBindView.bindView(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this block has one type. RecyclerView recycles holders by type, so blocks
        // with different layouts in one list need different viewType values.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * The holder keeps the row's binding so onBindView can set its variables.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding dataBinding;

        public BannerViewHolder(View itemView, ViewDataBinding dataBinding) {
            super(itemView);
            this.dataBinding = dataBinding;
        }

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }
    }
}
