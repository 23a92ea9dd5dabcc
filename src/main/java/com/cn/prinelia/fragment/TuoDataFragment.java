/*
 * Shows a two-column grid of business menu entries fetched from the server, and opens the screen
 * each entry points to. init triggers pullData. Its callback replaces moreList with the response
 * data and gives adaptertype the new count. setVLayout builds that adapter and its binder, which
 * reads moreList by position to set each item's icon, label and click target. moreList is the one
 * list shared by the request callback and the binder, so both must keep using the same instance.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.FacePosActivity;
import com.cn.prinelia.activity.ShareQRCodeActivity;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TuoZhanRersponse;
import com.cn.prinelia.databinding.TuoDataItemBinding;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 拓展业务页面
 */
public class TuoDataFragment extends BaseVlayoutFragment {


    public static final String FLAG = "拓展业务";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    /**
     * Created in setVLayout. The pullData callback dereferences it, so setVLayout has to run
     * before any response is handled.
     */
    private VLayoutAdapter adaptertype;


    /**
     * Backing list for the grid; after each successful load the adapter count is set to its size.
     */
    private List<TuoZhanRersponse.BodyBean.DataBean> moreList = new ArrayList<>();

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

        // Mode 1 resets paging to the first page; init passes 0, which leaves page unchanged.
        if (mode == 1)
            page = 1;

        // An empty parameter map, so only the common fields that commonData adds are sent.
        Map<String, String> data = new HashMap<>();
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().busines(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TuoZhanRersponse tuoZhanRersponse = (TuoZhanRersponse) baseResponse;
                // Success needs "00" at both levels, the outer response_code and the body's
                // resp_code; a failure at either level shows that level's own message.
                if (tuoZhanRersponse.getResponse_code().equals("00")) {
                    if (tuoZhanRersponse.getBody().getResp_code().equals("00")) {
                        // The list is cleared and refilled rather than appended to, so each
                        // successful load replaces the whole grid.
                        if (moreList.size() > 0)
                            moreList.clear();

                        moreList.addAll(tuoZhanRersponse.getBody().getData());
                        adaptertype.setMCount(moreList.size());
                        adaptertype.notifyDataSetChanged();

                    } else {
                        showTips(tuoZhanRersponse.getBody().getResp_message());
                    }
                } else {
                    showTips(tuoZhanRersponse.getMessage());
                }
                return null;
            }
        });

        // Returns true whatever the outcome; results are reported only through the callback.
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();

        // Two columns, with auto-expand off, so an odd last item keeps its half width instead of
        // stretching across the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);

        // The count starts at the current list size, which is zero until a load has finished;
        // pullData later updates it with setMCount. Each item is one sixth of the display height,
        // e.g. 320 px on a 1920 px tall display.
        adaptertype = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(gridLayoutHelper)
                .setViewType(2)
                .setRes(R.layout.tuo_data_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 6))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, final int position) {
                        TuoDataItemBinding itemBinding = (TuoDataItemBinding) itemView.getDataBinding();

                        // With no remote icon URL, a bundled placeholder is chosen by menu code
                        // for the two native entries; any other code without a URL gets no image
                        // set here.
                        if (TextUtils.isEmpty(moreList.get(position).getMenu_url())) {

                            if (moreList.get(position).getMenu_code().equals("face_to_face")) {
                                itemBinding.goodSim.getHierarchy().setPlaceholderImage(R.mipmap.icon_kt);
                            } else if (moreList.get(position).getMenu_code().equals("qrcode_share")) {
                                itemBinding.goodSim.getHierarchy().setPlaceholderImage(R.mipmap.icon_share);
                            }
                        } else
                            itemBinding.goodSim.setImageURI(moreList.get(position).getMenu_url());

                        itemBinding.goodTip.setText(moreList.get(position).getMenu_name());

                        // The listener reads moreList at click time through the captured position,
                        // so it follows the list as later loads refresh it.
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // face_to_face and qrcode_share open native screens. Every other
                                // code is handled only if hand_url matches Patterns.WEB_URL:
                                // hand_type "1" opens the in-app WebViewActivity, and any other
                                // type goes through Constants.startWeb.
                                if (moreList.get(position).getMenu_code().equals("face_to_face")) {
                                    TuoDataFragment.this.startActivity(new Intent(getContext(), FacePosActivity.class));
                                } else if (moreList.get(position).getMenu_code().equals("qrcode_share")) {
                                    TuoDataFragment.this.startActivity(new Intent(getContext(), ShareQRCodeActivity.class)
                                            .putExtra("url", moreList.get(position).getHand_url()));
                                } else {
                                    if (Patterns.WEB_URL.matcher(moreList.get(position).getHand_url()).matches()) {

                                        if (moreList.get(position).getHand_type().equals("1"))
                                            startActivity(new Intent(getContext(), WebViewActivity.class)
                                                    .putExtra("url", moreList.get(position).getHand_url())
                                                    .putExtra("name", moreList.get(position).getMenu_name()));
                                        else Constants.startWeb(TuoDataFragment.this.getActivity(), moreList.get(position).getHand_url());
                                    }

                                }

                            }
                        });
                    }
                })
                .creatAdapter();


        adapter.addAdapter(adaptertype);
    }

    @Override
    public void init() {
        super.init();
        // Initial load with mode 0, so the page counter is not reset.
        pullData(0);
    }

    /**
     * Both strings travel in the arguments bundle and are read back in onCreate, so they are
     * restored when the fragment is re-created.
     */
    public static TuoDataFragment newInstance(String param1, String param2) {
        TuoDataFragment fragment = new TuoDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


}
