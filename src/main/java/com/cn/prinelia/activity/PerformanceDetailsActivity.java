/*
 * Shows a merchant's performance figures either by month or by day, chosen by the "type" intent
 * extra ("1" for month, "2" for day). onCreate reads merchant_no and time from the intent, sets
 * the title and menu text, wires taps to detail screens and loads the data once. Tapping the menu
 * opens a date picker; the chosen date overwrites the shared time field and reloads. The same time
 * field feeds both the requests and the extras forwarded to detail screens, so screens opened
 * after a pick receive the picked period. Month mode sends two independent requests that fill
 * separate views, while day mode sends one.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AechDayReponse;
import com.cn.prinelia.databinding.ActivityPerformanceDetailsBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PerformanceDetailsActivity extends BaseActivity<ActivityPerformanceDetailsBinding> {
    private Context context;
    /**
     * Passed on as the "merchant_no" extra and request parameter in both modes.
     */
    private String merchant_no;
    /**
     * Starts empty and is overwritten from the intent in either branch before any request reads
     * it.
     */
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_performance_details);
        context = this;
        merchant_no = getIntent().getStringExtra("merchant_no");
        // Month mode shows layMonth and hides layMonthDetails further down, so only the month
        // summary and the two count rows stay tappable.
        if (getIntent().getStringExtra("type").equals("1")) {
            binding.layMonth.setVisibility(View.VISIBLE);
            time = getIntent().getStringExtra("time");
            binding.titleBar.title.setText("业绩按月");
            binding.titleBar.menu.setVisibility(View.VISIBLE);
            binding.titleBar.menu.setText(time);
            // The menu text shows the current period; tapping it opens a year-month picker that
            // replaces it.
            binding.titleBar.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initStartDateMoy();
                }
            });
            // Must run after time is read from the intent, because monthData reads the field
            // rather than taking a parameter.
            monthData();
            binding.layMonthTotalAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads time at click time, not when registered, so after a new
                    // month is picked the destination gets the new value.
                    startActivity(new Intent(context, MonthNewAllActivity.class).putExtra("merchant_no", merchant_no).putExtra("time", time));
                }
            });
            binding.layMonthDetails.setVisibility(View.GONE);
            binding.layDposFwsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PreMerInfoActivity is told what to list by a type code: "4" and "5" here in
                    // month mode, and "3", "1" and "2" in day mode.
                    startActivity(new Intent(context, PreMerInfoActivity.class).putExtra("merchant_no", merchant_no).putExtra("type", "4").putExtra("time", time));
                }
            });
            binding.layDposMerCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, PreMerInfoActivity.class).putExtra("merchant_no", merchant_no).putExtra("type", "5").putExtra("time", time));
                }
            });
        } else if (getIntent().getStringExtra("type").equals("2")) {
            // Day mode shows layDay and issues a single request through dayData.
            binding.layDay.setVisibility(View.VISIBLE);
            time = getIntent().getStringExtra("time");
            binding.titleBar.title.setText("业绩按日");
            binding.titleBar.menu.setVisibility(View.VISIBLE);
            binding.titleBar.menu.setText(time);
            binding.titleBar.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initStartDateDay();
                }
            });
            // Like monthData above, this depends on time having been set on the previous lines.
            dayData();
            binding.layDayDayAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, PreMerInfoActivity.class).putExtra("merchant_no", merchant_no).putExtra("type", "3").putExtra("time", time));
                }
            });
            binding.layDayFwsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, PreMerInfoActivity.class).putExtra("merchant_no", merchant_no).putExtra("type", "1").putExtra("time", time));
                }
            });
            binding.layDayMerCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, PreMerInfoActivity.class).putExtra("merchant_no", merchant_no).putExtra("type", "2").putExtra("time", time));
                }
            });
        }
    }

    private void initStartDateMoy() {
        // The flag array enables only the first two columns (year and month), and the chosen date
        // is turned into a six-character year-month string.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // time is updated before monthData runs, so both month requests and any later tap
                // use the new month.
                time = getMonth(date);
                binding.titleBar.menu.setText(time);
                monthData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")
                .setSubmitText("确定").setOutSideCancelable(true).isCenterLabel(false).build();

        pvTime.show();
    }

    private void initStartDateDay() {
        // Enables year, month and day columns; getTimes turns the result into an eight-digit
        // year-month-day string.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Replacing time first means dayData and the day listeners all pick up the chosen
                // day.
                time = getTimes(date);
                binding.titleBar.menu.setText(time);
                dayData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确定").setOutSideCancelable(true).isCenterLabel(false).build();

        pvTime.show();
    }

    private String getTimes(Date date) {
        // A new formatter is built on each call and uses the device's default locale and time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    private String getMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }

    /**
     * Sends merchant_no and time under the key "day", with the map passed through
     * TokenEncryTools.commonData before the call.
     */
    private void dayData() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", merchant_no);
        data.put("day", time);
        // ApiUtill runs the call and hands the response to this callback, which casts it to
        // AechDayReponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().aschListDay(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse aechDayReponse = (AechDayReponse) baseResponse;
                // Two levels of success: response_code "00" for the call itself, then the body's
                // resp_code "00" for the operation. Either failure shows its message as a tip.
                if (aechDayReponse.getResponse_code().equals("00")) {
                    if (aechDayReponse.getBody().getResp_code().equals("00")) {
                        // agentAmt is the one view written by both the day and the month requests;
                        // the other three are day-only.
                        binding.agentAmt.setText(aechDayReponse.getBody().getData().getAgentAmt());
                        binding.fwsCount.setText(aechDayReponse.getBody().getData().getFwsCount());
                        binding.merCount.setText(aechDayReponse.getBody().getData().getMerCount());
                        binding.dayAmt.setText(aechDayReponse.getBody().getData().getDayAmt());
                    } else {
                        showTip(aechDayReponse.getBody().getResp_message());
                    }
                } else {
                    showTip(aechDayReponse.getMessage());
                }
                return null;

            }
        });
    }

    /**
     * Both requests below share one map with the key "month", and each callback handles its own
     * result.
     */
    private void monthData() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", merchant_no);
        data.put("month", time);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().aschListMonth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The month response reuses the day response type and reads different fields from
                // its data.
                AechDayReponse aechDayReponse = (AechDayReponse) baseResponse;
                if (aechDayReponse.getResponse_code().equals("00")) {
                    if (aechDayReponse.getBody().getResp_code().equals("00")) {
                        // Fills the month summary views; a failure here shows a tip but leaves the
                        // other request's views untouched.
                        binding.agentAmt.setText(aechDayReponse.getBody().getData().getAgentAmt());
                        binding.totalAmt.setText(aechDayReponse.getBody().getData().getTotalAmt());
                        binding.mposRate.setText(aechDayReponse.getBody().getData().getMpos_rate());
                        binding.dposRate.setText(aechDayReponse.getBody().getData().getDpos_rate());
                    } else {
                        showTip(aechDayReponse.getBody().getResp_message());
                    }
                } else {
                    showTip(aechDayReponse.getMessage());
                }
                return null;

            }
        });
        // A second request to a separate endpoint fills the count and profit-share views. Its
        // results arrive independently of the first request and in either order, but the two write
        // to different views.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newAschListMonth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse aechDayReponse = (AechDayReponse) baseResponse;
                if (aechDayReponse.getResponse_code().equals("00")) {
                    if (aechDayReponse.getBody().getResp_code().equals("00")) {
                        // These four views are written only here, so they keep their old values if
                        // this request fails.
                        binding.dposFwsCount.setText(aechDayReponse.getBody().getData().getFwsCount());
                        binding.dposMerCount.setText(aechDayReponse.getBody().getData().getMerCount());
                        binding.dposMerLevelCount.setText(aechDayReponse.getBody().getData().getMerLevelCount());
                        binding.dposMonthFenrun.setText(aechDayReponse.getBody().getData().getMonthFenrunAmt());
                    } else {
                        showTip(aechDayReponse.getBody().getResp_message());
                    }
                } else {
                    showTip(aechDayReponse.getMessage());
                }
                return null;

            }
        });
    }

    /**
     * Hook declared by BaseActivity; here it only makes the title bar's back button close the
     * screen.
     */
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
