/*
 * Lists earnings by day, showing each day and its amount. A tap passes the row's day and trade id
 * to the host through the SetChoseDetails callback.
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
import com.cn.prinelia.databinding.TranItemBinding;

import java.util.List;

public class TrantAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<HisEarningResponse.BodyBean.DataBean> moreList;

    private SetChoseDetails setChoseDetails;


    public TrantAdapter(Context context, List<HisEarningResponse.BodyBean.DataBean> moreList, SetChoseDetails setChoseDetails) {
        this.context = context;
        this.moreList = moreList;
        this.setChoseDetails = setChoseDetails;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TranItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tran_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        TranItemBinding binding = (TranItemBinding) holder.binding;
        // Day and amount are set directly on the views rather than through a binding variable, so
        // both are rewritten on every bind and recycled rows show the new values.
        binding.tranDate.setText(moreList.get(position).getDay());
        binding.tranMoney.setText(moreList.get(position).getAmt());

        // The listener is replaced on each bind, so a recycled row reports its new entry and not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoseDetails.onclick(moreList.get(position).getDay(), moreList.get(position).getTrade_id());
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }


    /**
     * Implemented by the host; it receives the tapped entry's day and trade_id strings, in that
     * order.
     */
    public interface SetChoseDetails {
        void onclick(String day, String trade_id);
    }

}
