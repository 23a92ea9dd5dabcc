/*
 * Shows the details of one order: the launching intent supplies the order status, process code and
 * order number, and these are sent with the stored merchant number in a single order-details
 * request. A successful reply fills the header text views and builds one list row per serial code.
 * The three intent values are kept in fields because a row tap reads them later. That tap opens
 * the logistics screen only for certain status and process combinations.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.TextAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.OrderDetailsRersponse;
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.cn.prinelia.databinding.ActivityOrdersDetailsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrdersDetailsActivity extends BaseActivity<ActivityOrdersDetailsBinding> {
    private Context context;
    /**
     * Rows built from the response list. They are appended here and never cleared, and the adapter
     * is given this same list.
     */
    private List<TextItemBean> moreList = new ArrayList<>();
    /**
     * The empty defaults are replaced in onCreate by the intent extras "order_status",
     * "order_process" and "no".
     */
    private String order_status="",order_process="",no="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_orders_details);
        context = this;
        order_status = getIntent().getStringExtra("order_status");
        order_process = getIntent().getStringExtra("order_process");
        no = getIntent().getStringExtra("no");
        Map<String, String> data = new HashMap<>();
        // Reads the merchant number saved in preferences, or an empty string when none is stored.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("order_id", no);

        // TokenEncryTools.commonData builds the request from the map, and the callback receives
        // the reply as a BaseResponse that is cast to the details type.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().orderDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                OrderDetailsRersponse response = (OrderDetailsRersponse) baseResponse;
                // Both the outer response_code and the body resp_code must be "00". When the outer
                // code fails, nothing is shown and no tip appears.
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        binding.orderId.setText(response.getBody().getData().getOrder_id());
                        binding.createTime.setText(response.getBody().getData().getCreate_time());
                        binding.sendTime.setText(response.getBody().getData().getSend_time());
                        binding.returnEndTime.setText(response.getBody().getData().getReturn_end_time());
                        binding.activeCount.setText(response.getBody().getData().getActive_count());
                        binding.notActiveCount.setText(response.getBody().getData().getNot_active_count());
                        // Shows how many entries are in the list, so a list of 3 devices displays
                        // "3".
                        binding.listCount.setText(response.getBody().getData().getList().size() + "");

                        // With an empty list the RecyclerView gets no layout manager or adapter
                        // and stays blank.
                        if (response.getBody().getData().getList().size() > 0) {
                            for (OrderDetailsRersponse.BodyBean.DataBean.ListBean data : response.getBody().getData().getList()) {
                                TextItemBean textItemBean = new TextItemBean();
                                // Each row shows the device's sn code as its name and its
                                // activation time as its date.
                                textItemBean.setName(data.getSn_code());
                                textItemBean.setDataTime(data.getActive_time());
                                moreList.add(textItemBean);
                            }
                            binding.ordersList.setLayoutManager(new LinearLayoutManager(context));
                            // The click callback ignores the position p, so every row leads to the
                            // same logistics screen for this order.
                            binding.ordersList.setAdapter(new TextAdapter(context, moreList, new TextAdapter.SetOnClick() {
                                @Override
                                public void onClick(int p) {
                                    // For example, status "2" with process "3" opens
                                    // LogisticsActivity with this order number, while status "1"
                                    // or process "1" does nothing.
                                    if (order_status.equals("2")) {
                                        if (order_process.equals("2") || order_process.equals("3")) {
                                            startActivity(new Intent(context, LogisticsActivity.class).putExtra("no", no));
                                        }
                                    }
                                }
                            }, 2));
                        }
                    } else {
                        // A body-level failure shows the server's message as a tip.
                        showTip(response.getBody().getResp_message());
                    }
                }
                // Function1 must return Unit, so null is returned from Java.
                return null;
            }
        });
    }

    @Override
    void initTile() {
        // The title bar's back button just closes this screen.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("订单详情");
    }
}
