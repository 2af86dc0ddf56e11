/*
 * Holds the route strings that let modules reach each other through ARouter: each module has a
 * private prefix, and a public nested class per module joins that prefix with a suffix. Every
 * value is a constant expression, so it can be used as an annotation element, as the @Autowired
 * names in AppImpl and FoodImpl do. Edit a path here together with any string literal copy of it.
 */
package com.zalrovo.kitmodule.router;

public class RouterPath {

    /**
     * App Module
     */
    private static final String APP_MODULE = "/appmodule";

    public static class AppModule {

        /**
         * App Main Activity
         */
        public static final String PATH_APP_MAIN = APP_MODULE + "/main";

        /**
         * 网络错误/网络连接失败 弹窗
         */
        public static final String PATH_APP_NET_FAILED_DIALOG = APP_MODULE + "/netfailed";

        /**
         * App Service
         */
        public static final String PATH_SERVICE = APP_MODULE + "/service";
    }

    /**
     * User Center Module
     */
    private static final String USER_CENTER_MODULE = "/usercentermodule";

    public static class UserCenterModule {

        /**
         * User Service
         */
        public static final String PATH_SERVICE = USER_CENTER_MODULE + "/service";
    }

    /**
     * Pay Module
     */
    private static final String PAY_MODULE = "/paymodule";

    public static class PayModule {

        /**
         * Pay Service
         */
        public static final String PATH_SERVICE = PAY_MODULE + "/service";
    }

    /**
     * Food Module
     */
    private static final String FOOD_MODULE = "/foodmodule";

    public static class FoodModule {

        /**
         * Food Service
         */
        public static final String PATH_SERVICE = FOOD_MODULE + "/service";
    }
}
