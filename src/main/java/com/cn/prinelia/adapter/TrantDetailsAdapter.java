/*
 * Lists transaction details. Each row's fields come from the data-binding variable tran, and
 * type() adds the trade type label separately by translating the entry's trade_type code.
 */
package com.cn.prinelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.TranDetailsResponse;
import com.cn.prinelia.databinding.TranDetailsItemBinding;

import java.util.List;

public class TrantDetailsAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<TranDetailsResponse.BodyBean.DataBean> moreList;

    public TrantDetailsAdapter(Context context, List<TranDetailsResponse.BodyBean.DataBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TranDetailsItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tran_details_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        TranDetailsItemBinding binding = (TranDetailsItemBinding) holder.binding;
        binding.setTran(moreList.get(position));


        // The label is set on every bind, so a recycled row never keeps the previous entry's type.
        binding.tranType.setText(type(moreList.get(position).getTrade_type()));

        // Flushes the tran binding at once so the row is laid out with its values in place.
        binding.executePendingBindings();
    }

    /**
     * Maps codes "100" to "105" to labels for card swipe, Alipay, WeChat Pay, flash-pay
     * transaction, T+1 settlement and quick payment. Any other code yields an empty label. A null
     * code throws NullPointerException, as any switch on a null String does.
     */
    private String type(String trade_type) {
        String type = "";
        switch (trade_type) {
            case "100":
                type = "刷卡";
                break;
            case "101":
                type = "支付宝支付";
                break;
            case "102":
                type = "微信支付";
                break;
            case "103":
                type = "闪付交易";
                break;
            case "104":
                type = "T+1结算";
                break;
            case "105":
                type = "快捷支付";
                break;
        }

        return type;
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
