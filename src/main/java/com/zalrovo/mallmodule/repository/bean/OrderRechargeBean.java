/*
 * Stores five text fields (game, recharge type, region, server and account names) and a
 * string-to-string map of extra parameters. The fields are public and also reachable through
 * getters. The string getters return an empty string in place of null, while getExtendParameter
 * returns the map exactly as stored, null included.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.util.Map;

public class OrderRechargeBean {

    public Map<String, String> extendParameter;
    public String gameName;
    public String rechargeTypeName;
    public String regionName;
    public String serveName;
    public String chargeAccount;

    public Map<String, String> getExtendParameter() {
        return extendParameter;
    }

    public void setExtendParameter(Map<String, String> extendParameter) {
        this.extendParameter = extendParameter;
    }

    /**
     * Substitutes "" for null so callers can display or concatenate without a null check; reading
     * the public field directly skips this and can still yield null. The other four string getters
     * follow the same rule.
     */
    public String getChargeAccount() {
        return chargeAccount == null ? "" : chargeAccount;
    }

    public void setChargeAccount(String chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    public String getGameName() {
        return gameName == null ? "" : gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getRechargeTypeName() {
        return rechargeTypeName == null ? "" : rechargeTypeName;
    }

    public void setRechargeTypeName(String rechargeTypeName) {
        this.rechargeTypeName = rechargeTypeName;
    }

    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getServeName() {
        return serveName == null ? "" : serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }
}
