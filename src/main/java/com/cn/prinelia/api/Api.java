/*
 * Describes the app's server endpoints as a Retrofit service interface, from which Retrofit builds
 * a working client at runtime. Every method sends an HTTP POST to its path, resolved against the
 * client's base URL. All but the first carry their whole input as one string in the query
 * parameter "p", while the first sends a serialized request object as the body. Each reply is
 * decoded by the client's converter into the named response bean and handed back through an RxJava
 * 1 Observable. The interface holds no state and imposes no order between calls.
 */
package com.cn.prinelia.api;

import com.cn.prinelia.api.bean.BaseRequest;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse;
import com.cn.prinelia.api.bean.response.AechDayReponse;
import com.cn.prinelia.api.bean.response.AechResponse;
import com.cn.prinelia.api.bean.response.AllDepositResponse;
import com.cn.prinelia.api.bean.response.AppVersionResponse;
import com.cn.prinelia.api.bean.response.AuthenticationResponse;
import com.cn.prinelia.api.bean.response.BannerResponse;
import com.cn.prinelia.api.bean.response.DepositResponse;
import com.cn.prinelia.api.bean.response.EarningResponse;
import com.cn.prinelia.api.bean.response.FeedRersponse;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.api.bean.response.HisEarningResponse;
import com.cn.prinelia.api.bean.response.HomeAgmResponse;
import com.cn.prinelia.api.bean.response.HomeMenuResponse;
import com.cn.prinelia.api.bean.response.HotTipRersponse;
import com.cn.prinelia.api.bean.response.InfoCardResponse;
import com.cn.prinelia.api.bean.response.LectureHallReponse;
import com.cn.prinelia.api.bean.response.LoginResponse;
import com.cn.prinelia.api.bean.response.LogisticsRersponse;
import com.cn.prinelia.api.bean.response.MerAllResponse;
import com.cn.prinelia.api.bean.response.MerDetailsResponse;
import com.cn.prinelia.api.bean.response.MerRegisterReponse;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.api.bean.response.NewsResponse;
import com.cn.prinelia.api.bean.response.OrderDataRersponse;
import com.cn.prinelia.api.bean.response.OrderDetailsRersponse;
import com.cn.prinelia.api.bean.response.PayItemReponse;
import com.cn.prinelia.api.bean.response.ProvinceResponse;
import com.cn.prinelia.api.bean.response.QuAsReponse;
import com.cn.prinelia.api.bean.response.QuTipRersponse;
import com.cn.prinelia.api.bean.response.RegisterMerResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.api.bean.response.TokenResponse;
import com.cn.prinelia.api.bean.response.TranDetailsResponse;
import com.cn.prinelia.api.bean.response.TransRersponse;
import com.cn.prinelia.api.bean.response.TuoZhanRersponse;
import com.cn.prinelia.api.bean.response.UserInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Instances come from Retrofit's create method. Returning rx.Observable needs an RxJava call
 * adapter on that Retrofit instance, and a request is only sent when the Observable is subscribed,
 * and again on each new subscription.
 */
public interface Api {
    /**
     * This is the only method with a body: the configured converter serializes BaseRequest. The
     * leading slash makes Retrofit resolve the path from the host root, so with a base URL ending
     * in "/app/" this posts to "/index" rather than "/app/index".
     */
    @POST("/index")
    Observable<TestResponse> test(@Body BaseRequest request);

    /**
     * Without a leading slash the path is appended to the base URL's path, so a base ending in
     * "/app/" gives "/app/token.do". The string p is URL-encoded into the query string, and a null
     * p drops the parameter entirely instead of sending it empty.
     */
    @POST("token.do")
    Observable<TokenResponse> token(@Query("p") String p);

    /**
     * Unlike the other yh/login calls, which decode into TestResponse, the login reply has its own
     * LoginResponse bean.
     */
    @POST("yh/login/login.do")
    Observable<LoginResponse> login(@Query("p") String p);

    /**
     * Register and the password, exit and phone calls below all reuse TestResponse, the bean of
     * the body-based test call, so their results are read the same way.
     */
    @POST("yh/login/register.do")
    Observable<TestResponse> register(@Query("p") String p);

    @POST("yh/login/resetPwdConfirm.do")
    Observable<TestResponse> resetPwdConfirm(@Query("p") String p);

    @POST("yh/login/updatePwd.do")
    Observable<TestResponse> updatePwd(@Query("p") String p);

    /**
     * The Java name and the server path differ, so editing the path string changes what
     * updatepayPwd calls without touching any caller.
     */
    @POST("yh/login/updateTxPwd.do")
    Observable<TestResponse> updatepayPwd(@Query("p") String p);

    @POST("yh/login/exit.do")
    Observable<TestResponse> outApp(@Query("p") String p);

    @POST("yh/login/updatePhone.do")
    Observable<TestResponse> updatePhone(@Query("p") String p);

    /**
     * Both menu and version calls sit under yh/index, and each decodes into its own response type.
     */
    @POST("yh/index/getHomeMenu.do")
    Observable<HomeMenuResponse> getHomeMenu(@Query("p") String p);

    @POST("yh/index/getAppVersion.do")
    Observable<AppVersionResponse> appVersion(@Query("p") String p);

    /**
     * sendCode and checkMessage share the yh/sms segment with identityAuth at the end of the
     * interface, but these two return TestResponse while identityAuth returns InfoCardResponse.
     */
    @POST("yh/sms/sendMessage.do")
    Observable<TestResponse> sendCode(@Query("p") String p);

    @POST("yh/sms/checkMessage.do")
    Observable<TestResponse> checkMessage(@Query("p") String p);

    /**
     * The overall total decodes into AechResponse, whereas the day and month totals that follow
     * use AechDayReponse.
     */
    @POST("yh/overview/achievementTotal.do")
    Observable<AechResponse> aschList(@Query("p") String p);

    @POST("yh/overview/achievementDayTotal.do")
    Observable<AechDayReponse> aschListDay(@Query("p") String p);

    @POST("yh/overview/achievementMonthTotal.do")
    Observable<AechDayReponse> aschListMonth(@Query("p") String p);
    /**
     * This call shares its response type with achievementMonthTotal, so a caller can move between
     * the two paths without changing how it reads the result.
     */
    @POST("yh/overview/achievementNewMonthTotal.do")
    Observable<AechDayReponse> newAschListMonth(@Query("p") String p);

    /**
     * The daily merchant trade total keeps AechDayReponse like the achievement totals above.
     */
    @POST("yh/overview/agentMerTradeTotal.do")
    Observable<AechDayReponse> dayMerTotal(@Query("p") String p);

    /**
     * The monthly merchant trade total decodes into EarningResponse, the bean also used by
     * myMprofit, not the AechDayReponse of dayMerTotal. Switching a caller between these two calls
     * therefore also changes the result type it handles.
     */
    @POST("yh/overview/agentMerTradeMonthTotal.do")
    Observable<EarningResponse> monthMerTotal(@Query("p") String p);

    /**
     * The daily and monthly registered-merchant totals both return AechDayReponse and differ only
     * in path.
     */
    @POST("yh/overview/agentRegisterMerTotal.do")
    Observable<AechDayReponse> registerMerTotal(@Query("p") String p);
    @POST("yh/overview/agentRegisterMerMonthTotal.do")
    Observable<AechDayReponse> registerMerTotalMonth(@Query("p") String p);

    /**
     * merTotalMonth and merTotal follow the same day/month pattern with AechDayReponse, so all
     * four agent totals can feed one result handler.
     */
    @POST("yh/overview/agentMerMonthTotal.do")
    Observable<AechDayReponse> merTotalMonth(@Query("p") String p);
    @POST("yh/overview/agentMerTotal.do")
    Observable<AechDayReponse> merTotal(@Query("p") String p);
/**
 * The merchant list moves from the yh/overview group to yh/basic and decodes into MerAllResponse.
 */
@POST("yh/basic/agentMerList.do")
Observable<MerAllResponse> merList(@Query("p") String p);

    //交易注册
    @POST("yh/basic/registerMer.do")
    Observable<TestResponse> merPos(@Query("p") String p);


    //我的分润
    @POST("yh/basic/myProfit.do")
    Observable<EarningResponse> myMprofit(@Query("p") String p);

    /**
     * myHisMprofit and tranData hit different path groups, yh/basic and yh/overview, yet both
     * decode into HisEarningResponse.
     */
    @POST("yh/basic/myHistoryProfit.do")
    Observable<HisEarningResponse> myHisMprofit(@Query("p") String p);

    /**
     * The province, city and district lookups below all return ProvinceResponse and differ only in
     * path; whatever narrows each level travels inside p.
     */
    @POST("yh/overview/getPosBetweenAndTrade.do")
    Observable<HisEarningResponse> tranData(@Query("p") String p);
    //获取省
    @POST("yh/index/getByProvince.do")
    Observable<ProvinceResponse> province(@Query("p") String p);
    //获取市
    @POST("yh/index/getByCity.do")
    Observable<ProvinceResponse> city(@Query("p") String p);
    //获取县
    @POST("yh/index/getByDistrict.do")
    Observable<ProvinceResponse> district(@Query("p") String p);

    /**
     * The bank and branch lookups reuse ProvinceResponse, the bean of the region lookups, so one
     * list handler can serve all five calls.
     */
    @POST("yh/index/getBankInfo.do")
    Observable<ProvinceResponse> bankInfo(@Query("p") String p);
    /**
     * bankInfoz targets the branch path but otherwise mirrors bankInfo, with the same response
     * bean.
     */
    @POST("yh/index/getByBranchBankInfo.do")
    Observable<ProvinceResponse> bankInfoz(@Query("p") String p);
    //获取个人提现规则
    @POST("yh/index/getTxConfig.do")
    Observable<HomeAgmResponse> conTip(@Query("p") String p);
    //获取客服常见问题
    @POST("yh/index/getHotWd.do")
    Observable<QuTipRersponse> customQu(@Query("p") String p);
    //获取客服答案
    @POST("yh/index/getInputAnswers.do")
    Observable<QuTipRersponse> customcTip(@Query("p") String p);

    /**
     * customHot decodes into QuAsReponse, the bean shared with newTips, while the neighbouring
     * customer-service queries use QuTipRersponse.
     */
    @POST("yh/index/getAnswersId.do")
    Observable<QuAsReponse> customHot(@Query("p") String p);

    //热门活动
    @POST("yh/index/hotActivity.do")
    Observable<HotTipRersponse> hot(@Query("p") String p);
    //转账银行信息
    @POST("yh/basic/getTransferBankInfo.do")
    Observable<TransRersponse> trans(@Query("p") String p);

    //注册商户列表
    @POST("yh/basic/getRegisterMerPage.do")
    Observable<RegisterMerResponse> registerMer(@Query("p") String p);
    //拓展业务菜单
    @POST("yh/index/getExpandBusinessMenu.do")
    Observable<TuoZhanRersponse> busines(@Query("p") String p);
    //商城订单
    @POST("yh/basic/posShoppingOrderQuery.do")
    Observable<OrderDataRersponse> orderList(@Query("p") String p);
    //商城订单删除
    @POST("yh/basic/posShoppingOrderDel.do")
    Observable<TestResponse> deleteOrder(@Query("p") String p);
    //商城商品列表
    @POST("yh/basic/getPosShoppingPage.do")
    Observable<GoodDataRersponse> goodList(@Query("p") String p);
//交易扣款接口
    @POST("yh/basic/posShoppingSubmit.do")
    Observable<TestResponse> payTrans(@Query("p") String p);
    //商城下单
    @POST("yh/basic/posShoppingSubmit.do")
    Observable<TestResponse> posShopping(@Query("p") String p);
    //得到物流信息列表
    @POST("yh/basic/posShoppingOrderLogisticsQuery.do")
    Observable<LogisticsRersponse> logisticsDetails(@Query("p") String p);
    //得到订单详情
    @POST("yh/basic/posShoppingOrderDetailQuery.do")
    Observable<OrderDetailsRersponse> orderDetails(@Query("p") String p);
    //上传头像
    @POST("yh/index/uploadHeadPortrait.do")
    Observable<TestResponse> upIcon(@Query("p") String p);


    //轮播图
    @POST("yh/index/lunbo.do")
    Observable<BannerResponse> lunbo(@Query("p") String p);

    //消息列表
    @POST("yh/index/getSystemMerNotice.do")
    Observable<NewsResponse> newsSys(@Query("p") String p);
    //消息列表
    @POST("yh/index/getMerNoticeCenter.do")
    Observable<NewsResponse> newsNot(@Query("p") String p);
    //消息列表
    @POST("yh/index/getMerNoticeRealName.do")
    Observable<NewsResponse> newsReal(@Query("p") String p);
    //是否有新的消息
    @POST("yh/index/getIsExistsNotReadmessage.do")
    Observable<QuAsReponse> newTips(@Query("p") String p);
    //反馈类型列表
    @POST("yh/index/getFeedbackProblemList.do")
    Observable<FeedRersponse> feedList(@Query("p") String p);
    //提交反馈意见
    @POST("yh/index/submitFeedback.do")
    Observable<TestResponse> feed(@Query("p") String p);
    //读取消息
    @POST("yh/index/messageRead.do")
    Observable<TestResponse> updateSys(@Query("p") String p);

    //查询地址列表
    @POST("yh/basic/getExpressList.do")
    Observable<AddressDetailsResponse> addressDetails(@Query("p") String p);
    //新增地址列表
    @POST("yh/basic/addExpressList.do")
    Observable<TestResponse> addAddress(@Query("p") String p);
    //修改地址列表
    @POST("yh/basic/updateExpressList.do")
    Observable<TestResponse> updateAddress(@Query("p") String p);
    //删除地址列表
    @POST("yh/basic/deleteExpressList.do")
    Observable<TestResponse> deleteAddress(@Query("p") String p);
    //商城确认收货
    @POST("yh/basic/posShoppingOrderConfirmReceipt.do")
    Observable<TestResponse> sureShop(@Query("p") String p);
    //更新pos机
    @POST("yh/basic/updateRegisterInfo.do")
    Observable<TestResponse> updataPos(@Query("p") String p);
    //删除pos机
    @POST("yh/basic/deleteRegisterInfo.do")
    Observable<TestResponse> deletePos(@Query("p") String p);



    //重新提交pos机信息
    @POST("yh/basic/resetSubmitRegisterInfo.do")
    Observable<TestResponse> resetSubmit(@Query("p") String p);
    //获取个人中心信息
    @POST("yh/basic/personalCenter.do")
    Observable<UserInfoResponse> userInfo(@Query("p") String p);
    //提交认证
    @POST("yh/basic/submitCertification.do")
    Observable<TestResponse> submitCertification(@Query("p") String p);
    /**
     * Reading back a failed authentication decodes into AuthenticationResponse, while the
     * submission just above returns only TestResponse.
     */
    @POST("yh/basic/merAuthFailDataResetShow.do")
    Observable<AuthenticationResponse> authDetails(@Query("p") String p);

    /**
     * The withdrawal detail and account detail calls use different paths but both decode into
     * PayItemReponse.
     */
    @POST("yh/basic/accountTxDetail.do")
    Observable<PayItemReponse> accountTxDetail(@Query("p") String p);
    /**
     * accountDetail leaves the path group and response bean of accountTxDetail unchanged, so only
     * the path tells the two requests apart.
     */
    @POST("yh/basic/accountDetail.do")
    Observable<PayItemReponse> accountDetail(@Query("p") String p);

    //面对面
@POST("yh/basic/faceToface.do")
Observable<TestResponse> facePos(@Query("p") String p);

    //得到个人银行卡
    @POST("yh/merbank/getBankCard.do")
    Observable<MyBankResponse> bankCard(@Query("p") String p);
    //修改个人银行卡
    @POST("yh/merbank/updateBankCard.do")
    Observable<TestResponse> updateBankCard(@Query("p") String p);
    //添加个人银行卡
    @POST("yh/merbank/addBankCard.do")
    Observable<TestResponse> addBankCard(@Query("p") String p);

    /**
     * The daily POS detail sits under yh/overview like the totals above but returns its own
     * TranDetailsResponse.
     */
    @POST("yh/overview/getPosDayDetail.do")
    Observable<TranDetailsResponse> tranDetails(@Query("p") String p);

    //校园馆  课程标签
    @POST("yh/index/getStudentMenu.do")
    Observable<LectureHallReponse> student(@Query("p") String p);
    //可提现余额
    @POST("yh/basic/accountBalance.do")
    Observable<AllDepositResponse> accountBalance(@Query("p") String p);
    //提现
    @POST("yh/basic/accountTx.do")
    Observable<DepositResponse> accPay(@Query("p") String p);
    //修改后一步
    @POST("yh/basic/maintainMerRegister.do")
    Observable<MerRegisterReponse> maintainMer(@Query("p") String p);
    //修改后一步详情
    @POST("yh/basic/maintainMerRegisterDetail.do")
    Observable<MerDetailsResponse> maintainMerDetails(@Query("p") String p);
    //得到个人中心首页数据
    @POST("yh/overview/getHomeAchievement.do")
    Observable<HomeAgmResponse> homeAgm(@Query("p") String p);
    //身份认证
    @POST("yh/sms/identityAuth.do")
    Observable<InfoCardResponse> identityAuth(@Query("p") String p);

}
