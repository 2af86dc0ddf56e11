/*
 * Part of the stand-in backend (see StandInServer): pre-orders, orders, coupons, points and refunds.
 * Prices and totals are computed from the sku, quantity, nights or date, membership, coupons and
 * points; refund fees from the product's rules and the days left. An order waits for payment for 15
 * minutes and is then closed. Nothing here pays: only an order whose amount is 0 can be settled
 * (/order/pay-free); /order/doPay hands out pay info that no payment service will complete.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.StandInServer.Fail;
import static server.StandInServer.no;
import server.StandInServer.Req;
import static server.StandInServer.byId;
import static server.StandInServer.filter;
import static server.StandInServer.money;
import static server.StandInServer.moneyText;
import static server.StandInServer.now;
import static server.StandInServer.o;
import static server.StandInServer.objs;
import static server.StandInServer.page;
import static server.StandInServer.pick;

class Orders {
    /**
     * Statuses that still hold stock. holding adds COMPLETED to these, so a cancelled, expired,
     * refunding or refunded order frees its rooms, units and slots.
     */
    static final List<String> ACTIVE = Arrays.asList("WAIT_PAYMENT", "WAIT_BOOK", "PAYED", "BOOKING", "SUCCESS", "TRAVELLING");
    /**
     * Statuses an order can have once paid. They gate refunds, the invoice flag, the savings bill
     * and the sweep's move to COMPLETED or TRAVELLING. REFUNDING is not among them.
     */
    static final List<String> PAID = Arrays.asList("WAIT_BOOK", "PAYED", "BOOKING", "SUCCESS", "TRAVELLING", "COMPLETED");
    /**
     * Only orders in these statuses may be deleted.
     */
    static final List<String> CLOSED = Arrays.asList("CANCELED", "EXPIRED", "COMPLETED", "REFUND_SUCCESS", "BOOKING_FAIL");
    /**
     * 15 minutes, or 900000 ms. newOrder sets deadlineMs to now plus this, and sweep cancels a
     * WAIT_PAYMENT order once the clock passes it.
     */
    static final long PAY_MILLIS = 15 * 60_000L;
    /**
     * 5 minutes, or 300000 ms. sweep turns a REFUNDING after-sale into REFUND_SUCCESS once this
     * long has passed since its createdMs.
     */
    static final long REFUND_MILLIS = 5 * 60_000L;
    /**
     * Failure code given with every stock shortfall in the hotel, food and combo quotes. Other
     * refusals use no instead.
     */
    static final String INVENTORY = "00204204013";

    /**
     * The shared server. Users, fresh ids and digits, notices, the route table and the shop
     * lookups all come through it.
     */
    final StandInServer s;
    /**
     * The server's catalog, read for coupon templates, memberOrder, basicConfig and payment ways.
     */
    final JSONObject cat;

    Orders(StandInServer s) {
        this.s = s;
        this.cat = s.cat;
    }

    // ---------------------------------------------------------------- coupons

    static JSONObject giveCoupon(StandInServer s, JSONObject u, long couponId) {
        JSONObject t = byId(s.cat.getJSONArray("coupons"), "couponId", couponId);
        if (t == null) throw no("优惠券不存在");
        JSONObject c = o("id", s.nextId(), "couponId", couponId, "status", "Available", "effectDateTime", now(),
                "expireDateTime", LocalDate.now().plusDays(t.getIntValue("validDays")) + " 23:59:59");
        s.list(u, "coupons").add(c);
        return c;
    }

    /**
     * Effective status: an Available coupon whose expireDateTime sorts before now() reads as
     * Expire, while the stored status stays Available. The text comparison relies on both strings
     * sharing one date-time layout.
     */
    static String status(JSONObject c) {
        String st = c.getString("status");
        return "Available".equals(st) && c.getString("expireDateTime").compareTo(now()) < 0 ? "Expire" : st;
    }

    /**
     * Coupons the user can still spend: Available and not past expiry. Locked and Used ones drop
     * out, which keeps a coupon already taken by one order off another.
     */
    static List<JSONObject> usableCoupons(StandInServer s, JSONObject u) {
        return filter(objs(s.list(u, "coupons")), c -> "Available".equals(status(c)));
    }

    /** Whether a coupon's scope covers this item: {category HOTEL|RESTAURANT|NON_STANDARD|ALL, ids (none = every item)}. */
    static boolean inScope(JSONObject t, String category, Object id) {
        JSONObject sc = t.getJSONObject("scope");
        if (!"ALL".equals(sc.getString("category")) && !category.equals(sc.getString("category"))) return false;
        JSONArray ids = sc.getJSONArray("ids");
        // A null ids list covers every item of the category. Otherwise the item id is parsed from
        // its text as an Integer, so a non-numeric id throws NumberFormatException.
        return ids == null || ids.contains(Integer.parseInt(String.valueOf(id)));
    }

    /**
     * Catalog template for a couponId, or null when there is none. User coupons keep only the
     * couponId and take their name, type and amounts from here.
     */
    JSONObject template(Object couponId) {
        return byId(cat.getJSONArray("coupons"), "couponId", couponId);
    }

    /** A user coupon as @Coupon. */
    JSONObject couponView(JSONObject c) {
        JSONObject t = template(c.get("couponId"));
        String type = t.getString("type");
        JSONObject body = pick(t, "couponId", "name", "type", "describe", "iconUrl", "amount", "conditionAmount", "discount", "maximumAmount",
                "stayNights", "introduction", "introduction4StayNights", "tagId");
        body.put("enable", true);
        JSONObject detail = pick(t, "type", "name", "title", "describe", "introduction", "priceSystem");
        // nav is copied before couponId and name are added, so the catalog template is left as it
        // was.
        JSONObject nav = t.getJSONObject("nav").clone();
        nav.putAll(pick(t, "couponId", "name"));
        detail.put("coupon", nav);
        // The type-specific body goes under the type name with its first letter lowered, so a
        // DiscountCoupon lands under discountCoupon.
        detail.put(Character.toLowerCase(type.charAt(0)) + type.substring(1), body);
        String st = status(c);
        // Whole days from today to the expiry date, read from the first ten characters of
        // expireDateTime. An Available coupon with 3 or fewer days left gets a days-left reminder,
        // for example 2 when it expires the day after tomorrow. Any other coupon shows its
        // effect-to-expiry date range.
        long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(c.getString("expireDateTime").substring(0, 10)));
        return o("id", c.get("id"), "userCouponType", t.get("userCouponType"), "status", st, "effectDateTime", c.get("effectDateTime"),
                "expireDateTime", c.get("expireDateTime"), "expirationReminder", "Available".equals(st) && daysLeft <= 3 ? daysLeft + "天后过期"
                        : c.getString("effectDateTime").substring(0, 10) + "至" + c.getString("expireDateTime").substring(0, 10),
                "objectId", t.get("couponId"), "size", 1, "showPrompt", false, "couponDetail", detail);
    }

    /**
     * Money a coupon takes off a total, and 0 below its conditionAmount. Quota and full-reduction
     * coupons take their amount but never more than the total: amount 50 on total 30 gives 30. A
     * DiscountCoupon's discount is the share still paid, so 0.8 on 200 takes 40, capped by
     * maximumAmount when that is above 0. Any other type, such as CommodityCoupon, gives 0.
     */
    static double discount(JSONObject t, double total) {
        double cond = t.getDoubleValue("conditionAmount");
        if (total < cond) return 0;
        switch (t.getString("type")) {
            case "QuotaCoupon":
            case "FullReducedCoupon":
                return money(Math.min(t.getDoubleValue("amount"), total));
            case "DiscountCoupon":
                double d = money(total * (1 - t.getDoubleValue("discount")));
                return t.getDoubleValue("maximumAmount") > 0 ? Math.min(d, t.getDoubleValue("maximumAmount")) : d;
            default:
                return 0;
        }
    }

    /** The user's coupons that can be used on this item (money coupons; member-price ones need membership). */
    List<JSONObject> applicable(JSONObject u, String category, Object id) {
        // Exchange vouchers are left out here because commodityCoupon handles them. A MemberPrice
        // coupon counts only for a VIP user.
        return filter(usableCoupons(s, u), c -> {
            JSONObject t = template(c.get("couponId"));
            return !"CommodityCoupon".equals(t.getString("type")) && inScope(t, category, id)
                    && (!"MemberPrice".equals(t.getString("priceSystem")) || u.getBooleanValue("vip"));
        });
    }

    /**
     * Fills the quote's two coupon lists. The first pass lists every applicable coupon and finds
     * the largest discount on total. The second keeps only coupons that take something off and
     * flags only the first one to reach that maximum. With discounts 20, 30 and 30, only the
     * middle one is flagged, and the stable sort then orders them 30 (flagged), 30, 20.
     */
    void offer(JSONObject q, JSONObject u, String category, Object id, double total) {
        JSONArray all = new JSONArray(), best = new JSONArray();
        double max = 0;
        for (JSONObject c : applicable(u, category, id)) {
            all.add(couponView(c));
            max = Math.max(max, discount(template(c.get("couponId")), total));
        }
        boolean flagged = false;
        for (JSONObject c : applicable(u, category, id)) {
            double d = discount(template(c.get("couponId")), total);
            if (d <= 0) continue;
            best.add(o("userCouponResp", couponView(c), "orderMaxDiscountFlag", !flagged && d == max, "discountAmount", d));
            flagged |= d == max;
        }
        best.sort((a, b) -> Double.compare(((JSONObject) b).getDoubleValue("discountAmount"), ((JSONObject) a).getDoubleValue("discountAmount")));
        q.put("allAvailableCoupon", all);
        q.put("userCouponDiscount", best);
    }

    /** Locks the chosen coupons (couponList) on the order and returns their total deduction. */
    double useCoupons(JSONObject u, Req r, JSONObject order, String category, Object id, double total) {
        // Each couponList entry is either an object with couponId or a bare id, matched to the
        // user coupon's own id, not the template's couponId. Each discount is taken on what
        // earlier coupons left: on total 100, a first coupon taking 30 leaves 70, so a second one
        // needing 80 is refused. Listing one coupon twice fails, since the first pass locks it and
        // applicable then no longer returns it.
        double off = 0;
        JSONArray pref = new JSONArray();
        for (Object x : r.list("couponList")) {
            Object cid = x instanceof JSONObject ? ((JSONObject) x).get("couponId") : x;
            JSONObject c = null;
            for (JSONObject a : applicable(u, category, id)) if (String.valueOf(cid).equals(a.getString("id"))) c = a;
            if (c == null) throw no("优惠券不可用于此订单");
            JSONObject t = template(c.get("couponId"));
            double d = discount(t, total - off);
            if (d <= 0) throw no("订单未满" + t.get("conditionAmount") + "元，不可使用该优惠券");
            off += d;
            // Locking with the orderNum ties the coupon to this order. close frees it again and
            // settle marks it Used.
            c.put("status", "Locked");
            c.put("orderNum", order.get("orderNum"));
            pref.add(o("couponId", c.get("id"), "deductionAmount", moneyText(d), "itemId", t.get("couponId"), "itemName", t.get("name"), "type", t.get("type")));
        }
        order.put("preferentialList", pref);
        return money(off);
    }

    /** The user's exchange voucher for this item, by its own id or its coupon id. */
    JSONObject commodityCoupon(JSONObject u, Object id, String category, Object itemId) {
        // Matches a usable CommodityCoupon in scope for the item, either by the user coupon's id
        // or by the template's couponId. With no match, the refusal names the template when id is
        // a known couponId; otherwise it speaks of exchange vouchers in general.
        for (JSONObject c : usableCoupons(s, u)) {
            JSONObject t = template(c.get("couponId"));
            if ("CommodityCoupon".equals(t.getString("type")) && inScope(t, category, itemId)
                    && (String.valueOf(id).equals(c.getString("id")) || String.valueOf(id).equals(c.getString("couponId")))) return c;
        }
        JSONObject t = template(id);
        throw no("抱歉，您账户下暂无" + (t == null ? "可用的兑换" : t.getString("name")) + "券，无法提交订单");
    }

    // ---------------------------------------------------------------- stock

    List<JSONObject> allOrders() {
        // Orders of every user, since stock is shared; each stock count below scans them all on
        // every call.
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject u : s.users.values()) all.addAll(objs(s.list(u, "orders")));
        return all;
    }

    static boolean holding(JSONObject o) {
        // COMPLETED still holds, so a finished stay or a used combo keeps counting against its
        // sku's stock.
        return ACTIVE.contains(o.getString("orderStatus")) || "COMPLETED".equals(o.getString("orderStatus"));
    }

    /**
     * Rooms of a hotel sku taken on the night of d. It counts holding hotel orders with
     * checkInDate <= d < checkOutDate, each adding its buyAmount. A stay checking in on day 1 and
     * out on day 3 counts on days 1 and 2 but not on day 3.
     */
    int hotelBooked(Object skuId, LocalDate d) {
        int n = 0;
        for (JSONObject o : allOrders())
            if ("HOTEL".equals(o.getString("orderType")) && holding(o) && String.valueOf(skuId).equals(o.getString("skuId"))
                    && !d.isBefore(LocalDate.parse(o.getString("checkInDate"))) && d.isBefore(LocalDate.parse(o.getString("checkOutDate"))))
                n += o.getIntValue("buyAmount");
        return n;
    }

    /**
     * Units of a non-hotel sku held by orders, regardless of dates. comboQuote subtracts this from
     * the sku's whole stock.
     */
    int sold(Object skuId) {
        int n = 0;
        for (JSONObject o : allOrders())
            if (!"HOTEL".equals(o.getString("orderType")) && holding(o) && String.valueOf(skuId).equals(o.getString("skuId"))) n += o.getIntValue("buyAmount");
        return n;
    }

    /**
     * Units held in one time slot, across every order type. Orders without a timesId read as 0, so
     * a timesId of 0 would match every such order.
     */
    int slotBooked(int timesId) {
        int n = 0;
        for (JSONObject o : allOrders()) if (holding(o) && o.getIntValue("timesId") == timesId) n += o.getIntValue("buyAmount");
        return n;
    }

    // ---------------------------------------------------------------- time: unpaid orders close, refunds complete, stays end

    void sweep() {
        // Applies the passage of time to every user's orders and after-sales. An unpaid order past
        // deadlineMs is cancelled through close, so its coupons and points come back.
        long t = System.currentTimeMillis();
        for (JSONObject u : s.users.values()) {
            for (JSONObject o : objs(s.list(u, "orders"))) {
                String st = o.getString("orderStatus");
                if ("WAIT_PAYMENT".equals(st) && t > o.getLongValue("deadlineMs")) close(u, o, "CANCELED");
                // st was read before any cancel above, and WAIT_PAYMENT is not in PAID, so a
                // just-cancelled order skips this step. A dated paid order becomes COMPLETED the
                // day after its checkOutDate. A NON_STANDARD_TRAVEL combo from check-in through
                // check-out becomes TRAVELLING. REFUNDING orders are not in PAID and are left
                // alone.
                if (o.getString("checkOutDate") != null && PAID.contains(st) && !"COMPLETED".equals(st)) {
                    LocalDate today = LocalDate.now();
                    if (today.isAfter(LocalDate.parse(o.getString("checkOutDate")))) o.put("orderStatus", "COMPLETED");
                    else if ("NON_STANDARD_TRAVEL".equals(o.getString("category")) && !today.isBefore(LocalDate.parse(o.getString("checkInDate"))))
                        o.put("orderStatus", "TRAVELLING");
                }
            }
            for (JSONObject a : objs(s.list(u, "afterSales"))) {
                // An after-sale completes once REFUND_MILLIS has passed since createdMs. Its
                // travellers with the same afterSaleNum are marked refunded, but the order itself
                // only when the whole order was refunding, so a partial refund leaves the order's
                // status as it was.
                if (!"REFUNDING".equals(a.getString("refundStatus")) || t < a.getLongValue("createdMs") + REFUND_MILLIS) continue;
                a.put("refundStatus", "REFUND_SUCCESS");
                a.put("completeTime", now());
                JSONObject o = byId(s.list(u, "orders"), "orderNum", a.get("orderNum"));
                for (JSONObject tr : objs(o.getJSONArray("orderTravelerDtos")))
                    if (a.getString("afterSaleNum").equals(tr.getString("afterSaleNum"))) tr.put("refundStatus", "REFUND_SUCCESS");
                if ("REFUNDING".equals(o.getString("orderStatus"))) o.put("orderStatus", "REFUND_SUCCESS");
                s.notify(u, "退款成功", "订单" + o.get("orderNum") + "已退款" + a.get("refundAmount") + "元");
            }
        }
    }

    /** Ends an unpaid order: its coupons and points come back. */
    void close(JSONObject u, JSONObject o, String status) {
        // Sets the given end status and frees every coupon Locked on this order, an exchange
        // voucher included. The points the order spent come back as an INCOME record. Used coupons
        // are left alone.
        o.put("orderStatus", status);
        for (JSONObject c : objs(s.list(u, "coupons")))
            if (o.getString("orderNum").equals(c.getString("orderNum")) && "Locked".equals(c.getString("status"))) {
                c.put("status", "Available");
                c.remove("orderNum");
            }
        if (o.getIntValue("usePoint") > 0) points(u, o.getIntValue("usePoint"), o, "INCOME", "订单取消退还");
    }

    void points(JSONObject u, int delta, JSONObject o, String type, String desc) {
        // EXPENDITURE takes delta off the balance; any other type adds it. The record goes to the
        // front, newest first, with a signed text such as -200 or +15. No balance check is made
        // here; newOrder does that before spending.
        u.put("point", u.getIntValue("point") + ("EXPENDITURE".equals(type) ? -delta : delta));
        s.list(u, "pointRecords").add(0, o("point", ("EXPENDITURE".equals(type) ? "-" : "+") + delta, "orderNo", o.get("orderNum"),
                "timeDesc", now(), "type", type, "pointRecordType", desc));
    }

    /** An order becomes paid: codes issued, coupons used, points granted; a membership makes a member. */
    void settle(JSONObject u, JSONObject o, String payWay) {
        // The status is set first because codes only issues codes for a PAID status. Every coupon
        // tied to the order, the voucher included, becomes Used, and grantPoint is added. A MEMBER
        // order makes the user a VIP until memberOrder.days from today and adds its gift points.
        o.put("orderStatus", "SUCCESS");
        o.put("payWay", payWay);
        o.put("payTime", now());
        for (JSONObject c : objs(s.list(u, "coupons")))
            if (o.getString("orderNum").equals(c.getString("orderNum"))) c.put("status", "Used");
        if (o.getIntValue("grantPoint") > 0) points(u, o.getIntValue("grantPoint"), o, "INCOME", "消费赠送");
        if ("MEMBER".equals(o.getString("orderType"))) {
            JSONObject m = cat.getJSONObject("memberOrder");
            u.put("vip", true);
            u.put("vipExpire", LocalDate.now().plusDays(m.getIntValue("days")) + " 23:59:59");
            if (m.getIntValue("giftPoint") > 0) points(u, m.getIntValue("giftPoint"), o, "INCOME", "开卡礼");
        }
        codes(o);
        s.notify(u, "支付成功", "订单" + o.get("orderNum") + "已支付成功");
    }

    /** Voucher codes of a paid restaurant or combo order, one per unit. */
    JSONArray codes(JSONObject o) {
        // The codes array is created on the first call and stored on the order, even when it stays
        // empty. Codes are issued once, only while the list is empty and the order is a paid
        // RESTAURANT or NON_STANDARD one, one per unit. Order 880000000042 with buyAmount 2 gets
        // sub-orders 8800000000421 and 8800000000422, each with one 12-digit code used as verify,
        // verification and card code.
        JSONArray codes = o.getJSONArray("codes");
        if (codes == null) o.put("codes", codes = new JSONArray());
        boolean coded = "RESTAURANT".equals(o.getString("orderType")) || "NON_STANDARD".equals(o.getString("orderType"));
        if (codes.isEmpty() && coded && PAID.contains(o.getString("orderStatus"))) {
            for (int i = 1; i <= o.getIntValue("buyAmount"); i++) {
                String code = s.digits(12);
                codes.add(o("orderNum", o.getString("orderNum") + i, "relatedOrderNum", o.get("orderNum"), "orderStatus", "SUCCESS",
                        "verifyCode", code, "verificationCode", code, "cardCode", code, "phone", o.get("phone"), "verifyCodeFlag", true,
                        "verifyCodeInfo", o("merchantCodeType", o.get("merchantCodeType"), "qrCodeUrl", "{base}/img/qr-" + code + ".png",
                                "barCodeUrl", "{base}/img/bar-" + code + ".png")));
            }
        }
        return codes;
    }

    // ---------------------------------------------------------------- quotes (pre-orders)

    double pointRatio() {
        // Parsed from the catalog's basicConfig POINT_RATIO text on every call, so a missing or
        // non-numeric value throws.
        return Double.parseDouble(cat.getJSONObject("basicConfig").getString("POINT_RATIO"));
    }

    int grant(double pay) {
        // Points earned on a payment, rounded down: pay 99.9 at ratio 1 earns 99, and a payment of
        // 0 earns none.
        return (int) Math.floor(pay * pointRatio());
    }

    /** Points, membership text and the coupons on offer (none when a voucher pays: category null). */
    void commonQuote(JSONObject q, JSONObject u, double total, double pay, int usePoint, String category, Object id) {
        q.put("pointRatio", pointRatio());
        q.put("usePoint", usePoint);
        // remainPoint is the balance before this order spends anything; newOrder deducts usePoint
        // later.
        q.put("remainPoint", u.getIntValue("point"));
        q.put("grantPoint", grant(pay));
        q.put("memberType", u.getBooleanValue("vip") ? "VIP" : "NON_VIP");
        q.put("memberDesc", u.getBooleanValue("vip") ? "会员已享会员价" : "开通会员享会员价");
        q.put("remarkMust", false);
        q.put("isRemarkMust", false);
        // Both coupon lists start empty, so a voucher quote (category null) still carries them;
        // otherwise offer replaces them.
        q.put("allAvailableCoupon", new JSONArray());
        q.put("userCouponDiscount", new JSONArray());
        if (category != null) offer(q, u, category, id, total);
    }

    JSONObject hotelQuote(Req r, JSONObject u) {
        // Dates default to today and the next day, and nights is the day count between them, so
        // equal dates give 0 nights and are refused. Stock, availability and membership are
        // checked before any price is worked out.
        JSONObject hs = s.shop.hotelSku(r.s("skuId"));
        JSONObject h = hs.getJSONObject("hotel"), room = hs.getJSONObject("room"), sku = hs.getJSONObject("sku");
        LocalDate in = r.date("checkInDate", LocalDate.now());
        LocalDate out = r.date("checkOutDate", in.plusDays(1));
        int nights = (int) ChronoUnit.DAYS.between(in, out);
        int rooms = r.i("buyAmount", 1);
        if (nights < 1) throw no("离店日期需晚于入住日期");
        if (rooms < 1) throw no("房间数不能少于1间");
        String state = s.shop.hotelState(h, sku, in, out);
        if ("NON_RESERVE".equals(state)) throw no("该房型在所选日期不可预订");
        int left = s.shop.hotelLeft(sku, in, out);
        // Stock shortfalls fail with the INVENTORY code: 0 or fewer left gives the sold-out text,
        // and otherwise the text gives the number left.
        if (left < rooms) throw new Fail(INVENTORY, left <= 0 ? "该房型已售罄，请预订其他房型" : "该房型仅剩" + left + "间");
        // An exchange is asked for either by flag or by naming a voucher. Only an exchange lets a
        // non-VIP user book.
        boolean exchange = r.b("exchangeOrder") || r.l("commodityCouponId", 0) > 0;
        if (!exchange && !u.getBooleanValue("vip")) throw no("开通会员后才可预订酒店");
        JSONObject voucher = null;
        int covered = 0;
        if (exchange) {
            if (!sku.getBooleanValue("exchangeable")) throw no("该房型不支持兑换");
            voucher = commodityCoupon(u, r.s("commodityCouponId"), "HOTEL", h.get("shopId"));
            // covered is the number of room-nights the voucher pays for, taken from its template's
            // stayNights.
            covered = template(voucher.get("couponId")).getIntValue("stayNights");
        }
        JSONArray prices = new JSONArray();
        double total = 0, pay = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            double price = Shop.priceOn(sku, "salePrice", d);
            prices.add(o("stayDate", d.toString(), "price", moneyText(price), "marketPrice", moneyText(Shop.priceOn(sku, "marketPrice", d)),
                    "increasePrice", moneyText(Shop.weekend(d) ? sku.getDoubleValue("weekendAdd") : 0)));
            total += price * rooms;
            // Covered room-nights are used up night by night, all rooms of the first night first,
            // and each costs premiumPrice instead of the day's price. With 2 rooms, 3 nights and
            // stayNights 2, both rooms pay premiumPrice on the first night and the full price on
            // the other two. totalAmount always counts the full price.
            for (int i = 0; i < rooms; i++) pay += covered-- > 0 ? sku.getDoubleValue("premiumPrice") : price;
        }
        JSONObject q = o("buyAmount", rooms, "times", nights, "totalAmount", moneyText(total), "payAmount", moneyText(pay),
                "telephone", h.get("telephone"), "breakfastType", sku.get("breakfastType"), "cancellable", sku.getBooleanValue("cancellable") && in.isAfter(LocalDate.now()),
                "cancelableTime", in.minusDays(1) + " 18:00", "priceList", prices, "checkInDate", in.toString(), "checkOutDate", out.toString());
        q.put("productInfo", o("productGroupId", h.get("shopId"), "productId", room.get("productId"), "shopId", h.get("shopId"), "productName", room.get("productName"),
                "productGroupName", h.get("shopName"), "shopName", h.get("shopName"), "address", h.get("address"), "latitude", h.get("latitude"), "longitude", h.get("longitude"),
                "productPrice", moneyText(Shop.priceOn(sku, "salePrice", in)), "marketPrice", moneyText(Shop.priceOn(sku, "marketPrice", in)),
                "productAttach", h.getJSONArray("images").get(0), "skuName", sku.get("skuName"), "point", exchange ? 0 : sku.getIntValue("point")));
        // Without a voucher, the booking spends the sku's points for every room-night: point 100
        // with 2 rooms and 3 nights spends 600. With a voucher it spends none and no coupons are
        // offered.
        commonQuote(q, u, total, pay, exchange ? 0 : sku.getIntValue("point") * rooms * nights, exchange ? null : "HOTEL", h.get("shopId"));
        q.put("memberDesc1", "会员价");
        q.put("priceDetailMemberDesc", "会员专享价");
        q.put("allAvailableQuality", new JSONArray());
        q.put("qualityUse", new JSONArray());
        // The underscore keys carry the looked-up objects and the voucher on to createHotel; view
        // strips them before a quote is returned.
        return q.fluentPut("_voucher", voucher).fluentPut("_hotel", h).fluentPut("_room", room).fluentPut("_sku", sku);
    }

    JSONObject foodQuote(Req r, JSONObject u) {
        // Quantity must lie between 1 and purchaseLimit and within stock. A time slot is only
        // checked when the food has sessions and a timesId above 0 is given; createFood then
        // requires the slot.
        JSONObject fs = s.shop.food(r.s("skuId"));
        JSONObject shop = fs.getJSONObject("shop"), f = fs.getJSONObject("food");
        int qty = r.i("buyAmount", 1);
        if (qty < 1) throw no("数量不能小于1");
        if (qty > f.getIntValue("purchaseLimit")) throw no("该套餐购买不可超过" + f.getIntValue("purchaseLimit") + "份");
        int left = s.shop.foodLeft(f);
        if (left < qty) throw new Fail(INVENTORY, left <= 0 ? "该商品已售罄" : "该商品仅剩" + left + "份");
        JSONObject slot = null;
        if (f.containsKey("sessions") && r.l("timesId", 0) > 0) {
            slot = s.shop.slot(r.i("timesId", 0));
            if (!slot.getString("skuId").equals(f.getString("skuId"))) throw no("预约时段与商品不符");
            // A slot's room is the food's sessionStock less the units already held in that slot.
            // The refusal never shows a negative count.
            int slotLeft = f.getIntValue("sessionStock") - slotBooked(r.i("timesId", 0));
            if (slotLeft < qty) throw new Fail(INVENTORY, "该时段仅剩" + Math.max(0, slotLeft) + "份");
        }
        boolean vip = u.getBooleanValue("vip");
        boolean hotelRest = "HOTEL_RESTAURANT".equals(shop.getString("backendCategoryType"));
        boolean exchange = r.b("exchangeOrder") || r.l("commodityCouponId", 0) > 0;
        // Hotel-restaurant goods need membership unless paid by voucher.
        if (hotelRest && !exchange && !vip) throw no("开通会员后才可购买酒店餐厅商品");
        JSONObject voucher = exchange ? commodityCoupon(u, r.s("commodityCouponId"), "RESTAURANT", shop.get("shopId")) : null;
        // A VIP pays salePrice and everyone else pays generalSalePrice.
        double price = vip ? f.getDoubleValue("salePrice") : f.getDoubleValue("generalSalePrice");
        double total = money(price * qty);
        // A voucher pays for exactly one unit: 3 units at 50 give a total of 150 and a pay of 100.
        double pay = exchange ? money(price * (qty - 1)) : total;
        JSONObject q = o("buyAmount", qty, "times", 1, "totalAmount", total, "payAmount", pay, "telephone", shop.get("telephone"),
                "bookStartTime", slot == null ? null : slot.getString("date") + " " + slot.getString("time"), "cancellable", true,
                "purchaseLimitSetting", o("purchaseLimit", f.getIntValue("purchaseLimit"), "limitsType", "FINITE"),
                "stockLimitSetting", o("remainderStock", left, "stockType", "FINITE"), "memberDesc1", "会员价¥" + f.get("salePrice"));
        q.put("productInfo", o("productId", f.get("productId"), "shopId", shop.get("shopId"), "productName", f.get("productName"), "skuName", f.get("productName"),
                "productAttach", shop.getJSONArray("images").get(0), "productPrice", price, "marketPrice", f.get("marketPrice"),
                "nonmemberProductPrice", f.get("generalSalePrice"), "point", hotelRest ? f.getIntValue("point") : 0,
                "validityEndTime", LocalDate.now().plusDays(f.getIntValue("validDays")).toString(), "validityDesc", "购买后" + f.getIntValue("validDays") + "天内有效",
                "shopName", shop.get("shopName"), "address", shop.get("address"), "latitude", shop.get("latitude"), "longitude", shop.get("longitude")));
        // Points are spent only on hotel-restaurant goods bought without a voucher, at point per
        // unit; other food spends none.
        commonQuote(q, u, total, pay, hotelRest && !exchange ? f.getIntValue("point") * qty : 0, exchange ? null : "RESTAURANT", shop.get("shopId"));
        // _saving is what a VIP saved against the general price, (generalSalePrice - salePrice) ×
        // qty. It is kept on the order as memberSaving for the savings bill.
        return q.fluentPut("_voucher", voucher).fluentPut("_shop", shop).fluentPut("_food", f).fluentPut("_slot", slot)
                .fluentPut("_saving", vip ? money((f.getDoubleValue("generalSalePrice") - f.getDoubleValue("salePrice")) * qty) : 0);
    }

    JSONObject comboQuote(Req r, JSONObject u) {
        JSONObject cs = s.shop.comboSku(r.s("skuId"));
        JSONObject c = cs.getJSONObject("combo"), sku = cs.getJSONObject("sku");
        // A productId, when sent, must match the combo that owns the sku.
        if (r.has("productId") && !r.s("productId").equals(c.getString("productId"))) throw no("套餐与商品不符");
        // The quantity defaults to leastPurchaseLimit (at least 1) and must stay between that and
        // purchaseLimit.
        int qty = r.i("buyAmount", Math.max(1, sku.getIntValue("leastPurchaseLimit")));
        if (qty < Math.max(1, sku.getIntValue("leastPurchaseLimit"))) throw no("该宝贝不能再减少了哦~");
        if (qty > sku.getIntValue("purchaseLimit")) throw no("该宝贝最多只能购买" + sku.getIntValue("purchaseLimit") + "份哦");
        // Stock left is the sku's whole stock less the units held by any order of it. An
        // appointment sku is further capped by the chosen day's dayStock less that slot's held
        // units.
        int left = sku.getIntValue("stock") - sold(sku.get("skuId"));
        LocalDate day = null;
        double vip = sku.getDoubleValue("salePrice"), general = sku.getDoubleValue("generalSalePrice");
        // Appointment skus need a slot of this sku. Its date fixes the travel day, and that day's
        // prices replace the sku's flat ones.
        if ("BUY_APPOINTMENT".equals(sku.getString("buyAppointmentWay"))) {
            if (r.l("timesId", 0) <= 0) throw no("请选择出行日期");
            JSONObject slot = s.shop.slot(r.i("timesId", 0));
            if (!slot.getString("skuId").equals(sku.getString("skuId"))) throw no("出行日期与套餐不符");
            day = LocalDate.parse(slot.getString("date"));
            left = Math.min(left, sku.getIntValue("dayStock") - slotBooked(r.i("timesId", 0)));
            vip = Shop.priceOn(sku, "salePrice", day);
            general = Shop.priceOn(sku, "generalSalePrice", day);
        }
        double unit = u.getBooleanValue("vip") ? vip : general;
        if (left < qty) throw new Fail(INVENTORY, "该宝贝库存不足，请减少一点吧");
        boolean exchange = r.b("exchangeOrder") || r.l("commodityCouponId", 0) > 0;
        JSONObject voucher = exchange ? commodityCoupon(u, r.s("commodityCouponId"), "NON_STANDARD", c.get("productId")) : null;
        double total = money(unit * qty);
        double pay = exchange ? money(unit * (qty - 1)) : total;
        boolean travel = s.shop.travel(c);
        // The trip ends travelDays - 1 days after the travel day, never before it: travelDays 3
        // from day D ends on D+2, and 0 or 1 ends on D itself.
        LocalDate end = day == null ? null : day.plusDays(Math.max(0, c.getIntValue("travelDays") - 1));
        // checkDateDesc is the day alone for a one-day trip and a day range otherwise.
        // profitAmount is the unit a voucher covers, or 0 without one.
        JSONObject q = o("buyAmount", qty, "times", 1, "totalAmount", total, "payAmount", pay, "cancellable", c.getJSONObject("cancel") != null,
                "checkInDate", day == null ? null : day.toString(), "checkOutDate", end == null ? null : end.toString(),
                "checkDateDesc", day == null ? "" : day + (end.equals(day) ? "" : " 至 " + end), "orderSupplier", c.getString("orderSupplier"),
                "vipprice", vip, "profitAmount", money(total - pay), "maxDiscountToast", "",
                "travelPersonType", travel ? c.getString("travelPersonType") : null, "policyRspDTO", c.get("cancel"),
                "leastPurchaseLimitSetting", o("leastPurchaseLimit", sku.getIntValue("leastPurchaseLimit"), "leastPurchaseLimitsType", "FINITE"),
                "stockLimitSetting", o("remainderStock", left, "stockType", "FINITE"), "suitableShopList", c.get("suitableShopList"),
                "settingsDescList", sku.get("settingsDescList"), "memberDesc1", "会员价¥" + Shop.priceText(vip));
        // discount rates the VIP price in tenths of the market price: 80 against 100 gives 8.
        q.put("productInfo", o("productId", c.get("productId"), "skuId", sku.get("skuId"), "productName", c.get("productName"), "skuName", sku.get("skuName"),
                "merchantName", c.get("merchantName"), "productAttach", c.getJSONArray("images").get(0), "productPrice", vip, "marketPrice", sku.get("marketPrice"),
                "nonmemberProductPrice", general, "discount", money(vip * 10 / sku.getDoubleValue("marketPrice")),
                "backendCategoryType", c.get("backendCategoryType"), "validityEndTime", end != null ? end.toString() : LocalDate.now().plusDays(sku.getIntValue("validDays")).toString(),
                "validityDesc", day != null ? "出行日期 " + day : "购买后" + sku.getIntValue("validDays") + "天内有效"));
        // Combos spend no points.
        commonQuote(q, u, total, pay, 0, exchange ? null : "NON_STANDARD", c.get("productId"));
        return q.fluentPut("_voucher", voucher).fluentPut("_combo", c).fluentPut("_sku", sku)
                .fluentPut("_saving", u.getBooleanValue("vip") ? money((sku.getDoubleValue("generalSalePrice") - sku.getDoubleValue("salePrice")) * qty) : 0);
    }

    static JSONObject view(JSONObject q) {
        // JSONObject(true) keeps keys in insertion order, so the response copy lists fields as the
        // quote built them, minus the underscore keys.
        JSONObject v = new JSONObject(true);
        for (String k : q.keySet()) if (!k.startsWith("_")) v.put(k, q.get(k));
        return v;
    }

    // ---------------------------------------------------------------- creating orders

    JSONObject newOrder(JSONObject u, Req r, String type, JSONObject q, String category, Object itemId) {
        // The order number is 880000000000 plus a fresh id, so id 42 gives 880000000042, and
        // payment is due within PAY_MILLIS. Amounts, points and the voucher come from the quote q.
        JSONObject o = o("orderNum", String.valueOf(880000000000L + s.nextId()), "orderType", type, "orderStatus", "WAIT_PAYMENT",
                "userId", u.get("userId"), "createTime", now(), "deadlineMs", System.currentTimeMillis() + PAY_MILLIS,
                "buyAmount", q.get("buyAmount"), "memberType", u.getBooleanValue("vip") ? "VIP" : "NON_VIP",
                "phone", r.has("phone") ? r.s("phone") : u.get("phone"), "contactName", r.s("contactName"), "userNotes", r.s("userNotes"),
                "productInfo", q.get("productInfo"), "checkInDate", q.get("checkInDate"), "checkOutDate", q.get("checkOutDate"),
                "cancellable", q.getBooleanValue("cancellable"), "memberSaving", q.getDoubleValue("_saving"));
        double total = q.getDoubleValue("totalAmount");
        double pay = q.getDoubleValue("payAmount");
        JSONObject voucher = q.getJSONObject("_voucher");
        // A voucher is locked to the order and keeps coupons out. Otherwise the chosen coupons are
        // locked and their total comes off pay, never taking it below 0.
        if (voucher != null) {
            voucher.put("status", "Locked");
            voucher.put("orderNum", o.get("orderNum"));
            o.put("profitType", "EXCHANGE");
        } else {
            o.put("profitType", "NORMAL");
            pay = money(Math.max(0, pay - useCoupons(u, r, o, category, itemId, total)));
        }
        int usePoint = q.getIntValue("usePoint");
        // The quote's usePoint must not exceed the user's balance; it is taken off only once the
        // order is built.
        if (usePoint > u.getIntValue("point")) throw no("积分不足，当前可用积分" + u.getIntValue("point"));
        o.put("totalAmount", total);
        o.put("payAmount", pay);
        o.put("profitAmount", money(total - pay));
        o.put("usePoint", usePoint);
        // Points to grant are worked out on the final pay after coupons, and are credited only
        // when settle runs.
        o.put("grantPoint", grant(pay));
        if (usePoint > 0) points(u, usePoint, o, "EXPENDITURE", "下单使用");
        // New orders go to the front, so lists read newest first.
        s.list(u, "orders").add(0, o);
        return o;
    }

    JSONArray people(JSONObject u, String key, JSONArray ids, String what) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            // Each id is looked up in the user's list under key, keeping the request order. An
            // unknown id is refused with the given word, and a repeated id appears twice.
            JSONObject p = byId(s.list(u, key), "id", id);
            if (p == null) throw no(what + "不存在");
            out.add(p);
        }
        return out;
    }

    Object createHotel(Req r) {
        JSONObject u = r.me();
        JSONObject q = hotelQuote(r, u);
        int rooms = q.getIntValue("buyAmount");
        JSONArray guests = people(u, "residents", r.list("residentIds"), "入住人");
        // One resident per room: fewer or more residents than rooms is refused.
        if (guests.size() < rooms) throw no("还需选择" + (rooms - guests.size()) + "位入住人");
        if (guests.size() > rooms) throw no("最多只能选择" + rooms + "位入住人");
        if (!r.has("phone")) throw no("请填写联系人手机号");
        JSONObject h = q.getJSONObject("_hotel"), room = q.getJSONObject("_room"), sku = q.getJSONObject("_sku");
        // The order is created and stored before the hotel fields are added; they are written onto
        // the same stored object.
        JSONObject o = newOrder(u, r, "HOTEL", q, "HOTEL", h.get("shopId"));
        JSONArray guestInfos = new JSONArray(), ids = new JSONArray();
        for (JSONObject g : objs(guests)) {
            String name = g.getString("residentName");
            // The first character of the name is taken as the surname and the rest as the given
            // name. A three-character name gives a one-character lastName and a two-character
            // firstName; an empty name throws.
            guestInfos.add(o("name", name, "firstName", name.substring(1), "lastName", name.substring(0, 1), "idCard", g.get("idCard")));
            ids.add(g.get("id"));
        }
        o.put("guestInfos", guestInfos);
        o.put("residentIds", ids);
        o.putAll(o("orderSupplier", h.getString("signMerchantOrigin"), "shopId", h.get("shopId"), "productId", room.get("productId"), "skuId", sku.get("skuId"),
                "breakfastType", sku.get("breakfastType"), "hotelOrderPriceList", q.get("priceList"), "cancelPolicyIntroduce", sku.get("cancelPolicyIntroduce"),
                "skuRoomCancelDesc", sku.get("cancelDesc"), "confirmWayDesc", room.get("confirmWayDesc"), "confirmWayIntroduce", room.get("confirmWayIntroduce"),
                "memberDesc1", q.get("memberDesc1"), "refund", h.get("refund")));
        o.put("productDetail", o("purchasePolicyList", h.get("purchasePolicyList"), "policy", StandInServer.b64(h.getString("policy")), "policyDesc", h.get("policyDesc"),
                "starLevel", h.get("starLevel"), "starLevelDesc", h.get("starLevelDesc"), "telephone", h.get("telephone")));
        o.put("productSpecsDeatil", o("breakfastType", sku.get("breakfastType"), "size", room.get("size"), "bedType", room.get("bedTypeDesc"), "telephone", h.get("telephone")));
        // Amounts come back as money text here, while the other create routes return the stored
        // numbers.
        return o("orderNum", o.get("orderNum"), "payAmount", moneyText(o.getDoubleValue("payAmount")), "totalAmount", moneyText(o.getDoubleValue("totalAmount")));
    }

    Object createFood(Req r) {
        JSONObject u = r.me();
        JSONObject fq = foodQuote(r, u);
        JSONObject shop = fq.getJSONObject("_shop"), f = fq.getJSONObject("_food");
        // A food with sessions needs a chosen slot and a contact name, since foodQuote only checks
        // a slot when one is given.
        if (f.containsKey("sessions") && fq.get("_slot") == null) throw no("请选择预约时段");
        if (f.containsKey("sessions") && r.s("contactName").isEmpty()) throw no("请填写预约人姓名");
        JSONObject o = newOrder(u, r, "RESTAURANT", fq, "RESTAURANT", shop.get("shopId"));
        JSONObject slot = fq.getJSONObject("_slot");
        // checkOutDate becomes the voucher's validity end, today plus validDays, which sweep later
        // uses to mark the order COMPLETED. checkInDate is the slot date, or today.
        o.putAll(o("orderSupplier", shop.getString("signMerchantOrigin"), "shopId", shop.get("shopId"), "productId", f.get("productId"), "skuId", f.get("skuId"),
                "timesId", slot == null ? 0 : r.i("timesId", 0), "bookStartTime", fq.get("bookStartTime"),
                "buyAppointment", slot == null ? "NONE_APPOINTMENT" : "BUY_APPOINTMENT", "merchantCodeType", f.getString("merchantCodeType"),
                "sendCodeWay", f.getString("sendCodeWay"), "verificationCodeType", "REDEEM_CODE", "refund", shop.get("refund"),
                "checkOutDate", LocalDate.now().plusDays(f.getIntValue("validDays")).toString(), "checkInDate", slot == null ? LocalDate.now().toString() : slot.getString("date")));
        o.put("productDetail", o("telephone", shop.get("telephone"), "purchasePolicyList", f.get("purchasePolicyList"), "mealContentList", f.get("mealContentList")));
        // The stored productInfo's validityEndTime is set to that same date.
        o.put("productInfo", o.getJSONObject("productInfo").fluentPut("validityEndTime", o.get("checkOutDate")));
        return o("orderNum", o.get("orderNum"), "payAmount", o.get("payAmount"));
    }

    Object createCombo(Req r) {
        JSONObject u = r.me();
        JSONObject q = comboQuote(r, u);
        JSONObject c = q.getJSONObject("_combo"), sku = q.getJSONObject("_sku");
        if (r.s("contactName").isEmpty()) throw no("请填写联系人姓名");
        if (!r.has("phone")) throw no("请填写联系人手机号");
        JSONArray travellers = new JSONArray();
        // Travel combos need exactly one traveller per unit. Each must be of the combo's person
        // type unless it is UNLIMITED, with age taken from the birthday.
        if (s.shop.travel(c)) {
            JSONArray chosen = people(u, "travellers", r.list("travelerIds"), "出行人");
            if (chosen.size() != q.getIntValue("buyAmount")) throw no("请补全出行人信息");
            String kind = c.getString("travelPersonType");
            for (JSONObject t : objs(chosen)) {
                String age = StandInServer.ageCategory(t.getString("birthday"));
                if (!"UNLIMITED".equals(kind) && !kind.equals(age))
                    throw no("该套餐为" + ("ADULT".equals(kind) ? "成人" : "儿童") + "套餐,请选择" + ("ADULT".equals(kind) ? "成人" : "儿童") + "出行");
                // Each traveller starts with an empty refundStatus, which refund reads as not yet
                // refunded.
                travellers.add(o("id", t.get("id"), "name", t.get("travellerName"), "idCard", t.get("idCard"), "refundStatus", "", "refundStatus4Fronted", "", "afterSaleNum", ""));
            }
        }
        JSONObject o = newOrder(u, r, "NON_STANDARD", q, "NON_STANDARD", c.get("productId"));
        JSONArray travelerIds = new JSONArray();
        for (JSONObject t : objs(travellers)) travelerIds.add(t.get("id"));
        boolean appointment = "BUY_APPOINTMENT".equals(sku.getString("buyAppointmentWay"));
        o.putAll(o("orderSupplier", c.getString("orderSupplier"), "productId", c.get("productId"), "skuId", sku.get("skuId"),
                "timesId", appointment ? r.i("timesId", 0) : 0, "category", c.get("backendCategoryType"), "orderTravelerDtos", travellers, "travelerIds", travelerIds,
                "residentNames", r.list("residentNames"), "buyAppointment", appointment ? "BUY_APPOINTMENT" : "NONE_APPOINTMENT",
                "bookStartTime", q.get("checkInDate"), "merchantCodeType", c.getString("merchantCodeType"), "sendCodeWay", c.getString("sendCodeWay"),
                "verificationCodeType", "REDEEM_CODE", "refund", c.get("refund"), "telephone", c.get("telephone"), "schedule", q.get("checkDateDesc")));
        // Combos without an appointment are valid from today for validDays; appointment combos
        // keep the travel day and end from the quote.
        if (!appointment) {
            o.put("checkInDate", LocalDate.now().toString());
            o.put("checkOutDate", LocalDate.now().plusDays(sku.getIntValue("validDays")).toString());
        }
        o.put("productDetail", o("purchasePolicyList", c.get("purchasePolicyList"), "detailDescList", sku.get("detailDescList")));
        o.put("nonstandardCancelPolicyRspDTO", c.get("cancel"));
        return o("orderNum", o.get("orderNum"), "payAmount", o.get("payAmount"), "orderSupplier", o.get("orderSupplier"));
    }

    Object createMember(Req r) {
        JSONObject u = r.me();
        // A user who is already a VIP is refused.
        if (u.getBooleanValue("vip")) throw no("您已是会员");
        JSONObject m = cat.getJSONObject("memberOrder");
        JSONObject o = null;
        // An unpaid membership order is reused instead of making another. Since orders are stored
        // newest first, the loop keeps the oldest one still waiting.
        for (JSONObject x : objs(s.list(u, "orders")))
            if ("MEMBER".equals(x.getString("orderType")) && "WAIT_PAYMENT".equals(x.getString("orderStatus"))) o = x;
        if (o == null) {
            JSONObject q = o("buyAmount", 1, "totalAmount", m.get("price"), "payAmount", m.get("price"), "cancellable", true,
                    "productInfo", o("productName", m.get("productName"), "productAttach", m.get("image"), "productPrice", m.get("price"),
                            "validityEndTime", LocalDate.now().plusDays(m.getIntValue("days")).toString(), "productId", m.get("productId"), "shopId", 0));
            // It goes through newOrder like any order, so coupons in couponList still apply,
            // scoped to category MEMBER and item 0.
            o = newOrder(u, r, "MEMBER", q, "MEMBER", 0);
            o.put("orderSupplier", "SELF");
        }
        return o("orderNum", o.get("orderNum"), "orderSupplier", o.get("orderSupplier"), "countdownTime", countdown(o), "payAmount", o.get("payAmount"), "totalAmount", o.get("totalAmount"));
    }

    // ---------------------------------------------------------------- reading orders

    static long countdown(JSONObject o) {
        // Milliseconds left to pay, never below 0, and 0 for any order not waiting for payment.
        return "WAIT_PAYMENT".equals(o.getString("orderStatus")) ? Math.max(0, o.getLongValue("deadlineMs") - System.currentTimeMillis()) : 0;
    }

    JSONObject mine(Req r) {
        // Looks only in the requesting user's orders, so another user's orderNum reads as not
        // found; a deleted order does too.
        JSONObject o = byId(s.list(r.me(), "orders"), "orderNum", r.s("orderNum"));
        if (o == null || o.getBooleanValue("deleted")) throw no("订单不存在");
        return o;
    }

    JSONObject base(JSONObject o) {
        JSONObject v = pick(o, "orderNum", "orderType", "orderStatus", "orderSupplier", "createTime", "payTime", "payWay", "buyAmount", "payAmount",
                "totalAmount", "userId", "phone", "contactName", "userNotes", "checkInDate", "checkOutDate", "cancellable", "profitType", "profitAmount",
                "memberType", "usePoint", "grantPoint", "productInfo", "productDetail", "bookStartTime", "buyAppointment", "sendCodeWay",
                "verificationCodeType", "preferentialList");
        v.put("countdownTime", countdown(o));
        v.put("marketProfitAmount", o.get("profitAmount"));
        // An invoice can be asked for only on a paid order whose pay is above 0.
        v.put("applyInvoiceFlag", PAID.contains(o.getString("orderStatus")) && o.getDoubleValue("payAmount") > 0);
        v.put("category", o.get("category"));
        return v;
    }

    JSONObject row(JSONObject o) {
        JSONObject v = base(o);
        // Reading a row calls codes, which may issue a paid order's codes on this first read; the
        // row shows only the first code.
        JSONArray codes = codes(o);
        v.put("codeFlag", !codes.isEmpty());
        v.put("qrCodeContent", codes.isEmpty() ? null : codes.getJSONObject(0).get("verifyCode"));
        v.put("verifyCodeInfo", codes.isEmpty() ? o("merchantCodeType", o.get("merchantCodeType")) : codes.getJSONObject(0).get("verifyCodeInfo"));
        // productInfo is copied so that the category and shop lists added for the row leave the
        // stored order unchanged.
        JSONObject info = o.getJSONObject("productInfo").clone();
        info.put("backendCategoryType", o.get("category"));
        if ("NON_STANDARD".equals(o.getString("orderType"))) {
            JSONObject c = s.shop.combo(o.get("productId"));
            info.put("suitableShopList", c.get("suitableShopList"));
            info.put("settingsDescList", c.get("settingsDescList"));
        }
        v.put("productInfo", info);
        return v;
    }

    JSONObject afterSaleView(JSONObject a) {
        // A copy without the internal createdMs. The success text says the money has gone back
        // once the status is REFUND_SUCCESS, and that it will go back before then.
        JSONObject v = a.clone();
        v.remove("createdMs");
        String amount = moneyText(a.getDoubleValue("refundAmount")) + "元";
        v.putAll(o("refundCommitDesc", "您的退款申请已提交", "refundCheckPassDesc", "审核通过，退款" + amount, "refundingDesc", "第三方支付处理中，请耐心等待",
                "refundThirdCheckPassDesc", "第三方支付已处理", "refundSuccessDesc", amount + ("REFUND_SUCCESS".equals(a.getString("refundStatus")) ? "已" : "将") + "原路退回"));
        return v;
    }

    JSONObject hotelDetail(JSONObject u, JSONObject o) {
        JSONObject v = base(o);
        v.putAll(pick(o, "breakfastType", "cancelPolicyIntroduce", "skuRoomCancelDesc", "confirmWayDesc", "confirmWayIntroduce", "memberDesc1",
                "productSpecsDeatil", "hotelOrderPriceList", "guestInfos"));
        v.put("payAmount", moneyText(o.getDoubleValue("payAmount")));
        v.put("totalAmount", moneyText(o.getDoubleValue("totalAmount")));
        JSONArray sales = o.getJSONArray("afterSales");
        // Only the order's latest after-sale is shown: the last number in its afterSales.
        if (sales != null && !sales.isEmpty()) v.put("afterSaleDto", afterSaleView(byId(s.list(u, "afterSales"), "afterSaleNum", sales.get(sales.size() - 1))));
        return v;
    }

    JSONObject restaurantDetail(JSONObject u, JSONObject o) {
        JSONObject v = base(o);
        v.put("shopQuality", 1);
        v.put("refundDesc", refundRulesText(o));
        JSONArray subs = new JSONArray();
        for (JSONObject c : objs(codes(o))) {
            JSONObject sub = pick(c, "orderNum", "orderStatus", "verifyCode", "cardCode", "verifyCodeInfo");
            JSONObject sale = null;
            // After-sales are matched by the whole order number and the last one wins, so every
            // sub-order shows the order's latest refund status and number.
            for (JSONObject a : objs(s.list(u, "afterSales"))) if (o.getString("orderNum").equals(a.getString("orderNum"))) sale = a;
            if (sale != null) {
                sub.put("orderStatus", sale.get("refundStatus"));
                sub.put("relatedOrderNum", sale.get("afterSaleNum"));
            }
            subs.add(sub);
        }
        v.put("suborderList", subs);
        v.put("codeFlag", !subs.isEmpty());
        return v;
    }

    JSONObject setMealDetail(JSONObject o) {
        JSONObject v = base(o);
        v.putAll(pick(o, "telephone", "schedule", "nonstandardCancelPolicyRspDTO", "orderTravelerDtos"));
        // The shop list is read fresh from the catalog combo and put on a copy of productInfo.
        v.put("productInfo", v.getJSONObject("productInfo").clone().fluentPut("suitableShopList", s.shop.combo(o.get("productId")).get("suitableShopList")));
        v.put("relatedOrderNum", o.get("orderNum"));
        v.put("purchasePolicyList", o.getJSONObject("productDetail").get("purchasePolicyList"));
        v.put("refundDesc", refundRulesText(o));
        v.put("codeFlag", !codes(o).isEmpty());
        v.put("verifyCodeInfo", o("merchantCodeType", o.get("merchantCodeType")));
        v.put("verificationCodeDtoList", codes(o));
        v.put("checkInDesc", o.get("checkInDate"));
        v.put("checkOutDesc", o.get("checkOutDate"));
        v.put("orderDesc", o.getJSONObject("productInfo").get("skuName"));
        // The traveller text is the count with a person suffix, or empty when the order has no
        // travellers.
        v.put("orderTravelerDesc", o.getJSONArray("orderTravelerDtos") == null ? "" : o.getJSONArray("orderTravelerDtos").size() + "人");
        return v;
    }

    // ---------------------------------------------------------------- refunds

    String refundRulesText(JSONObject o) {
        StringBuilder b = new StringBuilder();
        // One text per rule, with its fee as a whole percent: 0.2 gives 20. An order with no rules
        // reads as not refundable.
        for (JSONObject rule : objs(o.getJSONArray("refund")))
            b.append("出行/使用前").append(rule.getIntValue("daysBefore")).append("天及以上退款手续费").append(Math.round(rule.getDoubleValue("fee") * 100)).append("%；");
        return b.length() == 0 ? "不支持退款" : b.toString();
    }

    /** Refund of the whole order or of some travellers: the paid share less the fee for the days left. */
    JSONObject refundQuote(JSONObject o, JSONArray travellerIds) {
        // A failed booking or a membership refunds the whole pay with no fee, before any rule is
        // read.
        if ("BOOKING_FAIL".equals(o.getString("orderStatus")) || "MEMBER".equals(o.getString("orderType")))
            return o("refundAmount", money(o.getDoubleValue("payAmount")), "forfeitAmount", 0.0);
        JSONArray rules = o.getJSONArray("refund");
        if (rules == null || rules.isEmpty()) throw no("该订单不支持退款");
        double share = o.getDoubleValue("payAmount");
        // A traveller refund takes that share of pay: pay 300, buyAmount 3 and one traveller give
        // 100.
        if (!travellerIds.isEmpty()) share = share * travellerIds.size() / Math.max(1, o.getIntValue("buyAmount"));
        // days counts from today to check-in and turns negative once check-in has passed.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(o.getString("checkInDate")));
        Double fee = null;
        // Of the rules whose daysBefore the days left reach, the lowest fee wins. With rules of 7
        // days at 0.1 and 1 day at 0.5 and 3 days left, only the second applies, so a share of 100
        // gives a forfeit of 50 and a refund of 50. When no rule is reached, the refund is
        // refused.
        for (JSONObject rule : objs(rules)) if (days >= rule.getIntValue("daysBefore") && (fee == null || rule.getDoubleValue("fee") < fee)) fee = rule.getDoubleValue("fee");
        if (fee == null) throw no("已过可退款时间，不支持退款");
        double forfeit = money(share * fee);
        return o("refundAmount", money(share - forfeit), "forfeitAmount", forfeit);
    }

    Object refund(Req r) {
        JSONObject u = r.me();
        JSONObject o = mine(r);
        JSONArray ids = r.list("orderTravelerIds");
        String st = o.getString("orderStatus");
        // Read as (not PAID and not BOOKING_FAIL) or COMPLETED: paid orders not yet completed and
        // failed bookings may be refunded.
        if (!PAID.contains(st) && !"BOOKING_FAIL".equals(st) || "COMPLETED".equals(st)) throw no("当前订单状态不可退款");
        // A non-cancellable order is refused unless its booking failed or it is a membership.
        if (!o.getBooleanValue("cancellable") && !"BOOKING_FAIL".equals(st) && !"MEMBER".equals(o.getString("orderType"))) throw no("该订单不可取消");
        JSONArray names = new JSONArray();
        for (Object id : ids) {
            JSONObject t = byId(o.getJSONArray("orderTravelerDtos"), "id", id);
            if (t == null) throw no("出行人不在此订单中");
            // A traveller already in a refund is refused.
            if (!t.getString("refundStatus").isEmpty()) throw no(t.getString("name") + "已申请退款");
            names.add(t.getString("name"));
        }
        JSONObject fee = refundQuote(o, ids);
        // After-sale numbers are 770000000000 plus a fresh id.
        String num = String.valueOf(770000000000L + s.nextId());
        JSONObject a = o("afterSaleNum", num, "orderNum", o.get("orderNum"), "type", "REFUND", "refundAmount", fee.get("refundAmount"),
                "forfeitAmount", fee.get("forfeitAmount"), "payAmount", o.get("payAmount"), "payWay", o.get("payWay"), "payWayDesc", o.get("payWay"),
                "refundStatus", "REFUNDING", "createTime", now(), "dealTime", now(), "createdMs", System.currentTimeMillis(), "reason", r.s("reason"),
                "productName", o.getJSONObject("productInfo").get("productName"), "skuName", o.getJSONObject("productInfo").get("skuName"),
                "orderTravelerNames", String.join(",", names.toJavaList(String.class)), "orderTravelerIds", ids, "policyRspDTO", o.get("nonstandardCancelPolicyRspDTO"));
        s.list(u, "afterSales").add(a);
        JSONArray sales = o.getJSONArray("afterSales");
        if (sales == null) o.put("afterSales", sales = new JSONArray());
        sales.add(num);
        // The whole order becomes REFUNDING when no travellers were named, or when this request
        // leaves every traveller in a refund. A partial refund leaves the order's status, and
        // REFUNDING takes the order out of PAID and out of stock.
        boolean all = true;
        for (JSONObject t : objs(o.getJSONArray("orderTravelerDtos"))) {
            if (ids.stream().anyMatch(id -> String.valueOf(id).equals(t.getString("id")))) {
                t.put("refundStatus", "REFUNDING");
                t.put("refundStatus4Fronted", "退款中");
                t.put("afterSaleNum", num);
            }
            all &= !t.getString("refundStatus").isEmpty();
        }
        if (ids.isEmpty() || all) o.put("orderStatus", "REFUNDING");
        // Membership ends at the request, not when the refund completes.
        if ("MEMBER".equals(o.getString("orderType"))) u.put("vip", false);
        return o("afterSaleNum", num, "refundAmount", a.get("refundAmount"), "refundStatus", "REFUNDING");
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        // Registers every order, coupon and point route on the server. The quote routes return
        // view copies without the underscore keys.
        s.on("/order/hotel/preOrder", r -> view(hotelQuote(r, r.me())));
        s.on("/order/preOrder", r -> view(foodQuote(r, r.me())));
        s.on("/order/setMeal/preOrder", r -> {
            JSONObject q = comboQuote(r, r.me());
            // The chosen coupons are priced in as the order will take them; only the order locks them.
            double off = 0;
            // Chosen coupons count only without a voucher. An unknown or inapplicable one is
            // skipped rather than refused, and each discount is taken on the total less the
            // earlier ones.
            for (Object x : q.get("_voucher") == null ? r.list("couponList") : new JSONArray()) {
                JSONObject c = byId(s.list(r.me(), "coupons"), "id", x instanceof JSONObject ? ((JSONObject) x).get("couponId") : x);
                if (c != null && applicable(r.me(), "NON_STANDARD", q.getJSONObject("_combo").get("productId")).contains(c))
                    off += discount(template(c.get("couponId")), q.getDoubleValue("totalAmount") - off);
            }
            // Pay drops and profit rises by the same coupon total; nothing is locked.
            return view(q.fluentPut("payAmount", money(q.getDoubleValue("payAmount") - off)).fluentPut("profitAmount", money(q.getDoubleValue("profitAmount") + off)));
        });
        s.on("/order/hotel/createOrder", this::createHotel);
        s.on("/order/create", this::createFood);
        s.on("/order/setMeal/createOrder", this::createCombo);
        s.on("/order/member/createOrder", this::createMember);
        // Lists the user's undeleted orders that pass the given filters, newest first.
        s.on("/order/query/page", r -> {
            String type = r.s("orderType"), status = r.s("orderStatus");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : objs(s.list(r.me(), "orders"))) {
                if (o.getBooleanValue("deleted")) continue;
                if (!type.isEmpty() && !type.equals(o.getString("orderType"))) continue;
                // other keeps only MEMBER and CARD orders.
                if (r.b("other") && !Arrays.asList("MEMBER", "CARD").contains(o.getString("orderType"))) continue;
                String st = o.getString("orderStatus");
                // A SUCCESS filter takes every paid, not yet completed status from WAIT_BOOK to
                // TRAVELLING; any other non-empty status must match exactly.
                if ("SUCCESS".equals(status) ? !Arrays.asList("WAIT_BOOK", "PAYED", "BOOKING", "SUCCESS", "TRAVELLING").contains(st) : !status.isEmpty() && !status.equals(st)) continue;
                // isAfterSale keeps only orders with at least one refund request.
                if (r.b("isAfterSale") && o.getJSONArray("afterSales") == null) continue;
                rows.add(row(o));
            }
            // The page number comes from pageNo, then pageNum, else 1; the page size defaults to
            // 10.
            return page(rows, r.i("pageNo", r.i("pageNum", 1)), r.i("pageSize", 10));
        });
        s.on("/order/hotel/detail", r -> hotelDetail(r.me(), mine(r)));
        s.on("/order/restaurant/detail", r -> restaurantDetail(r.me(), mine(r)));
        s.on("/order/setMeal/getDetail", r -> setMealDetail(mine(r)));
        // Shared detail for membership and card orders. A card path refuses any order that is not
        // a CARD.
        StandInServer.Handler other = r -> {
            JSONObject o = mine(r);
            if (r.path.contains("card") && !"CARD".equals(o.getString("orderType"))) throw no("订单不存在");
            JSONObject v = base(o);
            JSONArray sales = o.getJSONArray("afterSales");
            if (sales != null && !sales.isEmpty()) v.put("afterSaleDto", afterSaleView(byId(s.list(r.me(), "afterSales"), "afterSaleNum", sales.get(sales.size() - 1))));
            // A membership detail carries the refund prompt with the full refund from refundQuote.
            if ("MEMBER".equals(o.getString("orderType")))
                v.put("orderDesc", "退款后会员权益立即失效，" + moneyText(refundQuote(o, new JSONArray()).getDoubleValue("refundAmount")) + "元将原路退回，确认退款吗？");
            return v;
        };
        s.on("/order/member/detail", other);
        s.on("/order/card/detail", other);
        s.on("/cardorder/query/deatil", other);
        // One entry per code, each with the order's productInfo, bookStartTime and code type.
        s.on("/order/query/verifyCode", r -> {
            JSONArray out = new JSONArray();
            JSONObject o = mine(r);
            for (JSONObject c : objs(codes(o))) out.add(pick(c, "orderNum", "orderStatus", "verifyCode", "cardCode", "relatedOrderNum", "verifyCodeInfo")
                    .fluentPutAll(pick(o, "productInfo", "bookStartTime", "verificationCodeType")));
            return out;
        });
        s.on("/order/query/verifyCodeAndPhone", r -> {
            JSONObject o = mine(r);
            // The merchant phone comes from productDetail's telephone, falling back to the order's
            // own.
            String tel = o.getJSONObject("productDetail") == null ? null : o.getJSONObject("productDetail").getString("telephone");
            if (tel == null) tel = o.getString("telephone");
            JSONArray subs = new JSONArray();
            for (JSONObject c : objs(codes(o))) subs.add(pick(c, "orderNum", "relatedOrderNum", "orderStatus", "phone", "verifyCode", "verifyCodeFlag", "cardCode").fluentPut("signMerchantPhone", tel));
            return o("merchantCodeType", o.get("merchantCodeType"), "sendCodeWay", o.get("sendCodeWay"), "verificationCodeType", o.get("verificationCodeType"),
                    "signMerchantPhone", tel, "subOrderDto4SetMeal", subs);
        });
        s.on("/order/cancel", r -> {
            JSONObject o = mine(r);
            // Only an unpaid order can be cancelled; close then frees its coupons and returns its
            // points.
            if (!"WAIT_PAYMENT".equals(o.getString("orderStatus"))) throw no("当前订单状态不可取消");
            close(r.me(), o, "CANCELED");
            return true;
        });
        s.on("/order/delete", r -> {
            JSONObject o = mine(r);
            if (!CLOSED.contains(o.getString("orderStatus"))) throw no("订单进行中，不能删除");
            // Deletion only sets a flag. mine and the order list hide the order, while stock
            // counts, sweep and the savings figures still include it.
            o.put("deleted", true);
            return true;
        });
        StandInServer.Handler tradeCancel = r -> {
            JSONObject o = mine(r);
            // Only forgets the chosen pay way; the order keeps waiting for payment.
            o.remove("payInfoWay");
            return true;
        };
        s.on("/order/trade/cancel", tradeCancel);
        s.on("/cardorder/trade/cancel", tradeCancel);
        s.on("/order/pay-free", r -> {
            JSONObject o = mine(r);
            if (!"WAIT_PAYMENT".equals(o.getString("orderStatus"))) throw no("当前订单状态不可支付");
            // Only an order whose pay is 0, such as one fully covered by coupons or a voucher, can
            // be settled without payment.
            if (o.getDoubleValue("payAmount") > 0) throw no("订单需支付" + moneyText(o.getDoubleValue("payAmount")) + "元，不能免支付");
            settle(r.me(), o, "FREE");
            return true;
        });
        StandInServer.Handler doPay = r -> {
            JSONObject o = mine(r);
            String way = r.s("payWay");
            // The order must still be waiting, the pay way must be one of the catalog's payment
            // ways by paymentChannel, and pay must be above 0.
            if (!"WAIT_PAYMENT".equals(o.getString("orderStatus"))) throw no("订单超时已关闭，请重新下单");
            if (byId(cat.getJSONObject("payment").getJSONArray("payWays"), "paymentChannel", way) == null) throw no("不支持的支付方式");
            if (o.getDoubleValue("payAmount") <= 0) throw no("0元订单无需支付");
            // The order stays WAIT_PAYMENT after this, since nothing here settles it. An ALIPAY
            // way gets a query string, a WECHAT way a JSON text, and any other way a run of random
            // digits.
            o.put("payInfoWay", way);
            String amount = moneyText(o.getDoubleValue("payAmount"));
            String info;
            if (way.startsWith("ALIPAY")) info = "app_id=standin&out_trade_no=" + o.get("orderNum") + "&total_amount=" + amount + "&subject=" + o.getJSONObject("productInfo").get("productName");
            else if (way.startsWith("WECHAT")) info = JSON.toJSONString(o("appId", "standin", "partnerId", "standin", "prepayId", "wx" + o.get("orderNum"),
                    "nonceStr", s.digits(16), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay", "sign", s.digits(32)));
            else info = s.digits(21);
            return o("payInfo", info);
        };
        s.on("/order/doPay", doPay);
        s.on("/cardorder/pay", doPay);
        s.on("/order/user/refund", this::refund);
        s.on("/order/refundAmount/calculate", r -> {
            // Works out a refund without the status checks that refund makes, and records nothing.
            JSONObject fee = refundQuote(mine(r), r.list("orderTravelerIds"));
            return o("refundAmount", moneyText(fee.getDoubleValue("refundAmount")), "forfeitAmount", moneyText(fee.getDoubleValue("forfeitAmount")));
        });
        s.on("/order/afterSale/refund/list", r -> {
            JSONArray out = new JSONArray();
            // All after-sales of the order, oldest first.
            for (JSONObject a : objs(s.list(r.me(), "afterSales"))) if (r.s("orderNum").equals(a.getString("orderNum"))) out.add(afterSaleView(a));
            return out;
        });
        s.on("/order/afterSale/refund/get", r -> {
            JSONObject a = byId(s.list(r.me(), "afterSales"), "afterSaleNum", r.s("afterSaleNum"));
            if (a == null) throw no("退款记录不存在");
            return afterSaleView(a);
        });
        // coupons and points
        s.on("/user/coupon", r -> {
            JSONArray out = new JSONArray();
            // Every coupon the user holds, used and expired ones included.
            for (JSONObject c : objs(s.list(r.me(), "coupons"))) out.add(couponView(c));
            return out;
        });
        s.on("/user/coupon/couponDetail", r -> {
            JSONObject u = r.me();
            JSONObject t = template(r.s("couponId"));
            if (t == null) throw no("优惠券不存在");
            JSONObject mine = null;
            // Takes the user's first coupon of this template, replaced by any later Available one.
            // With none, it shows a fresh unsaved coupon with id 0, as giveCoupon would make it.
            for (JSONObject c : objs(s.list(u, "coupons"))) if (t.getString("couponId").equals(c.getString("couponId")) && (mine == null || "Available".equals(status(c)))) mine = c;
            return couponView(mine != null ? mine : o("id", 0, "couponId", t.get("couponId"), "status", "Available", "effectDateTime", now(),
                    "expireDateTime", LocalDate.now().plusDays(t.getIntValue("validDays")) + " 23:59:59"));
        });
        s.on("/user/coupon/couponId/*", r -> {
            JSONArray out = new JSONArray();
            // Every user coupon whose template couponId equals the request's _last value.
            for (JSONObject c : objs(s.list(r.me(), "coupons"))) if (r.s("_last").equals(c.getString("couponId"))) out.add(couponView(c));
            return out;
        });
        s.on("/user/queryUserPointRecord", r -> {
            String type = r.s("pointRecordSearchType");
            // An empty search type keeps every record.
            return page(filter(objs(s.list(r.me(), "pointRecords")), p -> type.isEmpty() || type.equals(p.getString("type"))), r);
        });
        s.on("/user/member/save-money-bills", r -> {
            JSONObject u = r.me();
            // Four rows of times and amount, each its own copy so that bill updates them
            // separately.
            JSONObject member = o("times", 0, "amount", 0.0), monthly = member.clone(), benefit = member.clone(), mall = member.clone();
            for (JSONObject o : objs(s.list(u, "orders"))) {
                if (!PAID.contains(o.getString("orderStatus"))) continue;
                // Each paid order adds its memberSaving to the member-price row.
                if (o.getDoubleValue("memberSaving") > 0) bill(member, o.getDoubleValue("memberSaving"));
                // Points-mall goods are card orders; other orders save by their coupons: the monthly
                // member coupons (received with a sendCouponId) or the gift ones the account began with.
                if ("CARD".equals(o.getString("orderType"))) bill(mall, o.getDoubleValue("profitAmount"));
                else for (JSONObject c : objs(s.list(u, "coupons")))
                    if (o.getString("orderNum").equals(c.getString("orderNum"))) {
                        // A coupon's share is its deductionAmount in the order's preferentialList.
                        // A voucher is not listed there, so it counts the order's whole
                        // profitAmount.
                        JSONObject p = byId(o.getJSONArray("preferentialList"), "couponId", c.get("id"));
                        bill(c.containsKey("sendCouponId") ? monthly : benefit, p == null ? o.getDoubleValue("profitAmount") : p.getDoubleValue("deductionAmount"));
                    }
            }
            // totalAmount comes from saved, which adds the memberSaving and profitAmount of each
            // paid order, rather than from the rows.
            return o("userId", u.get("userId"), "totalAmount", saved(s, u), "billDetails", o("memberPrice", member,
                    "monthlyCash", monthly, "memberBenefit", benefit, "pointsMall", mall));
        });
    }

    /** One more use of a saving in a row of the savings bill. */
    static void bill(JSONObject row, double amount) {
        // For example, a row at 1 time and 10 given an amount of 5 becomes 2 times and 15.
        row.put("times", row.getIntValue("times") + 1);
        row.put("amount", money(row.getDoubleValue("amount") + amount));
    }

    /** Money the user saved on paid orders: member prices and coupon deductions. */
    static double saved(StandInServer s, JSONObject u) {
        double sum = 0;
        // Only paid statuses count, so unpaid, cancelled and refunding orders add nothing.
        for (JSONObject o : objs(s.list(u, "orders")))
            if (PAID.contains(o.getString("orderStatus"))) sum += o.getDoubleValue("memberSaving") + o.getDoubleValue("profitAmount");
        return money(sum);
    }
}
