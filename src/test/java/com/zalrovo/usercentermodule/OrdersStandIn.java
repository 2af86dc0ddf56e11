package com.zalrovo.usercentermodule;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.netmodule.callback.BaseCallBack;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.PaidInTest;
import server.StandInServer;

/** Test support for the order screens: orders placed through the stand-in's own order paths, as the booking screens place them. */
public final class OrdersStandIn {

    private OrdersStandIn() {
    }

    /** The data of a POST through the app's NetClient; a refusal fails the test with its message. */
    public static Object post(String path, Object... keyValues) throws Exception {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        AtomicReference<Object> data = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        NetClient.newBuilder(RuntimeEnvironment.getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl(path))
                .params((Object) params)
                .callBack(new BaseCallBack<Object>() {
                    @Override
                    public void onSuccess(Object answer) {
                        data.set(answer == null ? "" : answer);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        error.set(msg);
                    }
                }).sendPost();
        StandIn.waitFor(() -> data.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(path + ": " + error.get());
        }
        return data.get();
    }

    /** The stand-in's own record of the user's order. */
    public static JSONObject order(StandInServer server, String phone, String orderNum) {
        for (Object o : server.users.get(phone).getJSONArray("orders")) {
            if (orderNum.equals(((JSONObject) o).getString("orderNum"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String orderNum(Object answer) {
        return ((JSONObject) answer).getString("orderNum");
    }

    /** 外滩双人下午茶, one unit, no appointment. */
    public static String combo(String phone) throws Exception {
        return orderNum(post("/order/setMeal/createOrder", "productId", 7001, "skuId", 8001, "buyAmount", 1,
                "contactName", "张三", "phone", phone));
    }

    /** A voucher of a restaurant: one unit of the sku. */
    public static String food(int skuId) throws Exception {
        return orderNum(post("/order/create", "skuId", skuId, "buyAmount", 1, "phone", "13900000000"));
    }

    public static String member() throws Exception {
        return orderNum(post("/order/member/createOrder"));
    }

    /** A night in a hotel three days ahead for one guest; hotels book for members only, so the user is made one first. */
    public static String hotel(StandInServer server, String phone) throws Exception {
        PaidInTest.pay(server, phone, member());
        Object guest = post("/userResident/createUserResident", "residentName", "张三", "credentialsType", "ID_CARD",
                "idCard", "110105198001010016", "userResidentType", "ONESELF");
        LocalDate in = LocalDate.now().plusDays(3);
        return orderNum(post("/order/hotel/createOrder", "skuId", 3002, "buyAmount", 1, "checkInDate", in.toString(),
                "checkOutDate", in.plusDays(1).toString(), "residentIds", Arrays.asList(guest), "phone", phone, "contactName", "张三"));
    }

    /** 三亚5天4晚自由行 for two adults on the first day on sale. */
    public static String travel(String phone) throws Exception {
        Object a = post("/travellerResident/createTravellerResident", "travellerName", "李四", "contactPhone", phone, "idCard", "110105198001010016");
        Object b = post("/travellerResident/createTravellerResident", "travellerName", "王五", "contactPhone", phone, "idCard", "110105198001010032");
        JSONArray months = (JSONArray) post("/sku/nonstandard/travelSkuTimesCalendar", "skuId", 8003);
        Object timesId = months.getJSONObject(0).getJSONArray("travelTimesOfDayList").getJSONObject(0).get("timesId");
        return orderNum(post("/order/setMeal/createOrder", "productId", 7003, "skuId", 8003, "buyAmount", 2, "timesId", timesId,
                "travelerIds", Arrays.asList(a, b), "contactName", "张三", "phone", phone));
    }
}
