/*
 * Shows a two-column grid of goods for the stored merchant, filtered by the type passed as the
 * first argument, and opens an order-details screen when an item is tapped. The first time the
 * fragment becomes visible it requests page 1. Each successful response is added to moreList, the
 * grid's count is reset to its size, and the page counter advances. A non-"00" code at either
 * level shows the returned message, and an empty refresh leaves an empty grid.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.OrderDetailsActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.databinding.PosGoodItemBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * pos
 */
public class PosGoodFragment extends BaseVlayoutFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is sent as sp_type with every request.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Items from all loaded pages; the grid reads it by position, so adaptertype's count must
     * match its size.
     */
    private List<GoodDataRersponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    private VLayoutAdapter adaptertype;
    private boolean isFirst = true;

    public PosGoodFragment() {
        // Required empty public constructor
    }

    public static PosGoodFragment newInstance(String param1, String param2) {
        PosGoodFragment fragment = new PosGoodFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once, the first time the fragment is reported visible, after a 100 ms delay
        // posted on a Handler for the calling thread.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullData(1);
                }
            }, 100);
        }

    }

    @Override
    public boolean pullData(int mode) {
        // mode 1 refreshes from the first page, mode 0 loads the next page
        if (mode == 1) {
            page = 1;
        }
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("sp_type", mParam1);
        data.put("pageSize", "10");
        data.put("pageNum", "" + page);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().goodList(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                GoodDataRersponse goodDataRersponse = (GoodDataRersponse) baseResponse;
                if (goodDataRersponse.getResponse_code().equals("00")) {
                    if (goodDataRersponse.getBody().getResp_code().equals("00")) {
                        switch (mode) {
                            case 1:
                                // Reset again so the increment after the switch leaves page at 2
                                // for the next load-more request.
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }
                                // This branch has no empty-state handling: a refresh with no items
                                // leaves the grid with zero cells, and loading is not changed.
                                moreList.addAll(goodDataRersponse.getBody().getData().getSecordList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                            case 0:
                                // An empty next page calls loadOver, yet page is still incremented
                                // and loading cleared below.
                                if (goodDataRersponse.getBody().getData().getSecordList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(goodDataRersponse.getBody().getData().getSecordList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;

                                break;
                        }
                        // Reached only when both codes are "00"; on either error page stays
                        // unchanged and a message is shown instead.
                        page++;
                    } else {
                        showTips(goodDataRersponse.getBody().getResp_message());
                    }
                } else {

                    showTips(goodDataRersponse.getMessage());
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // Two columns; with auto-expand off, a lone item in the last row keeps single-column width
        // instead of stretching across the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        adaptertype = new VLayoutHelper.Builder().setContext(getContext()).
                setCount(moreList.size()).setLayoutHelper(gridLayoutHelper).
                setViewType(2).setRes(R.layout.pos_good_item).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        PosGoodItemBinding posGoodItemBinding = (PosGoodItemBinding) itemView.getDataBinding();
                        // The item's browse image URL is passed to the image view as a string, and
                        // the price is shown after a yuan sign.
                        posGoodItemBinding.goodSim.setImageURI(moreList.get(position).getSp_browse_image_url());
                        posGoodItemBinding.goodPrice.setText("￥" + moreList.get(position).getSp_amt());
                        posGoodItemBinding.goodTip.setText(moreList.get(position).getSp_title());
                        // The listener is replaced on every bind, so a recycled cell opens the
                        // item it currently shows, not the one it was first bound to.
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row bean is passed as a Serializable extra, so the bean
                                // class has to implement Serializable.
                                startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("bean", moreList.get(position)));
                            }
                        });
                    }
                }).creatAdapter();
        // The grid section is attached once here; later pages only change its count.
        adapter.addAdapter(adaptertype);
    }

}
