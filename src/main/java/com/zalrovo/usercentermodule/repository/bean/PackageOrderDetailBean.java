/*
 * Holds the detail of a package order in Serializable beans. Nested types carry travelers, the
 * upstream virtual product with its recharge account, verification codes, purchase policies,
 * product detail and a nonstandard cancel policy. Lombok supplies accessors for the outer class,
 * and a few hand-written getters turn null or empty strings into a fixed value. The static
 * transform method copies the SKU name, the detail descriptions and the settings descriptions into
 * a ComboIntroduceBean.
 */
package com.zalrovo.usercentermodule.repository.bean;

import android.text.TextUtils;

import com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.util.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Setter;

@Data
public class PackageOrderDetailBean implements Serializable{

    /**
     * 不在预约
     */
    public static final String NONE_APPOINTMENT = "NONE_APPOINTMENT";

    /**
     * 购买预约，用户提交订单的预约时间
     */
    public static final String BUY_APPOINTMENT = "BUY_APPOINTMENT";

    /**
     * 商家
     */
    public static final String MERCHANT = "MERCHANT";

    /**
     * Together with MERCHANT, this is one of the two values named for profitType in its field
     * comment.
     */
    public static final String NORTH = "NORTH";

    public String orderNum;
    private int buyAmount;
    private double payAmount;
    private String totalAmount;
    private long userId;
    private String orderStatus;
    private String orderAfterSaleStatus;
    private String payWay;
    private String orderStatus4Supplier;
    private String orderPayStatus;
    private String orderType;
    private String orderSupplier;
    private String createTime;
    private String checkInDate;
    private String checkOutDate;
    private long countdownTime;
    private String buyAppointment;
    private String bookStartTime;
    /**
     * Lombok names the getter of a primitive boolean isCodeFlag rather than getCodeFlag, and the
     * same holds for cancellable and applyInvoiceFlag.
     */
    private boolean codeFlag;
    // 利润金额
    private double profitAmount;
    // 利润金额类型，MERCHANT 或 NORTH
    private String profitType;
    // 是否可退
    private boolean cancellable;
    // 可退款时间
    private String cancellableTime;
    // 订单码
    private List<VerificationCodeDto> verificationCodeDtoList;
    // 商品购买须知
    private List<PurchasePolicy> purchasePolicyList;
    // 电话
    private String telephone;
    // 关联订单号
    private String relatedOrderNum;
    // 商品详情
    private ProductDetail productDetail;
    /** 商户券码格式 */
    private String verificationCodeType;
    //* 会员类型，为空时返回空字符串 */
    private String memberType;
    //* 市场利润金额 */
    private double marketProfitAmount;
    //* 赠送积分 */
    private int grantPoint;
    //* 用户消耗积分 */
    private int usePoint;
    // 订单描述，为空时返回空字符串
    private String orderDesc;
    public String orderTravelerDesc;
    public VirtualOrderProductResp virtualOrderProductResp;
    /**
     * 核销码信息
     */
    public VerifyCodeInfo verifyCodeInfo;
    public String phone;
    public String userName;
    public String contactName;
    public String cancelType;
    public String refundDesc;
    public String checkInDesc;
    public String checkOutDesc;
    public String schedule;
    public String sendCodeWay;
    public List<OrderTravelerDto> orderTravelerDtos;
    private boolean applyInvoiceFlag;
    public ProductOrderPageBean.RowsBean.ProductInfoBean productInfo;
    //* 非标准取消政策信息 */
    public NonstandardCancelPolicyRspDTO nonstandardCancelPolicyRspDTO;

    /**
     * Because this getter is written by hand, Lombok does not generate one for orderDesc. A null
     * value comes back as "", so callers can use the result without a null check.
     */
    public String getOrderDesc() {
        return orderDesc == null ? "" : orderDesc;
    }

    /**
     * As with getOrderDesc, a null memberType is returned as "" in place of the Lombok getter.
     */
    public String getMemberType() {
        return memberType == null ? "" : memberType;
    }

    /**
     * REFUNDING and REFUND_SUCCESS are the refund states given in the comments for refundStatus.
     */
    public static class OrderTravelerDto implements Serializable {
        /*退款中*/
        public static final String REFUNDING = "REFUNDING";
        /*退款成功*/
        public static final String REFUND_SUCCESS = "REFUND_SUCCESS";
        /**订单游玩人id*/
        public long id;
        /**游玩人姓名*/
        public String name;
        /**游玩人身份证*/
        public String idCard;
        /**退款状态*/
        public String refundStatus;
        /**退款状态展示文案*/
        public String refundStatus4Fronted;
        /*售后单id*/
        public String afterSaleNum;

        /**
         * This no-argument constructor has to be declared explicitly: once the two-argument
         * constructor exists, Java no longer supplies an implicit default one.
         */
        public OrderTravelerDto() {
        }

        public OrderTravelerDto(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class VirtualOrderProductResp implements Serializable{
        /**
         * 上游 产品id
         */
        public String thirdProductId;
        /**
         * 上游 产品名称
         */
        public String thirdProductName;
        /**
         * 上游 订单号
         */
        public String thirdOrderNum;
        /**
         * 上游 产品类型
         */
        public String productType;
        /**
         * 上游 产品品类
         */
        public String productCategoryType;
        /**
         * 充值帐号信息
         */
        public RechargeAccountResp rechargeAccountResp;


        @Setter
        public static class RechargeAccountResp implements Serializable {
            /**
             * 充值账号
             */
            private String chargeAccount;

            /**
             * 游戏名
             */
            private String gameName;

            /**
             * 区域名
             */
            private String regionName;

            /**
             * 区域服
             */
            private String serveName;

            /**
             * 扩展参数信息
             */
            private List<ExtendParameterItem> extendParameter;

            /**
             * 充值类型
             */
            private String chargeType;

            /**
             * When the field is null, this returns a new empty list on each call. Items added to
             * that list are not stored in the bean.
             */
            public List<ExtendParameterItem> getExtendParameter() {
                return extendParameter == null ? new ArrayList<>() : extendParameter;
            }

            /** 扩展参数项 */
            @Setter
            public static class ExtendParameterItem implements Serializable {
                /**
                 * 充值账户说明
                 */
                private String desc;
                /**
                 * 充值账户值
                 */
                private String value;

                /**
                 * Both getters of ExtendParameterItem return "" for null, so callers can
                 * concatenate the values directly.
                 */
                public String getDesc() {
                    return desc == null ? "" : desc;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }
            }

            public String getChargeAccount() {
                // TextUtils.isEmpty is true for both null and a zero-length string, so "" becomes
                // null while "abc" is returned unchanged. The four getters that follow work the
                // same way.
                return TextUtils.isEmpty(chargeAccount) ? null : chargeAccount;
            }

            public String getGameName() {
                return TextUtils.isEmpty(gameName) ? null : gameName;
            }

            public String getRegionName() {
                return TextUtils.isEmpty(regionName) ? null : regionName;
            }

            public String getServeName() {
                return TextUtils.isEmpty(serveName) ? null : serveName;
            }

            public String getChargeType() {
                return TextUtils.isEmpty(chargeType) ? null : chargeType;
            }
        }
    }

    /**
     * 商户券码映射
     */
    public static class VerificationCodeDto  implements Serializable{
        /**
         * None of these public fields has generated accessors, because no Lombok annotation
         * applies to this nested class.
         */
        public String orderNum;

        public String verificationCode;

        public String orderStatus;

        public String relatedOrderNum;

        public String cardNo;

        public String pwd;

        public String verifyCode;

        public String cardCode;

        public VerifyCodeAndPhoneResponse.FuLuVerificationCodeDto fuLuVerificationCodeDto;
    }

    /**
     * 商品购买须知
     */
    public static class PurchasePolicy implements Serializable{
        public String itemName;

        public String itemValue;
    }

    /**
     * 核销码信息
     */
    public class VerifyCodeInfo implements Serializable{
        /**
         * 商户码类型
         */
        public String merchantCodeType;
    }

    /**
     * cancelPolicyIntroduce is one text, and cancelPolicyDesc holds separate lines of policy
     * description.
     */
    public static class NonstandardCancelPolicyRspDTO implements Serializable{
        public String cancelPolicyIntroduce;
        public List<String> cancelPolicyDesc;
    }

    /**
     * Only detailDescList is read by transform; purchasePolicyList here is separate from the outer
     * purchasePolicyList field.
     */
    public static class ProductDetail implements Serializable{
        // 购买须知
        public List<PurchasePolicy> purchasePolicyList;
        // 商品详情
        public List<DetailDesc> detailDescList;

        public static class DetailDesc implements Serializable{
            public String itemName;
            public String itemValue;
        }
    }

    /**
     * Returns a new ComboIntroduceBean even for a null bean. Its fields are filled only when
     * productInfo is non-null; otherwise they are left as ComboIntroduceBean sets them.
     */
    public static ComboIntroduceBean transform(PackageOrderDetailBean bean){
        ComboIntroduceBean comboIntroduceBean=new ComboIntroduceBean();
        if (bean!=null) {
            ProductOrderPageBean.RowsBean.ProductInfoBean productInfoBean=bean.productInfo;
            ProductDetail productDetail=bean.productDetail;
            if (productInfoBean!=null) {
                // This reads the same object as productInfoBean, since both come from
                // bean.productInfo.
                comboIntroduceBean.skuName=bean.productInfo.getSkuName();
                // The list is created before productDetail is checked. With productInfo present
                // but productDetail null, the result holds an empty detailDescList rather than an
                // unset one.
                comboIntroduceBean.detailDescList=new ArrayList<>();
                if (productDetail!=null && !ListUtil.isListNull(productDetail.detailDescList)) {
                    for (ProductDetail.DetailDesc item:productDetail.detailDescList) {
                        // Each source item is copied into a new ComboIntroduceBean.DetailDesc in
                        // the same order. For example, two DetailDesc items yield two new entries,
                        // and their string values are the same references.
                        ComboIntroduceBean.DetailDesc tempItem=new ComboIntroduceBean.DetailDesc();
                        tempItem.itemName=item.itemName;
                        tempItem.itemValue=item.itemValue;
                        comboIntroduceBean.detailDescList.add(tempItem);
                    }
                }
                // Settings come from productInfo, not productDetail, so they are copied even when
                // productDetail is null.
                comboIntroduceBean.settingsDescList=new ArrayList<>();
                if (!ListUtil.isListNull(productInfoBean.getSettingsDescList())) {
                    for (ProductOrderPageBean.RowsBean.ProductInfoBean.SettingsDesc item:productInfoBean.getSettingsDescList()) {
                        // Only iconUrl and settingsDesc are carried over into each new
                        // SettingDetail.
                        ComboIntroduceBean.SettingDetail tempItem=new ComboIntroduceBean.SettingDetail();
                        tempItem.iconUrl=item.iconUrl;
                        tempItem.settingsDesc=item.settingsDesc;
                        comboIntroduceBean.settingsDescList.add(tempItem);
                    }
                }
            }
        }
        return comboIntroduceBean;
    }
}
