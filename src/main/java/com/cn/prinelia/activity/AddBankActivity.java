/*
 * Adds or replaces a bank card for the merchant. The card number, reserved phone and SMS code are
 * typed in, while the bank, region and branch come back from picker screens through
 * onActivityResult. Request codes 101, 102 and 103 fill the bank code and name, the province and
 * city codes, and the branch code and name. The branch picker needs the bank and city first
 * because it receives them as extras. sendCode requests an SMS code and starts a 180-second resend
 * countdown on success, and submitBankCard validates everything and calls the add or the update
 * API according to type.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityAddBankBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddBankActivity extends BaseActivity<ActivityAddBankBinding> {
    private Context context;
    /**
     * These are filled only from picker results. An empty value means that step has not been
     * chosen, which both submitBankCard and the branch picker check.
     */
    private String bank_card_name = "", province_code = "", city_code = "", bank_brach_code = "", bank_brach_name = "";
    private String bank_card_code = "";
    /**
     * 1 means add, 2 means replace; initView reads it from the intent, where a missing extra gives
     * 0 and submitBankCard then sends nothing.
     */
    private int type = 1;
    /**
     * Card id for replace mode, read from the intent. It is sent as bank_card_id and becomes 0
     * when the extra is missing.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_add_bank);
        context = this;
        // The tip names the stored contacts value, or is left blank when none is stored.
        binding.bankTip.setText("请添加" + PrefUtils.get("contacts", "") + "的银行卡");
        initView();
    }

    private void submitBankCard() {
        // Checks run in the order card number, bank, region, branch, phone and SMS code. The first
        // failure shows its tip, and nothing is sent.
        if (TextUtils.isEmpty(binding.bankNo.getText().toString().trim())) {
            showTip("请输入卡号");
        } else if (TextUtils.isEmpty(bank_card_code)) {
            showTip("请选择所属银行");
        } else if (TextUtils.isEmpty(city_code)) {
            showTip("请选择所在区域");
        } else if (TextUtils.isEmpty(bank_brach_code)) {
            showTip("请选择所属支行");
        } else if (!Constants.validMobile(binding.bankPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.newCode.getText().toString().trim())) {
            showTip("请输入验证码");
        } else {
            // The progress dialog is shown before either request. Its cancel listener does
            // nothing, and each reply path dismisses it.
            SYSDiaLogUtils.showProgressDialog(this,
                    SYSDiaLogUtils.SYSDiaLogType.IosType, "提交中...", true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
            // The picker-derived names and codes go in exactly as onActivityResult stored them;
            // typed fields are trimmed.
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("bank_card_no", binding.bankNo.getText().toString().trim());
            data.put("bank_card_name", bank_card_name);
            data.put("province_code", province_code);
            data.put("city_code", city_code);
            data.put("bank_brach_code", bank_brach_code);
            data.put("bank_brach_name", bank_brach_name);
            data.put("reserve_mobile", binding.bankPhone.getText().toString().trim());
            data.put("smsCode", binding.newCode.getText().toString().trim());

            //添加银行卡
            if (type == 1) {
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().addBankCard(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestResponse testResponse = (TestResponse) baseResponse;
                        // The dialog is dismissed on both outer outcomes. A body error shows
                        // resp_message, an outer error shows the top-level message, and the screen
                        // closes only when both codes are "00".
                        if (testResponse.getResponse_code().equals("00")) {
                            SYSDiaLogUtils.dismissProgress();
                            if (testResponse.getBody().getResp_code().equals("00")) {
                                showTip("添加成功");
                                finish();
                            } else {
                                showTip(testResponse.getBody().getResp_message());
                            }
                        } else {
                            SYSDiaLogUtils.dismissProgress();
                            showTip(testResponse.getMessage());
                        }
                        return null;
                    }
                });

            } else if (type == 2) {
                // Replace mode adds the card id to the same map; id + "" turns the int into text,
                // so 57 becomes "57".
                data.put("bank_card_id", id+"");
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateBankCard(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestResponse testResponse = (TestResponse) baseResponse;
                        if (testResponse.getResponse_code().equals("00")) {
                            SYSDiaLogUtils.dismissProgress();
                            if (testResponse.getBody().getResp_code().equals("00")) {
                                showTip("修改成功");
                                finish();
                            } else {
                                showTip(testResponse.getBody().getResp_message());
                            }
                        } else {
                            SYSDiaLogUtils.dismissProgress();
                            showTip(testResponse.getMessage());
                        }
                        return null;
                    }
                });
            }
        }
    }

    private void initView() {
        // With no type extra, neither title branch runs and the title stays unset.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.titleBar.title.setText("添加银行卡");
        } else if (type == 2) {
            binding.titleBar.title.setText("更换银行卡");
            id = getIntent().getIntExtra("id", 0);
        }

        // The submit button runs the full validation and request in submitBankCard.
        binding.btnNewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBankCard();
            }
        });

        binding.choseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bank picker: ChoseAuthInfoActivity opened with type 1. Its reply arrives under
                // request code 101 with a code and a name.
                startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class)
                        .putExtra("type", 1).putExtra("class","2"), 101);
            }
        });


        binding.choseAddressCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Region picker: its reply arrives under request code 102 with the province and
                // city codes and names.
                startActivityForResult(new Intent(context, ChoseBankActivity.class).putExtra("class","2"), 102);
            }
        });

        binding.choseAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch list receives the province, city and bank codes, so the region and
                // bank must be picked first. province_code is not checked separately because it
                // arrives in the same reply as city_code.
                if (TextUtils.isEmpty(city_code)) {
                    showTip("请选择省市");
                } else if (TextUtils.isEmpty(bank_card_code)) {
                    showTip("请选择总行");
                } else {
                    startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class)
                            .putExtra("type", 2)
                            .putExtra("province_code", province_code)
                            .putExtra("city_code", city_code)
                            .putExtra("bank_card_code", bank_card_code)
                            .putExtra("class","2"), 103);
                }
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }


    /**
     * Counts down 180 s in 1 s ticks. While it runs, the button cannot be clicked and shows the
     * seconds left; for example, 45600 ms left shows "45s后重发" because integer division drops the
     * fraction.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            // The new text is wrapped in a SpannableString so that the whole label takes the
            // code_te color.
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.code_te));
            spannableString.setSpan(span, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is restored and the button becomes clickable
            // again for another code request.
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from updating the button after the screen is
        // destroyed.
        timer.cancel();
    }

    /**
     * 发送短信
     */
    private void sendCode() {
        // The phone is validated before the request. The timer starts only when both reply codes
        // are "00", so a failed send leaves the button usable and shows the matching error
        // message.
        if (!Constants.validMobile(binding.bankPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("operate", "11");
            data.put("mobile", binding.bankPhone.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse testResponse = (TestResponse) baseResponse;
                    if (testResponse.getResponse_code().equals("00")) {
                        if (testResponse.getBody().getResp_code().equals("00")) {
                            timer.start();
                        } else {
                            showTip(testResponse.getBody().getResp_message());
                        }
                    } else {
                        showTip(testResponse.getMessage());
                    }
                    return null;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code maps to one picker, and results are read only with RESULT_OK. Each
        // pick stores its values and turns its label black so it no longer looks like a
        // placeholder.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            bank_card_code = bundle.getString("code");
            bank_card_name = bundle.getString("name");
            binding.choseBank.setText(bank_card_name);
            binding.choseBank.setTextColor(getResources().getColor(R.color.black));
        }
        if (requestCode == 102 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The region reply carries pCode, code, pName and name. The label shows the province
            // and city names separated by two spaces.
            province_code = bundle.getString("pCode");
            city_code = bundle.getString("code");
            binding.choseAddressCode.setText(bundle.getString("pName") + "  " + bundle.getString("name"));
            binding.choseAddressCode.setTextColor(getResources().getColor(R.color.black));
        }
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The branch code and name from the 103 reply are sent as bank_brach_code and
            // bank_brach_name.
            bank_brach_code = bundle.getString("code");
            bank_brach_name = bundle.getString("name");
            binding.choseAuthCode.setText(bank_brach_name);
            binding.choseAuthCode.setTextColor(getResources().getColor(R.color.black));
        }

    }

    @Override
    void initTile() {
        // The back arrow closes the screen without submitting; the timer is still cancelled in
        // onDestroy.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
