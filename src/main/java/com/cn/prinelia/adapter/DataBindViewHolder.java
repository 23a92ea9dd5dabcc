/*
 * Pairs a row view with its data binding so all these adapters can share one holder type.
 */
package com.cn.prinelia.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 数据绑定,这里使用了并与RecyclerViewHolder合并
 */
public class DataBindViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stored as the base binding type, and each adapter casts it to the binding class of the
     * layout it inflated, so the two must match.
     */
    public ViewDataBinding binding;

    public DataBindViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }

}
