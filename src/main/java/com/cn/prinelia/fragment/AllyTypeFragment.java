/*
 * Shows one ally list whose type, "1" or "2", comes from the first argument, as stacked vlayout
 * sections. The sections are a header row with the total count (plus a sort selector for type
 * "2"), followed by either the data rows or an empty-state row. pullData sends a paged request
 * with merchant number, type, sort order and search text. Its callback replaces moreList on mode 1
 * or appends to it on mode 0, and the data section's row count is reset to moreList's size each
 * time. Search text arrives through RxBus type 2 events subscribed in onCreate; the sort order
 * comes from a popup list built in initTypeData. The first load waits until the page becomes
 * visible, and onDestroy dismisses the popup and cancels the subscription.
 */
package com.cn.prinelia.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.PerformanceActivity;
import com.cn.prinelia.adapter.TextAdapter;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.MerAllResponse;
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.cn.prinelia.databinding.AllyListItemBinding;
import com.cn.prinelia.databinding.AllyTypeItemBinding;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.TypeDataLayoutBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

/**
 * 盟友类别列表
 */
public class AllyTypeFragment extends BaseVlayoutFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Created in onCreate and cancelled in onDestroy; until it is cancelled, the bus keeps calling
     * pullData on this fragment.
     */
    private Subscription rx;
    // 排序类别
    private String orderBy = "0";
    // 搜索内容
    private String queryData = "";
    /**
     * Captured when the header row is bound and null before that, which is why the response
     * handler checks it before writing counts.
     */
    private AllyTypeItemBinding allyTypeItemBinding;
    /**
     * Built on the first opening of the sort selector and reused afterwards.
     */
    private PopupWindow window;
    /**
     * Sort options; each option's id is the value sent as orderBy.
     */
    private List<TextItemBean> tvList = new ArrayList<>();
    private TextAdapter textAdapter;
    /**
     * Header section, empty-state section and data-row section of the parent adapter; after a
     * refresh, only one of the last two stays attached.
     */
    private VLayoutAdapter adaptertype;
    private VLayoutAdapter adapterNull;
    private VLayoutAdapter adapterdata;
    /**
     * Rows from every loaded page: mode 1 clears it first, mode 0 appends to it.
     */
    private List<MerAllResponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    /**
     * Lets the first visible moment trigger the load once; later visits keep the loaded rows.
     */
    private boolean isFirst = true;
    /**
     * Last totals per type, kept so a rebound header can show them again.
     */
    private String countOne = "0";
    private String countTwo = "0";

    public AllyTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The options are built before any view exists, so textAdapter is ready when the popup is
        // first opened.
        initTypeData();
        // Every event type on the bus reaches this observer, so the handler filters for type 2.
        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EventType t) {
                // 监听搜索接受数据
                if (t != null && t.getType() == 2) {
                    // The new text replaces the previous query and the list reloads from page 1;
                    // every live list instance receives the same event and reloads with it.
                    queryData = t.getExtra();
                    pullData(1);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            // 拉取数据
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
        // Mode 1 rewinds to page 1 before the request is built, while mode 0 asks for the current
        // page. The callback advances page after each success. For example, a refresh requests
        // pageNum 1 and leaves page at 2; the next load-more requests 2 and leaves page at 3.
        if (mode == 1) {
            page = 1;
        }
        Map<String, String> data = new HashMap<>();
        // The merchant number comes from preferences, defaulting to an empty string when none is
        // stored.
        data.put("merchant_no",(String) PrefUtils.get("merchant_no",""));
        data.put("type", mParam1);
        // 排序类别
        data.put("orderBy", orderBy);
        // 搜索关键字
        data.put("queryData", queryData);
        data.put("pageSize", "10");
        data.put("pageNum", page + "");
        // The parameter map passes through TokenEncryTools.commonData before the merList call, and
        // the callback casts the response it receives to MerAllResponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().merList(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                MerAllResponse merAllResponse = (MerAllResponse) baseResponse;
                // Both codes must be "00": a failing body code shows the body's message, and a
                // failing outer code is dropped without any message.
                if (merAllResponse.getResponse_code().equals("00")) {
                    if (merAllResponse.getBody().getResp_code().equals("00")) {
                        switch (mode) {
                            // 加载更多
                            case 0:
                                // An empty page ends paging through loadOver, and the empty result
                                // is still appended below.
                                if (merAllResponse.getBody().getData().getSecordList().isEmpty()) {
                                    loadOver();
                                }
                                // The header label differs by type, and the total is stored so a
                                // later rebind of the header shows the same number.
                                if (mParam1.equals("1")) {
                                    countOne = merAllResponse.getBody().getData().getTotalCount() + "";
                                    if (allyTypeItemBinding != null){
                                        allyTypeItemBinding.allCounts.setText("盟友数:" + countOne);
                                    }
                                } else if (mParam1.equals("2")) {
                                    countTwo = merAllResponse.getBody().getData().getTotalCount() + "";
                                    if (allyTypeItemBinding != null){
                                        allyTypeItemBinding.allCounts.setText("盟友数总数:" + countTwo);
                                    }
                                }
                                moreList.addAll(merAllResponse.getBody().getData().getSecordList());
                                // The row count must be updated before the notify, because the
                                // data section reports its size from this count rather than from
                                // the list.
                                adapterdata.setMCount(moreList.size());
                                adapterdata.notifyDataSetChanged();
                                adaptertype.notifyDataSetChanged();
                                loading = false;
                                break;
                            // 下刷新重新加载
                            case 1:
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }
                                if (mParam1.equals("1")) {
                                    countOne = merAllResponse.getBody().getData().getTotalCount() + "";
                                    if (allyTypeItemBinding != null){
                                        allyTypeItemBinding.allCounts.setText("盟友数:" + countOne);
                                    }
                                } else if (mParam1.equals("2")) {
                                    countTwo = merAllResponse.getBody().getData().getTotalCount() + "";
                                    if (allyTypeItemBinding != null){
                                        allyTypeItemBinding.allCounts.setText("盟友数总数:" + countTwo);
                                    }
                                }
                                // An empty first page leaves only the empty-state row attached and
                                // keeps loading true. A non-empty page attaches the data rows and
                                // clears it. Both sections are removed before one is added, so
                                // repeated refreshes never stack two copies.
                                if (merAllResponse.getBody().getData().getSecordList().size() <= 0) {
                                    adapter.removeAdapter(adapterNull);
                                    adapter.removeAdapter(adapterdata);
                                    adapter.addAdapter(adapterNull);
                                    loading = true;
                                } else {
                                    adapter.removeAdapter(adapterdata);
                                    adapter.removeAdapter(adapterNull);
                                    adapter.addAdapter(adapterdata);
                                    loading = false;
                                }
                                moreList.addAll(merAllResponse.getBody().getData().getSecordList());
                                adapterdata.setMCount(moreList.size());
                                adapterdata.notifyDataSetChanged();
                                adaptertype.notifyDataSetChanged();
                                break;
                        }
                        // page only advances after a successful body code; a failure leaves it
                        // unchanged, so the next attempt asks for the same page.
                        page++;
                    } else {
                        showTips(merAllResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();
        // 排序类别
        adaptertype = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2).setRes(R.layout.ally_type_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 15))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        // The header binding is kept so pullData and the sort popup can update the
                        // count and label later.
                        allyTypeItemBinding = (AllyTypeItemBinding) itemView.getDataBinding();
                        // For type "1" the selector is made INVISIBLE, which keeps its space in
                        // the row, and gets no click handler; only type "2" can open the sort
                        // popup.
                        if (mParam1.equals("1")){
                            allyTypeItemBinding.allType.setVisibility(View.INVISIBLE);
                        }else {
                            allyTypeItemBinding.allType.setVisibility(View.VISIBLE);
                            allyTypeItemBinding.allType.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initPopu(allyTypeItemBinding.allType);
                                }
                            });
                        }

                        if (mParam1.equals("1")){
                            allyTypeItemBinding.allCounts.setText("盟友数:" + countOne);
                        }else if (mParam1.equals("2")){
                            allyTypeItemBinding.allCounts.setText("盟友数总数:" + countTwo);
                        }
                        allyTypeItemBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adaptertype);

        // 空列表适配器
        adapterNull = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(3).setRes(R.layout.data_null_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        DataNullItemBinding dataNullItemBinding = (DataNullItemBinding) itemView.getDataBinding();
                        dataNullItemBinding.nullImg.setImageResource(R.mipmap.pic_data_null);
                    }
                }).creatAdapter();
        // Starts with moreList's current size, 0 on a first build; each data row is a sixth of the
        // display height, so 320 px on a 1920 px display.
        adapterdata = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4).setRes(R.layout.ally_list_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 6))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        AllyListItemBinding allyListItemBinding = (AllyListItemBinding) itemView.getDataBinding();
                        // The handlers read moreList at click time by the bound position.
                        allyListItemBinding.callPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext())
                                        .setCancelable(true)
                                        .setTitle("是否拨打电话")
                                        .setIcon(R.mipmap.icon)
                                        .setMessage(moreList.get(position).getPhone())
                                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Constants.cllPhone(getContext(), moreList.get(position).getPhone());
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("取消", null);
                                alertDialog.create().show();
                            }
                        });
                        // The row shows the number after Constants.replacePhone, while the dialog
                        // and the call use the value as returned.
                        allyListItemBinding.phone.setText(Constants.replacePhone(moreList.get(position).getPhone()));
                        allyListItemBinding.name1.setText(moreList.get(position).getContacts());
                        //"type": "1"//1未实名认证盟友　2已实名认证盟友
                        if (mParam1.equals("1")) {
                            allyListItemBinding.authImg.setVisibility(View.GONE);
                            allyListItemBinding.time.setText(moreList.get(position).getCreate_time());
                            allyListItemBinding.name2.setText("未实名认证");
                            allyListItemBinding.name3.setText("");
                        } else if (mParam1.equals("2")) {
                            allyListItemBinding.time.setText("注册时间：" + moreList.get(position).getCreate_time());
                            if (moreList.get(position).getMer_level() > 0) {
                                allyListItemBinding.authImg.setVisibility(View.VISIBLE);
                                allyListItemBinding.authImg.setText("LV." + moreList.get(position).getMer_level());
                            } else {
                                allyListItemBinding.authImg.setVisibility(View.GONE);
                            }
                            allyListItemBinding.name2.setText("");
                            // A zero register_count prints only the bracketed merchant count, as
                            // "用户数：(3)"; otherwise both appear, as "用户数：5(3)".
                            if (moreList.get(position).getRegister_count() == 0){
                                allyListItemBinding.name3.setText("用户数：(" + moreList.get(position).getRegister_mer_count() + ")");
                            }else {
                                allyListItemBinding.name3.setText("用户数：" + moreList.get(position).getRegister_count() + "(" + moreList.get(position).getRegister_mer_count() + ")");
                            }

                            // Only type "2" rows get an item click, which hands the row's
                            // merchant_no to PerformanceActivity.
                            itemView.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 绩效查询
                                    startActivity(new Intent(getContext(), PerformanceActivity.class).putExtra("merchant_no", moreList.get(position).getMerchant_no()));
                                }
                            });
                        }
                        // Applies the pending binding changes immediately instead of on the next
                        // frame, so the row is complete when it is measured after binding.
                        allyListItemBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterdata);
    }

    /**
     * Builds the seven sort options. Each option's index is its id, and the id is sent as orderBy;
     * item 0 is selected at the start, matching orderBy's initial value of "0".
     */
    private void initTypeData() {
        List<String> strings = new ArrayList<>();
        strings.add("默认排序");
        strings.add("用户级别排行");
        strings.add("用户规模低到高");
        strings.add("用户规模高到低");
        strings.add("本月交易额高到底");
        strings.add("本月交易额底到高");
        strings.add("本月用户登记商户排行");
        for (int i = 0; i < strings.size(); i++) {
            TextItemBean textItemBean = new TextItemBean();
            if (i == 0) {
                textItemBean.setId(i);
                textItemBean.setIsChose(1);
                textItemBean.setName(strings.get(i));
            } else {
                textItemBean.setId(i);
                textItemBean.setIsChose(0);
                textItemBean.setName(strings.get(i));
            }
            tvList.add(textItemBean);
        }
        // On the call from onCreate the adapter does not exist yet, so it is created around
        // tvList; otherwise the existing adapter is told the list changed.
        if (textAdapter != null) {
            textAdapter.notifyDataSetChanged();
        } else {
            textAdapter = new TextAdapter(getContext(), tvList, new TextAdapter.SetOnClick() {
                @Override
                public void onClick(int p) {
                    // The header binding is already set here, because the popup opens only from
                    // the header's selector. Choosing option 3, for example, sends orderBy "3" and
                    // reloads from page 1.
                    allyTypeItemBinding.allType.setText(tvList.get(p).getName());
                    orderBy = tvList.get(p).getId() + "";
                    pullData(1);
                    if (window != null) {
                        window.dismiss();
                    }
                }
            }, 1);
        }
    }

    private void initPopu(TextView view) {
        // The popup and its list are built once and then only reshown below the anchor. The
        // transparent background together with outside touch lets a tap outside the popup close
        // it.
        if (window == null) {
            TypeDataLayoutBinding typeDataLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.type_data_layout, null, false);
            typeDataLayoutBinding.allyTypeRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
            typeDataLayoutBinding.allyTypeRecycle.setAdapter(textAdapter);
            window = new PopupWindow(typeDataLayoutBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            window.showAsDropDown(view, 0, 0);
        } else {
            window.showAsDropDown(view, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing the popup keeps it from staying attached to the window after the fragment is
        // gone.
        if (window != null){
            window.dismiss();
        }
        if (!rx.isUnsubscribed()){
            rx.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * param1 is the list type, "1" or "2": it is sent as type and chooses the header label and row
     * layout.
     */
    public static AllyTypeFragment newInstance(String param1, String param2) {
        AllyTypeFragment fragment = new AllyTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

}
