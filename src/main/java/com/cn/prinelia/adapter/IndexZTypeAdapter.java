/*
 * Shows the other group of home-screen menu entries, the ZcListBean items, as tiles built from
 * index_type_item with an icon and a label. Each tile is one seventh of the display height, and a
 * tap passes the entry's menu code to the host through SetOnClick, leaving it to the host to
 * decide what happens.
 */
package com.cn.prinelia.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.HomeMenuResponse;
import com.cn.prinelia.databinding.IndexTypeItemBinding;

import java.util.List;

public class IndexZTypeAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private List<HomeMenuResponse.BodyBean.DataBean.ZcListBean> moreList;
    private Context context;
    private SetOnClick setOnClick;
    private Activity activity;

    public interface SetOnClick {
        void onClick(String menuCode);
    }

    public IndexZTypeAdapter(Context context, Activity activity, List<HomeMenuResponse.BodyBean.DataBean.ZcListBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;

    }


    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndexTypeItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.index_type_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        IndexTypeItemBinding binding = (IndexTypeItemBinding) holder.binding;

        // The icon comes from the entry's menu URL and the label from its menu name.
        binding.indexUsImg.setImageURI(moreList.get(position).getMenu_url());
        binding.indexNews.setText(moreList.get(position).getMenu_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives the menu code rather than the position, so a reordered list
                // still reports the right entry.
                setOnClick.onClick(moreList.get(position).getMenu_code());
            }
        });

        // Row height is the display height divided by seven, truncated, so 2340 px gives 334 px.
        // The width fills the parent, and the params are replaced on every bind.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 7));


    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
