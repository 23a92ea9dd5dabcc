/*
 * Shows one of three paged notice lists in a vlayout recycler, with the list chosen by the first
 * argument. Loading starts the first time the fragment becomes visible. pullData(1) resets to page
 * 1 and swaps in either an empty-state row or the list rows, while pullData(0) appends the next
 * page. The inherited page counter, loading flag and composite adapter are shared with the base
 * class, and moreList is shared with the row binder, which indexes into it by position.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.NewsDetailsActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.NewsResponse;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.NewItemBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Use the {@link NewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewFragment extends BaseVlayoutFragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Placeholder adapter with a single row showing an empty-news image; it is attached only when
     * a refresh returns no notices.
     */
    private VLayoutAdapter adapterNull;
    /**
     * Adapter with one row per entry of moreList; its count is reset from moreList.size() after
     * every successful load.
     */
    private VLayoutAdapter adaptertype;
    /**
     * Notices accumulated across pages. Refresh clears it and load-more appends to it, and the row
     * binder reads it by position, so its size must match the count given to adaptertype.
     */
    private List<NewsResponse.BodyBean.DataBean.NoticeListBean> moreList=new ArrayList<>();

    /**
     * Picks the endpoint in pullData: "1", "2" or "3". Any other value sends no request at all.
     */
    private String mParam1;
    private String mParam2;

    public NewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewFragment.
     */

    public static NewFragment newInstance(String param1, String param2) {
        // The values go into the arguments Bundle rather than fields, so the framework hands them
        // back when it recreates the fragment with the empty constructor.
        NewFragment fragment = new NewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, in which case
        // mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Cleared on the first visible call, so later visibility changes do not reload data already
     * fetched.
     */
    private boolean  isFirst=true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /**
         * 可见的页面才才获取数据
         * 二次加载fragment状态下，判断如果不是第一次获取数据当二次加载时不用请求数据
         */
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first transition to visible loads data. The 100 ms delay posts the request to
        // the current thread's looper instead of running it inside the visibility callback.
        if (isVisibleToUser&&isFirst){
            isFirst=false;
            //延迟加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullData(1);
                }
            },100);
        }
    }
    @Override
    public boolean pullData(int mode) {
        // Refresh forces the query to ask for page 1. The counter only advances after a successful
        // response, so a failed request leaves the same page to be asked for again.
        if (mode == 1) {
            page = 1;
        }
 // Query parameters are fixed at 10 items per page plus the current page number; endpoints "1" and
 // "3" also add a merchant number.
 Map<String, String> data = new HashMap<>();
data.put("pageSize","10");
data.put("pageNum",""+page);
        // The merchant number is read from preferences with an empty string as the default, and
        // the request map is passed through TokenEncryTools.commonData before sending.
        if (mParam1.equals("1")) {
            data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
            // The response arrives in a Kotlin Function1 callback and is cast to NewsResponse, so
            // this endpoint must produce that type.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newsSys(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    NewsResponse newsResponse = (NewsResponse) baseResponse;
                    // Both the outer response_code and the body's resp_code must be "00".
                    // Otherwise nothing changes, page is not advanced and loading is not reset.
                    if (newsResponse.getResponse_code().equals("00")&&newsResponse.getBody().getResp_code().equals("00")){
                        switch (mode) {
                            // Load-more: an empty page calls loadOver, and the still-empty result
                            // is appended so the count and loading flag are updated either way.
                            case 0:
                                if (newsResponse.getBody().getData().getNoticeList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;
                                break;
                            // Refresh empties the list first, so stale rows from earlier pages do
                            // not survive a pull-to-refresh.
                            case 1:
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }

                                if (newsResponse.getBody().getData().getNoticeList().isEmpty()) {
                                    // Both adapters are removed before one is re-added, so
                                    // whichever one was attached before is replaced by the
                                    // placeholder. loading is left true here, unlike in the
                                    // non-empty branch.
                                    adapter.removeAdapter(adapterNull);
                                    adapter.removeAdapter(adaptertype);
                                    adapter.addAdapter(adapterNull);
                                    loading = true;
                                } else {
                                    // Non-empty first page: the list adapter replaces the
                                    // placeholder and loading is cleared.
                                    adapter.removeAdapter(adaptertype);
                                    adapter.removeAdapter(adapterNull);
                                    adapter.addAdapter(adaptertype);
                                    loading = false;
                                }
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                            default:
                                break;

                        }
                        // Runs for both modes after success. For example, a refresh sends pageNum
                        // 1 and sets page to 2, and the next load-more then sends pageNum 2 and
                        // sets page to 3.
                        page++;
                    }
                    // Java implementations of a Function1 returning Unit return null here.
                    return null;
                }
            });

        }else if (mParam1.equals("2")){
            // Endpoint "2" sends no merchant number, and the result is handled exactly as in the
            // first branch.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newsNot(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    NewsResponse newsResponse = (NewsResponse) baseResponse;
                    if (newsResponse.getResponse_code().equals("00")&&newsResponse.getBody().getResp_code().equals("00")){
                        switch (mode) {
                            case 0:
                                if (newsResponse.getBody().getData().getNoticeList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;
                                break;
                            case 1:
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }

                                // size()<=0 is the same test as the isEmpty() used in the first
                                // branch.
                                if (newsResponse.getBody().getData().getNoticeList().size()<=0) {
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
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                            default:
                                break;

                        }
                        page++;
                    }
                    return null;
                }
            });
        }else if (mParam1.equals("3")){
            data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
            // Endpoint "3" sends the merchant number like endpoint "1", and its response handling
            // is identical.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newsReal(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    NewsResponse newsResponse = (NewsResponse) baseResponse;
                    if (newsResponse.getResponse_code().equals("00")&&newsResponse.getBody().getResp_code().equals("00")){
                        switch (mode) {
                            case 0:
                                if (newsResponse.getBody().getData().getNoticeList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;
                                break;
                            case 1:
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }

                                if (newsResponse.getBody().getData().getNoticeList().size()<=0) {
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
                                moreList.addAll(newsResponse.getBody().getData().getNoticeList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                            default:
                                break;

                        }
                        page++;
                    }
                    return null;
                }
            });
        }
        // Returns at once; the list is updated later, when the callback runs.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // The placeholder is given a fixed count of 1, so it renders a single full-width row.
        adapterNull = new VLayoutHelper.Builder().setContext(getContext()).setCount(1)
                .setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.data_null_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, final int position) {
                        DataNullItemBinding dataNullItemBinding = (DataNullItemBinding) itemView.getDataBinding();
                        dataNullItemBinding.nullImg.setImageResource(R.mipmap.pic_news_null);
                    }

                })
                .creatAdapter();
        // The count is taken from moreList at creation time, which is zero until a page arrives;
        // pullData updates it afterwards through setMCount.
        adaptertype = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.new_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, final int position) {
                        NewItemBinding newItemBinding = (NewItemBinding) itemView.getDataBinding();
                        // A read_flag of "0" shows the newTip badge, and any other value hides it.
                        newItemBinding.setData(moreList.get(position));
                        if (moreList.get(position).getRead_flag().equals("0")){
                            newItemBinding.newTip.setVisibility(View.VISIBLE);
                        }else {
                            newItemBinding.newTip.setVisibility(View.GONE);
                        }
                        // The click listener is set again on each bind so it captures the current
                        // position. Tapping marks the notice as read in the local list before
                        // opening the details screen with that notice.
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                moreList.get(position).setRead_flag("1");
                                startActivity(new Intent(getContext(),NewsDetailsActivity.class).putExtra("bean", moreList.get(position)));
                            }
                        });
                        newItemBinding.executePendingBindings();
                    }

                })
                .creatAdapter();
        // Only the list adapter is attached at setup; the placeholder is added only by a refresh
        // that finds no notices.
        adapter.addAdapter(adaptertype);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding when the fragment resumes, for example on return from the details screen,
        // hides the badge on notices whose read_flag was set to "1" by a click.
        adaptertype.notifyDataSetChanged();
    }
}
