/*
 * Drives a text list in two modes chosen by the type given at construction. In mode 1 it acts as a
 * single-choice list: the chosen entry's name is coloured, and a tap moves the choice and reports
 * the position. In mode 2 it shows the order section, each entry's name and time, and reports
 * taps. A long tap copies the name. Any other type leaves the inflated rows unbound.
 */
package com.cn.prinelia.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.cn.prinelia.databinding.TextDialogItemBinding;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<TextItemBean> moreList;

    private SetOnClick setOnClick;
    /**
     * Mode switch, 1 or 2, set only in the constructor and so fixed for the adapter's lifetime.
     */
    private int type;

    public TextAdapter(Context context, List<TextItemBean> moreList, SetOnClick setOnClick, int type) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
        this.type = type;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextDialogItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_dialog_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        TextDialogItemBinding binding = (TextDialogItemBinding) holder.binding;
        if (type == 1) {
            binding.hellTypeTv.setText(moreList.get(position).getName());

            // isChose is 1 for the selected entry; the other branch resets the colour on recycled
            // rows.
            if (moreList.get(position).getIsChose() == 1) {
                binding.hellTypeTv.setTextColor(context.getResources().getColor(R.color.index_tex));
            } else {
                binding.hellTypeTv.setTextColor(context.getResources().getColor(R.color.black));
            }

            binding.hellTypeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is by index: with three entries and position 2 tapped, the flags
                    // become [0, 0, 1]. The whole list is redrawn so the old highlight clears, and
                    // then the host receives the position.
                    for (int i = 0; i < moreList.size(); i++) {
                        if (i == position) {
                            moreList.get(position).setIsChose(1);
                        } else {
                            moreList.get(i).setIsChose(0);
                        }
                    }
                    notifyDataSetChanged();


                    setOnClick.onClick(position);
                }
            });

        } else if (type == 2) {


            // Hides the viewHell section and shows the order section in its place; the click and
            // long-click target is still hellTypeTv.
            binding.viewHell.setVisibility(View.GONE);
            binding.viewOrders.setVisibility(View.VISIBLE);

            binding.hellTypeTv.setText(moreList.get(position).getName());

            binding.hellTypeTime.setText(moreList.get(position).getDataTime());

            binding.hellTypeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnClick.onClick(position);
                }
            });


            binding.hellTypeTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Copies only the entry's name, then confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    ClipData mClipData = ClipData.newPlainText("Label", moreList.get(position).getName());
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    public interface SetOnClick {
        void onClick(int position);
    }
}
