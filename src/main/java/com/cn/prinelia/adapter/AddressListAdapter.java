/*
 * Shows a list of saved addresses, one data-bound row each, and passes row actions back to the
 * host through SetOnClick. Each row shows a selected or unselected icon based on the item's
 * default flag. Tapping that icon calls isMo, the delete button calls onClick with the item id,
 * and the row itself calls onItem; the edit button opens AddAdressActivity directly. The list is
 * kept as the same object the host passed in, so the host must call a notify method after changing
 * it.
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
import com.cn.prinelia.activity.AddAdressActivity;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse;
import com.cn.prinelia.databinding.AddressItemBinding;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    /**
     * Host callbacks for the row actions; it must not be null, since every click handler calls it
     * directly.
     */
    private SetOnClick setOnClick;

    private List<AddressDetailsResponse.BodyBean.DataBean> moreList;
    private Context context;
    private Activity activity;

    public AddressListAdapter(SetOnClick setOnClick, Context context, Activity activity, List<AddressDetailsResponse.BodyBean.DataBean> moreList) {
        this.context = context;
        this.moreList = moreList;
        this.activity = activity;
        this.setOnClick = setOnClick;

    }

    /**
     * Inflates address_item through data binding and stores the binding in the holder so
     * onBindViewHolder can reach the row's views.
     */
    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressItemBinding textLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.address_item, parent, false);
        return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder viewHolder, final int position) {
        AddressItemBinding binding = (AddressItemBinding) viewHolder.binding;

        binding.setData(moreList.get(position));
        // Only the exact string "1" marks the default address, and any other value shows the
        // unselected icon. Both branches set the image because a recycled row keeps its previous
        // one.
        if (moreList.get(position).getIs_default().equals("1")){
            binding.choseIs.setImageResource(R.mipmap.icon_list_select);
        }else {
            binding.choseIs.setImageResource(R.mipmap.icon_list_unselected);
        }

        binding.choseIs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick.isMo(position);
            }
        });
        binding.updateAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's bean goes as a Serializable extra. The "type" value "update" tells the
                // edit screen to prefill from "bean".
                context.startActivity(new Intent(context, AddAdressActivity.class).putExtra("type", "update").putExtra("bean", moreList.get(position)));
            }
        });
        binding.deteleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reports the item id rather than the position.
                setOnClick.onClick(moreList.get(position).getId());
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick.onItem(position);
            }
        });

        // Applies the new data now rather than on the next frame, so the row is measured with its
        // real content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    /**
     * Row callbacks: onClick gets the id of the address to delete, onItem gets the tapped row, and
     * isMo gets the row whose default icon was tapped.
     */
    public interface SetOnClick {
        void onClick(String id);

        void onItem(int position);

        void isMo(int position);
    }

}
