/*
 * Shows a merchant's performance summary and opens detailed queries. The merchant number comes
 * from an intent extra or, if absent, from preferences, and is used both for the summary request
 * and for every detail query. The summary reply adds a current-month row and a previous-month row
 * to the list the adapter already holds, then refreshes it. The title-bar menu and the submit
 * button both open a sheet to choose a daily or monthly query. The date picked is formatted and
 * sent, with a type code, to PerformanceDetailsActivity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cn.prinelia.R;
import com.cn.prinelia.adapter.PerItemAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AechResponse;
import com.cn.prinelia.api.bean.response.TextItemBean;
import com.cn.prinelia.databinding.ActivityPerformanceBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.weight.MyBottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PerformanceActivity extends BaseActivity<ActivityPerformanceBinding> {
    private Context context;
    /**
     * This is the same list instance the adapter displays, so rows appended here appear after
     * notifyDataSetChanged.
     */
    private List<TextItemBean> moreList = new ArrayList<>();
    private PerItemAdapter adapter;
    private String merchant_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_performance);
        context = this;
        // A "merchant_no" extra takes precedence over the merchant number stored in preferences.
        if (getIntent().hasExtra("merchant_no")) {
            merchant_no = getIntent().getStringExtra("merchant_no");
        } else {
            merchant_no = (String) PrefUtils.get("merchant_no", "");
        }
        // The adapter is created with the still-empty list and is also given the merchant number.
        adapter = new PerItemAdapter(context, moreList, merchant_no);
        binding.preList.setLayoutManager(new LinearLayoutManager(context));
        binding.preList.setAdapter(adapter);
        // Runs after the adapter is attached, because the reply callback calls
        // adapter.notifyDataSetChanged.
        initData();
    }

    private void initData() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", merchant_no);

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().aschList(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechResponse response = (AechResponse) baseResponse;
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        // The header count uses fwsDayMerCount, converted to text.
                        binding.allCount.setText(response.getBody().getData().getFwsDayMerCount() + "");
                        // The current-month row carries the month as its name and its display text
                        // as its date, plus the amount and merchant-count figures for both levels.
                        TextItemBean currentMonthBean = new TextItemBean();
                        currentMonthBean.setName(response.getBody().getData().getCurrentMonth());
                        currentMonthBean.setDataTime(response.getBody().getData().getCurrentMonthShow());
                        currentMonthBean.setFwsCurrentAmt(response.getBody().getData().getFwsCurrentAmt());
                        currentMonthBean.setFwsCurrentMerCount(response.getBody().getData().getFwsCurrentMerCount() + "");
                        currentMonthBean.setMerCurrentAmt(response.getBody().getData().getMerCurrentAmt());
                        currentMonthBean.setMerCurrentMerCount(response.getBody().getData().getMerCurrentMerCount() + "");
                        moreList.add(currentMonthBean);
                        // The previous-month row reads the Pre values but stores them through the
                        // same Current setters, so the adapter reads both rows from the same
                        // fields.
                        TextItemBean preMonthBean = new TextItemBean();
                        preMonthBean.setName(response.getBody().getData().getPreMonth());
                        preMonthBean.setDataTime(response.getBody().getData().getPreMonthShow());
                        preMonthBean.setFwsCurrentAmt(response.getBody().getData().getFwsPreAmt());
                        preMonthBean.setFwsCurrentMerCount(response.getBody().getData().getFwsPreMerCount() + "");
                        preMonthBean.setMerCurrentAmt(response.getBody().getData().getMerPreAmt());
                        preMonthBean.setMerCurrentMerCount(response.getBody().getData().getMerPreMerCount() + "");
                        moreList.add(preMonthBean);
                        adapter.notifyDataSetChanged();
                    } else {
                        showTip(response.getBody().getResp_message());
                    }
                } else {
                    // Unlike a failed body code, an outer failure here still shows the top-level
                    // message.
                    showTip(response.getMessage());
                }
                return null;
            }
        });
    }

    /**
     * The first sheet item starts the daily picker and the second starts the monthly picker.
     */
    private void showQueryDialog() {
        MyBottomSheetDialog dialog = new MyBottomSheetDialog(context);
        dialog.build().setFirstItem("按日查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStartDateDay();
            }
        }).setSecondItem("按月查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStartDateMoy();
            }
        }).show();
    }


    /**
     * Formats a day as eight digits: four-digit year, two-digit month and two-digit day,
     * zero-padded. This is the "time" value for daily queries.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    private String getMonth(Date date) {

        // Formats a month as six digits, a four-digit year followed by a two-digit month, for
        // monthly queries.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }

    //按月选择后打开业绩详情
    private void initStartDateMoy() {
        // The setType flags show only the year and month wheels. Confirming sends the yyyyMM time
        // with type "1".
        TimePickerView pvTime = new TimePickerView.Builder(PerformanceActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startActivity(new Intent(context, PerformanceDetailsActivity.class).putExtra("time", getMonth(date)).putExtra("type", "1").putExtra("merchant_no", merchant_no));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击外部dismiss
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    //按日选择后打开业绩详情
    private void initStartDateDay() {
        // The setType flags show year, month and day wheels. Confirming sends the yyyyMMdd time
        // with type "2".
        TimePickerView pvTime = new TimePickerView.Builder(PerformanceActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startActivity(new Intent(context, PerformanceDetailsActivity.class).putExtra("time", getTimes(date)).putExtra("type", "2").putExtra("merchant_no", merchant_no));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击外部dismiss
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("业绩总览");
        // The menu is hidden unless made visible here, and it shares the query sheet with the
        // preSubmit button below.
        binding.titleBar.menu.setVisibility(View.VISIBLE);
        binding.titleBar.menu.setText("详细查询");
        binding.titleBar.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQueryDialog();
            }
        });

        binding.preSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQueryDialog();
            }
        });
    }
}
