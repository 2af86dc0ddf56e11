/*
 * Describes a package item: its SKU name, a list of name/value detail rows and a list of setting
 * rows that each have a description and an icon URL. The lists are public and have no null guard,
 * so they are null until assigned.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.List;

public class ComboIntroduceBean {

    public String skuName;
    public List<DetailDesc> detailDescList;
    public List<SettingDetail> settingsDescList;

    public static class SettingDetail {

        public String settingsDesc;
        public String iconUrl;

        public String getSettingsDesc() {
            return settingsDesc;
        }

        public void setSettingsDesc(String settingsDesc) {
            this.settingsDesc = settingsDesc;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    public static class DetailDesc {

        public String itemName;
        public String itemValue;

        /**
         * The no-argument constructor lets instances be created empty and filled in later. The
         * two-argument form sets both fields in one step.
         */
        public DetailDesc() {
        }

        /**
         * Stores both strings as given, including null.
         */
        public DetailDesc(String itemName, String itemValue) {
            this.itemName = itemName;
            this.itemValue = itemValue;
        }
    }
}
