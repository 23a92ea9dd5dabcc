/*
 * Creates or edits a delivery address. onCreate picks the mode from the "type" intent extra, fills
 * the form from a serialized address in edit mode, and routes the save button to addAddress or
 * updateAddress. The region comes only from a province-city-district wheel, whose confirmed pick
 * is kept in the address field. The default flag lives in isDefale and follows the switch. Both
 * save paths validate the form, send the fields as a string map through TokenEncryTools.commonData
 * to the API, and close the screen once both reply codes are "00".
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityAddAdressBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddAdressActivity extends BaseActivity<ActivityAddAdressBinding> {
    private Context context;
    private CityPickerView mPicker;
    /**
     * address holds the picked region text that is sent as collect_region; id is the edited
     * record's id and stays empty in add mode.
     */
    private String address = "",id = "";
    /**
     * Default flag sent as is_default: "1" when the switch is on, "0" when it is off.
     */
    private String isDefale = "0";
    /**
     * In edit mode this is replaced by the intent's serialized bean; add mode never reads it.
     */
    private AddressDetailsResponse.BodyBean.DataBean dataBean = new AddressDetailsResponse.BodyBean.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any binding access below, so the binding fields used in the rest of onCreate
        // refer to this layout.
        initBinding(R.layout.activity_add_adress);
        context = this;
        // The picker is initialized once here with the activity; selectAddress only reconfigures
        // it and shows it.
        mPicker=new CityPickerView();
        mPicker.init(this);

        // Only the exact value "add" selects create mode. Any other type opens edit mode, which
        // expects a "bean" extra holding the address to change.
        if (getIntent().getStringExtra("type").equals("add")) {
            binding.titleBar.title.setText("新增地址");
            binding.saveAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAddress();
                }
            });
        } else {
            binding.titleBar.title.setText("编辑地址");
            dataBean = (AddressDetailsResponse.BodyBean.DataBean) getIntent().getSerializableExtra("bean");
            id = dataBean.getId();
            binding.aresPhone.setText(dataBean.getCollect_mobile());
            binding.aresName.setText(dataBean.getCollect_name());
            // The stored region is kept so that an update which never reopens the picker still
            // sends the old collect_region.
            address = dataBean.getCollect_region();
            binding.aresAddress.setText(address);
            binding.aresDetails.setText(dataBean.getCollect_addr());
            // This is set before the switch listener below is attached, so setChecked here does
            // not run through it. A value other than "1" shows the switch off but is sent
            // unchanged unless the user toggles the switch.
            isDefale = dataBean.getIs_default();
            if (isDefale.equals("1")) {
                binding.butChose.setChecked(true);
            } else {
                binding.butChose.setChecked(false);
            }
            binding.saveAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAddress();
                }
            });
        }

        // When the input method is active the keyboard is hidden before the wheel is shown; the
        // picker opens either way.
        binding.aresAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(context.INPUT_METHOD_SERVICE);
                // 获取虚拟键盘是不是激活的
                if (imm.isActive()){
                    // 隐藏软键盘（用户主动打开的除外）
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();

            }
        });
        // Keeps isDefale in step with the switch; for example, turning it on makes the next save
        // send is_default "1".
        binding.butChose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefale = "1";
                } else {
                    isDefale = "0";
                }
            }
        });
    }

    /**
     * 判断参数是否为空
     */
    private void addAddress() {
        // Checks stop at the first failure, in the order phone, name, detail and region, and each
        // shows its own tip. Only a form that passes all four is sent.
        if (!Constants.validMobile(binding.aresPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.aresName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (TextUtils.isEmpty(binding.aresDetails.getText().toString().trim())) {
            showTip("请输入详细地址");
        } else if (TextUtils.isEmpty(address)) {
            showTip("请选择地址");
        } else {
            // merchant_no comes from stored preferences and defaults to an empty string. The text
            // fields are trimmed before they are sent.
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("collect_mobile", binding.aresPhone.getText().toString().trim());
            data.put("collect_name", binding.aresName.getText().toString().trim());
            data.put("collect_region", address);
            data.put("collect_addr", binding.aresDetails.getText().toString().trim());
            data.put("is_default", isDefale);

            // The plain map goes through TokenEncryTools.commonData before the add request, and
            // the callback receives the parsed reply.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().addAddress(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse testResponse = (TestResponse) baseResponse;
                    // Success needs both the outer response_code and the body resp_code to be
                    // "00". A body error shows its message and keeps the form open for correction.
                    // An outer code other than "00" shows nothing.
                    if (testResponse.getResponse_code().equals("00")) {
                        if (testResponse.getBody().getResp_code().equals("00")) {
                            showTip("提交成功");
                            finish();
                        } else {
                            showTip(testResponse.getBody().getResp_message());
                        }
                    }
                    // Function1 is typed to Kotlin Unit, so the Java callback returns null.
                    return null;
                }
            });
        }
    }


    /**
     * Runs the same checks as addAddress except the region, which edit mode already holds from the
     * bean. The request also carries the record id.
     */
    private void updateAddress() {
        if (!Constants.validMobile(binding.aresPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.aresName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (TextUtils.isEmpty(binding.aresDetails.getText().toString().trim())) {
            showTip("请输入详细地址");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("id", id);
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("collect_mobile", binding.aresPhone.getText().toString().trim());
            data.put("collect_name", binding.aresName.getText().toString().trim());
            data.put("collect_region", address);
            data.put("collect_addr", binding.aresDetails.getText().toString().trim());
            data.put("is_default", isDefale);
            // The reply is handled as in addAddress: the screen closes only when both codes are
            // "00", and a body error shows resp_message.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateAddress(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse testResponse = (TestResponse) baseResponse;
                    if (testResponse.getResponse_code().equals("00")) {
                        if (testResponse.getBody().getResp_code().equals("00")) {
                            showTip("提交成功");
                            finish();
                        } else {
                            showTip(testResponse.getBody().getResp_message());
                        }
                    }
                    return null;
                }
            });
        }
    }
    @Override
    void initTile() {
        // The back arrow in the title bar closes the screen without saving the form.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 创建地址选择器
     *
     */
    private void selectAddress() {
        // A fresh configuration is built on every open. It shows a three-column province, city and
        // district wheel with seven visible rows, and each column is cyclic. The wheel starts at
        // 浙江省, 杭州市, 滨江区.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确认")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#03a9f4")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        // The configuration is applied first, and only then is the wheel shown.
        mPicker.setConfig(cityConfig);
        mPicker.showCityPicker();

        // The listener is replaced on each open. Only a confirmed selection changes address;
        // cancelling leaves the previous region and label untouched.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The region is the three beans' string forms joined with hyphens. The same text
                // is both sent as collect_region and shown in the field.
                address = province + "-" + city + "-" + district;
                binding.aresAddress.setText(province + "-" + city + "-" + district);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }
}
