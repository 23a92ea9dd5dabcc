/*
 * Shows earnings entries as data-bound rows. Each row's layout reads its fields from the bean
 * passed to setData, so the adapter only inflates the row, hands over the item and flushes the
 * binding.
 */
package com.cn.prinelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.EarningResponse;
import com.cn.prinelia.databinding.EarItemBinding;

import java.util.List;

public class EarningsItemAdapter  extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<EarningResponse.BodyBean.DataBean.ListBean> moreList;
    private Context context;

    public EarningsItemAdapter(Context context, List<EarningResponse.BodyBean.DataBean.ListBean> moreList){
        this.context=context;
        this.moreList=moreList;
    }
    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EarItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.ear_item, parent, false);
        return  new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        EarItemBinding binding = (EarItemBinding) holder.binding;

        // The layout expressions take every displayed value from this bean, so changing what a row
        // shows means changing ear_item, not this method.
        binding.setData(moreList.get(position));

        // Runs the pending bindings now, so the row has its content before RecyclerView measures
        // it rather than on the next frame.
        binding.executePendingBindings();
    }
    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
