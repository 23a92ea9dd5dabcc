/*
 * Shows a paged list of account records for the merchant number stored in preferences. The first
 * argument string picks one of two endpoints and one of two row layouts. newInstance stores the
 * arguments, onCreate reads them back, and setVLayout builds a one-item placeholder section and a
 * row section. pullData(1) runs the first time the page becomes visible. Each successful response
 * fills moreList, which the row section's bind callback indexes by position, so the section's
 * count is reset to the list size after every change.
 */
package com.cn.prinelia.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.PayItemReponse;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.PayDetailsItemBinding;
import com.cn.prinelia.databinding.PayTxItemBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 交易明细
 */
public class PayItemFragment extends BaseVlayoutFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read back in onCreate; mParam1 equal to "1" selects the accountDetail endpoint and the
     * pay_details_item layout, and any other value selects accountTxDetail and pay_tx_item.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Rows accumulated across pages; row views read it directly by position, so its size must stay
     * in step with the count given to adaptertype.
     */
    private List<PayItemReponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    /**
     * One-item section that replaces the row section when a refresh returns no rows.
     */
    private VLayoutAdapter adapterNull;
    private VLayoutAdapter adaptertype;
    private boolean isFirst = true;

    public PayItemFragment() {
        // Required empty public constructor
    }


    public static PayItemFragment newInstance(String param1, String param2) {
        PayItemFragment fragment = new PayItemFragment();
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
        // Only the first visible transition triggers a load; later visibility changes keep the
        // list already loaded.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            // The Handler uses the calling thread's looper and runs pullData(1) about 100 ms later
            // rather than inline.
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
        // Parameters: the saved merchant number (empty string if none), a fixed page size of 10
        // and the current page; the map goes through TokenEncryTools.commonData before it is sent.
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("pageSize", "10");
        data.put("pageNum", "" + page);
        // setVLayout makes the same test on mParam1, so the endpoint called here always matches
        // the layout that binds its rows.
        if (mParam1.equals("1")) {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().accountDetail(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    PayItemReponse payItemReponse = (PayItemReponse) baseResponse;
                    // If the outer code is not "00", the response is dropped without any message;
                    // a message is shown only when the inner code is not "00".
                    if (payItemReponse.getResponse_code().equals("00")) {
                        if (payItemReponse.getBody().getResp_code().equals("00")) {
                            switch (mode) {
                                case 1:
                                    // page is set to 1 again here so that the increment after the
                                    // switch leaves it at 2, and the next load-more call requests
                                    // pageNum 2.
                                    page = 1;
                                    if (moreList.size() > 0) {
                                        moreList.clear();
                                    }
                                    // An empty first page swaps the row section for the
                                    // placeholder and sets loading to true; a non-empty one does
                                    // the reverse and sets loading to false. Both sections are
                                    // removed before one is added so repeated refreshes do not
                                    // stack copies.
                                    if (payItemReponse.getBody().getData().getSecordList().size() <= 0) {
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
                                    moreList.addAll(payItemReponse.getBody().getData().getSecordList());
                                    // The count is updated before notifyDataSetChanged because
                                    // bindView indexes moreList by position; a stale count would
                                    // show too few rows or index past the list.
                                    adaptertype.setMCount(moreList.size());
                                    adaptertype.notifyDataSetChanged();
                                    break;
                                case 0:
                                    // An empty next page calls loadOver, yet page is still
                                    // incremented and loading cleared below.
                                    if (payItemReponse.getBody().getData().getSecordList().isEmpty()) {
                                        loadOver();
                                    }
                                    moreList.addAll(payItemReponse.getBody().getData().getSecordList());
                                    adaptertype.setMCount(moreList.size());
                                    adaptertype.notifyDataSetChanged();
                                    loading = false;

                                    break;
                            }
                            // Runs for both modes on success; on an inner error code page is left
                            // unchanged, so the next call asks for the same page.
                            page++;
                        } else {
                            showTips(payItemReponse.getBody().getResp_message());
                        }
                    }
                    return null;
                }
            });
        } else {
            // Same handling as the branch above, only against the accountTxDetail endpoint.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().accountTxDetail(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    PayItemReponse payItemReponse = (PayItemReponse) baseResponse;
                    if (payItemReponse.getResponse_code().equals("00")) {
                        if (payItemReponse.getBody().getResp_code().equals("00")) {
                            switch (mode) {
                                case 1:
                                    page = 1;
                                    if (moreList.size() > 0) {
                                        moreList.clear();
                                    }
                                    if (payItemReponse.getBody().getData().getSecordList().size() <= 0) {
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
                                    moreList.addAll(payItemReponse.getBody().getData().getSecordList());
                                    adaptertype.setMCount(moreList.size());
                                    adaptertype.notifyDataSetChanged();
                                    break;
                                case 0:
                                    if (payItemReponse.getBody().getData().getSecordList().isEmpty()) {
                                        loadOver();
                                    }
                                    moreList.addAll(payItemReponse.getBody().getData().getSecordList());
                                    adaptertype.setMCount(moreList.size());
                                    adaptertype.notifyDataSetChanged();
                                    loading = false;
                                    break;
                            }
                            page++;
                        } else {
                            showTips(payItemReponse.getBody().getResp_message());
                        }
                    }
                    return null;
                }
            });
        }

        // Returns true as soon as the request is started; the list changes later, in the callback.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // The placeholder always has exactly one item showing the no-data image; it is built here
        // but attached only by a refresh that returns no rows.
        adapterNull = new VLayoutHelper.Builder().setContext(getContext()).
                setCount(1).setLayoutHelper(new LinearLayoutHelper()).
                setViewType(2).setRes(R.layout.data_null_item).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        DataNullItemBinding dataNullItemBinding = (DataNullItemBinding) itemView.getDataBinding();
                        dataNullItemBinding.nullImg.setImageResource(R.mipmap.pic_data_null);
                    }
                }).creatAdapter();
        if (mParam1.equals("1")) {
            // Created with the current moreList size, normally zero at this point; pullData
            // updates it with setMCount as pages arrive. Attached right away, so a non-empty first
            // refresh removes and re-adds it.
            adaptertype = new VLayoutHelper.Builder().setContext(getContext()).
                    setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).
                    setViewType(3).setRes(R.layout.pay_details_item).
                    setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                    setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                            PayDetailsItemBinding payDetailsItemBinding = (PayDetailsItemBinding) itemView.getDataBinding();
                            // The whole row bean is handed to data binding; executePendingBindings
                            // applies it now instead of on the next frame, so a recycled view does
                            // not briefly show the previous row.
                            payDetailsItemBinding.setData(moreList.get(position));
                            payDetailsItemBinding.executePendingBindings();
                        }
                    }).creatAdapter();
            adapter.addAdapter(adaptertype);
        } else {
            adaptertype = new VLayoutHelper.Builder().setContext(getContext()).
                    setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).
                    setViewType(3).setRes(R.layout.pay_tx_item).
                    setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                    setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                            PayTxItemBinding payTxItemBinding = (PayTxItemBinding) itemView.getDataBinding();
                            // This layout is filled field by field: the order number after a
                            // label, the amount with a minus sign, the status text from strStatu
                            // and the creation time.
                            payTxItemBinding.txOrderNo.setText("订单号：" + moreList.get(position).getTx_oid());
                            payTxItemBinding.txMoney.setText("-" + moreList.get(position).getTx_amt());
                            payTxItemBinding.txType.setText(strStatu(moreList.get(position).getStatu()));
                            payTxItemBinding.txTime.setText(moreList.get(position).getCreate_time());
                            payTxItemBinding.executePendingBindings();
                        }
                    }).creatAdapter();
            adapter.addAdapter(adaptertype);
        }

    }

    /**
     * Maps a status code to its display label; for example, 2 gives "出款成功". Codes outside 0 to 4
     * yield an empty string, which leaves the status view blank.
     */
    private String strStatu(int statu) {
        String sta = "";
        switch (statu) {
            case 0:
                sta = "待处理";
                break;
            case 1:
                sta = "出款中";
                break;
            case 2:
                sta = "出款成功";
                break;
            case 3:
                sta = "出款失败";
                break;
            case 4:
                sta = "挂起";
                break;
        }
        return sta;
    }

}
