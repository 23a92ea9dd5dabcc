/*
 * Shows a list of hot activity images inside the vlayout list it inherits from
 * BaseVlayoutFragment, and each image opens its H5 page in WebViewActivity when tapped. setVLayout
 * builds one linear-layout sub-adapter over moreList and adds it to the inherited adapter. init
 * then calls pullData, whose network callback replaces moreList with the server data, updates the
 * adapter's count and refreshes it. The adapter stores only a count, so moreList and that count
 * must always be changed together.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.HotTipRersponse;
import com.cn.prinelia.databinding.HotItemBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 首页活动
 */
public class IndexHotFragment extends BaseVlayoutFragment {

    public static final String FLAG = "热门活动";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    //热门活动item
    private VLayoutAdapter adaptertype;
    /**
     * Backing data for adaptertype. bindView and the click handler read items from it by position,
     * so its size must match the count set on the adapter.
     */
    private List<HotTipRersponse.BodyBean.DataBean> moreList = new ArrayList<>();

    public IndexHotFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment IndexHotFragment.
     */
    public static IndexHotFragment newInstance(String param1, String param2) {
        // Arguments go through the Bundle so that both strings are still present when the system
        // recreates the fragment through the empty constructor.
        IndexHotFragment fragment = new IndexHotFragment();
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
    public boolean pullData(int mode) {
        // Mode 1 resets the inherited page counter to 1, and any other mode, including the 0 that
        // init passes, leaves it unchanged. The map built here has no page entry.
        if (mode == 1){
            page = 1;
        }
        Map<String, String> data = new HashMap<>();
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().hot(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse response) {
                        HotTipRersponse hotTipRersponse = (HotTipRersponse) response;
                        // The list is replaced only when both the outer response_code and the
                        // body's resp_code are "00". Any other code leaves the current list and
                        // display as they were.
                        if (hotTipRersponse.getResponse_code().equals("00")){
                            if (hotTipRersponse.getBody().getResp_code().equals("00")){
                                // Clearing before addAll makes each successful response replace
                                // the list instead of appending to it.
                                if (moreList.size() > 0){
                                    moreList.clear();
                                }
                                moreList.addAll(hotTipRersponse.getBody().getData());
                                // The adapter reports its item count from this value, not from
                                // moreList, so it must be updated before the refresh. For example,
                                // 5 items received gives a count of 5.
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();

                            }
                        }
                        return null;
                    }
                });
        // Returns true as soon as the request is queued, before any response arrives.
        return true;
    }

    @Override
    public void setVLayout() {
        // The inherited setVLayout runs first, before adapter.addAdapter below uses the inherited
        // adapter.
        super.setVLayout();

        //热门活动
        adaptertype = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2)
                .setRes(R.layout.hot_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 6))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        // The cast depends on setRes(R.layout.hot_item) above, which is the layout
                        // the holder's binding comes from.
                        HotItemBinding hotItemBinding = (HotItemBinding) itemView.getDataBinding();
                        hotItemBinding.img.setImageURI(moreList.get(position).getActivity_image_url());

                        // The listener is set again on every bind, so a recycled row opens the URL
                        // of the item it currently shows.
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(), WebViewActivity.class).
                                        putExtra("url",moreList.get(position).getActivity_h5_url()));
                            }
                        });
                    }
                }).creatAdapter();

        // Adds this section to the inherited list. Each row is full width and one sixth of the
        // default display height, for example 300 px on a 1800 px tall display.
        adapter.addAdapter(adaptertype);

    }

    @Override
    public void init() {
        super.init();

        // Loads once with mode 0, so the page counter is not reset here.
        pullData(0);
    }
}
