/*
 * Builds the home screen: a balance and merchant counts, two four-column menu grids, an image
 * banner and a new-message badge. onCreateView calls initView, which fills the balance and counts
 * from values cached in PrefUtils, wires the listeners and requests the banner and the menu once.
 * onResume requests the message count and the agm summary every time. The summary reply writes its
 * fields, including audit_status, to PrefUtils and refreshes the text. Menu clicks read that
 * audit_status to choose between a verification dialog and opening a screen, and banner clicks
 * read the stored banner list by position.
 */
package com.cn.prinelia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.CheckTencatActivity;
import com.cn.prinelia.activity.CustomActivity;
import com.cn.prinelia.activity.LectureHallActivity;
import com.cn.prinelia.activity.NewsAllActivity;
import com.cn.prinelia.activity.PerformanceActivity;
import com.cn.prinelia.activity.RegistrationMerchantsActivity;
import com.cn.prinelia.activity.TurnOnActivity;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.adapter.IndexGTypeAdapter;
import com.cn.prinelia.adapter.IndexZTypeAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.BannerResponse;
import com.cn.prinelia.api.bean.response.HomeAgmResponse;
import com.cn.prinelia.api.bean.response.HomeMenuResponse;
import com.cn.prinelia.api.bean.response.QuAsReponse;
import com.cn.prinelia.databinding.FragmentHomeBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.weight.AuthDialog;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Grid adapter for the gd list, shown in indexTwoRecycler. It holds mGdListBeans and a
     * callback that receives the clicked item's type string.
     */
    private IndexGTypeAdapter gAdapter;
    /**
     * Grid adapter for the zc list, shown in indexOneRecycler, with the same kind of type-string
     * callback over mZcListBeans.
     */
    private IndexZTypeAdapter ZAdapter;
    /**
     * The menu and banner lists are cleared and refilled by each reply. The adapters keep these
     * same list objects, so the lists must never be reassigned.
     */
    private List<HomeMenuResponse.BodyBean.DataBean.GdListBean> mGdListBeans = new ArrayList<>();
    private List<HomeMenuResponse.BodyBean.DataBean.ZcListBean> mZcListBeans = new ArrayList<>();
    /**
     * Holds the banner entries from the last successful lunbo reply. The banner click listener
     * reads it by page position.
     */
    private List<BannerResponse.BodyBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * True while the balance is shown as plain text. Each tap on moneyEt flips it together with
     * the field's input type and the eye icon.
     */
    private boolean eyeOpen = true;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument Bundle, which onCreate reads back into mParam1 and
        // mParam2.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        initBinding(R.layout.fragment_home, container);
        mView = binding.getRoot();
        // initBinding must run before this, because initView uses binding for every view it
        // touches.
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {

        binding.moneyEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the balance is visible, moneyIndex switches to a password input type so its
                // text is masked, and the closed-eye icon is shown. Otherwise it switches to the
                // visible-password variation and the open-eye icon.
                if (eyeOpen) {
                    //EditText隐藏
                    binding.moneyIndex.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.moneyEt.setImageResource(R.mipmap.icon_eye_closed);
                    eyeOpen = false;
                } else {
                    //EditText显示
                    binding.moneyIndex.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.moneyEt.setImageResource(R.mipmap.icon_eye_open);
                    eyeOpen = true;
                }
            }
        });
        // Shows the values saved by the last agmPush reply straight away. agmPush, called from
        // onResume, overwrites them when its reply arrives.
        binding.moneyIndex.setText((String) PrefUtils.get("sumAmt", ""));
        binding.indexCountDay.setText((String) PrefUtils.get("dayMerCount", ""));
        binding.indexCountMonth.setText((String) PrefUtils.get("monthMerCount", ""));
        // Each gd click is gated on the stored audit_status. "00" and "03" show an AuthDialog
        // asking for real-name verification with different wording. "02" and "01" open a screen.
        // Any other value, or none stored, does nothing.
        gAdapter = new IndexGTypeAdapter(getContext(), getActivity(), mGdListBeans, new IndexGTypeAdapter.SetOnClick() {
            @Override
            public void onClick(String type) {
                if (PrefUtils.get("audit_status", "").equals("00")) {
                    AuthDialog authDialog = new AuthDialog(getContext(), "您还没有实名认证，请尽快去认证");
                    authDialog.show();

                } else if (PrefUtils.get("audit_status", "").equals("03")) {
                    AuthDialog authDialog = new AuthDialog(getContext(), "实名认证审核失败，请尽快去认证");
                    authDialog.show();
                } else if (PrefUtils.get("audit_status", "").equals("02") || PrefUtils.get("audit_status", "").equals("01")) {
                    // Navigation also needs a non-empty menu list. The type string picks the
                    // screen, and a type matching none of the four names does nothing. Both
                    // TurnOnActivity entries start the same activity but pass a different action
                    // string.
                    if (mGdListBeans.size() > 0) {
                        if (type.equals("marvellous_active")) {
                            startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("热门活动"));
                        }
                        if (type.equals("student_forum")) {
                            startActivity(new Intent(getContext(), LectureHallActivity.class));
                        }
                        if (type.equals("online_service")) {
                            startActivity(new Intent(getContext(), CustomActivity.class));
                        }
                        if (type.equals("order_manager")) {
                            startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("我的订单"));
                        }
                    }
                }

            }
        });
        // Uses the same audit_status gating as the gd grid above, applied to the zc items.
        ZAdapter = new IndexZTypeAdapter(getContext(), getActivity(), mZcListBeans, new IndexZTypeAdapter.SetOnClick() {
            @Override
            public void onClick(String type) {
                if (PrefUtils.get("audit_status", "").equals("00")) {
                    AuthDialog authDialog = new AuthDialog(getContext(), "您还没有实名认证，请尽快去认证");
                    authDialog.show();
                } else if (PrefUtils.get("audit_status", "").equals("03")) {
                    AuthDialog authDialog = new AuthDialog(getContext(), "实名认证审核失败，请尽快去认证");
                    authDialog.show();
                } else if (PrefUtils.get("audit_status", "").equals("02") || PrefUtils.get("audit_status", "").equals("01")) {
                    if (mZcListBeans.size() > 0) {
                        if (type.equals("register_mer")) {
                            startActivity(new Intent(getContext(), RegistrationMerchantsActivity.class));
                        }
                        if (type.equals("pos_shopping")) {
                            // Both CheckTencatActivity entries start the same activity and differ
                            // only in the int extra "type": 2 for pos_shopping and 1 for
                            // maintain_mer.
                            startActivity(new Intent(getContext(), CheckTencatActivity.class).putExtra("type", 2));
                        }
                        if (type.equals("maintain_mer")) {
                            startActivity(new Intent(getContext(), CheckTencatActivity.class).putExtra("type", 1));
                        }
                        if (type.equals("expand_business")) {
                            startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("拓展业务"));
                        }
                    }
                }

            }
        });
        // Both grids use four columns, so a list of six items fills one row and half of a second.
        binding.indexTwoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.indexTwoRecycler.setAdapter(gAdapter);
        binding.indexOneRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.indexOneRecycler.setAdapter(ZAdapter);
        // One empty parameter map goes through commonData for both the banner request and the menu
        // request. The two requests are independent, and either reply may arrive first.
        Map<String, String> data = new HashMap<>();
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().lunbo(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                BannerResponse bannerResponse = (BannerResponse) baseResponse;
                if (bannerResponse.getResponse_code().equals("00")) {
                    if (bannerResponse.getBody().getResp_code().equals("00")) {
                        // The response replaces earlier data. The banner click handler indexes this
                        // list by position, so its order must match the image list.
                        mDataBeans.clear();
                        mDataBeans.addAll(bannerResponse.getBody().getData());
                        // Image URLs are collected in the same order as mDataBeans, so banner page
                        // i shows the image of entry i.
                        List<String> ims = new ArrayList<>();
                        if (mDataBeans.size() > 0) {
                            for (int i = 0; i < mDataBeans.size(); i++) {
                                ims.add(mDataBeans.get(i).getLuobo_image_url());
                            }
                            if (ims.size() > 0) {
                                // a single image neither loops nor shows indicators
                                boolean canLoop;
                                if (ims.size() == 1) {
                                    canLoop = false;
                                } else {
                                    canLoop = true;
                                }
                                // The holder factory creates one LocalImageHolderView per page.
                                // startTurning(4000) advances the pages every four seconds, and
                                // the indicator dots are centred horizontally.
                                binding.banner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public LocalImageHolderView createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, ims)
                                        .setPointViewVisible(canLoop)
                                        .startTurning(4000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                        .setCanLoop(canLoop);

                            }
                        }

                    } else {
                        // A body-level failure shows the body's resp_message, while an outer
                        // failure below shows the top-level message. In both cases the banner and
                        // mDataBeans keep their previous contents.
                        showTips(bannerResponse.getBody().getResp_message());
                    }

                } else {
                    showTips(bannerResponse.getMessage());
                }
                // Function1 is declared to return Unit; this Java callback returns null to satisfy
                // that signature.
                return null;
            }
        });
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().getHomeMenu(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The reply is cast to the menu response type. Its gd list feeds indexTwoRecycler
                // and its zc list feeds indexOneRecycler.
                HomeMenuResponse homeMenuResponse = (HomeMenuResponse) baseResponse;
                if (homeMenuResponse.getResponse_code().equals("00")) {
                    if (homeMenuResponse.getBody().getResp_code().equals("00")) {
                        // Both lists are refilled and then the adapters are notified. Only
                        // onCreateView requests the menu, so it is loaded once per view creation.
                        mGdListBeans.clear();
                        mZcListBeans.clear();
                        mGdListBeans.addAll(homeMenuResponse.getBody().getData().getGdList());
                        mZcListBeans.addAll(homeMenuResponse.getBody().getData().getZcList());
                        gAdapter.notifyDataSetChanged();
                        ZAdapter.notifyDataSetChanged();
                    } else {
                        showTips(homeMenuResponse.getBody().getResp_message());
                    }
                } else {
                    showTips(homeMenuResponse.getMessage());
                }
                return null;
            }
        });

        binding.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the banner and is used directly as an index into mDataBeans.
                // Only entries whose jump_path matches Patterns.WEB_URL react. With is_native 1
                // the link opens in WebViewActivity through the "url" extra, and with 0 it goes to
                // Constants.startWeb. Any other is_native value does nothing.
                if (mDataBeans.size() > 0) {
                    if (Patterns.WEB_URL.matcher(mDataBeans.get(position).getJump_path()).matches()) {
                        if (mDataBeans.get(position).getIs_native() == 1) {
                            startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", mDataBeans.get(position).getJump_path()));
                        } else if (mDataBeans.get(position).getIs_native() == 0) {
                            Constants.startWeb(getActivity(), mDataBeans.get(position).getJump_path());
                        }
                    }
                }
            }
        });
        binding.homeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the performance details screen without any extras.
                startActivity(new Intent(getContext(), PerformanceActivity.class));
            }
        });
        binding.homeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full message list. The badge set by newTips is not changed here; it is
                // only updated on the next resume.
                startActivity(new Intent(getContext(), NewsAllActivity.class));
            }
        });
    }

    /**
     * Banner page holder. createView builds the image view once and keeps it in the field, and
     * UpdateUI then loads the page's URL into that view. UpdateUI therefore relies on createView
     * having run first on the same holder.
     */
    private class LocalImageHolderView implements Holder<String> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            // The view fills its page, and FIT_XY stretches the image to that size without keeping
            // its aspect ratio.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A Fresco hierarchy gives all four corners a radius of 20.
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                    .newInstance(HomeFragment.this.getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadii(20,20,20,20))
                    .build();
            imageView.setHierarchy(hierarchy);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            imageView.setImageURI(data);
        }
    }

    /**
     * Requests the account summary for the stored merchant_no. Only when both the outer and the
     * body codes are "00" does it save the summary fields to PrefUtils and redraw the three texts.
     * Any other reply leaves the stored values and the screen unchanged, with no tip.
     */
    private void agmPush() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().homeAgm(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                HomeAgmResponse homeAgmResponse = (HomeAgmResponse) baseResponse;
                if (homeAgmResponse.getResponse_code().equals("00")) {
                    if (homeAgmResponse.getBody().getResp_code().equals("00")) {
                        // These six fields are written on every successful reply, whatever their
                        // values.
                        PrefUtils.put("sumAmt", homeAgmResponse.getBody().getData().getSumAmt());
                        PrefUtils.put("dayMerCount", homeAgmResponse.getBody().getData().getDayMerCount());
                        PrefUtils.put("monthMerCount", homeAgmResponse.getBody().getData().getMonthMerCount());
                        PrefUtils.put("phone", homeAgmResponse.getBody().getData().getPhone());
                        PrefUtils.put("level", homeAgmResponse.getBody().getData().getLevel());
                        PrefUtils.put("payPwd", homeAgmResponse.getBody().getData().getTxPwdSetFlag());

                        // contacts, head_url and audit_status are saved only when non-empty, so an
                        // empty field in the reply keeps the previously stored value.
                        if (!TextUtils.isEmpty(homeAgmResponse.getBody().getData().getContacts())) {
                            PrefUtils.put("contacts", homeAgmResponse.getBody().getData().getContacts());
                        }
                        if (!TextUtils.isEmpty(homeAgmResponse.getBody().getData().getHead_url())) {
                            PrefUtils.put("head_url", homeAgmResponse.getBody().getData().getHead_url());
                        }
                        if (!TextUtils.isEmpty(homeAgmResponse.getBody().getData().getAudit_status())) {
                            // This stored value is what the menu click handlers in initView and
                            // the withdrawal button in EarningsFragment check.
                            PrefUtils.put("audit_status", homeAgmResponse.getBody().getData().getAudit_status());
                        }
                        // The texts are read back from PrefUtils after the writes, in the same way
                        // initView fills them when the view is created.
                        binding.moneyIndex.setText((String) PrefUtils.get("sumAmt", ""));
                        binding.indexCountDay.setText((String) PrefUtils.get("dayMerCount", ""));
                        binding.indexCountMonth.setText((String) PrefUtils.get("monthMerCount", ""));
                    }
                }
                return null;
            }
        });

    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so returning from any screen started here refreshes
        // the badge and the summary.
        super.onResume();
        newTips();
        agmPush();
    }

    /**
     * Asks how many new messages the stored merchant_no has and shows or hides the homeTips badge
     * to match.
     */
    private void newTips() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newTips(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                QuAsReponse quAsReponse = (QuAsReponse) baseResponse;
                if (quAsReponse.getResponse_code().equals("00")) {
                    if (quAsReponse.getBody().getResp_code().equals("00")) {
                        // Only a count of exactly 0 hides the badge. Any other count, such as 3,
                        // makes it visible. A failed reply leaves it as it was.
                        if (quAsReponse.getBody().getData().getMessage_count() == 0) {
                            binding.homeTips.setVisibility(View.GONE);
                        } else {
                            binding.homeTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return null;
            }
        });
    }
}
