/*
 * Shows a paged list of terminal registrations for the stored merchant number, fetched from the
 * registerMer API with a list type taken from the first argument and a search text taken from
 * RxBus events. setVLayout builds a header adapter with the total count, an empty-state adapter
 * and a row adapter whose layout and actions depend on mParam1. pullData(1) reloads from page 1
 * and swaps in either the empty-state or the row adapter, while pullData(0) appends the next page.
 * All row binders read moreList by position. The first load runs when the fragment first becomes
 * visible, later ones on each resume and on each type-1 bus event, and onDestroy ends the bus
 * subscription.
 */
package com.cn.prinelia.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.AddMPOSActivity;
import com.cn.prinelia.activity.AddPOSActivity;
import com.cn.prinelia.activity.AddPOSNextCardActivity;
import com.cn.prinelia.activity.RemovePosActivity;
import com.cn.prinelia.activity.TransactionActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.RegisterMerResponse;
import com.cn.prinelia.databinding.BigPosStateBinding;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.MerchantsCountItemBinding;
import com.cn.prinelia.databinding.RegMerchantsItemBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.weight.MpChoseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

/**
 * 商户管理
 */
public class RegMachantsFragment extends BaseVlayoutFragment {
    /**
     * Bundle key for the list type, which newInstance stores and onCreate reads back into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is sent as "type" in every request and picks the row layout in setVLayout.
     * setVLayout calls equals on it, so the fragment must be built with a non-null first argument.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Kept so onDestroy can end the bus subscription opened in onCreate.
     */
    private Subscription rx;
    /**
     * Starts empty, so the first request sends an empty queryData. It is replaced by each type-1
     * event's extra and kept for later refreshes and pages.
     */
    private String search = "";
    /**
     * Rows currently shown. The binders index it by position, so adapterdata's count is reset to
     * its size after every change.
     */
    private List<RegisterMerResponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    /**
     * Empty-state adapter. It is not added in setVLayout; a refresh that returns no rows adds it
     * in place of adapterdata.
     */
    private VLayoutAdapter adapterNull;
    private VLayoutAdapter adaptertype;
    private VLayoutAdapter adapterdata;
    /**
     * Null until the header row is first bound, which is why pullData checks it before writing the
     * count.
     */
    private MerchantsCountItemBinding merchantsCountItemBinding;
    /**
     * Turns false on the first visible hint. Until then onResume does not load, so the first
     * request waits for visibility.
     */
    private boolean isFirst = true;

    public RegMachantsFragment() {
    }

    /**
     * Packs both strings into the arguments Bundle so they survive fragment re-creation and reach
     * onCreate.
     */
    public static RegMachantsFragment newInstance(String param1, String param2) {
        RegMachantsFragment fragment = new RegMachantsFragment();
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

        // Listens to every EventType on the shared bus. Only type 1 acts, and errors and
        // completion are ignored.
        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(EventType eventType) {
                if (eventType != null) {
                    // A type-1 event sets the search text and reloads from page 1. For example, an
                    // extra of "138" makes the next request send queryData "138" with pageNum "1".
                    if (eventType.getType() == 1) {
                        search = eventType.getExtra();
                        pullData(1);
                    }
                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first time the page becomes visible does it queue the page-1 load. The Handler
        // posts to the current thread's looper and runs it 100 ms later.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullData(1);
                    }
                }, 100);
            }
        }
    }

    /**
     * Mode 1 reloads from the first page and mode 0 loads the next one. The method returns true at
     * once; the list changes only later, in the response callback.
     */
    @Override
    public boolean pullData(int mode) {
        if (mode == 1) {
            // Reset before the request is built, so a refresh always asks for pageNum "1".
            page = 1;
        }
        // Page size is fixed at 10. After a refresh the counter is 2, so the next load-more sends
        // pageNum "2". merchant_no comes from preferences, with "" if none is saved.
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("pageSize", "10");
        data.put("pageNum", page + "");
        data.put("queryData", search);
        data.put("type", mParam1);
        // The raw map goes through TokenEncryTools.commonData before registerMer. The callback
        // receives a BaseResponse and casts it to RegisterMerResponse.
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().registerMer(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        RegisterMerResponse registerMerResponse = (RegisterMerResponse) baseResponse;
                        // There are two result codes. If the outer response_code is not "00", this
                        // callback does nothing. If only the body's resp_code is not "00", the
                        // body's message is shown as a tip.
                        if (registerMerResponse.getResponse_code().equals("00")) {
                            if (registerMerResponse.getBody().getResp_code().equals("00")) {
                                if (merchantsCountItemBinding != null) {
                                    // The header shows the server's totalCount, not the number of
                                    // rows loaded so far.
                                    merchantsCountItemBinding.count.setText("当前数量：" + registerMerResponse.getBody().getData().getTotalCount());
                                }
                                // Once the list request succeeds, the page counter always advances
                                // after either mode. A refresh, even one of two in flight at once,
                                // leaves page at 2, and the next load-more asks for page 2.
                                switch (mode) {
                                    case 0://加载更多
                                        // An empty page calls loadOver. The list is still
                                        // re-counted and redrawn, with no change in rows.
                                        if (registerMerResponse.getBody().getData().getSecordList().isEmpty()) {
                                            loadOver();
                                        }
                                        moreList.addAll(registerMerResponse.getBody().getData().getSecordList());
                                        adapterdata.setMCount(moreList.size());
                                        adapterdata.notifyDataSetChanged();
                                        // Cleared after appending, as in the non-empty refresh
                                        // branch.
                                        loading = false;
                                        break;
                                    case 1:
                                        // Set again here so that the page++ below leaves the
                                        // counter at 2 after any refresh.
                                        page = 1;

                                        if (moreList.size() > 0) {
                                            moreList.clear();
                                        }

                                        // Both adapters are removed before one is added. Whichever
                                        // one an earlier refresh left goes away, and the chosen
                                        // one appears once, after the header.
                                        if (registerMerResponse.getBody().getData().getSecordList().size() <= 0) {
                                            adapter.removeAdapter(adapterNull);
                                            adapter.removeAdapter(adapterdata);
                                            adapter.addAdapter(adapterNull);
                                            // With no rows, loading is left true, unlike the
                                            // branch that found rows.
                                            loading = true;
                                        } else {
                                            adapter.removeAdapter(adapterdata);
                                            adapter.removeAdapter(adapterNull);
                                            adapter.addAdapter(adapterdata);
                                            loading = false;
                                        }
                                        // Rows are added only after the clear above, so a refresh
                                        // replaces the list rather than extending it.
                                        moreList.addAll(registerMerResponse.getBody().getData().getSecordList());
                                        adapterdata.setMCount(moreList.size());
                                        adapterdata.notifyDataSetChanged();
                                        break;
                                }
                                // For example, a load-more that fetched page 2 moves the counter
                                // to 3.
                                page++;
                            } else {
                                showTips(registerMerResponse.getBody().getResp_message());
                            }
                        }
                        return null;
                    }
                });


        return true;
    }

    /**
     * The header is added first, so it stays at the top while a refresh swaps the adapter below
     * it.
     */
    @Override
    public void setVLayout() {
        super.setVLayout();


        // One fixed row with the empty-data picture, wrapped to its content height.
        adapterNull = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2)
                .setRes(R.layout.data_null_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        DataNullItemBinding dataNullItemBinding = (DataNullItemBinding) itemView.getDataBinding();
                        dataNullItemBinding.nullImg.setImageResource(R.mipmap.pic_data_null);
                    }
                })
                .creatAdapter();

        adaptertype = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2)
                .setRes(R.layout.merchants_count_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 16))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                        // The binding is kept so that pullData can write the count text into it.
                        merchantsCountItemBinding = (MerchantsCountItemBinding) itemView.getDataBinding();
                    }
                })
                .creatAdapter();

        adapter.addAdapter(adaptertype);


        // Types "3" and "2" use the larger big_pos_state row; every other type uses
        // reg_merchants_item.
        if (mParam1.equals("3") || mParam1.equals("2")) {
            adapterdata = new VLayoutHelper.Builder()
                    .setContext(getContext())
                    .setCount(moreList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(3)
                    .setRes(R.layout.big_pos_state)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 4))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                            BigPosStateBinding bigPosStateBinding = (BigPosStateBinding) itemView.getDataBinding();

                            // posAwt shows only for type "2" when is_rewar is not empty and audit
                            // status is "02". Every other path hides it, so a reused view does not
                            // keep it.
                            if (mParam1.equals("2")){
                                if (!TextUtils.isEmpty(moreList.get(position).getIs_rewar())){
                                    if (moreList.get(position).getAudit_status().equals("02")){
                                        bigPosStateBinding.posAwt.setVisibility(View.VISIBLE);
                                        if (moreList.get(position).getIs_rewar().equals("1")){
                                            bigPosStateBinding.posAwt.setText("二期达标:是");
                                        }else {
                                            bigPosStateBinding.posAwt.setText("二期达标:否");
                                        }
                                    }else {
                                        bigPosStateBinding.posAwt.setVisibility(View.GONE);
                                    }
                                }else {
                                    bigPosStateBinding.posAwt.setVisibility(View.GONE);
                                }
                            }else {
                                bigPosStateBinding.posAwt.setVisibility(View.GONE);
                            }

                            // Binds the row object to the layout's data variable.
                            bigPosStateBinding.setData(moreList.get(position));

                            // Type "1" shows "MPOS" and "2" shows the traditional POS label. Any
                            // other value leaves the text the view already had.
                            if (moreList.get(position).getType().equals("1")) {
                                bigPosStateBinding.posType.setText("MPOS");
                            } else if (moreList.get(position).getType().equals("2")) {
                                bigPosStateBinding.posType.setText("传统pos");
                            }

                            // Each status sets its own background, so a reused view never keeps
                            // the one of an earlier row.
                            if (moreList.get(position).getAudit_status().equals("01")) {
                                bigPosStateBinding.tipTx.setText("审核中");
                                bigPosStateBinding.tipTx.setBackground(getResources().getDrawable(R.drawable.pos_tx_no_bg));
                            } else if (moreList.get(position).getAudit_status().equals("02")) {
                                bigPosStateBinding.tipTx.setText("审核通过");
                                // ARGB literal for an opaque green background on approved rows.
                                bigPosStateBinding.tipTx.setBackgroundColor(0xFF43A047);
                            } else if (moreList.get(position).getAudit_status().equals("03")) {
                                bigPosStateBinding.tipTx.setText("被驳回");
                                bigPosStateBinding.tipTx.setBackground(getResources().getDrawable(R.drawable.pos_tx_bg));
                            }


                            // A long press copies the contact name, phone, register number, POS
                            // type and SN code. The type label is read from the bound view at
                            // press time.
                            itemView.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    String copyStr = "商户姓名:" + moreList.get(position).getContacts() + "\n联系手机:" + moreList.get(position).getPhone() + "\n" +
                                            "商户编号:" + moreList.get(position).getRegister_no() + "\n" + "pos机类型:" + bigPosStateBinding.posType.getText().toString().trim() + "\n"
                                            + "SN码:" + moreList.get(position).getSn_code();
                                    // The text goes to the system clipboard as plain text, and a
                                    // tip confirms it.
                                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", copyStr);
                                    cm.setPrimaryClip(mClipData);
                                    showTips("复制成功！");
                                    // Returning true consumes the long press, so the click
                                    // listener does not open the transaction page as well.
                                    return true;
                                }
                            });

                            // The click reads the row again when it happens, using the position
                            // captured at bind time.
                            itemView.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Status "02" opens transactions with register_no and
                                    // term_type. Status "03" reopens a form in update mode:
                                    // reject_type "2" opens AddPOSActivity and "1" opens
                                    // AddPOSNextCardActivity. Other statuses and reject types do
                                    // nothing.
                                    if (moreList.get(position).getAudit_status().equals("02")) {
                                        startActivity(new Intent(getContext(), TransactionActivity.class)
                                                .putExtra("register_no", moreList.get(position).getRegister_no())
                                                .putExtra("term_type", moreList.get(position).getType())
                                        );
                                    } else if (moreList.get(position).getAudit_status().equals("03")) {
                                        if (moreList.get(position).getReject_type().equals("2")) {
                                            startActivity(new Intent(getContext(), AddPOSActivity.class).
                                                    putExtra("id", moreList.get(position).getRegister_no()).
                                                    putExtra("no", moreList.get(position).getSn_code()).
                                                    putExtra("account_name", moreList.get(position).getAccount_name()).
                                                    putExtra("type", "update")
                                            );
                                        } else if (moreList.get(position).getReject_type().equals("1")) {
                                            startActivity(new Intent(getContext(), AddPOSNextCardActivity.class).
                                                    putExtra("id", moreList.get(position).getRegister_no()).
                                                    putExtra("no", moreList.get(position).getSn_code()).
                                                    putExtra("account_name", moreList.get(position).getAccount_name()).
                                                    putExtra("type", "update")
                                            );
                                        }
                                    }

                                }
                            });


                        }
                    })
                    .creatAdapter();

            adapter.addAdapter(adapterdata);
        } else {
            // The smaller row layout, used for every type other than "2" and "3".
            adapterdata = new VLayoutHelper.Builder()
                    .setContext(getContext())
                    .setCount(moreList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(3)
                    .setRes(R.layout.reg_merchants_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() / 6))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder itemView, int position) {
                            RegMerchantsItemBinding regMerchantsItemBinding = (RegMerchantsItemBinding) itemView.getDataBinding();

                            // Only the value "1" shows "是". Any other value shows "否" for both
                            // first-stage and second-stage status.
                            if (moreList.get(position).getIs_active().equals("1")){
                                regMerchantsItemBinding.regActive.setText("首次达标:是");
                            }else {
                                regMerchantsItemBinding.regActive.setText("首次达标:否");
                            }

                            if (moreList.get(position).getIs_rewar().equals("1")){
                                regMerchantsItemBinding.regRewar.setText("二期达标:是");
                            }else {
                                regMerchantsItemBinding.regRewar.setText("二期达标:否");
                            }


                            regMerchantsItemBinding.setData(moreList.get(position));

                            // Only approved rows, status "02", open the transaction page here;
                            // this layout has no path for rejected rows.
                            itemView.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (moreList.get(position).getAudit_status().equals("02")) {
                                        startActivity(new Intent(getContext(), TransactionActivity.class).
                                                putExtra("register_no", moreList.get(position).getRegister_no()).
                                                putExtra("term_type", moreList.get(position).getType()));
                                    }
                                }
                            });

                            // A long press opens a dialog with delete, update and copy actions,
                            // each reading the row at the moment it is chosen.
                            itemView.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    MpChoseDialog dialog = new MpChoseDialog(getContext(), new MpChoseDialog.setOnclick() {
                                        @Override
                                        public void mpDelete() {
                                            // Delete acts only on type "1" rows, opening the
                                            // removal screen with the register number, SN code,
                                            // phone and contact name.
                                            if (moreList.get(position).getType().equals("1")) {
                                                startActivity(new Intent(getContext(), RemovePosActivity.class).
                                                        putExtra("id", moreList.get(position).getRegister_no()).
                                                        putExtra("no", moreList.get(position).getSn_code()).
                                                        putExtra("phone", moreList.get(position).getPhone()).
                                                        putExtra("name", moreList.get(position).getContacts())
                                                );
                                            }
                                        }

                                        @Override
                                        public void mpUpdate() {
                                            // Update also acts only on type "1" rows, opening
                                            // AddMPOSActivity in "update" mode with the same
                                            // identifiers.
                                            if (moreList.get(position).getType().equals("1")) {
                                                startActivity(new Intent(getContext(), AddMPOSActivity.class).
                                                        putExtra("id", moreList.get(position).getRegister_no()).
                                                        putExtra("no", moreList.get(position).getSn_code()).
                                                        putExtra("type", "update").
                                                        putExtra("phone", moreList.get(position).getPhone()).
                                                        putExtra("name", moreList.get(position).getContacts())

                                                );
                                            }
                                        }

                                        @Override
                                        public void mpCopy() {
                                            // This copy text is shorter than the big layout's:
                                            // only the name, phone and serial number.
                                            String copyStr = "姓名：" + moreList.get(position).getContacts() + "\n手机：" + moreList.get(position).getPhone() +
                                                    "\n序列号:" + moreList.get(position).getSn_code();
                                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
                                            cm.setPrimaryClip(mClipData);
                                            showTips("复制成功！");
                                        }
                                    });
                                    dialog.show();
                                    // Returning true here too keeps the click listener from
                                    // opening the transaction page under the dialog.
                                    return true;
                                }
                            });
                        }
                    }).creatAdapter();
            adapter.addAdapter(adapterdata);
        }
    }

    /**
     * After the first visible load, every resume reloads page 1. Returning from one of the edit or
     * removal screens started above therefore refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            pullData(1);
        }
    }

    /**
     * Ending the subscription stops bus events from calling pullData after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }


}
