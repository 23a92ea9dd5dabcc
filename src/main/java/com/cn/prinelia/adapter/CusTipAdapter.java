/*
 * Renders a chat-style list of tips in which each item appears in either a left or a right layout,
 * chosen by its isLeft flag. Every bind also loads the avatar from the URL stored in preferences
 * under "head_url", but only when that key exists.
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
import com.cn.prinelia.api.bean.response.AllAsnwerRersponse;
import com.cn.prinelia.databinding.CustomTipItemBinding;
import com.cn.prinelia.token.PrefUtils;

import java.util.List;

public class CusTipAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<AllAsnwerRersponse> moreList;
    private Context context;

    public interface SetOnClick {
        void onClick(String txt, String send);
    }

    public CusTipAdapter(Context context, List<AllAsnwerRersponse> moreList) {
        this.context = context;
        this.moreList = moreList;


    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomTipItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.custom_tip_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {

        CustomTipItemBinding binding = (CustomTipItemBinding) holder.binding;
        // Both layouts get their visibility set on every bind, because a recycled row may still
        // show the side its previous item used. Only the visible side's text view receives the
        // tip.
        if (moreList.get(position).isLeft()) {
            binding.layLeft.setVisibility(View.VISIBLE);
            binding.layRight.setVisibility(View.GONE);
            binding.cusTip1.setText(moreList.get(position).getTip());
        } else {

            binding.layLeft.setVisibility(View.GONE);
            binding.layRight.setVisibility(View.VISIBLE);
            binding.cusTip2.setText(moreList.get(position).getTip());
        }
        // The avatar is set only when the key is stored; without it, the image view keeps its
        // current image.
        if (PrefUtils.contains("head_url")) {
            binding.userCutSim.setImageURI((String) PrefUtils.get("head_url", ""));
        }


        // Flushes the binding now so the row has its final content before it is measured.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
