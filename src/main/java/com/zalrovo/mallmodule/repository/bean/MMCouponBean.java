/*
 * Holds one coupon's fields as a serializable bean, with a nested label object and a list of
 * product and SKU id pairs, plus four local flags for selection, availability, fake entries and
 * conflicts. Setters store values unchanged. The six date getters pass the stored text through
 * getFormatDate, so each read reformats the raw value, and text that cannot be reformatted comes
 * back as stored. The two nested classes are Serializable too, so a coupon carrying a label and
 * products can be serialized whole.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.mallmodule.utils.MMUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MMCouponBean implements Serializable {
    /**
     * true代表选中状态
     */
    private boolean checked;
    /**
     * true代表可用
     */
    private boolean enable = true;
    /**
     * 是否虚假优惠券
     */
    private boolean fake = false;
    /**
     * 优惠券冲突
     */
    private boolean conflict;

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    private int allowCount;
    /**
     * The date fields here and validStartDate/validEndDate keep the text exactly as set; reads
     * return a reformatted copy and never overwrite the stored value.
     */
    private String allowGetBeginDate;
    private String allowGetEndDate;
    private String allowUseBeginDate;
    private String allowUseEndDate;
    private String applyProductFlag;
    private int conditionCount;
    private int conditionFund;
    private String couponDesc;// 优惠券描述
    private String couponLevel;
    private String couponName;// 优惠券名称
    private String couponShortDesc;// 优惠券短描述
    private String couponViewType;
    private String freqId;
    private LabelDtoBean labelDto;
    private int maxCount;
    private String obtainId;
    private String obtainState;
    private int perProfitTopValue;
    private int personTotalNum;
    private int profitValue;//优惠券面值
    private String stageId;
    private String targetFlag;
    private String unit;//面值单位
    private String uuid;
    /**
     * Unlike the date strings, this int is returned as stored with no formatting.
     */
    private int valIdTerm;
    private String validEndDate;
    private String validStartDate;
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in the
     * bean; it is null until set.
     */
    private List<ProductListBean> productList;

    public int getAllowCount() {
        return allowCount;
    }

    public void setAllowCount(int allowCount) {
        this.allowCount = allowCount;
    }

    public String getAllowGetBeginDate() {
        // Passing a getter's result back to its setter stores the formatted text. Later reads feed
        // that text to getFormatDate again, and unless it contains a T the parse throws and the
        // text comes back unchanged after a stack trace.
        return getFormatDate(allowGetBeginDate);
    }

    public void setAllowGetBeginDate(String allowGetBeginDate) {
        this.allowGetBeginDate = allowGetBeginDate;
    }

    public String getAllowGetEndDate() {
        return getFormatDate(allowGetEndDate);
    }

    public void setAllowGetEndDate(String allowGetEndDate) {
        this.allowGetEndDate = allowGetEndDate;
    }

    public String getAllowUseBeginDate() {
        return getFormatDate(allowUseBeginDate);
    }

    public void setAllowUseBeginDate(String allowUseBeginDate) {
        this.allowUseBeginDate = allowUseBeginDate;
    }

    public String getAllowUseEndDate() {
        return getFormatDate(allowUseEndDate);
    }

    public void setAllowUseEndDate(String allowUseEndDate) {
        this.allowUseEndDate = allowUseEndDate;
    }

    public String getValidEndDate() {
        return getFormatDate(validEndDate);
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getValidStartDate() {
        return getFormatDate(validStartDate);
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    // 取"T"之前的日期部分重新格式化，失败时原样返回
    public String getFormatDate(String date) {
        // Every failure is caught here. A null date throws NullPointerException. A date with no T
        // makes indexOf return -1, so substring(0, -1) throws. Text that SDF1 cannot parse also
        // throws. All of these fall through to return the input.
        try {
            // Only the characters before the first T are parsed; if T is at index 10, substring(0,
            // 10) keeps characters 0 through 9 and drops any time part after it. SDF1's pattern
            // must match that prefix for the parse to succeed.
            Date date1 = MMUtils.SDF1.parse(date.substring(0, date.indexOf("T")));
            // The output shape is set by SDF2 in MMUtils, not here.
            return MMUtils.SDF2.format(date1);
        } catch (Exception e) {
            // Failures are only printed to standard error; the only sign the caller gets is
            // receiving the input unchanged.
            e.printStackTrace();
        }
        // Null in means null out, because a null input reaches this return after the caught
        // exception.
        return date;
    }

    public String getApplyProductFlag() {
        return applyProductFlag;
    }

    public void setApplyProductFlag(String applyProductFlag) {
        this.applyProductFlag = applyProductFlag;
    }

    public int getConditionCount() {
        return conditionCount;
    }

    public void setConditionCount(int conditionCount) {
        this.conditionCount = conditionCount;
    }

    public int getConditionFund() {
        return conditionFund;
    }

    public void setConditionFund(int conditionFund) {
        this.conditionFund = conditionFund;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponLevel() {
        return couponLevel;
    }

    public void setCouponLevel(String couponLevel) {
        this.couponLevel = couponLevel;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponShortDesc() {
        return couponShortDesc;
    }

    public void setCouponShortDesc(String couponShortDesc) {
        this.couponShortDesc = couponShortDesc;
    }

    public String getCouponViewType() {
        return couponViewType;
    }

    public void setCouponViewType(String couponViewType) {
        this.couponViewType = couponViewType;
    }

    public String getFreqId() {
        return freqId;
    }

    public void setFreqId(String freqId) {
        this.freqId = freqId;
    }

    /**
     * Null until set, so callers reading label fields must check for it.
     */
    public LabelDtoBean getLabelDto() {
        return labelDto;
    }

    public void setLabelDto(LabelDtoBean labelDto) {
        this.labelDto = labelDto;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getObtainId() {
        return obtainId;
    }

    public void setObtainId(String obtainId) {
        this.obtainId = obtainId;
    }

    public String getObtainState() {
        return obtainState;
    }

    public void setObtainState(String obtainState) {
        this.obtainState = obtainState;
    }

    public int getPerProfitTopValue() {
        return perProfitTopValue;
    }

    public void setPerProfitTopValue(int perProfitTopValue) {
        this.perProfitTopValue = perProfitTopValue;
    }

    public int getPersonTotalNum() {
        return personTotalNum;
    }

    public void setPersonTotalNum(int personTotalNum) {
        this.personTotalNum = personTotalNum;
    }

    public int getProfitValue() {
        return profitValue;
    }

    public void setProfitValue(int profitValue) {
        this.profitValue = profitValue;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getTargetFlag() {
        return targetFlag;
    }

    public void setTargetFlag(String targetFlag) {
        this.targetFlag = targetFlag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getValIdTerm() {
        return valIdTerm;
    }

    public void setValIdTerm(int valIdTerm) {
        this.valIdTerm = valIdTerm;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns true unless something has cleared it with setEnable(false).
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Being Serializable keeps the labelDto field from making coupon serialization fail. Its
     * colour and label fields are plain strings with no parsing.
     */
    public static class LabelDtoBean implements Serializable {
        private String backgroundColour;
        private String frameColour;
        private String id;
        private String labelName;
        private String labelType;
        private String remark;
        private String themeColour;
        private String uuid;

        public String getBackgroundColour() {
            return backgroundColour;
        }

        public void setBackgroundColour(String backgroundColour) {
            this.backgroundColour = backgroundColour;
        }

        public String getFrameColour() {
            return frameColour;
        }

        public void setFrameColour(String frameColour) {
            this.frameColour = frameColour;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getThemeColour() {
            return themeColour;
        }

        public void setThemeColour(String themeColour) {
            this.themeColour = themeColour;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Also Serializable, for the same reason as LabelDtoBean. Serializing productList still needs
     * the List object itself to be serializable.
     */
    public static class ProductListBean implements Serializable {
        private String productId;
        private String skuId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
