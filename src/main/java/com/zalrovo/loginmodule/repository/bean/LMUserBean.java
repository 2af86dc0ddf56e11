/*
 * Holds a login result: a token record with app, user and timing fields, a code and desc pair, and
 * a nested LoginDtoBean with the user's profile data. Every String getter in both classes turns a
 * null field into an empty string, so callers can compare or display values without null checks.
 * Setters store whatever they are given, null included. Primitive fields read as 0 or false until
 * set, while lastTime and loginDto have no default and their getters can return null.
 */
package com.zalrovo.loginmodule.repository.bean;

public class LMUserBean {

    /**
     * Read back through getAccessToken, which yields "" rather than null when no token was set.
     */
    private String accessToken;
    private String appId;
    /**
     * An int, so an unset id reads as 0; LoginDtoBean keeps its own separate userId.
     */
    private int userId;
    private String createTime;
    /**
     * Typed as Object, so whatever value is stored comes back unchanged, and an unset one comes
     * back as null rather than "".
     */
    private Object lastTime;
    /**
     * Reads as 0 until setExpireSign is called.
     */
    private int expireSign;
    private String paramJson;
    private String loginFrom;
    /**
     * Reads as false when never set.
     */
    private boolean existPassword;
    private String code;
    private String desc;
    /**
     * Returned by getLoginDto exactly as stored, so code reading its fields must handle a null
     * loginDto.
     */
    private LoginDtoBean loginDto;

    public String getAccessToken() {
        // Null is mapped to "" here: after setAccessToken(null) this returns "", so one isEmpty
        // check covers both the unset and the empty case.
        return accessToken == null ? "" : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getLastTime() {
        return lastTime;
    }

    public void setLastTime(Object lastTime) {
        this.lastTime = lastTime;
    }

    public int getExpireSign() {
        return expireSign;
    }

    public void setExpireSign(int expireSign) {
        this.expireSign = expireSign;
    }

    public String getParamJson() {
        return paramJson == null ? "" : paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public String getLoginFrom() {
        return loginFrom == null ? "" : loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }

    public boolean isExistPassword() {
        return existPassword;
    }

    public void setExistPassword(boolean existPassword) {
        this.existPassword = existPassword;
    }

    /**
     * Like the other String getters, an unset code reads as "", so calling equals on the result
     * never throws.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public LoginDtoBean getLoginDto() {
        return loginDto;
    }

    public void setLoginDto(LoginDtoBean loginDto) {
        this.loginDto = loginDto;
    }

    /**
     * Static nested class, so it can be built without an LMUserBean instance; each of its String
     * getters applies the same null-to-"" rule.
     */
    public static class LoginDtoBean {

        /**
         * Independent of the outer userId; no code here keeps the two in step.
         */
        private int userId;
        private String userName;
        private String nickName;
        private String userPassword;
        private String phone;
        private String packageName;
        private String csource;
        private String ipAddr;
        private String registerSource;
        private String mobileType;
        private String device;
        private String appChannel;
        private String dateOfBirth;
        private String email;
        private String headUrl;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns the stored value as it is, with null read as "".
         */
        public String getUserPassword() {
            return userPassword == null ? "" : userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPackageName() {
            return packageName == null ? "" : packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getCsource() {
            return csource == null ? "" : csource;
        }

        public void setCsource(String csource) {
            this.csource = csource;
        }

        public String getIpAddr() {
            return ipAddr == null ? "" : ipAddr;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
        }

        public String getRegisterSource() {
            return registerSource == null ? "" : registerSource;
        }

        public void setRegisterSource(String registerSource) {
            this.registerSource = registerSource;
        }

        public String getMobileType() {
            return mobileType == null ? "" : mobileType;
        }

        public void setMobileType(String mobileType) {
            this.mobileType = mobileType;
        }

        public String getDevice() {
            return device == null ? "" : device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getAppChannel() {
            return appChannel == null ? "" : appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getDateOfBirth() {
            return dateOfBirth == null ? "" : dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * An unset head URL comes back as "", so callers loading it should treat empty as absent.
         */
        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
}
