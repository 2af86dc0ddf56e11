package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Test-only: settles an order the way the stand-in would after a completed payment. The app can't
 * pay here (the payment SDKs answer unpaid), so a paid order exists only when a test makes one.
 */
public final class PaidInTest {

    private PaidInTest() {
    }

    public static void pay(StandInServer server, String account, String orderNum) {
        JSONObject user = server.users.get(account);
        JSONObject order = StandInServer.byId(server.list(user, "orders"), "orderNum", orderNum);
        server.orders.settle(user, order, "UNION_APP_PAY");
    }

    /** The user's order of this type that waits for payment, or null. */
    public static JSONObject unpaid(StandInServer server, String account, String orderType) {
        for (Object o : server.list(server.users.get(account), "orders")) {
            JSONObject order = (JSONObject) o;
            if (orderType.equals(order.getString("orderType")) && "WAIT_PAYMENT".equals(order.getString("orderStatus"))) {
                return order;
            }
        }
        return null;
    }
}
