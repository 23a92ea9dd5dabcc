/*
 * Shows lecture categories as a row of tabs, one of which is marked as chosen through each item's
 * isChose field. Tapping a tab rewrites that field across the whole list, redraws every tab and
 * then reports the tapped position to the host. The selection therefore lives in the data items
 * rather than in the adapter.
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
import com.cn.prinelia.api.bean.response.LectureHallReponse;
import com.cn.prinelia.databinding.TextHellTypeItmBinding;

import java.util.List;

public class HellTypeAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<LectureHallReponse.BodyBean.DataBean.SmallListBean> moreList;
    private Context context;
    private SetOnClick setOnClick;

    public interface SetOnClick {
        void onClick(int position);

    }

    public HellTypeAdapter(Context context, List<LectureHallReponse.BodyBean.DataBean.SmallListBean> moreList,SetOnClick setOnClick) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick=setOnClick;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextHellTypeItmBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.text_hell_type_itm, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder,final int position) {
        TextHellTypeItmBinding binding = (TextHellTypeItmBinding) holder.binding;
        binding.hellTypeTv.setText(moreList.get(position).getSmall_menu_name());

        // A tab is highlighted only when isChose is the exact string "1", which gives black text
        // and a visible indicator. Otherwise the text is gray and the indicator is INVISIBLE,
        // which keeps its space so the tab's size does not change.
        if (moreList.get(position).getIsChose().equals("1")) {
            binding.hellTypeTv.setTextColor(context.getResources().getColor(R.color.black));
            binding.viewHell.setVisibility(View.VISIBLE);

        } else {
            binding.hellTypeTv.setTextColor(context.getResources().getColor(R.color.gray));
            binding.viewHell.setVisibility(View.INVISIBLE);
        }
        binding.hellTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item whose menu id matches the tapped one is set to "1" and all others to
                // "0", so only matching tabs stay chosen.
                for (int i = 0; i < moreList.size(); i++) {
                    if (moreList.get(i).getSmall_menu_id() == moreList.get(position).getSmall_menu_id()) {
                        moreList.get(i).setIsChose("1");

                    } else {
                        moreList.get(i).setIsChose("0");

                    }
                }
                // The full redraw comes after the flags change, so each tab re-reads its state.
                // The callback runs last, so a host that reads the list sees the new choice.
                notifyDataSetChanged();
                setOnClick.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
