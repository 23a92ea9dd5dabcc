/*
 * Lists feedback options as checkable rows and reports each check or uncheck to the host by item
 * id. The set of checked ids lives in the adapter, so a tick follows its item rather than the
 * recycled view. The host receives onClick when an id is added and onCanl when it is removed.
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
import com.cn.prinelia.api.bean.response.FeedRersponse;
import com.cn.prinelia.databinding.FeedOpinItemBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeedOpinAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<FeedRersponse.BodyBean.DataBean> moreList;
    private Context context;
    private SetOnClick setOnClick;
    /**
     * Ids of the rows that are currently ticked. They are kept here because a row view is reused
     * for other items as the list scrolls.
     */
    private Set<String> checkedIds = new HashSet<>();

    public interface SetOnClick {
        void onClick(String selId);
        void onCanl(String unSelId);
    }

    public FeedOpinAdapter(Context context, List<FeedRersponse.BodyBean.DataBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick = setOnClick;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FeedOpinItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.feed_opin_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {

        final FeedOpinItemBinding binding = (FeedOpinItemBinding) holder.binding;

        // Splits the text at its first colon and keeps the colon with the name, so "Speed:too
        // slow" gives "Speed:" and "too slow". With no colon, indexOf returns -1, so the name is
        // empty and the details hold the whole text.
        String name = moreList.get(position).getFeedback_context().substring(0, moreList.get(position).getFeedback_context().indexOf(":") + 1);
        String strDetails = moreList.get(position).getFeedback_context().substring(moreList.get(position).getFeedback_context().indexOf(":") + 1);
        binding.name.setText(name);
        binding.strDeta.setText(strDetails);
        // The checked state is kept per item id and set on every bind, so a recycled row shows
        // the tick of the item it now holds.
        binding.choseFeed.setChecked(checkedIds.contains(moreList.get(position).getId()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is read, flipped, copied into checkedIds and then reported,
                // so the set, the host and the screen stay in step.
                if (binding.choseFeed.isChecked()){
                    binding.choseFeed.setChecked(false);
                    checkedIds.remove(moreList.get(position).getId());
                    setOnClick.onCanl(moreList.get(position).getId());
                }else{
                    binding.choseFeed.setChecked(true);
                    checkedIds.add(moreList.get(position).getId());
                    setOnClick.onClick(moreList.get(position).getId());
                }

            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
