/*
 * Loads a paged list of merchant records of one type, the first time the fragment becomes visible,
 * and shows them in a VLayout list. setVLayout builds two sub-adapters: an empty-state placeholder
 * and the record rows. pullData requests pages of ten. On a refresh it swaps which sub-adapter is
 * attached; on load-more it appends. moreList is shared between the response callback and the row
 * bind callbacks, and adaptertype's count is kept equal to its size. page, loading, adapter,
 * windowManager and loadOver are inherited from BaseVlayoutFragment.
 */
package com.cn.prinelia.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.MerRegisterDetailsActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.MerRegisterReponse;
import com.cn.prinelia.databinding.AllyDataItemBinding;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CheckTenFragment extends BaseVlayoutFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is sent as the request "type" and picks each row's second line: "1" shows the last
     * card time, "2" shows the trade total.
     */
    private String mParam1, mParam2;

    /**
     * Rows read this list by position, so setMCount must follow every change to it.
     */
    private List<MerRegisterReponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    private VLayoutAdapter adapterNull, adaptertype;
    /**
     * Makes the first load run only once per instance.
     */
    private boolean isFirst = true;

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CheckTenFragment.
     */
    public static CheckTenFragment newInstance(String param1, String param2) {
        // Parameters travel in the arguments bundle, which Android restores when it recreates the
        // fragment.
        CheckTenFragment fragment = new CheckTenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call loads; later visibility changes do nothing, and refreshes
        // must call pullData directly.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            // Defers the first load by 100 ms on the calling thread's looper instead of running it
            // inside the visibility callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullData(1);
                }
            }, 100);

        }
    }

    @Override
    public boolean pullData(final int mode) {
        // mode 1 reloads from the first page, mode 0 appends the next page
        if (mode == 1) {
            // Reset before building the request, so a refresh always sends pageNum "1".
            page = 1;
        }

        final Map<String, String> data = new HashMap<>();
        // merchant_no comes from preferences and falls back to an empty string.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("pageSize", "10");
        // For example, after a successful refresh page is 2, so the next load-more sends pageNum
        // "2".
        data.put("pageNum", "" + page);
        data.put("type", mParam1);
        // The parameter map passes through TokenEncryTools.commonData before maintainMer. The
        // callback gets the base response type and casts it.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi()
                .maintainMer(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                MerRegisterReponse merRegisterReponse = (MerRegisterReponse) baseResponse;
                // A non-"00" outer code ends the callback without a tip; only a non-"00" body code
                // shows its message.
                if (merRegisterReponse.getResponse_code().equals("00")) {
                    if (merRegisterReponse.getBody().getResp_code().equals("00")) {
                        switch (mode) {
                            case 1:
                                // Set again here, so the increment below leaves page at 2 after
                                // any refresh.
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }
                                // Both sub-adapters are removed before one is added back, so
                                // repeated refreshes never attach either twice. An empty first
                                // page shows the placeholder and sets loading to true.
                                if (merRegisterReponse.getBody().getData().getSecordList().size() <= 0) {
                                    adapter.removeAdapter(adapterNull);
                                    adapter.removeAdapter(adaptertype);
                                    adapter.addAdapter(adapterNull);
                                    loading = true;
                                } else {
                                    adapter.removeAdapter(adaptertype);
                                    adapter.removeAdapter(adapterNull);
                                    adapter.addAdapter(adaptertype);
                                    loading = false;
                                }
                                // moreList was cleared above, so after this it holds exactly this
                                // page.
                                moreList.addAll(merRegisterReponse.getBody().getData().getSecordList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                            case 0:
                                // An empty page calls loadOver; page still advances below and
                                // loading is still cleared.
                                if (merRegisterReponse.getBody().getData().getSecordList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(merRegisterReponse.getBody().getData().getSecordList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;
                                break;
                        }
                        // Runs after both modes whenever the body code is "00".
                        page++;
                    } else {
                        showTips(merRegisterReponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
        // Returns true at once, before the response arrives.
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();
        // Placeholder adapter with a single row of view type 2, showing the empty-data image.
        adapterNull = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).setViewType(2).setRes(R.layout.data_null_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        DataNullItemBinding dataNullItemBinding = (DataNullItemBinding) itemView.getDataBinding();
                        dataNullItemBinding.nullImg.setImageResource(R.mipmap.pic_data_null);
                    }
                }).creatAdapter();
        // Row height is one sixth of the display height; for example, a 1920 px tall display gives
        // 320 px rows. The count starts at moreList's current size.
        adaptertype = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).
                setLayoutHelper(new LinearLayoutHelper()).setViewType(3).setRes(R.layout.ally_data_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 6))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, final int position) {
                        final AllyDataItemBinding allyDataItemBinding = (AllyDataItemBinding) itemView.getDataBinding();
                        // Contact name, two spaces, then the phone as returned by
                        // Constants.replacePhone.
                        allyDataItemBinding.allyName.setText(moreList.get(position).getContacts() + "  " + Constants.replacePhone(moreList.get(position).getPhone()));
                        if (mParam1.equals("1")) {
                            // A null or empty last card time shows "无".
                            if (TextUtils.isEmpty(moreList.get(position).getTrade_last_time())) {
                                allyDataItemBinding.allyTime.setText("最近刷卡时间：无");
                            } else {
                                allyDataItemBinding.allyTime.setText("最近刷卡时间：" + moreList.get(position).getTrade_last_time());
                            }
                        } else if (mParam1.equals("2")) {
                            allyDataItemBinding.allyTime.setText("交易总额：" + moreList.get(position).getTrade_amt());
                        }
                        // Both click listeners capture the bind-time position and read moreList
                        // when clicked.
                        allyDataItemBinding.callPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirmation shows the full phone number. Only the "呼叫"
                                // button dials, through Constants.cllPhone, while "取消" has no
                                // listener and just closes the dialog.
                                new AlertDialog.Builder(getContext()).setCancelable(true).setTitle("是否拨打电话").setIcon(R.mipmap.icon)
                                        .setMessage(moreList.get(position).getPhone()).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Constants.cllPhone(getContext(), moreList.get(position).getPhone());
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", null).create().show();
                            }
                        });
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the details screen with the row's register_no as an extra.
                                startActivity(new Intent(getContext(), MerRegisterDetailsActivity.class).
                                        putExtra("register_no", moreList.get(position).getRegister_no()));
                            }
                        });
                    }
                }).creatAdapter();

        // Only the row adapter is attached at first; pullData swaps in the placeholder when a
        // refresh comes back empty.
        adapter.addAdapter(adaptertype);
    }
}
