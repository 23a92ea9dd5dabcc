/*
 * Shows the purchase screen for one goods item passed in the launching Intent and lets the user
 * pick one of four payment rows, but only payType 1 goes on, to OfflinePayActivity with the item
 * id and address id; every other choice shows a maintenance tip. The four row listeners keep
 * payType and the four check boxes in step. A card picked through BankListActivity comes back in
 * onActivityResult and fills the card label. A "9000" payment message on mHandler or an RxBus
 * event of type 3 leads to initPayResult, which opens PayResultActivity and closes this screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.databinding.ActivityDiatelyPayBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.tools.AuthResult;
import com.cn.prinelia.tools.PayResult;
import com.cn.prinelia.weight.ChoseBankBottomDialog;

import java.util.Map;

import rx.Observer;
import rx.Subscription;

/**
 * 立即支付
 */
public class DiatelyPayActivity extends BaseActivity<ActivityDiatelyPayBinding> {
    /**
     * Placeholder instance; initView replaces it with the "bean" Serializable extra before any
     * view reads it.
     */
    private GoodDataRersponse.BodyBean.DataBean.SecordListBean mBean = new GoodDataRersponse.BodyBean.DataBean.SecordListBean();
    /**
     * Replaced by the card returned from BankListActivity in onActivityResult.
     */
    private MyBankResponse.BodyBean.DataBean bean = new MyBankResponse.BodyBean.DataBean();
    private int payType = 1;//1线下支付,2支付宝,3微信 4绑卡
    private Context context;
    /**
     * Set in onActivityResult from the chosen card's id, converted to a String.
     */
    private String bankId;
    /**
     * Kept so onDestroy can end the RxBus subscription opened in onCreate.
     */
    private Subscription rx;
    /**
     * Overwritten in initView by the "addressId" extra and forwarded unchanged to
     * OfflinePayActivity.
     */
    private String addressId = "";

    // 处理支付(1)与授权(2)的结果消息
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries a payment result and what 2 an authorization result; in both cases
            // msg.obj is cast to a Map.
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" leads on to the result screen; "8000", "6001", "6002", "5000"
                    // and any other status only show the matching tip and leave the user here.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showTip("支付成功");
                        initPayResult();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showTip("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showTip("支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        showTip("网络异常");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        showTip("重复请求");
                    } else {
                        showTip("支付失败");
                    }
                    break;
                }
                case 2: {
                    AuthResult authResult = new AuthResult((Map) msg.obj, true);
                    // Both branches show the AuthResult's string form as the tip, so the status
                    // and code checks do not change what the user sees.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showTip("" + authResult);
                    } else {
                        showTip("" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_diately_pay);
        context = this;
        // initView writes to binding views, so it has to run after initBinding.
        initView();
        // Any EventType of type 3 takes the same exit as a "9000" payment result; null events,
        // other types, errors and completion are ignored.
        rx = RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EventType event) {
                        if (event != null && event.getType() == 3) {
                            initPayResult();
                        }
                    }
                });
    }

    private void initView() {
        // Both values come from the launching Intent.
        mBean = (GoodDataRersponse.BodyBean.DataBean.SecordListBean) getIntent().getSerializableExtra("bean");
        addressId = getIntent().getStringExtra("addressId");
        binding.goodsTitle.setText(mBean.getSp_title());
        // The amount appears twice: with a ￥ prefix in goodsMoney and raw in goodsPrice.
        binding.goodsMoney.setText("￥" + mBean.getSp_amt());
        binding.goodsPrice.setText(mBean.getSp_amt());
        binding.goodSim.setImageURI(mBean.getSp_subumit_image_url());
        // With sp_num 2 and company X this reads "【2】X".
        binding.goodsTip.setText("【" + mBean.getSp_num() + "】" + mBean.getSp_company());
        // Each of the four rows sets payType and checks only its own box while clearing the other
        // three, so after a tap exactly one box is checked.
        binding.layChoseYh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                binding.yhCheck.setChecked(true);
                binding.zfbCheck.setChecked(false);
                binding.wxCheck.setChecked(false);
                binding.pyBank.setChecked(false);
            }
        });
        binding.layChoseZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                binding.zfbCheck.setChecked(true);
                binding.wxCheck.setChecked(false);
                binding.pyBank.setChecked(false);
                binding.yhCheck.setChecked(false);
            }
        });
        binding.layChoseEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                binding.zfbCheck.setChecked(false);
                binding.wxCheck.setChecked(true);
                binding.pyBank.setChecked(false);
                binding.yhCheck.setChecked(false);
            }
        });
        binding.layPayBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 4;
                binding.zfbCheck.setChecked(false);
                binding.wxCheck.setChecked(false);
                binding.pyBank.setChecked(true);
                binding.yhCheck.setChecked(false);
            }
        });
        binding.paySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only offline payment continues; types 2 to 4 are selectable but stop at the tip.
                if (payType == 1) {
                    startActivity(new Intent(context, OfflinePayActivity.class).putExtra("id", "" + mBean.getId())
                            .putExtra("addressId", addressId));
                    // Finishing here keeps this screen off the back stack behind the offline
                    // payment screen.
                    finish();
                } else
                    showTip("支付通道在维护升级中");
            }
        });
        binding.layChoseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's chose callback opens the card list in "choseBK" mode with request
                // code 1002, which onActivityResult matches.
                new ChoseBankBottomDialog(context, new ChoseBankBottomDialog.OnChoseClick() {
                    @Override
                    public void chose() {
                        startActivityForResult(new Intent(context, BankListActivity.class).putExtra("type", "choseBK"), 1002);
                    }
                }).build().show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result or request code leaves the current card selection unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The selected card arrives as the "bean" Serializable extra of the result Intent.
            bean = (MyBankResponse.BodyBean.DataBean) data.getExtras().getSerializable("bean");
            bankId = bean.getBank_card_id() + "";
            StringBuilder builder = new StringBuilder();
            builder.append(bean.getBank_card_name());
            // Category "c" is labelled 信用卡 and any other category 储蓄卡.
            if (bean.getBank_card_category().equals("c")) {
                builder.append("信用卡");
            } else {
                builder.append("储蓄卡");
            }
            // Takes the last five characters of the card number: name "ABC", category "c", number
            // "6222001234567" gives "ABC信用卡   (34567)".
            String cardTail = bean.getBank_card_no().substring(bean.getBank_card_no().length() - 5, bean.getBank_card_no().length());
            builder.append("   (" + cardTail + ")");
            binding.choseBankTv.setText(builder.toString());
            // Switches the label to colorText once a card has been chosen.
            binding.choseBankTv.setTextColor(getResources().getColor(R.color.colorText));
        }
    }


    private void initPayResult() {
        // Finishing afterwards removes this screen, so back from the result screen does not return
        // to payment.
        startActivity(new Intent(context, PayResultActivity.class));
        finish();
    }

    public static final int REQUEST_READ_PHONE_STATE = 0x01;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rx is assigned in onCreate, and the check avoids unsubscribing an already ended
        // subscription.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("立即支付");
    }
}
