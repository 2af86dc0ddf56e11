/*
 * Bridges a WebView page to native Android code through @JavascriptInterface methods, which page
 * script calls by name, and which Android invokes on a WebView background thread rather than the
 * UI thread. Getter methods return app, device and login values as strings or ints, taken from
 * Utility, AppLoginMgr and similar helpers. Action methods do not act directly: most post an
 * EventBus event for a subscriber elsewhere, or route through ARouter, CommonRouter or WebKit.
 * Payment calls put the page's callbackId into the posted event or pay info, so a later handler
 * can report back to that page callback. The Context passed in is shared by all methods; some only
 * take effect when it is an Activity.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.event.H5AliPayEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayAlertEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayInfo;
import com.zalrovo.kitmodule.base_component.repository.event.H5WXPayEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.JsEventBean;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.repository.bean.UserInfoBean;
import com.zalrovo.kitmodule.repository.event.ShareEvent;
import com.zalrovo.kitmodule.repository.event.ShareMiniBeanEvent;
import com.zalrovo.kitmodule.repository.event.UpdateCouponNumEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.StatusBarUtils;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础JS接口类
 */
public class BaseJsIntf {
    /**
     * url and title are instance state that jsOpenNewWebView overwrites on every call, so they
     * hold the values from the latest call only.
     */
    private String url,title,content;
    /**
     * May or may not be an Activity; methods that need one check with instanceof and fall back
     * otherwise, e.g. no finish, a nav bar height of 0, or a NEW_TASK flag.
     */
    private Context context;

    /**
     * Compared against the event type in jsTrack when the label is "view", to choose between page
     * start and page end tracking.
     */
    private final String pageStart = "start";
    private final String pageEnd = "end";
    public BaseJsIntf(Context context) {
        this.context = context;
    }

    /**
     * 获取app版本code
     *
     * @return
     */
    @JavascriptInterface
    public String jsGetAppVersionCode() {
        // The int version code becomes a String by concatenation, so 42 is returned as "42".
        return Utility.getVersionCode(context) + "";
    }

    /**
     * 获取app版本name
     *
     * @return
     */
    @JavascriptInterface
    public String jsGetAppVersionName() {
        return Utility.getVersionName(context);
    }

    /**
     * 获取app包名
     *
     * @return
     */
    @JavascriptInterface
    public String jsGetAppPkgName() {
        return Utility.getPackageName(context);
    }

    /**
     * 获取登录标识
     * @return user token
     */
    @JavascriptInterface
    public String jsGetUserToken(){
        // Returns whatever AppLoginMgr holds at call time, so a page loaded before login will read
        // the pre-login value until it calls again.
        return AppLoginMgr.getInstance().getVerifyUserToken();
    }

    /**
     * 获取用户app id
     * @return user app Id
     */
    @JavascriptInterface
    public String jsGetUserAppId(){
        return AppLoginMgr.getInstance().getVerifyUserAppId();
    }
    /**
     * 获取手机号
     * @return user phone
     */
    @JavascriptInterface
    public String jsGetUserPhone(){
        return AppLoginMgr.getInstance().getUserPhoneNum();
    }

    /**
     * 获取user id
     * @return
     */
    @JavascriptInterface
    public String jsGetUserId(){
        return AppLoginMgr.getInstance().getUserId();
    }

    /**
     * js重新加载
     * */
    @JavascriptInterface
    public void jsDoReload(){
        // Reloading is not done here; a subscriber to WebReloadEvent has to reload the page.
        EventBus.getDefault().post(new WebReloadEvent());
    }

    /**
     * js拉起登录
     * */
    @JavascriptInterface
    public void jsDoLogin(){
        // Only opens the login route; nothing is returned to the page, and success is reported
        // through LoginSuccessEvent.
        ARouter.getInstance().build("/loginmodule/login").navigation();
    }

    /**
     * js设置登录状态
     * */
    @JavascriptInterface
    public void jsDoSetLogin(String token,String userId){
        // Stores the login before posting, so subscribers that read AppLoginMgr in response to the
        // event already see the new token and user id; the action string lets them tell a page-set
        // login from other logins.
        AppLoginMgr.getInstance().setLoginInfo(token,userId);
        EventBus.getDefault().post(new LoginSuccessEvent("anbcm.login.action.jsset_login"));
    }

    /**
     * js调用原生
     * 需遵循协议
     *
     * */
    @JavascriptInterface
    public void jsCallNative(String data){
        // Null or empty data is ignored; any other string is handed to CommonRouter unchanged,
        // which decides the target page.
        if(TextUtils.isEmpty(data)){
            return;
        }
        CommonRouter.router2PagerByUrl(context,data);
    }

    /**
     * 打开新webview
     * @param data
     */
    @JavascriptInterface
    public void jsOpenNewWebView(String data){
        // Reset before the empty check, so a call with empty data does not leave url and title
        // from an earlier call.
        url = "";
        title = "";
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.getString("title");
            }
            // The title is optional. With both url and title set, the new page gets both; with
            // only url, it opens untitled. With no url, e.g. {"title":"A"}, nothing opens.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                new WebKit.Builder(context).title(title).url(url).openWebPage();
            }else if (!TextUtils.isEmpty(url)){
                new WebKit.Builder(context).url(url).openWebPage();
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the page gets no error back.
            e.printStackTrace();
        }
    }

    /**
     * js拉起支付宝
     * @param orderInfo
     */
    @JavascriptInterface
    public void jsAliPay(String orderInfo, int callbackId){
        // Empty order info is dropped here, while jsWechatPay below posts its orderInfo without
        // such a check.
        if(TextUtils.isEmpty(orderInfo)){
            return;
        }
        // callbackId travels in the event so the payment subscriber can answer the matching page
        // callback.
        EventBus.getDefault().post(new H5AliPayEvent(orderInfo,callbackId));
    }

    /**
     * js拉起微信
     * @param orderInfo
     */
    @JavascriptInterface
    public void jsWechatPay(String orderInfo, int callbackId){
        EventBus.getDefault().post(new H5WXPayEvent(orderInfo,callbackId));
    }

    /**
     * js跳转app页面
     * @param data
     */
    @JavascriptInterface
    public void jsOpenNative(String data){
        try {
            // Uses the application context from BaseApp rather than the field; any parse or
            // navigation exception is caught and logged.
            NavigationListBean listBean =  JsonUtil.fromJson(data, NavigationListBean.class);
            NavigationUtil.webNavigation(BaseApp.getContext(), listBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * js关闭h5
     */
    @JavascriptInterface
    public void jsCallClose(){
        // With a non-Activity context this call does nothing.
        if(context instanceof Activity){
            ((Activity)context).finish();
        }
    }

    /**
     * js调用原生分享
     * */
    @JavascriptInterface
    public void jsShare(String data){
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            // The JSON is deserialized straight into the event object, so its field names must
            // match ShareEvent; a ShareEvent subscriber does the actual sharing.
            ShareEvent event = JsonUtil.fromJson(data, ShareEvent.class);
            EventBus.getDefault().post(event);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * js调用微信分享
     * */
    @JavascriptInterface
    public void jsShareWeChatMini(String data){
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            ShareMiniBeanEvent event = JsonUtil.fromJson(data, ShareMiniBeanEvent.class);
            EventBus.getDefault().post(event);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 本地清除token
     */
    @JavascriptInterface
    public void jsClearToken(){
        // Clears the stored login through AppLoginMgr; no event is posted here, unlike
        // jsDoSetLogin.
        AppLoginMgr.getInstance().clearLogin(true);
    }

    /**
     * js通知跳转pa成功
     * */
    @JavascriptInterface
    public void jsCallPAFSuccess(){
        // A payload-free signal; what happens next is up to the WebPAFEvent subscriber.
        EventBus.getDefault().post(new WebPAFEvent());
    }

    /**
     * js通知刷新scanService 页面
     * */
    @JavascriptInterface
    public void jsCallSSSuccess(){
        // A payload-free signal for the WebSSEvent subscriber.
        EventBus.getDefault().post(new WebSSEvent());
    }

    /**
     * 获取顶部状态栏高度
     * @return
     */
    @JavascriptInterface
    public int jsGetStatusBarHeight(){
        return CMMUtils.getStatusBarHeight(context);
    }

    /**
     * 获取os version
     * @return
     */
    @JavascriptInterface
    public String jsGetOSVersion(){
        return Utility.getSystemVersion();
    }

    /**
     * os type android
     */
    @JavascriptInterface
    public String jsGetOSType(){
        return "android";
    }

    /**
     * 获取IMEI
     * */
    @JavascriptInterface
    public String jsGetIMEI(){
        return Utility.getDevIMEI(context);
    }

    /**
     * 获取Source（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetSource() {
        return "测试SOURCE";
    }

    /**
     * 获取mgr（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetAppMgr() {
        return "测试APPMGR";
    }

    /**
     * 获取ad code（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetAdCode() {
        return "测试AdCode";
    }

    /**
     * 获取城市 code（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetCityCode() {
        return "测试CityCode";
    }

    /**
     * 获取城市名（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetCityName() {
        return "测试城市名";
    }

    /**
     * 获取 hsk city id（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetHskCityId() {
        return "测试HskCityId";
    }

    /**
     * 获取 gps（当前返回测试值）
     * */
    @JavascriptInterface
    public String jsGetGps() {
        return "测试GetGps";
    }

    /**
     * 获取设备厂商
     * */
    @JavascriptInterface
    public String jsGetManufacturer(){
        return Utility.getManufacturer();
    }

    /**
     * 获取设备名称
     * */
    @JavascriptInterface
    public String jsGetPhoneName(){
        return Utility.getPhoneName();
    }

    /**
     * 获取手机信号运营商代码
     * */
    @JavascriptInterface
    public String jsGetTelephonyCode(){
        return Utility.getTelephonyCode(context);
    }

    /**
     * 获取手机信号运营商名称
     * */
    @JavascriptInterface
    public String jsGetTelephonyName(){
        return Utility.getTelephonyName(context);
    }

    /**
     * 获取手机root状态
     * 1:已root 0:未root
     * */
    @JavascriptInterface
    public String jsGetRootFlag(){
        // Maps the boolean check to the string flag the page expects: true gives "1", false gives
        // "0".
        return Utility.getRootAhth()?"1":"0";
    }

    /**
     * 获取模拟器状态
     * 1：模拟器 0：非模拟器
     * */
    @JavascriptInterface
    public String jsGetEmulateFlag(){
        // Same "1"/"0" mapping as jsGetRootFlag, for the emulator check.
        return Utility.checkIsEmulateDev(context)?"1":"0";
    }

    /**
     * js打开外部web
     * */
    @JavascriptInterface
    public void jsOpenExternalWeb(String url){
        if(TextUtils.isEmpty(url)){
            return;
        }
        // Opens the URL in whatever app handles ACTION_VIEW for it, not in this WebView.
        Uri uri = Uri.parse(url);
        Intent intent =new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from an
        // Activity, the new screen joins the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app can handle the URI, startActivity throws, and the exception is only logged.
        try {
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取剪切板信息
     * @return
     */
    @JavascriptInterface
    public String jsGetClipboard(){
        // Reads through the application context, so it does not depend on the field being an
        // Activity.
        return SoftKeyboardUtil.getCopy(BaseApp.getContext());
    }

    /**
     * 埋点上报
     * @param data
     */
    @JavascriptInterface
    public void jsTrack(String data){
        try{
            JsEventBean eventBean = JsonUtil.fromJson(data,JsEventBean.class);
            // A "click" label sends a custom event with the param map; "view" with type "start" or
            // "end" starts or ends page timing; any other label or type is ignored. A null label
            // makes the String switch throw NullPointerException, which the catch logs. Example:
            // {"label":"view","type":"end","eventId":"home"} calls onPageEnd with "home".
            switch (eventBean.getLabel()){
                case "click":
                    AnalyticsUtils.doEvent(BaseApp.getContext(),eventBean.getEventId(),AnalyticsUtils.generateParameterMap(eventBean.getParam()));
                    break;
                case "view":
                    if (TextUtils.equals(eventBean.getType(),pageStart)){
                        AnalyticsUtils.onPageStart(BaseApp.getContext(),eventBean.getEventId());
                    }else if (TextUtils.equals(eventBean.getType(),pageEnd)){
                        AnalyticsUtils.onPageEnd(BaseApp.getContext(),eventBean.getEventId());
                    }
                    break;
                default:
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 底部原生导航栏高度
     * @return
     */
    @JavascriptInterface
    public int jsGetNavigationBarHeight(){
        // Returns 0 both when the context is not an Activity and when the Activity reports no
        // navigation bar.
        if(context instanceof Activity){
            if(StatusBarUtils.hasNavBar((Activity) context)){
                return StatusBarUtils.getNavigationBarHeight((Activity) context);
            }
            return 0;
        }
        return 0;
    }

    /**
     * 触发Android的弹窗
     * */
    @JavascriptInterface
    public void jsAlert(String data){
        // getString throws when a key is missing, so title, content and buttonDesc are all
        // required; if any is absent the dialog route is not opened and the error is only logged.
        try{
            JSONObject jsonObject = new JSONObject(data);
            String alertTitle = jsonObject.getString("title");
            String alertContent = jsonObject.getString("content");
            String buttonDesc = jsonObject.getString("buttonDesc");
            ARouter.getInstance().build("/appmodule/netfailed").withString("title",alertTitle).withString("buttonDesc",buttonDesc).withString("content",alertContent).navigation();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 支付统一下单页面
     * {
     * ordersId：
     * payWay：
     * transAmt：
     * productName：
     * orderDate：
     * orderNo：
     * goodsType：
     * }
     * @param data
     * @param callbackId
     */
    @JavascriptInterface
    public void jsPayPage(String data, int callbackId){
        // Empty data or a null parse result ends the call silently; otherwise callbackId is set on
        // the pay info before PayImpl picks a pay way, so later results can reach the page.
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            H5PayInfo payInfo = JsonUtil.fromJson(data,H5PayInfo.class);
            if (payInfo == null) {
                return;
            }
            payInfo.setCallbackId(callbackId);
            PayImpl.getInstance().choosePayWay4NetWork(payInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 支付通用提示框
     * {
     *     title：
     *     content：
     *     leftButton: {
     *         buttonText: "取消",
     *         buttonCallback: "{"title":"标题","buttonDesc":"按钮描述","content":"内容","eventAction":"","eventDetail":"","buttonCallback":""}"
     *     },
     *     rightButton: {
     *         buttonText: "去支付",
     *         buttonCallback: "{"title":"标题","buttonDesc":"按钮描述","content":"内容","eventAction":"","eventDetail":"","buttonCallback":""}"
     *     }
     * }
     * @param data
     */
    @JavascriptInterface
    public void jsPayAlert(String data,int callbackId){
        // Parses and checks the JSON the same way as jsPayPage, but posts H5PayAlertEvent for a
        // subscriber to show the prompt instead of calling PayImpl.
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            H5PayInfo payInfo = JsonUtil.fromJson(data,H5PayInfo.class);
            if (payInfo == null) {
                return;
            }
            payInfo.setCallbackId(callbackId);
            EventBus.getDefault().post(new H5PayAlertEvent(payInfo));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 更新优惠卷数量
     * */
    @JavascriptInterface
    public void jsUpdateCouponNum(){
        EventBus.getDefault().post(new UpdateCouponNumEvent());
    }

    /**
     * 更新用户信息
     * */
    @JavascriptInterface
    public void jsUpdateUserInfo(){
        // Posts to the user info endpoint built from the configured base URL. On success, local
        // fields are refreshed; on failure, nothing changes and the page is not told.
        NetClient.newBuilder(BaseApp.getContext())
                .url(CMMNetConfig.getInstance().getBaseUrl("/user/queryUserInfo"))
                .callBack(new BaseCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        saveUserInfo2Local(result);
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                })
                .sendPost();
    }

    /**
     * Copies seven profile fields into AppLoginMgr, one setter each; the vip boolean is stored as
     * "1" or "0", matching the flag style used by the getters above.
     */
    private void saveUserInfo2Local(UserInfoBean userInfoBean) {
        AppLoginMgr.getInstance().setUserNickName(userInfoBean.getNickName());
        AppLoginMgr.getInstance().setUserBirthday(userInfoBean.getDateOfBirth());
        AppLoginMgr.getInstance().setUserSex(userInfoBean.getSex());
        AppLoginMgr.getInstance().setUserPhoneNum(userInfoBean.getPhone());
        AppLoginMgr.getInstance().setUserAvatar(userInfoBean.getHeadUrl());
        AppLoginMgr.getInstance().setUserEmail(userInfoBean.getEmail());
        AppLoginMgr.getInstance().setUserVip(userInfoBean.isVip() ? "1" : "0");
    }
}
