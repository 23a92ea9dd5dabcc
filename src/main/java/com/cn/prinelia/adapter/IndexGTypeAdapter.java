/*
 * Shows one group of home-screen menu entries as tiles with an icon and a label, each one seventh
 * of the display height, and hands the tapped entry's menu code to the host. The adapter does no
 * navigation itself; the SetOnClick implementation decides what a code opens.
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
import com.cn.prinelia.databinding.IndexGtypeItemBinding;

import java.util.List;

public class IndexGTypeAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private List<HomeMenuResponse.BodyBean.DataBean.GdListBean> moreList;
    private Context context;
    private SetOnClick setOnClick;
    private Activity activity;

    public interface SetOnClick {
        void onClick(String menuCode);
    }

    public IndexGTypeAdapter(Context context, Activity activity, List<HomeMenuResponse.BodyBean.DataBean.GdListBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }


    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndexGtypeItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.index_gtype_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        IndexGtypeItemBinding binding = (IndexGtypeItemBinding) holder.binding;

        // The icon is loaded from the entry's menu URL and the label comes from its menu name.
        binding.indexGImg.setImageURI(moreList.get(position).getMenu_url());
        binding.indexGNews.setText(moreList.get(position).getMenu_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the menu code leaves the adapter, so the host must map codes to actions.
                setOnClick.onClick(moreList.get(position).getMenu_code());
            }
        });

        // Height is the display height divided by seven with integer division, so 1920 px gives
        // 274 px. It is set on every bind and replaces the inflated row's layout params, and the
        // Activity is needed to reach the window manager.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 7));


    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
