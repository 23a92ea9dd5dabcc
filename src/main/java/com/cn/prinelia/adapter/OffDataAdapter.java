/*
 * Lists bank account entries, checking the one flagged as default, and lets the user pick a new
 * default or copy an entry's details. A tap rewrites the is_default flag on every entry in the
 * shared list. It then redraws all rows so the check marks follow the flags, and reports the
 * chosen id to the ChoseBank callback given by the host. A long tap puts the entry's Chinese name,
 * card number and card name on the system clipboard.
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
import com.cn.prinelia.api.bean.response.TransRersponse;
import com.cn.prinelia.databinding.OffItemBinding;

import java.util.List;

public class OffDataAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;

    private List<TransRersponse.BodyBean.DataBean> moreList;
    /**
     * Host-supplied listener that receives the id of the entry the user tapped.
     */
    private ChoseBank choseBank;

    public OffDataAdapter(Context context, List<TransRersponse.BodyBean.DataBean> moreList, ChoseBank choseBank) {
        this.context = context;
        this.moreList = moreList;
        this.choseBank = choseBank;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OffItemBinding textLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.off_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        OffItemBinding binding = (OffItemBinding) holder.binding;
        binding.setData(moreList.get(position));
        // The check state is set in both directions because a recycled row may still show the
        // previous entry's state.
        if (moreList.get(position).getIs_default()==1){
            binding.offChose.setChecked(true);
        }else {
            binding.offChose.setChecked(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is by id, not index. With ids [5, 7, 9] and row 1 tapped, the flags
                // become [0, 1, 0] and Chose(7) follows. Entries sharing an id all become default.
                for (int i = 0; i < moreList.size(); i++) {
                    if (moreList.get(i).getId() == moreList.get(position).getId()) {
                        moreList.get(i).setIs_default(1);
                    } else {
                        moreList.get(i).setIs_default(0);
                    }
                }
                // A full refresh is needed because the row that was checked before may be anywhere
                // in the list.
                notifyDataSetChanged();
                choseBank.Chose(moreList.get(position).getId());
                
            }
        });
        
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The copied text is the three fields joined by newlines. Returning true consumes
                // the long press, so no tap selection follows it.
                ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label",  moreList.get(position).getName_ch()+"\n"+ moreList.get(position).getBank_card_no()+"\n"+ moreList.get(position).getBank_card_name());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                return true;
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    public interface ChoseBank {
        void Chose(int id);
    }
}
