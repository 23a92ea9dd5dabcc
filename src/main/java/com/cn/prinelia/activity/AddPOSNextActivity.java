/*
 * Collects the second step of registering a POS: the merchant name, an installation region, a
 * detailed address and up to four photos. It then forwards them with the first step's data. The
 * Bundle received from the previous screen is extended in next() and passed on to
 * AddPOSNextCardActivity. Each photo slot click sets cardType and opens a camera-or-album dialog,
 * and onActivityResult hands the resulting file to uplodeImg, which stores the upload result in
 * the field matching cardType. An RxBus subscription closes this screen when an event of type 4
 * arrives, and onDestroy ends that subscription.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cn.prinelia.R;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.databinding.ActivityAddPosnextBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.tools.GetPathVideo;
import com.cn.prinelia.tools.ImageUtils;
import com.cn.prinelia.tools.OSSClientUtil;
import com.cn.prinelia.tools.PhotoTools;
import com.cn.prinelia.weight.MyBottomSheetDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import rx.Observer;
import rx.Subscription;

public class AddPOSNextActivity extends BaseActivity<ActivityAddPosnextBinding> {
    //跳转数据
    private Bundle bundle = new Bundle();
    /**
     * Empty until the city picker confirms a choice; next() refuses to continue while it is empty.
     */
    private String address = "";
    private Context context;

    /**
     * Selects which of the four photo slots the next image result fills (1 to 4). At 0, before any
     * slot is tapped, uplodeImg matches no branch and does nothing.
     */
    private int cardType = 0;

    /**
     * Output location returned by PhotoTools.takePhoto. The camera result branch reads the file
     * from here, so it is saved and restored across recreation.
     */
    private Uri uriPath;

    //省市区选择器
    private CityPickerView mPicker = new CityPickerView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera may have outlived this screen: its output Uri and the chosen slot come
            // back.
            uriPath = savedInstanceState.getParcelable("uriPath");
            cardType = savedInstanceState.getInt("cardType");
        }
        // The layout must be bound before any binding field below is touched.
        initBinding(R.layout.activity_add_posnext);
        context = this;
        //初始化地址选择器
        mPicker.init(this);

        //收到类型为4的事件时关闭页面
        rx = RxBus.getDefault()
                .toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType event) {
                        // Null events and every other type are ignored; only type 4 finishes this
                        // screen.
                        if (event != null && event.getType() == 4) {
                            finish();
                        }
                    }
                });
        //添加pos第一步传值。
        bundle= getIntent().getBundleExtra("data");
        //下一步
        binding.submitAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
        // Each slot sets its own cardType before the dialog opens, so the later image result is
        // routed to the matching field.
        binding.layPosY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardType=1;
                ImgDialog();
            }
        });
        binding.layPosM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardType=2;
                ImgDialog();
            }
        });
        binding.layPosS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardType=3;
                ImgDialog();
            }
        });
        binding.layPosD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardType=4;
                ImgDialog();
            }
        });
        //选择区域
        binding.addressPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden first when the input method is active; the address
                // picker opens either way.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();
            }
        });

        binding.posGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules page URL is the H5 base from AppRequest plus a fixed page name.
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url", AppRequest.INSTANCE.getACCOUNTURLH5() + "receipt-rules.html")
                        .putExtra("name", "商户简称规则"));
            }
        });
    }

    /**
     * Hold the upload results per slot; they stay empty until an image is uploaded, and next()
     * forwards them even when empty.
     */
    private String idcard_s = "";
    private String idcard_d = "";
    private String idcard_m = "";
    private String idcard_y = "";

    //验证数据合法性
    private void next() {

        // Checks run in order (name, region, detail); the first failure shows its tip and stops.
        // Photos are not required to continue.
        if (TextUtils.isEmpty(binding.posMerName.getText().toString().trim())) {
            showTip("请输入商户名称");
        } else if (TextUtils.isEmpty(address)) {
            showTip("请选择安装地区");
        } else if (TextUtils.isEmpty(binding.addressPosDetalis.getText().toString().trim())) {
            showTip("请输入详细地址");
        } else {
                bundle.putString("posMerName", binding.posMerName.getText().toString().trim());
                // Region and detail are joined with no separator, for example "P-C-D" plus "No. 5"
                // gives "P-C-DNo. 5".
                bundle.putString("posAddress", address + binding.addressPosDetalis.getText().toString().trim());
                bundle.putString("idcard_s", idcard_s);
                bundle.putString("idcard_d", idcard_d);
                bundle.putString("idcard_m", idcard_m);
                bundle.putString("idcard_y", idcard_y);
                // The same Bundle is reused, so pressing next again overwrites these keys with the
                // current values.
                startActivity(new Intent(context, AddPOSNextCardActivity.class).putExtra("data", bundle));

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uriPath", uriPath);
        outState.putInt("cardType", cardType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理拍照回调
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            String path = GetPathVideo.getPath(this, uriPath);
            ImageUtils.decodeSampledBitmapFromFile(path, 800, 480);
            uplodeImg(path);
        }
        // 处理文件选择回调
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // For an album pick the chosen image's Uri comes back in the result Intent.
            Uri uri = data.getData();
            String path = GetPathVideo.getPath(this, uri);
            ImageUtils.decodeSampledBitmapFromFile(path, 800, 480);
            uplodeImg(path);
        }

    }

    /**
     * Dispatches on cardType: hides the slot's placeholder, stores the string returned by
     * uploadPortrait in that slot's field and shows it in the slot's preview. The branches are
     * exclusive because cardType holds one value.
     */
    private void uplodeImg(String imgPath) {
        OSSClientUtil ossClientUtil = new OSSClientUtil();
        if (cardType==1) {
            binding.posImgY.setVisibility(View.GONE);
            idcard_y = ossClientUtil.uploadPortrait(imgPath);
            binding.posSimY.setImageURI(idcard_y);
        }
        if (cardType==2) {
            binding.posImgM.setVisibility(View.GONE);
            idcard_m = ossClientUtil.uploadPortrait(imgPath);
            binding.posSimM.setImageURI(idcard_m);
        }
        if (cardType==3) {
            binding.posImgS.setVisibility(View.GONE);
            idcard_s = ossClientUtil.uploadPortrait(imgPath);
            binding.posSimS.setImageURI(idcard_s);
        }
        if (cardType==4) {
            binding.posImgD.setVisibility(View.GONE);
            idcard_d = ossClientUtil.uploadPortrait(imgPath);
            binding.posSimD.setImageURI(idcard_d);
        }
    }


    /**
     * 选择照片来源
     */
    private void ImgDialog() {
        //拍照或照片
        new MyBottomSheetDialog(context).build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both menu items do nothing when Constants.isImg returns false.
                        if (Constants.isImg(context)) {
                            // Kept so onActivityResult can find the captured file.
                            uriPath = PhotoTools.takePhoto(AddPOSNextActivity.this);
                        }
                    }
                })
                .setSecondItem("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constants.isImg(context)) {
                            PhotoTools.getImageFromAlbum(AddPOSNextActivity.this);
                        }
                    }
                }).show();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("登记传统POS");
    }

    private void selectAddress() {
        // The picker opens on a preset province, city and district with all three wheels cyclic;
        // the chosen values only reach this screen through the listener below.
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

        //设置自定义的属性配置
        mPicker.setConfig(cityConfig);
        mPicker.showCityPicker();
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The region is stored as the three picker values joined by "-", for example
                // "P-C-D". This string is what makes the region check in next() pass.
                address = province + "-" + city + "-" + district;
                binding.addressPos.setText(province + "-" + city + "-" + district);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    /**
     * Created in onCreate and released in onDestroy, so events stop reaching this screen after it
     * is destroyed.
     */
    private Subscription rx;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing is skipped when the subscription has already ended.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }
}
