/*
 * Shows logistics tracking entries in a RecyclerView, one row per entry, each row inflated through
 * data binding. Binding fills in the creation time and a status label taken from the entry's
 * process code. It then styles the row at position 0 differently from the rest, so the first entry
 * stands out from the rest of the timeline.
 */
package com.cn.prinelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.LogisticsRersponse;
import com.cn.prinelia.databinding.LogisticsItemBinding;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<LogisticsRersponse.BodyBean.DataBean.ListBean> moreList;

    public LogisticsAdapter(Context context, List<LogisticsRersponse.BodyBean.DataBean.ListBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the holder keeps
        // the binding so onBindViewHolder can reach the row's views without lookups.
        LogisticsItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.logistics_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        LogisticsItemBinding binding = (LogisticsItemBinding) holder.binding;
        binding.logTim.setText(moreList.get(position).getCreate_time());
        // Process codes 0 to 4 map in order to not shipped, shipped, picked up, in transit and
        // signed for.
        switch (moreList.get(position).getLogistics_process()){
            case 0:
                binding.logTip.setText("未发货");
                break;
            case 1:
                binding.logTip.setText("已发货");
                break;
            case 2:
                binding.logTip.setText("已揽件");
                break;
            case 3:
                binding.logTip.setText("运输中");
                break;
            case 4:
                binding.logTip.setText("已签收");
                break;
        }



        if (moreList.size()>0){
            // Rows are recycled, so both branches set the icon and both text colours. A view first
            // shown at position 0 and later rebound to a lower row gets the small icon and the
            // code_te colour back.
            if (position ==0){
                binding.logTim.setTextColor(context.getResources().getColor(R.color.black));
                binding.logTip.setTextColor(context.getResources().getColor(R.color.black));
                binding.logImg.setImageResource(R.mipmap.circle_big);
            }else {
                binding.logImg.setImageResource(R.mipmap.circle_small);
                binding.logTim.setTextColor(context.getResources().getColor(R.color.code_te));
                binding.logTip.setTextColor(context.getResources().getColor(R.color.code_te));
            }
        }

    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
