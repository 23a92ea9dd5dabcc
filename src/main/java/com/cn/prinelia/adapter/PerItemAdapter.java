/*
 * Lists performance entries by name through data binding, and tapping a row opens
 * PerformanceDetailsActivity for that entry. Every row shares the merchant number given at
 * construction and passes it along with each launch.
 */
package com.cn.prinelia.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.PerformanceDetailsActivity;
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.cn.prinelia.databinding.PreItemBinding;

import java.util.List;

public class PerItemAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<TextItemBean> moreList;

    /**
     * Merchant number sent as the "merchant_no" extra; it is set only in the constructor.
     */
    private String no;

    public PerItemAdapter(Context context, List<TextItemBean> moreList, String no) {
        this.context = context;
        this.moreList = moreList;
        this.no = no;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PreItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pre_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        PreItemBinding binding = (PreItemBinding) holder.binding;
        binding.setData(moreList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The entry's name goes in as the "time" extra, and "type" is always the string
                // "1" for launches from this list.
                context.startActivity(new Intent(context, PerformanceDetailsActivity.class)
                        .putExtra("time", moreList.get(position).getName())
                .putExtra("type", "1")
                .putExtra("merchant_no", no));
            }
        });

        // Applies the bound data now instead of on the next frame, so the row is measured with its
        // final text.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
