/*
 * Groups configuration items by the display slot they belong to: banners, capsules, icons, a new
 * banner, sliding capsules and a floating ball. Most list getters return an empty list in place of
 * null. The is…Valid methods instead test the stored fields through ListUtil.isListNull, and the
 * capsule and icon slots also need more than two items. Each ConfigItemBean describes one picture
 * entry. Its getNavigation builds the NavigationListBean used when the entry is tapped, marking
 * its options as coming from an advert first.
 */
package com.zalrovo.kitmodule.repository.bean;

import com.zalrovo.kitmodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfigBean {

    /**
     * The slot lists use upper-case names. BANNER, CAPSULE and ICON are private, while the last
     * three are public and can be read or replaced directly.
     */
    private List<ConfigItemBean> BANNER;
    private List<ConfigItemBean> CAPSULE;
    private List<ConfigItemBean> ICON;
    public List<ConfigItemBean> NEW_BANNER;
    /**
     * Has no getter or setter in this class, so it is accessed only as a public field and can be
     * null.
     */
    public List<ConfigItemBean> SLID_CAPSULE;
    public List<ConfigItemBean> SUSPENSION_BALL;

    public List<ConfigItemBean> getNEW_BANNER() {
        // A null field gives a new, unstored empty list on each call. Changes to that list are not
        // kept.
        return NEW_BANNER == null ? new ArrayList<>() : NEW_BANNER;
    }

    public void setNEW_BANNER(List<ConfigItemBean> NEW_BANNER) {
        this.NEW_BANNER = NEW_BANNER;
    }

    /**
     * Unlike the other getters, this one returns the field as stored, so it can be null. Check
     * isBallValid before using it.
     */
    public List<ConfigItemBean> getSUSPENSION_BALL() {
        return SUSPENSION_BALL;
    }

    public void setSUSPENSION_BALL(List<ConfigItemBean> SUSPENSION_BALL) {
        this.SUSPENSION_BALL = SUSPENSION_BALL;
    }

    public List<ConfigItemBean> getBANNER() {
        return BANNER == null ? new ArrayList<>() : BANNER;
    }

    public void setBANNER(List<ConfigItemBean> BANNER) {
        this.BANNER = BANNER;
    }

    public List<ConfigItemBean> getCAPSULE() {
        return CAPSULE == null ? new ArrayList<>() : CAPSULE;
    }

    public void setCAPSULE(List<ConfigItemBean> CAPSULE) {
        this.CAPSULE = CAPSULE;
    }

    public List<ConfigItemBean> getICON() {
        return ICON == null ? new ArrayList<>() : ICON;
    }

    public void setICON(List<ConfigItemBean> ICON) {
        this.ICON = ICON;
    }

    /**
     * Tests the raw field, not getBANNER(), because the getter never returns null and would hide
     * an unset list.
     */
    public boolean isBannerValid() {
        return !ListUtil.isListNull(BANNER);
    }

    public boolean isNewBannerValid() {
        return !ListUtil.isListNull(NEW_BANNER);
    }

    public boolean isBallValid() {
        return !ListUtil.isListNull(SUSPENSION_BALL);
    }

    /**
     * && calls CAPSULE.size() only when isListNull returned false. Past that, the list must hold
     * at least three entries: two entries give false and three give true.
     */
    public boolean isCapsuleValid() {
        return !ListUtil.isListNull(CAPSULE) && CAPSULE.size() > 2;
    }

    /**
     * Same rule as isCapsuleValid applied to ICON: more than two entries are needed.
     */
    public boolean isIconValid() {
        return !ListUtil.isListNull(ICON) && ICON.size() > 2;
    }

    /**
     * One configured picture entry. Its string getters return "" for null, while getNavigation
     * reads the raw fields.
     */
    public static class ConfigItemBean {

        /**
         * sortNo and advertPositionId are ints, so they read as 0 when unset.
         */
        private int sortNo; //排序号
        private String pictureDisplayCrowd; //图片展示人群
        private String pictureLocationType; //图片位置类型
        private String createTime; //创建时间
        private String effectiveTime; //生效时间
        private String expirationTime; //失效时间
        private String url; //url地址
        private String content; //内容
        private String pictureName; //图片名称
        private String pictureType; //图片类型
        private int advertPositionId; //广告位ID
        private String minPictureUrl; //小图
        private String publishStatus;
        /**
         * The object getNavigation marks with fromAdv. It is the same instance this getter
         * returns.
         */
        private NavigationListBean.Option options;
        private String clickEvent;
        private String iconName;


        public String getMinPictureUrl() {
            return minPictureUrl == null ? "" : minPictureUrl;
        }

        public void setMinPictureUrl(String minPictureUrl) {
            this.minPictureUrl = minPictureUrl;
        }


        public String getIconName() {
            return iconName == null ? "" : iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }


        /**
         * Copies clickEvent, content and url as stored, so null values stay null here even though
         * the getters would give "". setFromAdv is called on this entry's own options object,
         * which is then passed on. After the call, getOptions() on this entry also reports fromAdv
         * as set. When options is null, the flag step is skipped and the navigation gets null
         * options.
         */
        public NavigationListBean getNavigation(){

            NavigationListBean navigation = new NavigationListBean();
            navigation.setClickEvent(clickEvent);
            navigation.setContent(content);
            if (options != null){
                options.setFromAdv(true);
            }
            navigation.setOptions(options);
            navigation.setUrl(url);

            return navigation;
        }

        public String getClickEvent() {
            return clickEvent == null ? "" : clickEvent;
        }

        public void setClickEvent(String clickEvent) {
            this.clickEvent = clickEvent;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public NavigationListBean.Option getOptions() {
            return options;
        }

        public void setOptions(NavigationListBean.Option options) {
            this.options = options;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getPictureDisplayCrowd() {
            return pictureDisplayCrowd == null ? "" : pictureDisplayCrowd;
        }

        public void setPictureDisplayCrowd(String pictureDisplayCrowd) {
            this.pictureDisplayCrowd = pictureDisplayCrowd;
        }

        public String getPictureLocationType() {
            return pictureLocationType == null ? "" : pictureLocationType;
        }

        public void setPictureLocationType(String pictureLocationType) {
            this.pictureLocationType = pictureLocationType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEffectiveTime() {
            return effectiveTime == null ? "" : effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getExpirationTime() {
            return expirationTime == null ? "" : expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPictureName() {
            return pictureName == null ? "" : pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getPictureType() {
            return pictureType == null ? "" : pictureType;
        }

        public void setPictureType(String pictureType) {
            this.pictureType = pictureType;
        }

        public int getAdvertPositionId() {
            return advertPositionId;
        }

        public void setAdvertPositionId(int advertPositionId) {
            this.advertPositionId = advertPositionId;
        }

        public String getPublishStatus() {
            return publishStatus == null ? "" : publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }
    }


}
