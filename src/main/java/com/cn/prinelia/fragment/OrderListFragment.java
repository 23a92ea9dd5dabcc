/*
 * Shows a paged list of the merchant's orders and lets the user act on each order according to its
 * status. pullData asks the order-list API for ten orders per page, using the merchant number kept
 * in preferences. Its callback either appends rows to moreList (next page) or replaces them
 * (refresh), and switches between an empty-state adapter and the order adapter. setVLayout builds
 * those two adapters, and the order adapter binds each row from moreList. deleteId and sureShop
 * each post one order id and, on success, reload the list from page one.
 */
package com.cn.prinelia.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.DiatelyPayActivity;
import com.cn.prinelia.activity.LogisticsActivity;
import com.cn.prinelia.activity.OrdersDetailsActivity;
import com.cn.prinelia.adapter.VLayoutAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.api.bean.response.OrderDataRersponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.OrderItemBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderListFragment extends BaseVlayoutFragment {
    public static final String FLAG = "我的订单";
    /**
     * Single-row empty-state adapter; it is not attached at layout time and is only swapped in by
     * a refresh that returns no orders.
     */
    private VLayoutAdapter adapterNull;
    /**
     * Adapter for the order rows; its item count is set to moreList.size() after every successful
     * load, and its bind callback indexes moreList by position.
     */
    private VLayoutAdapter adaptertype;
    /**
     * Every order loaded since the last refresh, in page order; a refresh clears it and next-page
     * loads append to it, and all rows read from it.
     */
    private List<OrderDataRersponse.BodyBean.DataBean.SecordListBean> moreList = new ArrayList<>();
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OrderListFragment.
     */
    public static OrderListFragment newInstance(String param1, String param2) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * mode 1 refreshes from the first page, mode 0 loads the next page.
     */
    @Override
    public boolean pullData(final  int mode) {
        // A refresh restarts at page 1 before the request is built, so pageNum below is "1"; a
        // next-page load sends the current page value, which the previous successful callback
        // already advanced.
        if (mode == 1) {
            page = 1;
        }
        // Request fields are the stored merchant number (empty string when none was saved), a
        // fixed page size of 10 and the page number as text; the map goes through
        // TokenEncryTools.commonData before it is handed to the orderList call.
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("pageSize", "10");
        data.put("pageNum", page + "");
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().orderList(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The callback is typed on BaseResponse, so it casts to the order-list shape; the
                // list changes only when both the outer response_code and the body's resp_code
                // equal "00".
                OrderDataRersponse orderDataRersponse = (OrderDataRersponse) baseResponse;
                if (orderDataRersponse.getResponse_code().equals("00")) {
                    if (orderDataRersponse.getBody().getResp_code().equals("00")) {
                        switch (mode) {
                            case 0:
                                // An empty page still reaches addAll, which adds nothing, and the
                                // page increment below; loadOver is called only to report that no
                                // more pages exist.
                                if (orderDataRersponse.getBody().getData().getSecordList().isEmpty()){
                                    loadOver();
                                }
                                moreList.addAll(orderDataRersponse.getBody().getData().getSecordList());
                                // The adapter count must be updated before notifying, otherwise
                                // the newly appended rows would not be laid out.
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                loading = false;

                                break;
                            case 1:
                                // Re-anchors page to 1 inside the callback, so the increment after
                                // the switch leaves it at 2 whatever page held when the response
                                // arrived; the next next-page load then asks for pageNum 2.
                                page = 1;
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }
                                // Removing both adapters before adding one keeps exactly one of
                                // them in the outer adapter, whatever the previous state was. For
                                // example, an empty result after a non-empty one replaces the
                                // order rows with the single empty-state row. The inherited
                                // loading flag is set true here for an empty list and false
                                // otherwise.
                                if (orderDataRersponse.getBody().getData().getSecordList().size() <= 0) {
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
                                moreList.addAll(orderDataRersponse.getBody().getData().getSecordList());
                                adaptertype.setMCount(moreList.size());
                                adaptertype.notifyDataSetChanged();
                                break;
                        }
                        // Runs after either case, so a refresh leaves page at 2 and each next-page
                        // success advances it by one, for example 2 to 3, including a page that
                        // came back empty.
                        page++;
                    } else {
                        // A body-level failure shows the server's resp_message, and the outer
                        // failure branch below shows the top-level message instead. Neither branch
                        // touches moreList, page or loading.
                        showTips(orderDataRersponse.getBody().getResp_message());
                    }
                } else {
                    showTips(orderDataRersponse.getMessage());
                }
                return null;
            }
        });
        // Always reports true at once; the outcome arrives later through the callback.
        return true;
    }

    /**
     * Builds the two sub-adapters but attaches only the order adapter. pullData's callback uses
     * both fields, so this must have run before the first response is handled.
     */
    @Override
    public void setVLayout() {
        super.setVLayout();
        // View type 2 with a fixed count of 1, so it renders one placeholder row showing the
        // no-data image.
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
        // View type 3, starting with a count of moreList.size(), which is 0 unless orders were
        // already loaded; pullData keeps the count in step afterwards.
        adaptertype = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(3)
                .setRes(R.layout.order_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder itemView, final int position) {
                        OrderItemBinding orderItemBinding = (OrderItemBinding) itemView.getDataBinding();
                        // Row data comes from moreList at the bound position. The click listeners
                        // below also capture position and read moreList when clicked, so they act
                        // on whatever order occupies that index at that moment.
                        orderItemBinding.setData(moreList.get(position));
                        orderItemBinding.goodSim.setImageURI(moreList.get(position).getSp_subumit_image_url());
                        // order_status drives the status label and the two buttons type1 and
                        // type2. Status "0" shows delete and pay; "1", "3" and "4" hide both
                        // buttons; "2" branches on order_process. Any other value matches no case
                        // and changes neither the label nor the buttons.
                        switch (moreList.get(position).getOrder_status()) {
                            case "0":
                                orderItemBinding.orderType.setText("待支付");
                                orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.red));
                                orderItemBinding.type1.setVisibility(View.VISIBLE);
                                orderItemBinding.type1.setText("删除订单");
                                orderItemBinding.type1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Deletion goes through a cancellable confirmation dialog;
                                        // only the positive button calls deleteId, and the
                                        // negative button has no listener, so it just closes the
                                        // dialog.
                                        new AlertDialog.Builder(getContext())
                                                .setCancelable(true)
                                                .setTitle("提示")
                                                .setIcon(R.mipmap.icon)
                                                .setMessage("是否删除订单")
                                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int which) {
                                                        deleteId(moreList.get(position).getOrder_id());
                                                        dialogInterface.dismiss();
                                                    }
                                                })
                                                .setNegativeButton("取消", null).create().show();
                                    }
                                });
                                orderItemBinding.type2.setVisibility(View.VISIBLE);
                                orderItemBinding.type2.setText("去支付");
                                orderItemBinding.type2.setTextColor(getResources().getColor(R.color.red));
                                orderItemBinding.type2.setBackgroundResource(R.drawable.order_pay_bg);
                                orderItemBinding.type2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The payment screen takes a goods-list bean, so the
                                        // order's fields are copied into a new one, with
                                        // pos_shopping_id becoming its id. Passing this bean
                                        // through putExtra requires the bean type to be
                                        // Serializable or Parcelable.
                                        GoodDataRersponse.BodyBean.DataBean.SecordListBean mBean
                                                =new GoodDataRersponse.BodyBean.DataBean.SecordListBean();
                                        mBean.setId(moreList.get(position).getPos_shopping_id());
                                        mBean.setSp_title(moreList.get(position).getSp_title());
                                        mBean.setSp_amt(moreList.get(position).getSp_amt());
                                        mBean.setSp_subumit_image_url(moreList.get(position).getSp_subumit_image_url());
                                        mBean.setSp_num(moreList.get(position).getSp_num());
                                        mBean.setSp_company(moreList.get(position).getSp_company());
                                        // collect_id is concatenated with "" so the address id
                                        // travels as a String extra.
                                        startActivity(new Intent(getContext(), DiatelyPayActivity.class).putExtra("bean", mBean).putExtra("addressId",moreList.get(position).getCollect_id()+""));
                                    }
                                });
                                break;
                            case "1":
                                orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                orderItemBinding.type2.setVisibility(View.INVISIBLE);
                                orderItemBinding.orderType.setText("支付中");
                                orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.red));
                                break;
                            case "2":
                                // For status "2" the label follows order_process. Process "0" and
                                // "1" hide both buttons, "2" offers receipt confirmation plus
                                // logistics, and "3" offers logistics only. Any other process
                                // value leaves the label and buttons unchanged.
                                if (moreList.get(position).getOrder_process().equals("0")) {
                                    orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                    orderItemBinding.type2.setVisibility(View.INVISIBLE);
                                    orderItemBinding.orderType.setText("未分配");
                                    orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.pay_type));
                                } else if (moreList.get(position).getOrder_process().equals("1")) {
                                    orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                    orderItemBinding.type2.setVisibility(View.INVISIBLE);
                                    orderItemBinding.orderType.setText("已分配");
                                    orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.pay_type));
                                } else if (moreList.get(position).getOrder_process().equals("2")) {
                                    orderItemBinding.orderType.setText("已发货");
                                    orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.pay_type));
                                    orderItemBinding.type1.setVisibility(View.VISIBLE);
                                    orderItemBinding.type1.setText("确认签收");
                                    // Confirming receipt calls sureShop with the order id, which
                                    // reloads the list from page one on success.
                                    orderItemBinding.type1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sureShop(moreList.get(position).getOrder_id());
                                        }
                                    });
                                    orderItemBinding.type2.setVisibility(View.VISIBLE);
                                    orderItemBinding.type2.setText("查看物流");
                                    orderItemBinding.type2.setTextColor(getResources().getColor(R.color.pay_type));
                                    orderItemBinding.type2.setBackgroundResource(R.drawable.order_log_bg);
                                    // The logistics screen receives the order id under the key
                                    // "no", the same key the details screen uses.
                                    orderItemBinding.type2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(getContext(), LogisticsActivity.class).putExtra("no",moreList.get(position).getOrder_id()));
                                        }
                                    });
                                } else if (moreList.get(position).getOrder_process().equals("3")) {
                                    orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                    orderItemBinding.orderType.setText("已收货");
                                    orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.pay_type));
                                    orderItemBinding.type2.setVisibility(View.VISIBLE);
                                    orderItemBinding.type2.setText("查看物流");
                                    orderItemBinding.type2.setTextColor(getResources().getColor(R.color.pay_type));
                                    orderItemBinding.type2.setBackgroundResource(R.drawable.order_log_bg);
                                    orderItemBinding.type2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(getContext(), LogisticsActivity.class).putExtra("no",moreList.get(position).getOrder_id()));
                                        }
                                    });
                                }


                                break;
                            case "3":
                                orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                orderItemBinding.type2.setVisibility(View.INVISIBLE);
                                orderItemBinding.orderType.setText("支付失败");
                                orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.red));
                                break;
                            case "4":
                                orderItemBinding.type1.setVisibility(View.INVISIBLE);
                                orderItemBinding.type2.setVisibility(View.INVISIBLE);
                                orderItemBinding.orderType.setText("订单取消");
                                orderItemBinding.orderType.setTextColor(getResources().getColor(R.color.red));
                                break;
                        }

                        // Row taps open the details screen only for status "2" with process "1",
                        // "2" or "3"; taps on any other row do nothing.
                        itemView.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (moreList.get(position).getOrder_status().equals("2")
                                        &&(moreList.get(position).getOrder_process().equals("1")||moreList.get(position).getOrder_process().equals("2")
                                        ||moreList.get(position).getOrder_process().equals("3"))) {
                                    startActivity(new Intent(getContext(), OrdersDetailsActivity.class).putExtra("no",moreList.get(position).getOrder_id()).putExtra("order_status",moreList.get(position).getOrder_status()).putExtra("order_process",moreList.get(position).getOrder_process()));
                                }
                            }
                        });
                        // Applies pending binding changes immediately instead of on the next
                        // frame, so the row shows the new order's data as soon as it is bound.
                        orderItemBinding.executePendingBindings();
                    }
                })
                .creatAdapter();
        // Only the order adapter is attached here; the empty-state adapter waits for an empty
        // refresh in pullData.
        adapter.addAdapter(adaptertype);

    }

    /**
     * Sends a delete for one order id with the stored merchant number. On full success it shows a
     * tip and calls pullData(1), so the list and page restart from the first page. A body failure
     * shows the server message, and an outer failure shows nothing.
     */
    private void deleteId(String no) {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("order_id", no);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().deleteOrder(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse testResponse = (TestResponse) baseResponse;
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        showTips("已删除");
                        pullData(1);
                    } else {
                        showTips(testResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }

    /**
     * Same request and reply handling as deleteId, but against the receipt-confirmation call,
     * again refreshing from page one on success.
     */
    private void sureShop(String no) {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("order_id", no);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sureShop(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse testResponse = (TestResponse) baseResponse;
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        showTips("已签收");
                        pullData(1);
                    } else {
                        showTips(testResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // The first load is a refresh, so it also decides whether the order rows or the
        // empty-state row are shown.
        pullData(1);
    }
}
