/*
 * Binds each question entry to a row. On a tap it hands the entry's id and question text to the
 * SetOnClick callback supplied by the host. The adapter itself keeps no selection state.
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
import com.cn.prinelia.api.bean.response.QuTipRersponse;
import com.cn.prinelia.databinding.CustomQuItemBinding;

import java.util.List;

/**
 * 常见问题
 */
public class QuTipAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<QuTipRersponse.BodyBean.DataBean> moreList;

    /**
     * Host-supplied listener; it must be non-null, since every tap calls it directly.
     */
    private SetOnClick setOnClick;

    public QuTipAdapter(Context context, List<QuTipRersponse.BodyBean.DataBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomQuItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_qu_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        CustomQuItemBinding binding = (CustomQuItemBinding) holder.binding;
        binding.setData(moreList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and question are read from the list when the tap happens, so the callback
                // sees any changes made to the entries after binding.
                setOnClick.onClick(moreList.get(position).getId(), moreList.get(position).getAsk());
            }
        });
        // Forces the data-binding values into the views at once, so a recycled row does not show
        // the previous question while waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    public interface SetOnClick {
        void onClick(String id, String tip);
    }
}
