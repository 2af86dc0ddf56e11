/*
 * Backs an order-list screen: it pages order rows from a repository into LiveData and turns taps
 * on each row's left and right buttons into navigation, network calls or one-shot events, chosen
 * by product kind, order status, supplier and appointment mode. Paging state lives in mPageNum,
 * which loadData resets to 1 or advances, and rolls back when a load-more fails. The row being
 * acted on is held in itemBean through setItemBean, and deleteOrder, cancelOrder, cancelPayOrder
 * and gotoPayResult read it, so it has to be set first. Many button handlers only raise
 * deleteOrderEvent or cancelOrderEvent for observers, and successful delete or cancel calls both
 * report through deleteOrderSuccessEvent.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.repository.OrderListRepository;
import com.zalrovo.usercentermodule.repository.PackageOrderDetailRepository;
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean;
import com.zalrovo.usercentermodule.repository.bean.VerifyCodeAndPhoneResponse;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragmentVM extends BaseViewModel {
    /**
     * Raised with no payload when a row in a finished state offers removal; observers decide what
     * follows, since nothing here calls deleteOrder directly.
     */
    public SingleLiveEvent deleteOrderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent cancelOrderEvent = new SingleLiveEvent<>();
    /**
     * Fired both after /order/delete succeeds and after /order/cancel returns data true, so one
     * observer covers both outcomes.
     */
    public SingleLiveEvent deleteOrderSuccessEvent = new SingleLiveEvent<>();
    /**
     * Carries the verify-code response for the code dialog, with its validity time already copied
     * from the row's product info when both exist.
     */
    public SingleLiveEvent<VerifyCodeAndPhoneResponse> showPackageCodeDialog = new SingleLiveEvent<>();
    /**
     * Holds only the most recent page, not an accumulated list; isLoadMoreLiveData tells observers
     * whether that page follows earlier ones.
     */
    public MutableLiveData<ProductOrderPageBean> mOrderPageBeanLiveData = new MutableLiveData<>();
    /**
     * One-based page counter shared across loadData calls; it is the only paging state kept here.
     */
    private int mPageNum = 1;
    public MutableLiveData<Boolean> isLoadMoreLiveData = new MutableLiveData<>();

    /**
     * Row the user last acted on; null until setItemBean is called, and the methods that read it
     * dereference it without a check.
     */
    private ProductOrderPageBean.RowsBean itemBean;
    private int mFragmentIndex;

    public OrderListFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a fresh repository per call with the filters and current page. Example: after pages 1
     * to 3 are loaded, a load-more requests page 4; if that fails the counter returns to 3, so the
     * next load-more asks for page 4 again. A refresh always restarts at page 1.
     */
    public void loadData(String orderType, String orderStatus,String supplierType,boolean isLoadMore){
            if (isLoadMore) {
                mPageNum++;
            } else {
                mPageNum = 1;
            }
        OrderListRepository repository = new OrderListRepository(getApplication(),orderType,orderStatus,supplierType);
        repository.setPageNo(mPageNum);
        repository.setCallBack(new RepositoryCallBackAdapter<ProductOrderPageBean>() {
            @Override
            public void onSuccess(ProductOrderPageBean o) {
                // The page is published before the status changes to NORMAL, so observers of the
                // status see data already in place.
                mOrderPageBeanLiveData.setValue(o);
                loadStatus.set(LoadStatus.NORMAL);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Undoing the increment keeps mPageNum pointing at the last page that actually
                // arrived; without it a failed page would be skipped on retry.
                if (isLoadMore) {
                    mPageNum--;
                }
                showSnacBar(errorMsg);
                setNetErr();
            }
            @Override
            public void onComplete() {
                // Runs after success or failure; posting isLoadMore here lets observers tell a
                // first page from an appended one even when the request failed.
                loadingComplete();
                isLoadMoreLiveData.setValue(isLoadMore);
            }

        });
        repository.loadData();

    }

    /**
     * Posts the selected row's orderNum to /order/delete; any success fires
     * deleteOrderSuccessEvent, a failure shows the server message, and a loading dialog covers the
     * request from onStart to onComplete.
     */
    public void deleteOrder(){
        Map<String,Object> params = new HashMap<>();
        params.put("orderNum",itemBean.getOrderNum());
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/delete"))
                .params(params)
                .callBack(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        deleteOrderSuccessEvent.call();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                }).sendPost();
    }

    /**
     * Posts the selected row's orderNum to /order/cancel and treats the call as done only when the
     * response body's data field is true; a false result closes the dialog and shows nothing else.
     */
    public void cancelOrder(){
        Map<String,Object> params=new HashMap<>();
        params.put("orderNum",itemBean.getOrderNum());
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject o) {
                        // Reads data straight from the raw response JSON, so the body must contain
                        // a boolean data field.
                        if( o.getResponseBodyJson().getBoolean("data")){
                            deleteOrderSuccessEvent.call();
                        }
                    }
                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }
                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                }).sendPost();

    }

    /**
     * Opens the order detail route with orderNum and productGroupId; productType is not passed on,
     * and productGroupId must be non-null because withLong takes a primitive long.
     */
    public void clickToDetail(String productType, String orderNum, Long productGroupId){
        ARouter.getInstance().build("/usercentermodule/orderDetailDaolv")
                .withString("orderNum",orderNum)
                .withLong("productGroupId",productGroupId)
                .navigation();
    }
    public void gotoPayResult(){
        // Opens the pay result for the selected row; the last argument is 1 when its order type is
        // exactly "HOTEL" and 2 for anything else, for example "RESTAURANT" gives 2. The row and
        // its product info must be non-null.
        PayImpl.getInstance().gotoPayResult(itemBean.getOrderNum(),itemBean.getProductInfo().getShopId(),false,false, "HOTEL".equals(itemBean.getOrderType())?1:2);
    }
    /**
     * Calls the same /order/cancel endpoint with the same success rule as cancelOrder, but also
     * runs the base callback's onStart and onComplete before toggling the loading dialog.
     */
    public void cancelPayOrder(){
        Map<String,Object> params=new HashMap<>();
        params.put("orderNum",itemBean.getOrderNum());
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(AllJsonObject o) {
                        if( o.getResponseBodyJson().getBoolean("data")){
                            deleteOrderSuccessEvent.call();
                        }
                    }
                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                }).sendPost();
    }
    /**
     * Statuses where the booking is still live or pending open the hotel order detail, while
     * finished ones open the hotel page; other statuses do nothing. As in every switch here, the
     * status must be non-null, since switching on a null String throws NullPointerException.
     */
    public void dealHotelRightBtn(ProductOrderPageBean.RowsBean item){
        switch (item.getOrderStatus()){
            case "REFUNDING":
            case "BOOKING_FAIL":
            case "WAIT_PAYMENT":
            case "SUCCESS":
            case "BOOKING":
                gotoHotelOrderDetail(item);
                break;
            case "COMPLETED":
            case "CANCELED":
            case "REFUND_SUCCESS":
                gotoHotelDetail(item);
                break;
        }



    }


    /**
     * Chooses the restaurant row's right-button action from status first and then supplier,
     * sending rows to the order detail, the restaurant page, an H5 page or EventBus subscribers.
     */
    public void dealRestaurantRightBtn(ProductOrderPageBean.RowsBean item){

        switch (item.getOrderStatus()){
            case "BOOKING":
            case "EXPIRED":
            case "REFUND_SUCCESS":
            case "PAYED":
                // For these statuses only FULU orders open the order detail; other suppliers land
                // on the restaurant page.
                if("FULU".equals(item.getOrderSupplier())){
                    gotoRestaurantOrderDetail(item.getOrderNum());
                }else{
                    gotoRestaurantDetail(item);
                }
                break;
            case "CANCELED":
                gotoRestaurantDetail(item);
                break;
            case "COMPLETED":
                if("FULU".equals(item.getOrderSupplier())){
                   // Posts the row object itself on the default EventBus, leaving the action to
                   // whichever subscriber handles RowsBean.
                   EventBus.getDefault().post(item);
                }else{
                    gotoRestaurantDetail(item);
                }
                break;
            case "BOOKING_FAIL":
                if("FULU".equals(item.getOrderSupplier())){
                    // FULU booking failures open the H5 refund page with the order number appended
                    // as a query parameter; other suppliers open the order detail instead.
                    new WebKit.Builder(BaseApp.getContext()).url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + item.getOrderNum())).openWebPage();
                }else{
                    gotoRestaurantOrderDetail(item.getOrderNum());
                }
                break;
            // Waiting-to-book rows have no right-button action; the left button handles them.
            case "WAIT_BOOK":
                break;
            case "WAIT_PAYMENT":
                gotoRestaurantOrderDetail(item.getOrderNum());
                break;
            case "REFUNDING":
                gotoRefundOrder(item.getOrderNum());
                break;
            case "SUCCESS":
                //二维码/条形码类核销码不走 codeFlag 的处理
                boolean qrCodeFlag = false;
                // verifyCodeInfo must be non-null here; the three code-type names are compared
                // without regard to case.
                if ("CODE_QR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType) || "CODE_BAR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType)
                    || "CODE_QR_BAR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType)) {
                    qrCodeFlag = true;
                }
                // Example: codeFlag true with type CODE_QR goes to the restaurant page; codeFlag
                // true with any other type posts the row on EventBus; codeFlag false always goes
                // to the restaurant page.
                if (item.isCodeFlag() && !qrCodeFlag) {
                    EventBus.getDefault().post(item);
                } else {
                    gotoRestaurantDetail(item);
                }
                break;
        }
    }


    /**
     * Finished hotel orders offer deletion, unpaid ones offer cancellation through events, and
     * successful ones navigate; other statuses do nothing.
     */
    public void dealHotelLeftBtn(ProductOrderPageBean.RowsBean item){//左侧显示

        switch (item.getOrderStatus()){
            case "CANCELED":
            case "REFUND_SUCCESS":
            case "COMPLETED":
                deleteOrderEvent.call();
                break;
            case "WAIT_PAYMENT":
                cancelOrderEvent.call();
                break;
            case "SUCCESS":
                // Exchanged orders open the coupon list route instead of the hotel page.
                if(item.isExChange()){
                    CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                }else{
                    gotoHotelDetail(item);
                }
                break;

        }

    }

    /**
     * Package rows branch on status, then on whether the product is non-standard travel, then on
     * supplier, code delivery and appointment mode. Several branches return early for non-standard
     * travel, so later checks in the same case are skipped; product info must be non-null wherever
     * it is read.
     */
    public void dealPackageRightBtn(ProductOrderPageBean.RowsBean item){
        switch (item.getOrderStatus()) {
            case "BOOKING":
            case "WAIT_PAYMENT":
            case "TRAVELLING":
                gotoPackageOrderDetail(item);
                break;
            case "CANCELED":
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(item.getProductInfo().backendCategoryType)) {
                    MallImpl.getInstance().startTourismDetail((int) item.getProductInfo().getProductId());
                    return;
                }
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    MallImpl.getInstance().startTourismDetail((int) item.getProductInfo().getProductId());
                } else {
                    deleteOrderEvent.call();
                }
                break;
            case "COMPLETED":
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(item.getProductInfo().backendCategoryType)) {
                    MallImpl.getInstance().startTourismDetail((int) item.getProductInfo().getProductId());
                    return;
                }
                // Completed orders from FULU or with code sent by the merchant show the code
                // dialog when codeFlag is set, otherwise the combo order screen; all other
                // completed orders offer deletion.
                if ("FULU".equals(item.getOrderSupplier())||
                        "MERCHANT".equals(item.getSendCodeWay())) {
                    if(item.isCodeFlag()){
                        loadPackageCode(item);
                    }else {
                        UserImpl.getInstance().startComboOrder(item.getOrderNum(),false);
                    }

                } else {
                    deleteOrderEvent.call();
                }
                break;
            case "EXPIRED":
                deleteOrderEvent.call();
                break;
            case "SUCCESS":
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(item.getProductInfo().backendCategoryType)) {
                    UserImpl.getInstance().startTravelOrder(item.getOrderNum());
                    return;
                }
                // Orders booked by appointment at purchase or needing no appointment open the
                // combo order screen; any other mode fetches and shows the verify code.
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment()) || "NONE_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    UserImpl.getInstance().startComboOrder(item.getOrderNum(), false);
                } else {
                    loadPackageCode(item);
                }
                break;
            case "REFUNDING":
            case "REFUND_SUCCESS":
                // Anything except buy-appointment opens the combo product page; buy-appointment
                // orders open the refund list route for that order number.
                if (!"BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    MallImpl.getInstance().startComboDetail((int) item.getProductInfo().getProductId());
                } else {
                    ARouter.getInstance().build("/usercentermodule/orderRefundTravelList").withString("orderNum", item.getOrderNum()).navigation();
                }
                break;
            case "BOOKING_FAIL":
                // Non-standard travel failures first fetch the full order detail, because the
                // refund screen is opened with that detail object rather than just the number.
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(item.getProductInfo().backendCategoryType)) {
                    loadOrderDetail(item.getOrderNum());
                    return;
                }
                if ("FULU".equals(item.getOrderSupplier())) {
                    new WebKit.Builder(BaseApp.getContext()).url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + item.getOrderNum())).openWebPage();
                } else if ("BLUE_BROTHER".equals(item.getOrderSupplier()) || "BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    new WebKit.Builder(BaseApp.getContext()).url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + item.getOrderNum())).openWebPage();
                }else {
                    gotoPackageOrderDetail(item);
                }
                break;
        }

    }

    /**
     * Shows the loading dialog before building the request rather than in onStart, and closes it
     * in onComplete. Requests the verify code and phone for the given row, not for itemBean.
     */
    private void loadPackageCode(ProductOrderPageBean.RowsBean bean) {
        showLoadingDialog(true);
        HashMap<Object, Object> params = new HashMap<>();
        params.put("orderNum", bean.getOrderNum());
        NetClient.newBuilder(getApplication())
                .params(params)
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/query/verifyCodeAndPhone"))
                .callBack(new BaseCallBack<VerifyCodeAndPhoneResponse>() {
                    @Override
                    public void onSuccess(VerifyCodeAndPhoneResponse response) {
                        // Copies the row's validity end time onto the response so the dialog can
                        // show it without another request.
                        if (response != null && bean.getProductInfo() != null){
                            response.setValidTime(bean.getProductInfo().getValidityEndTime());
                        }
                        if(response != null && bean.getProductInfo() != null){
                            response.setValidTime(bean.getProductInfo().getValidityEndTime());
                        }

                        // The response is posted even when null, so observers of
                        // showPackageCodeDialog must accept a null value.
                        showPackageCodeDialog.setValue(response);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    /**
     * Restaurant left button: waiting-to-book rows open the restaurant page, finished rows offer
     * deletion, unpaid rows offer cancellation.
     */
    public void dealRestaurantLeftBtn(ProductOrderPageBean.RowsBean item){//左侧显示

        switch (item.getOrderStatus()){
            case "WAIT_BOOK":
                gotoRestaurantDetail(item);
                break;
            case "REFUND_SUCCESS":
            case "EXPIRED":
            case "COMPLETED":
            case "CANCELED":
                deleteOrderEvent.call();
                break;
            case "WAIT_PAYMENT":
                cancelOrderEvent.call();
                break;
            case "SUCCESS":
                // Successful rows only act when codeFlag is set; otherwise the button does
                // nothing.
                if(item.isCodeFlag()){
                    gotoRestaurantDetail(item);
                }
                break;
        }
    }
    /**
     * Returns without navigating when the row has no product info, because the route needs its
     * shop id.
     */
    public void gotoRestaurantDetail(ProductOrderPageBean.RowsBean bean){
        if(bean.getProductInfo() == null ){
            return;
        }

        ARouter.getInstance()
                .build("/foodmodule/restaurantDetail")
                .withLong("shopId",bean.getProductInfo().getShopId())
                .navigation();
    }

    /**
     * Opens the hotel page, passing the product info's shop id under the productGroupId key; rows
     * without product info are ignored.
     */
    public void gotoHotelDetail(ProductOrderPageBean.RowsBean item) {
        if(item.getProductInfo() == null ){
            return;
        }
        ARouter
                .getInstance()
                .build("/mallmodule/hoteldetaildl")
                .withLong("productGroupId",item.getProductInfo().getShopId())
                .navigation();
    }
    /**
     * Same route as clickToDetail but built from the row, and it also passes mFragmentIndex; rows
     * without product info are ignored.
     */
    public void gotoHotelOrderDetail(ProductOrderPageBean.RowsBean item){
        if(item.getProductInfo() == null ){
            return;
        }
        ARouter.getInstance()
                .build("/usercentermodule/orderDetailDaolv")
                .withString("orderNum",item.getOrderNum())
                .withLong("productGroupId",item.getProductInfo().getShopId())
                .withInt("fromFragmentIndex",mFragmentIndex)
                .navigation();
    }

    /**
     * Needs only the order number, so no product-info guard applies; mFragmentIndex tells the
     * detail screen which list it came from.
     */
    public void gotoRestaurantOrderDetail(String orderNumber){
        ARouter.getInstance()
                .build("/usercentermodule/OrderDetailRestaurant")
                .withString("orderNum",orderNumber)
                .withInt("fromFragmentIndex",mFragmentIndex)
                .navigation();
    }

    /**
     * 去订单退款列表
     * */
    private void gotoRefundOrder(String orderNumber) {
        // Opens the H5 refund list with the order number appended as a query parameter.
        new WebKit.Builder(BaseApp.getContext()).url(UCMNetConfig.getInstance().getH5Url("/refundList?orderNum=" + orderNumber)).openWebPage();
    }

    /**
     * Posts orderNumber to /order/pay-free and, on a true result, opens the pay result through
     * gotoPayResult, which reads itemBean rather than orderNumber, so itemBean must describe the
     * same order. The Boolean is unboxed, so the result is expected to be non-null; no loading
     * dialog is shown.
     */
    public void payFree(String orderNumber){
        Map<String,Object> params = new HashMap<>();
        params.put("orderNum",orderNumber);
        NetClient.newBuilder(getApplication())
                .params(params)
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .callBack(new BaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        if( isSuccess ){
                            gotoPayResult();
                        }
                    }
                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                }).sendPost();

    }

    /**
     * Must be called with the tapped row before deleteOrder, cancelOrder, cancelPayOrder,
     * gotoPayResult or payFree.
     */
    public void setItemBean(ProductOrderPageBean.RowsBean itemBean) {
        this.itemBean = itemBean;
    }

    public ProductOrderPageBean.RowsBean getItemBean() {
        return itemBean;
    }

    /**
     * Stored index is forwarded as fromFragmentIndex by the detail navigations.
     */
    public void setFragmentIndex(int fragmentIndex) {
        mFragmentIndex = fragmentIndex;
    }


    /**
     * Non-standard travel products open the travel order detail, all others the package order
     * detail; unlike the restaurant and hotel helpers there is no product-info null guard.
     */
    public void gotoPackageOrderDetail(ProductOrderPageBean.RowsBean item) {
        if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(item.getProductInfo().backendCategoryType)) {
            ARouter.getInstance().build("/usercentermodule/orderDetailTravel").
                    withString("orderNum", item.getOrderNum()).navigation();
        } else {
            ARouter.getInstance().build("/usercentermodule/orderDetailPackage").
                    withString("orderNum", item.getOrderNum()).navigation();
        }
    }

    /**
     * Loads the package order detail and, on success, opens the travel refund screen with the
     * whole bean as a serializable extra; the loading dialog follows onStart and onComplete, and
     * failures show a centered toast.
     */
    private void loadOrderDetail(String orderNum) {
        PackageOrderDetailRepository repository = new PackageOrderDetailRepository(getApplication());
        repository.setOrderNum(orderNum);
        repository.setCallBack(new RepositoryCallBackAdapter<PackageOrderDetailBean>(){
            @Override
            public void onSuccess(PackageOrderDetailBean bean) {
                ARouter.getInstance().build("/usercentermodule/orderRefundTravel").
                        withSerializable("orderInfo",bean).navigation();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showCenterShortToast(errorMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog(true);
            }
        });
        repository.loadData();
    }
    /**
     * The orderType string tells the shared detail screen which kind of order it shows, for
     * example "CARD" or "MEMBER".
     */
    public void gotoOtherOrderDetail(ProductOrderPageBean.RowsBean bean, String orderType) {
        ARouter.getInstance()
                .build("/usercentermodule/orderDetailOther")
                .withString("orderNum", bean.getOrderNum())
                .withString("orderType", orderType)
                .withInt("fromFragmentIndex",mFragmentIndex)
                .navigation();
    }

    /**
     * Combo left button acts on only three statuses: unpaid rows offer cancellation, refunding or
     * refunded rows offer deletion.
     */
    public void dealComboLeftBtn(ProductOrderPageBean.RowsBean item){
        switch (item.getOrderStatus()){
            case "WAIT_PAYMENT":
                cancelOrderEvent.call();
                break;
            case "REFUND_SUCCESS":
            case "REFUNDING":
                deleteOrderEvent.call();
                break;
        }

    }

    /**
     * Card and member right buttons both open the shared detail screen, differing only in the type
     * string.
     */
    public void dealCardRightBtn(ProductOrderPageBean.RowsBean bean){
        gotoOtherOrderDetail(bean, "CARD");
    }

    public void dealMemberRightBtn(ProductOrderPageBean.RowsBean bean){
        gotoOtherOrderDetail(bean,"MEMBER");
    }


    /**
     * Left buttons for card and member rows do the same as their right buttons.
     */
    public void dealCardLeftBtn(ProductOrderPageBean.RowsBean bean){
        gotoOtherOrderDetail(bean, "CARD");
    }
    public void dealMemberLeftBtn(ProductOrderPageBean.RowsBean bean){
        gotoOtherOrderDetail(bean,"MEMBER");
    }
}
