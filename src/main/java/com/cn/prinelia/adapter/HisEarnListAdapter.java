/*
 * Lists monthly earnings summaries as expandable rows, with at most one row open at a time. The
 * open state is stored in each item's isChose field. A tap marks the tapped item "1" and every
 * other item "0", then redraws the whole list so each row shows or hides its detail panel and
 * arrow icon.
 */
package com.cn.prinelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.HisEarningResponse;
import com.cn.prinelia.databinding.HisEarningsItemBinding;

import java.util.List;

public class HisEarnListAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<HisEarningResponse.BodyBean.DataBean> moreList;
    private Context context;

    public HisEarnListAdapter(Context context, List<HisEarningResponse.BodyBean.DataBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HisEarningsItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.his_earnings_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {

        HisEarningsItemBinding binding = (HisEarningsItemBinding) holder.binding;

        // A row is open only when isChose is "1". Both branches set the visibility and the icon
        // because views are recycled.
        if (moreList.get(position).getIsChose().equals("1")) {
            binding.layoutPm.setVisibility(View.VISIBLE);
            binding.imgType.setImageResource(R.mipmap.enter_up);

        } else {
            binding.layoutPm.setVisibility(View.GONE);
            binding.imgType.setImageResource(R.mipmap.enter_down);
        }

        // Labels are built in code here instead of through the layout, from the month code and the
        // two amounts.
        binding.earnTime.setText(getTimes(moreList.get(position).getMonth()) + "收益");
        binding.earnPrice.setText("交易额：" + moreList.get(position).getTradeAmt() + "元");
        binding.earnMoney.setText("收益：" + moreList.get(position).getFenrunAmt() + "元");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < moreList.size(); i++) {
                    // Tapping the row that is already open sets it to "1" again, so a tap opens a
                    // row but never closes one.
                    if (position==i){
                        moreList.get(position).setIsChose("1");
                    }else {
                        moreList.get(i).setIsChose("0");
                    }

                }

                notifyDataSetChanged();

            }
        });

        binding.executePendingBindings();
    }

    /**
     * Turns a code made of a four-digit year followed by month digits into year and month labels.
     * Parsing the month drops a leading zero, so "07" becomes 7. The input needs at least five
     * characters with a numeric tail, otherwise substring or parseInt throws.
     */
    private String getTimes(String time) {
        String year = time.substring(0, 4);
        String month = time.substring(4, time.length());
        String y = year + "年";
        String m = Integer.parseInt(month) + "月";

        return y + m;
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
