/*
 * Shows lecture entries as rows with an image and a title, each one sixth of the display height,
 * and opens WebViewActivity for the tapped entry. The entry's title and page URL travel as the
 * "name" and "url" extras.
 */
package com.cn.prinelia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.api.bean.response.LectureHallReponse;
import com.cn.prinelia.databinding.HelloDataItemBinding;

import java.util.List;

public class HellDataAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    /**
     * Entries in display order; the tapped position indexes this list directly when building the
     * intent.
     */
    private List<LectureHallReponse.BodyBean.DataBean.SmallListBean.DetailListBean> moreList;
    private Context context;
    private Activity activity;

    public HellDataAdapter(Context context, Activity activity, List<LectureHallReponse.BodyBean.DataBean.SmallListBean.DetailListBean> moreList) {
        this.context = context;
        this.moreList = moreList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HelloDataItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.hello_data_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {

        HelloDataItemBinding binding = (HelloDataItemBinding) holder.binding;

        binding.goodSim.setImageURI(moreList.get(position).getDetail_image_url());
        binding.goodTip.setText(moreList.get(position).getDetail_title());
        // Row height is the display height divided by six with integer division, so 1920 px gives
        // 320 px per row, and the width fills the parent. An Activity rather than a Context is
        // needed to reach the window manager.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 6));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the entry's detail URL, not its image URL, as the page.
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("name", moreList.get(position).getDetail_title()).putExtra("url", moreList.get(position).getDetail_h5_url()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
