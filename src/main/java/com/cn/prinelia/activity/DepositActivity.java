/*
 * Runs a withdrawal form. On create it requests the fee text and minimum amount and the free
 * balance. The user picks a card through BankListActivity (request 1001) and gets an SMS code from
 * sendCode, which starts a 180-second resend countdown. Submitting opens a bottom password dialog
 * whose entry goes to deposit. deposit posts card, amount, code and password, and on success opens
 * DepositSureActivity with the returned data and closes this screen. cardId, allMoney and conTips
 * are filled by callbacks and read later by the buttons and dialog, so they stay empty strings
 * until those replies arrive.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AllDepositResponse;
import com.cn.prinelia.api.bean.response.DepositResponse;
import com.cn.prinelia.api.bean.response.HomeAgmResponse;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityDepositBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DepositActivity extends BaseActivity<ActivityDepositBinding> {

    private Context context;

    /**
     * Empty until a card comes back from BankListActivity; the empty value blocks submission in
     * payDialog2 and deposit.
     */
    private String cardId = "";

    /**
     * Replaced by the card returned from the picker; the initial instance is only a placeholder.
     */
    private MyBankResponse.BodyBean.DataBean bean = new MyBankResponse.BodyBean.DataBean();

    /**
     * Free balance as returned text; the withdraw-all button copies it into the amount field, so
     * before the balance reply arrives that button clears the field.
     */
    private String allMoney = "";

    /**
     * Fee description shown inside the password dialog; stays empty if the fee request has not
     * answered or failed.
     */
    private String conTips = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_deposit);
        context = this;
        conTip();
        initAccount();
        // Placeholder until a card is chosen; the type line stays hidden until onActivityResult
        // fills it.
        binding.depoBankName.setText("请选择银行卡");
        binding.depoBankType.setVisibility(View.GONE);
        binding.layDepoBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 must match the check in onActivityResult or the chosen card is
                // ignored.
                startActivityForResult(new Intent(context, BankListActivity.class).putExtra("type", "chose"), 1001);
            }
        });

        binding.subitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // payPwd is read as an Integer with default 0; 0 means no withdrawal password, so
                // the user is sent to set one instead of seeing the dialog, and any other value
                // opens payDialog2.
                if ((Integer) PrefUtils.get("payPwd", 0) == 0) {
                    showTip("您还没有设置提现密码，请先设置提现密码");
                    startActivity(new Intent(context, PayPwdActivity.class));

                } else {
                    payDialog2();

                }


            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        binding.allDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.accounMoney.setText(allMoney);
            }
        });
    }

    /**
     * 费率
     */
    private void conTip() {
        // No parameters of its own; the request carries only what commonData adds.
        Map<String, String> data = new HashMap<>();


        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().conTip(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                HomeAgmResponse homeAgmResponse = (HomeAgmResponse) baseResponse;
                if (homeAgmResponse.getResponse_code().equals("00")) {
                    if (homeAgmResponse.getBody().getResp_code().equals("00")) {
                        // Values are joined as returned, not computed; single rate "2" and fee
                        // "0.6" give 包含提现费￥2+税点0.6%.
                        conTips = "包含提现费￥" + homeAgmResponse.getBody().getData().getTx_single_rate()+"+税点"+homeAgmResponse.getBody().getData().getTx_rate_fee()+"%";

                        binding.payMin.setText("最低可提现" + homeAgmResponse.getBody().getData().getTx_min_amt() + "元");



                    }
                }

                return null;
            }
        });
    }


    /**
     * 获取余额
     */
    private void initAccount() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));


        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().accountBalance(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AllDepositResponse allDepositResponse = (AllDepositResponse) baseResponse;
                if (allDepositResponse.getResponse_code().equals("00")) {
                    if (allDepositResponse.getBody().getResp_code().equals("00")) {

                        // Kept as the server's string with no numeric parsing, and shown unchanged
                        // in the balance label.
                        allMoney = allDepositResponse.getBody().getData().getAccount_free_amt();
                        binding.depAllMoney.setText(allDepositResponse.getBody().getData().getAccount_free_amt());
                    }
                }
                return null;
            }
        });
    }


    /**
     * Checks card, amount and code in that order and shows only the first missing one; the amount
     * is sent as trimmed text with no numeric or balance check here.
     */
    private void deposit(String pass) {
        if (TextUtils.isEmpty(cardId)) {

            showTip("请选则银行卡");
        } else if (TextUtils.isEmpty(binding.accounMoney.getText().toString().trim())) {

            showTip("请输入提现金额");
        } else if (TextUtils.isEmpty(binding.smsCode.getText().toString().trim())) {

            showTip("请输入验证码");
        } else {

            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("bank_card_id", cardId);
            data.put("tx_amt", binding.accounMoney.getText().toString().trim());
            data.put("smsCode", binding.smsCode.getText().toString().trim());
            data.put("tx_pwd", pass);

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().accPay(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    DepositResponse testResponse = (DepositResponse) baseResponse;

                    // An outer failure shows message; a body-level failure reports resp_message.
                    if (testResponse.getResponse_code().equals("00")) {


                        if (testResponse.getBody().getResp_code().equals("00")) {
                            // The DataBean travels as the Serializable extra "bean" that
                            // DepositSureActivity reads back; finishing here means back from the
                            // result screen skips this form.
                            startActivity(new Intent(context, DepositSureActivity.class).putExtra("bean", testResponse.getBody().getData()));
                            finish();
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


    /**
     * The phone comes from the stored "phone" preference, empty if never saved.
     */
    private void sendCode() {

        Map<String, String> data = new HashMap<>();
        data.put("operate", "9");
        data.put("mobile", (String) PrefUtils.get("phone", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse testResponse = (TestResponse) baseResponse;

                if (testResponse.getResponse_code().equals("00")) {


                    if (testResponse.getBody().getResp_code().equals("00")) {
                        // The countdown starts only on full success; on any failure the button
                        // stays clickable and a message is shown.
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

    /**
     * 180000 ms total with a tick each 1000 ms, so the label counts down from about 179s后重发; each
     * tick disables the button and recolors the label, and onFinish re-enables it.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);

            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());

            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.code_te));

            // The span covers the whole label, from index 0 to its length.
            spannableString.setSpan(span, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.sendCode.setText(spannableString);

        }

        @Override
        public void onFinish() {
            binding.sendCode.setClickable(true);
            binding.sendCode.setText("重新获取");

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer touch the views of a destroyed screen.
        timer.cancel();
    }

    /**
     * Builds a default-styled password dialog with the same listener behaviour as payDialog2, but
     * without the field checks or fee text.
     */
    private void payDialog() {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The dialog is dismissed before deposit runs its checks and request.
                dialog.dismiss();
                deposit(passContent);


            }

            @Override
            public void onPayClose() {
                dialog.dismiss();

            }

            @Override
            public void onPayForget() {
                dialog.dismiss();

                // payPwd 1 leads to the edit screen; 0 or any other value leads to the setting
                // screen.
                if ((Integer) PrefUtils.get("payPwd", 0) == 0) {

                    startActivity(new Intent(context, PayPwdActivity.class));
                } else if ((Integer) PrefUtils.get("payPwd", 0) == 1) {
                    startActivity(new Intent(context, EditPayPwdActivity.class));

                } else {
                    startActivity(new Intent(context, PayPwdActivity.class));

                }

            }
        });
    }

    /**
     * Runs the same field checks as deposit before showing the dialog, so a missing field is
     * reported without asking for the password.
     */
    private void payDialog2() {
        if (TextUtils.isEmpty(cardId)) {

            showTip("请选则银行卡");
        } else if (TextUtils.isEmpty(binding.accounMoney.getText().toString().trim())) {

            showTip("请输入提现金额");
        } else if (TextUtils.isEmpty(binding.smsCode.getText().toString().trim())) {

            showTip("请输入验证码");
        } else {

            PayPassDialog dialog = new PayPassDialog(this, R.style.dialog_pay_theme);
            dialog.setAlertDialog(false)//底部弹出框
                    .setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.4f) //设置弹出框样式
                    .setOutColse(false) // 设置窗口外部点击事件，仅支持普通弹出框。 true - 消失  false  - 不消失
                    .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);// 设置底部弹出框时，如果新添加自定义动画，则需在此添加
            PayPassView payView = dialog.getPayViewPass();
            // Shows the fee text fetched by conTip, empty if that reply has not arrived.
            payView.setTips(conTips);
            payView.setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    dialog.dismiss();
                    // deposit repeats the field checks, which still pass since the fields were
                    // just validated.
                    deposit(passContent);


                }

                @Override
                public void onPayClose() {
                    dialog.dismiss();

                }

                @Override
                public void onPayForget() {
                    dialog.dismiss();

                    if ((Integer) PrefUtils.get("payPwd", 0) == 0) {

                        startActivity(new Intent(context, PayPwdActivity.class));
                    } else if ((Integer) PrefUtils.get("payPwd", 0) == 1) {
                        startActivity(new Intent(context, EditPayPwdActivity.class));

                    } else {
                        startActivity(new Intent(context, PayPwdActivity.class));

                    }

                }
            });
        }
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("提现");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.menu.setText("明细");
        binding.titleBar.menu.setVisibility(View.VISIBLE);
        binding.titleBar.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CheckTencatActivity.class).putExtra("type",3));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1001 with RESULT_OK changes the card; a cancelled pick keeps the previous
        // selection.
        if (requestCode == 1001) {//判断请求码，requestCode值是在手写方法时定义的
            if (resultCode == RESULT_OK) { //先看result_ok的值，在写setResult时定义
                Bundle bundle = data.getExtras();
                binding.depoBankType.setVisibility(View.VISIBLE);

                bean = (MyBankResponse.BodyBean.DataBean) bundle.getSerializable("bean");

                // Concatenation with an empty string turns the id into text, so cardId becomes
                // non-empty after any successful pick.
                cardId = bean.getBank_card_id() + "";
                binding.simBank.setImageURI(bean.getBank_card_url());
                binding.depoBankName.setText(bean.getBank_card_name());
                // Keeps the last four characters, so "6222021234567890" shows as 7890.
                String strno = bean.getBank_card_no().substring(bean.getBank_card_no().length() - 4, bean.getBank_card_no().length());
                // Category "c" is labelled credit card; any other value is labelled savings card.
                if (bean.getBank_card_category().equals("c")) {
                    binding.depoBankType.setText("尾号：" + strno + "       信用卡");

                } else {
                    binding.depoBankType.setText("尾号：" + strno + "       储蓄卡");

                }

            }
        }
    }
}
