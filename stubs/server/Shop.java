/*
 * Part of the stand-in backend (see StandInServer): the catalogue calls. Config, adverts, cities,
 * search, hotels with rooms and skus, restaurants with set meals, vouchers and time slots, combos and
 * tours with skus and calendars, articles, member centre and member coupons, pay ways, app version.
 * Lists are filtered, searched, sorted and paged here; stock and sales come from the orders.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.Fail;
import static server.StandInServer.no;
import static server.StandInServer.b64;
import static server.StandInServer.byId;
import static server.StandInServer.filter;
import static server.StandInServer.matches;
import static server.StandInServer.money;
import static server.StandInServer.moneyText;
import static server.StandInServer.o;
import static server.StandInServer.objs;
import static server.StandInServer.page;
import static server.StandInServer.pick;

class Shop {
    final StandInServer s;
    final JSONObject cat;
    /** Time slots handed out: id -> {skuId, date, time}; ids stay the same for the same slot. */
    final Map<Integer, JSONObject> times = new HashMap<>();
    final Map<String, Integer> timesIds = new HashMap<>();

    Shop(StandInServer s) {
        this.s = s;
        this.cat = s.cat;
    }

    JSONArray hotels() {
        return cat.getJSONArray("hotels");
    }

    JSONArray restaurants() {
        return cat.getJSONArray("restaurants");
    }

    JSONArray combos() {
        return cat.getJSONArray("combos");
    }

    // ---------------------------------------------------------------- lookups

    JSONObject hotel(Object shopId) {
        JSONObject h = byId(hotels(), "shopId", shopId);
        if (h == null) throw no("酒店不存在");
        return h;
    }

    /** {hotel, room, sku} of a hotel sku. */
    JSONObject hotelSku(Object skuId) {
        for (JSONObject h : objs(hotels()))
            for (JSONObject room : objs(h.getJSONArray("rooms")))
                for (JSONObject sku : objs(room.getJSONArray("skus")))
                    if (String.valueOf(sku.get("skuId")).equals(String.valueOf(skuId))) return o("hotel", h, "room", room, "sku", sku);
        throw no("房型不存在");
    }

    JSONObject restaurant(Object shopId) {
        JSONObject r = byId(restaurants(), "shopId", shopId);
        if (r == null) throw no("餐厅不存在");
        return r;
    }

    /** {shop, food} of a restaurant product sku. */
    JSONObject food(Object skuId) {
        for (JSONObject r : objs(restaurants()))
            for (JSONObject f : objs(r.getJSONArray("foods")))
                if (String.valueOf(f.get("skuId")).equals(String.valueOf(skuId))) return o("shop", r, "food", f);
        throw no("商品不存在");
    }

    JSONObject combo(Object productId) {
        JSONObject c = byId(combos(), "productId", productId);
        if (c == null) throw no("商品不存在");
        return c;
    }

    /** {combo, sku} of a combo sku. */
    JSONObject comboSku(Object skuId) {
        for (JSONObject c : objs(combos()))
            for (JSONObject sku : objs(c.getJSONArray("skus")))
                if (String.valueOf(sku.get("skuId")).equals(String.valueOf(skuId))) return o("combo", c, "sku", sku);
        throw no("套餐不存在");
    }

    JSONObject city(String code) {
        for (JSONObject c : objs(cat.getJSONArray("cities")))
            if (code.equals(c.getString("telCode")) || code.equals(c.getString("cityCode")) || code.equals(c.getString("cityName"))) return c;
        return null;
    }

    /** Slot id of (sku, date, time); the same slot always gets the same id. */
    int slot(Object skuId, LocalDate date, String time) {
        String key = skuId + "|" + date + "|" + time;
        Integer id = timesIds.get(key);
        if (id == null) {
            id = times.size() + 1;
            timesIds.put(key, id);
            times.put(id, o("skuId", skuId, "date", date.toString(), "time", time));
        }
        return id;
    }

    JSONObject slot(int timesId) {
        JSONObject t = times.get(timesId);
        if (t == null) throw no("请选择可预约的日期");
        return t;
    }

    static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
    }

    /** Price of a sku on a date: Friday and Saturday add weekendAdd. */
    static double priceOn(JSONObject sku, String key, LocalDate d) {
        return money(sku.getDoubleValue(key) + (weekend(d) ? sku.getDoubleValue("weekendAdd") : 0));
    }

    /** A price as the app shows it after its ¥ (calendar days, a combo's 会员价): 428, 428.5. */
    static String priceText(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    static String stateDesc(String state) {
        return "RESERVE".equals(state) ? "可预订" : "SELL_OUT".equals(state) ? "已售罄" : "不可预订";
    }

    boolean collected(JSONObject user, String type, Object id) {
        JSONObject c = user == null ? null : user.getJSONObject("collects");
        JSONArray ids = c == null ? null : c.getJSONArray(type);
        return ids != null && ids.contains(Long.parseLong(String.valueOf(id)));
    }

    // ---------------------------------------------------------------- hotels

    /** Rooms of a sku left on every night of the stay. */
    int hotelLeft(JSONObject sku, LocalDate in, LocalDate out) {
        int left = Integer.MAX_VALUE;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1))
            left = Math.min(left, sku.getIntValue("stock") - s.orders.hotelBooked(sku.get("skuId"), d));
        return left == Integer.MAX_VALUE ? 0 : left;
    }

    String hotelState(JSONObject hotel, JSONObject sku, LocalDate in, LocalDate out) {
        if (in.isBefore(LocalDate.now()) || in.isAfter(LocalDate.now().plusDays(hotel.getIntValue("advanceDays")))) return "NON_RESERVE";
        return hotelLeft(sku, in, out) > 0 ? "RESERVE" : "SELL_OUT";
    }

    JSONObject hotelSkuView(JSONObject hotel, JSONObject sku, LocalDate in, LocalDate out) {
        JSONObject v = pick(sku, "skuId", "skuName", "breakfastType", "bedType", "bedTypeDesc", "ratePlanId4Dida", "premiumPrice");
        String state = hotelState(hotel, sku, in, out);
        v.put("id", sku.get("skuId"));
        v.put("salePrice", moneyText(priceOn(sku, "salePrice", in)));
        v.put("marketPrice", moneyText(priceOn(sku, "marketPrice", in)));
        v.put("pointDesc", sku.getIntValue("point") > 0 ? sku.getIntValue("point") + "积分/间夜" : "");
        v.put("publishStatus", "ONLINE");
        v.put("predeterminedState", state);
        v.put("predeterminedStateDesc", stateDesc(state));
        v.put("predeterminedStateDisplay", stateDesc(state));
        v.put("cancelPolicy", o("skuRoomCancelDesc", sku.getString("cancelDesc"), "cancelDesc", sku.getString("cancelDesc"),
                "cancelPolicyIntroduce", sku.getString("cancelPolicyIntroduce")));
        return v;
    }

    /** A hotel as a list row, priced for the stay. */
    JSONObject hotelRow(JSONObject h, LocalDate in, LocalDate out) {
        JSONObject v = pick(h, "shopId", "shopName", "signMerchantOrigin", "starLevel", "recommendCopyWriting");
        v.put("attachmentUrlList", h.get("images"));
        v.put("tagList", h.get("tags"));
        v.put("location", pick(h, "cityName", "cityCode", "telCode", "areaName", "businessAreaName", "address", "latitude", "longitude"));
        JSONObject best = null;
        String state = "SELL_OUT";
        for (JSONObject room : objs(h.getJSONArray("rooms")))
            for (JSONObject sku : objs(room.getJSONArray("skus"))) {
                String st = hotelState(h, sku, in, out);
                if ("NON_RESERVE".equals(st)) state = st;
                if (!"RESERVE".equals(st)) continue;
                state = "RESERVE";
                if (best == null || sku.getDoubleValue("salePrice") < best.getDoubleValue("salePrice")) best = sku;
            }
        if (best == null) best = h.getJSONArray("rooms").getJSONObject(0).getJSONArray("skus").getJSONObject(0);
        v.put("salePrice", moneyText(priceOn(best, "salePrice", in)));
        v.put("marketPrice", moneyText(priceOn(best, "marketPrice", in)));
        v.put("premiumPrice", best.get("premiumPrice"));
        v.put("pointDesc", best.getIntValue("point") > 0 ? best.getIntValue("point") + "积分/间夜" : "");
        v.put("predeterminedState", state);
        v.put("predeterminedStateDisplay", stateDesc(state));
        v.put("minPrice", priceOn(best, "salePrice", in));
        return v;
    }

    List<JSONObject> hotelRows(List<JSONObject> hotels, StandInServer.Req r) {
        LocalDate in = r.date("checkInDate", LocalDate.now());
        LocalDate out = r.date("checkOutDate", in.plusDays(1));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject h : hotels) rows.add(hotelRow(h, in, out));
        return rows;
    }

    JSONObject hotelPage(List<JSONObject> hotels, StandInServer.Req r) {
        JSONObject p = page(hotelRows(hotels, r), r);
        p.put("searchRows", new JSONArray());
        return p;
    }

    List<JSONObject> inRange(String type, long rangeId, JSONArray all, String idKey) {
        JSONObject range = cat.getJSONObject("availableRanges").getJSONObject(String.valueOf(rangeId));
        if (range == null || !type.equals(range.getString("type"))) return new ArrayList<>();
        JSONArray ids = range.getJSONArray("ids");
        return filter(objs(all), x -> ids.contains(x.getIntValue(idKey)));
    }

    List<JSONObject> forCoupon(String category, long couponId, JSONArray all, String idKey) {
        JSONObject t = byId(cat.getJSONArray("coupons"), "couponId", couponId);
        if (t == null) throw no("优惠券不存在");
        return filter(objs(all), x -> Orders.inScope(t, category, x.get(idKey)));
    }

    private void hotelRoutes() {
        s.on("/hotel/page", r -> {
            LocalDate in = r.date("checkInDate", LocalDate.now());
            LocalDate out = r.date("checkOutDate", in.plusDays(1));
            List<JSONObject> city = filter(objs(hotels()), h -> !r.has("telCode") || r.s("telCode").equals(h.getString("telCode")));
            List<JSONObject> hits = filter(city, h -> matches(r.s("shopName"), h.get("shopName"), h.get("businessAreaName"), h.get("tags"), h.get("address"))
                    && (!r.has("businessAreaName") || "不限".equals(r.s("businessAreaName")) || r.s("businessAreaName").equals(h.getString("businessAreaName")))
                    && (!r.has("starLevel") || r.list("starLevel").contains(h.getString("starLevel")))
                    && (!r.has("tagId") || h.getJSONArray("tagIds").contains(r.i("tagId", 0))));
            List<JSONObject> rows = hotelRows(hits, r);
            if (r.has("hotelPriceScopeId")) {
                JSONObject scope = byId(cat.getJSONObject("hotelFilter").getJSONArray("hotelPriceScopeRes"), "hotelPriceScopeId", r.s("hotelPriceScopeId"));
                if (scope != null) rows = filter(rows, h -> h.getDoubleValue("minPrice") >= scope.getDoubleValue("min") && h.getDoubleValue("minPrice") < scope.getDoubleValue("max"));
            }
            String sort = r.s("searchSortType");
            Map<String, Integer> stars = new HashMap<>();
            for (JSONObject st : objs(cat.getJSONObject("hotelFilter").getJSONArray("starLevels"))) stars.put(st.getString("enumName"), stars.size());
            if ("PRICE_ASC".equals(sort)) rows.sort(Comparator.comparingDouble(h -> h.getDoubleValue("minPrice")));
            if ("PRICE_DESC".equals(sort)) rows.sort(Comparator.comparingDouble(h -> -h.getDoubleValue("minPrice")));
            if ("STAR_DESC".equals(sort)) rows.sort(Comparator.comparingInt(h -> stars.getOrDefault(h.getString("starLevel"), 9)));
            JSONObject p = page(rows, r);
            // Nothing found for a keyword: the city's hotels come back as recommendations.
            p.put("searchRows", rows.isEmpty() && r.has("shopName") ? hotelRows(city, r) : new JSONArray());
            return p;
        });
        s.on("/hotel/searchMsg", r -> {
            JSONObject f = cat.getJSONObject("hotelFilter").clone();
            String code = r.has("cityCode") ? r.s("cityCode") : r.s("telCode");
            JSONObject city = city(code);
            List<String> areas = new ArrayList<>();
            // First entry "不限": the list starts unfiltered (the screen takes the first area).
            areas.add("不限");
            for (JSONObject h : objs(hotels()))
                if ((city == null || city.getString("telCode").equals(h.getString("telCode"))) && !areas.contains(h.getString("businessAreaName")))
                    areas.add(h.getString("businessAreaName"));
            JSONArray areaList = new JSONArray();
            for (String a : areas) areaList.add(o("businessAreaName", a));
            f.put("businessAreaResList", areaList);
            return f;
        });
        s.on("/hotel/detail", r -> {
            JSONObject h = hotel(r.s("shopId"));
            LocalDate in = r.date("checkInDate", LocalDate.now());
            JSONObject v = hotelRow(h, in, in.plusDays(1));
            v.putAll(pick(h, "starLevelDesc", "telephone", "openYear", "changeYear", "roomCount", "introduction", "policyDesc",
                    "purchasePolicyList", "memberDesc", "memberPriceDesc", "memberPriceIntroduce", "discountDesc"));
            v.put("shopIntroImage", h.getJSONArray("images").get(0));
            v.put("descriptionCn", b64(h.getString("description")));
            v.put("policy", b64(h.getString("policy")));
            v.put("hotelServiceResList", h.get("services"));
            JSONArray strategies = new JSONArray();
            for (JSONObject st : objs(h.getJSONArray("strategies"))) {
                JSONObject x = st.clone();
                x.put("content", b64(st.getString("content")));
                x.put("cityCode", h.get("cityCode"));
                strategies.add(x);
            }
            v.put("destinationStrategyResList", strategies);
            boolean ok = !in.isBefore(LocalDate.now()) && !in.isAfter(LocalDate.now().plusDays(h.getIntValue("advanceDays")));
            v.put("advanceReserve", o("advanceReverseDesc", "可预订" + h.getIntValue("advanceDays") + "天内的房间",
                    "reverseDate", (ok ? in : LocalDate.now()).toString(), "reverseFlag", ok));
            v.put("publishStatus", "ONLINE");
            v.put("collectFlag", collected(r.user, "HOTEL", h.get("shopId")));
            return v;
        });
        s.on("/hotel_room/list", r -> {
            JSONObject h = hotel(r.s("shopId"));
            LocalDate in = r.date("checkInDate", LocalDate.now());
            LocalDate out = r.date("checkOutDate", in.plusDays(1));
            boolean exchange = r.l("couponId", 0) > 0;
            JSONArray rows = new JSONArray();
            for (JSONObject room : objs(h.getJSONArray("rooms"))) {
                JSONArray skus = new JSONArray();
                String state = "SELL_OUT";
                JSONObject min = null;
                for (JSONObject sku : objs(room.getJSONArray("skus"))) {
                    if (exchange && !sku.getBooleanValue("exchangeable")) continue;
                    JSONObject sv = hotelSkuView(h, sku, in, out);
                    skus.add(sv);
                    if ("RESERVE".equals(sv.getString("predeterminedState"))) state = "RESERVE";
                    if (min == null || sku.getDoubleValue("salePrice") < min.getDoubleValue("salePrice")) min = sku;
                }
                if (min == null) continue;
                JSONObject v = pick(room, "productId", "productName", "discountDesc");
                v.put("attachmentUrlList", room.containsKey("images") ? room.get("images") : h.get("images"));
                v.put("salePrice", moneyText(priceOn(min, "salePrice", in)));
                v.put("marketPrice", moneyText(priceOn(min, "marketPrice", in)));
                v.put("premiumPrice", min.get("premiumPrice"));
                v.put("couponDesc", exchange ? "可使用兑换券" : "");
                v.put("expand", false);
                v.put("publishStatus", "ONLINE");
                v.put("predeterminedState", state);
                v.put("predeterminedStateDesc", stateDesc(state));
                v.put("predeterminedStateDisplay", stateDesc(state));
                v.put("baseEquityRoom", pick(room, "size", "bedType", "bedTypeDesc"));
                v.put("saleSettings", pick(room, "sendCodeWay", "confirmWayDesc", "confirmWayIntroduce", "buyAppointmentWay"));
                v.put("skuRes4RoomList", skus);
                rows.add(v);
            }
            return rows;
        });
        s.on("/recommend/hotel/position/Topic/*", r -> {
            JSONArray ids = cat.getJSONObject("topics").getJSONArray(r.s("_last"));
            if (ids == null) throw no("专题不存在");
            List<JSONObject> hs = filter(objs(hotels()), h -> ids.contains(h.getIntValue("shopId")));
            List<JSONObject> rows = hotelRows(hs, r);
            return o("rows", rows.subList(0, Math.min(rows.size(), r.i("size", 99))));
        });
        s.on("/hotel/page/couponTimesSaleList", r -> {
            JSONObject h = hotel(r.s("shopId"));
            JSONObject t = byId(cat.getJSONArray("coupons"), "couponId", r.s("couponId"));
            if (t == null || !Orders.inScope(t, "HOTEL", h.get("shopId"))) throw no("该券不适用于此酒店");
            LocalDate from = r.date("starDate", LocalDate.now());
            LocalDate to = r.date("endDate", from.plusDays(60));
            JSONArray days = new JSONArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                JSONObject best = null;
                String state = "SELL_OUT";
                for (JSONObject room : objs(h.getJSONArray("rooms")))
                    for (JSONObject sku : objs(room.getJSONArray("skus"))) {
                        if (!sku.getBooleanValue("exchangeable")) continue;
                        String st = hotelState(h, sku, d, d.plusDays(1));
                        if (!"RESERVE".equals(st)) {
                            if (!"RESERVE".equals(state)) state = st;
                            continue;
                        }
                        state = st;
                        if (best == null || sku.getDoubleValue("premiumPrice") < best.getDoubleValue("premiumPrice")) best = sku;
                    }
                days.add(o("date", d.toString(), "predeterminedState", state, "predeterminedStateDesc", stateDesc(state),
                        "premiumPrice", best == null ? null : best.get("premiumPrice"), "isCanReserve", best != null));
            }
            return o("couponTimesSaleResList", days);
        });
        s.on("/availableRange/shop/hotel/page", r -> hotelPage(inRange("HOTEL", r.l("availableRangeId", 0), hotels(), "shopId"), r));
        s.on("/hotel/page/coupon", r -> hotelPage(filter(forCoupon("HOTEL", r.l("couponId", 0), hotels(), "shopId"),
                h -> !r.has("telCode") || r.s("telCode").equals(h.getString("telCode"))), r));
    }

    // ---------------------------------------------------------------- restaurants

    /** Units of a restaurant product still on sale (all slots together for appointment meals). */
    int foodLeft(JSONObject f) {
        return f.getIntValue("stock") - s.orders.sold(f.get("skuId"));
    }

    String foodState(JSONObject f) {
        return foodLeft(f) > 0 ? "RESERVE" : "SELL_OUT";
    }

    JSONObject foodView(JSONObject shop, JSONObject f) {
        JSONObject v = pick(f, "productId", "skuId", "productName", "productNameAlias", "salePrice", "marketPrice", "generalSalePrice",
                "useScopeDesc", "purchasePolicyList", "timeDesc", "mealContentList");
        String state = foodState(f);
        v.put("id", f.get("productId"));
        v.put("shopId", shop.get("shopId"));
        v.put("brandName", shop.get("brandName"));
        v.put("discount", money(f.getDoubleValue("salePrice") * 10 / f.getDoubleValue("marketPrice")));
        v.put("pointDesc", f.getIntValue("point") > 0 ? f.getIntValue("point") + "积分" : "");
        v.put("publishStatus", "ONLINE");
        v.put("predeterminedState", state);
        v.put("predeterminedStateDesc", stateDesc(state));
        v.put("predeterminedStateDisplay", stateDesc(state));
        v.put("validPeriodDesc", "购买后" + f.getIntValue("validDays") + "天内有效");
        v.put("useLimitsSetting", o("limitsType", "LIMIT", "useLimitsDesc", "每单限购" + f.getIntValue("purchaseLimit") + "份"));
        v.put("saleVolumeSettingRes", o("saleVolume", f.getIntValue("baseSales") + s.orders.sold(f.get("skuId")), "saleVolumeShowFlag", true));
        v.put("saleSettings", o("buyAppointmentWay", f.getString("buyAppointmentWay"), "sendCodeWay", f.getString("sendCodeWay"),
                "buyAppointmentWayDesc", "BUY_APPOINTMENT".equals(f.getString("buyAppointmentWay")) ? "需提前预约" : "无需预约"));
        v.put("signMerchantRes", o("id", shop.get("shopId"), "publishStatus", "ONLINE", "signMerchantOrigin", shop.get("signMerchantOrigin"),
                "subBackendCategoryRes", o("backendCategoryType", shop.get("backendCategoryType"))));
        v.put("cancelPolicy", o("cancellationPolicyType", "ANY_TIME", "cancellationPolicyTypeDesc", shop.getJSONArray("refund").isEmpty() ? "不支持" : "支持"));
        v.put("advanceReserve", o("advanceReverseDesc", f.containsKey("sessions") ? "需提前预约，可预约" + f.getIntValue("days") + "天内" : "无需预约"));
        v.put("attachmentUrlList", f.containsKey("images") ? f.get("images") : shop.get("images"));
        return v;
    }

    JSONObject restRow(JSONObject x, JSONObject user) {
        JSONObject v = pick(x, "shopId", "shopName", "brandName", "frontendCategoryName", "perCost", "telephone", "businessHours",
                "backendCategoryType", "setMealIntro", "couponIntro");
        v.put("id", x.get("shopId"));
        v.put("location", pick(x, "businessAreaName", "areaName", "areaCode", "address", "cityName", "latitude", "longitude"));
        v.put("tagList", x.get("tags"));
        v.put("attachmentUrlList", x.get("images"));
        v.put("publishStatus", "ONLINE");
        v.put("collectFlag", collected(user, "RESTAURANT", x.get("shopId")));
        return v;
    }

    JSONObject restPage(List<JSONObject> list, StandInServer.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject x : list) rows.add(restRow(x, r.user));
        JSONObject p = page(rows, r);
        p.put("searchRows", new JSONArray());
        return p;
    }

    private Object restaurantList(StandInServer.Req r, String type) {
        List<JSONObject> city = filter(objs(restaurants()), x -> type.equals(x.getString("backendCategoryType"))
                && (!r.has("telCode") || r.s("telCode").equals(x.getString("telCode"))));
        String keyword = r.has("keyWord") ? r.s("keyWord") : r.s("shopName");
        JSONObject scope = byId(cat.getJSONObject("restaurantFilter").getJSONArray("priceScopeList"), "id", r.s("priceScopeId"));
        List<JSONObject> hits = filter(city, x -> matches(keyword, x.get("shopName"), x.get("brandName"), x.get("frontendCategoryName"), x.get("tags"), x.get("businessAreaName"))
                && (!r.has("areaCode") || r.s("areaCode").equals(x.getString("areaCode")))
                && (!r.has("businessAreaName") || "不限".equals(r.s("businessAreaName")) || r.s("businessAreaName").equals(x.getString("businessAreaName")))
                && (!r.has("frontendCategoryTypeId") || r.s("frontendCategoryTypeId").equals(x.getString("categoryId")))
                && (!r.has("tagId") || x.getJSONArray("tagIds").contains(r.i("tagId", 0)))
                && (scope == null || x.getDoubleValue("perCost") >= scope.getDoubleValue("min") && x.getDoubleValue("perCost") < scope.getDoubleValue("max")));
        JSONObject p = restPage(hits, r);
        if (hits.isEmpty() && !keyword.isEmpty()) {
            JSONArray rec = new JSONArray();
            for (JSONObject x : city) rec.add(restRow(x, r.user));
            p.put("searchRows", rec);
        }
        return p;
    }

    private void restaurantRoutes() {
        s.on("/restaurant/filter/conditionV2", r -> {
            JSONObject f = cat.getJSONObject("restaurantFilter").clone();
            JSONObject city = city(r.has("cityCode") ? r.s("cityCode") : r.s("telCode"));
            Map<String, JSONObject> areas = new LinkedHashMap<>();
            // First entry "不限": the list starts unfiltered (the screen takes each list's first entry).
            areas.put("", o("areaCode", "", "areaName", "不限", "businessAreaResList", new JSONArray().fluentAdd(o("businessAreaName", "不限"))));
            for (JSONObject x : objs(restaurants())) {
                if (city != null && !city.getString("telCode").equals(x.getString("telCode"))) continue;
                if (r.has("backendCategoryType") && !r.s("backendCategoryType").equals(x.getString("backendCategoryType"))) continue;
                JSONObject a = areas.computeIfAbsent(x.getString("areaCode"), k -> o("areaCode", k, "areaName", x.get("areaName"), "businessAreaResList", new JSONArray()));
                JSONArray ba = a.getJSONArray("businessAreaResList");
                if (byId(ba, "businessAreaName", x.get("businessAreaName")) == null) ba.add(o("businessAreaName", x.get("businessAreaName")));
            }
            f.put("areaResList", new ArrayList<>(areas.values()));
            return f;
        });
        s.on("/restaurant/social/page", r -> restaurantList(r, "SOCIAL_RESTAURANT"));
        s.on("/restaurant/hotel/page", r -> restaurantList(r, "HOTEL_RESTAURANT"));
        s.on("/restaurant/detail", r -> {
            JSONObject x = restaurant(r.s("shopId"));
            JSONObject v = restRow(x, r.user);
            v.put("location", pick(x, "address", "businessAreaName", "latitude", "longitude", "cityName"));
            v.put("specialityList", x.get("specialities"));
            v.put("brandManagerRespDto", o("brandName", x.get("brandName")));
            v.put("descriptionCn", b64(x.getString("description")));
            return v;
        });
        s.on("/food/list", r -> {
            JSONObject x = restaurant(r.s("shopId"));
            JSONArray coupons = new JSONArray(), meals = new JSONArray();
            for (JSONObject f : objs(x.getJSONArray("foods"))) ("COUPON".equals(f.getString("kind")) ? coupons : meals).add(foodView(x, f));
            return o("memberPriceDesc", x.get("memberPriceDesc"), "memberPriceIntroduce", x.get("memberPriceIntroduce"),
                    "signMerchantOrigin", x.get("signMerchantOrigin"), "productRes4CouponList", coupons, "productRes4SetMealList", meals);
        });
        s.on("/times/calendar", r -> {
            JSONObject f = food(r.s("skuId")).getJSONObject("food");
            LocalDate from = r.date("fromDate", LocalDate.now());
            LocalDate to = r.date("toDate", from.plusDays(f.getIntValue("days")));
            JSONArray days = new JSONArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                String state = "NON_RESERVE";
                if (!d.isBefore(LocalDate.now()) && !d.isAfter(LocalDate.now().plusDays(f.getIntValue("days")))) {
                    state = "SELL_OUT";
                    for (JSONObject t : sessions(f, d)) if ("RESERVE".equals(t.getString("predeterminedState"))) state = "RESERVE";
                }
                days.add(o("date", d.toString(), "predeterminedState", state, "predeterminedStateDesc", stateDesc(state)));
            }
            return days;
        });
        s.on("/times/list", r -> {
            JSONObject f = food(r.s("skuId")).getJSONObject("food");
            return sessions(f, r.date("fromDate", LocalDate.now()));
        });
        s.on("/shop/suitable/page", r -> {
            // Restaurants where a product can be used: every shop of its brand.
            Object id = r.has("productId") ? r.s("productId") : r.has("skuId") ? r.s("skuId") : r.s("shopId");
            JSONObject owner = null;
            for (JSONObject x : objs(restaurants()))
                for (JSONObject f : objs(x.getJSONArray("foods")))
                    if (String.valueOf(id).equals(f.getString("productId")) || String.valueOf(id).equals(f.getString("skuId"))) owner = x;
            if (owner == null) owner = byId(restaurants(), "shopId", id);
            if (owner == null) throw no("商品不存在");
            String brand = owner.getString("brandName");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : objs(restaurants()))
                if (brand.equals(x.getString("brandName"))) {
                    JSONObject v = pick(x, "shopId", "shopName", "telephone", "businessHours");
                    v.put("attachmentUrlList", x.get("images"));
                    v.put("location", pick(x, "address", "latitude", "longitude", "businessAreaName"));
                    rows.add(v);
                }
            return page(rows, r);
        });
        s.on("/availableRange/shop/restaurant/page", r -> restPage(inRange("RESTAURANT", r.l("availableRangeId", 0), restaurants(), "shopId"), r));
        s.on("/restaurant/page/coupon", r -> restPage(filter(forCoupon("RESTAURANT", r.l("couponId", 0), restaurants(), "shopId"),
                x -> !r.has("telCode") || r.s("telCode").equals(x.getString("telCode"))), r));
    }

    /** The slots of an appointment meal on a day, with what is left of each. */
    List<JSONObject> sessions(JSONObject f, LocalDate d) {
        List<JSONObject> out = new ArrayList<>();
        boolean open = !d.isBefore(LocalDate.now()) && !d.isAfter(LocalDate.now().plusDays(f.getIntValue("days")));
        for (Object time : f.getJSONArray("sessions")) {
            int id = slot(f.get("skuId"), d, time.toString());
            boolean past = d.equals(LocalDate.now()) && java.time.LocalTime.now().isAfter(java.time.LocalTime.parse(time.toString()));
            int left = f.getIntValue("sessionStock") - s.orders.slotBooked(id);
            String state = !open || past ? "NON_RESERVE" : left > 0 && foodLeft(f) > 0 ? "RESERVE" : "SELL_OUT";
            out.add(o("id", id, "time", time, "salePrice", f.get("salePrice"), "marketPrice", f.get("marketPrice"), "generalSalePrice",
                    f.get("generalSalePrice"), "pointDesc", f.getIntValue("point") > 0 ? f.getIntValue("point") + "积分" : "",
                    "predeterminedState", state, "predeterminedStateDesc", stateDesc(state) + (left > 0 ? "(余" + left + ")" : ""),
                    "stockLimitSetting", o("stockType", "LIMIT", "remainderStock", Math.max(0, left))));
        }
        return out;
    }

    // ---------------------------------------------------------------- combos and tours

    JSONObject comboRow(JSONObject c) {
        JSONObject v = pick(c, "productId", "productName", "subTitle", "destinationDesc", "discountDesc", "backendCategoryType");
        JSONObject min = null;
        for (JSONObject sku : objs(c.getJSONArray("skus"))) if (min == null || sku.getDoubleValue("salePrice") < min.getDoubleValue("salePrice")) min = sku;
        v.putAll(pick(min, "salePrice", "marketPrice", "generalSalePrice"));
        v.put("imageUrlList", c.get("images"));
        v.put("videoUrlList", c.containsKey("videos") ? c.get("videos") : new JSONArray());
        v.put("tagList", c.get("tags"));
        return v;
    }

    JSONObject comboPage(List<JSONObject> list, StandInServer.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : list) rows.add(comboRow(c));
        return page(rows, r);
    }

    boolean travel(JSONObject c) {
        return "NON_STANDARD_TRAVEL".equals(c.getString("backendCategoryType"));
    }

    /** Days of an appointment sku from..to, with price and what is left; each day is one time slot. */
    JSONArray comboDays(JSONObject sku, LocalDate from, LocalDate to) {
        JSONArray days = new JSONArray();
        LocalDate first = LocalDate.now().plusDays(sku.getIntValue("startDays"));
        LocalDate last = LocalDate.now().plusDays(sku.getIntValue("days"));
        for (LocalDate d = from.isBefore(first) ? first : from; !d.isAfter(to) && !d.isAfter(last); d = d.plusDays(1)) {
            int id = slot(sku.get("skuId"), d, "");
            int left = sku.getIntValue("dayStock") - s.orders.slotBooked(id);
            days.add(o("date", d.toString(), "weekDesc", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                    "salePrice", priceText(priceOn(sku, "salePrice", d)), "generalSalePrice", priceText(priceOn(sku, "generalSalePrice", d)),
                    "skuId", sku.get("skuId"), "timesId", id, "isCanReserve", left > 0, "remainderStock", Math.max(0, left)));
        }
        return days;
    }

    JSONObject comboSkuView(JSONObject c, JSONObject sku) {
        JSONObject v = pick(sku, "skuId", "skuName", "salePrice", "marketPrice", "generalSalePrice", "leastPurchaseLimit", "detailDescList", "settingsDescList");
        v.put("discount", money(sku.getDoubleValue("salePrice") * 10 / sku.getDoubleValue("marketPrice")));
        v.put("buyAppointmentWay", sku.getString("buyAppointmentWay"));
        boolean appointment = "BUY_APPOINTMENT".equals(sku.getString("buyAppointmentWay"));
        int left = sku.getIntValue("stock") - s.orders.sold(sku.get("skuId"));
        v.put("predeterminedState", left > 0 ? "RESERVE" : "SELL_OUT");
        v.put("validPeriodSetting", o("validityDesc", appointment ? "以预约日期为准" : "购买后" + sku.getIntValue("validDays") + "天内有效"));
        JSONArray week = appointment ? comboDays(sku, LocalDate.now(), LocalDate.now().plusDays(6)) : new JSONArray();
        v.put("queryTravelSkuTimesList", week);
        return v;
    }

    private void comboRoutes() {
        s.on("/product/nonstandard/list", r -> {
            boolean travel = "NON_STANDARD_TRAVEL".equals(r.s("nonStandardSearchType"));
            return comboPage(filter(objs(combos()), c -> travel(c) == travel
                    && (!r.has("telCode") || r.s("telCode").equals(c.getString("telCode")))
                    && (!r.has("cityName") || r.s("cityName").equals(c.getString("cityName")))
                    && matches(r.s("keyWord"), c.get("productName"), c.get("subTitle"), c.get("destinationDesc"), c.get("tags"))
                    && (!r.has("tagId") || c.getJSONArray("tagIds").contains(r.i("tagId", 0)))
                    && (!r.has("travelDayId") || r.i("travelDayId", 0) == c.getIntValue("travelDayId"))), r);
        });
        s.on("/product/nonstandard/filter/condition", r -> {
            boolean travel = "NON_STANDARD_TRAVEL".equals(r.s("nonStandardSearchType"));
            JSONArray dest = new JSONArray(), tags = new JSONArray(), days = new JSONArray();
            for (JSONObject c : filter(objs(combos()), c -> travel(c) == travel)) {
                if (byId(dest, "telCode", c.get("telCode")) == null) dest.add(o("areaSimpleName", c.get("cityName"), "telCode", c.get("telCode")));
                for (JSONObject t : objs(cat.getJSONObject("comboFilter").getJSONArray("tagList")))
                    if (c.getJSONArray("tagIds").contains(t.getIntValue("id")) && byId(tags, "id", t.get("id")) == null) tags.add(t);
                JSONObject d = byId(cat.getJSONObject("comboFilter").getJSONArray("travelDayList"), "travelDayId", c.get("travelDayId"));
                if (travel && d != null && byId(days, "travelDayId", d.get("travelDayId")) == null) days.add(d);
            }
            return o("destinationList", dest, "tagList", tags, "travelDayList", days);
        });
        s.on("/product/nonstandard/detailToAll", r -> {
            JSONObject c = combo(r.s("productId"));
            JSONObject v = comboRow(c);
            v.putAll(pick(c, "introduction", "memberPriceDesc", "memberPriceIntroduce", "settingsDescList", "purchasePolicyList",
                    "costDesc", "suitableShopList", "travelSettingsList"));
            v.put("descriptionCn", b64(c.getString("description")));
            v.put("cancelPolicy", c.get("cancel"));
            v.put("buyAppointmentWay", c.getJSONArray("skus").getJSONObject(0).get("buyAppointmentWay"));
            v.put("publishStatus", "ONLINE");
            boolean any = false;
            for (JSONObject sku : objs(c.getJSONArray("skus"))) any |= sku.getIntValue("stock") > s.orders.sold(sku.get("skuId"));
            v.put("predeterminedState", any ? "RESERVE" : "SELL_OUT");
            v.put("collectFlag", collected(r.user, "NON_STANDARD", c.get("productId")));
            return v;
        });
        s.on("/sku/nonstandard/list", r -> {
            JSONObject c = combo(r.s("productId"));
            JSONArray out = new JSONArray();
            for (JSONObject sku : objs(c.getJSONArray("skus"))) out.add(comboSkuView(c, sku));
            return out;
        });
        s.on("/sku/nonstandard/list/suitableShop", r -> comboSku(r.s("skuId")).getJSONObject("combo").get("suitableShopList"));
        s.on("/product/nonstandard/list/suitableShop", r -> combo(r.s("productId")).get("suitableShopList"));
        s.on("/sku/nonstandard/travelSkuTimesCalendar", r -> {
            JSONObject sku = comboSku(r.s("skuId")).getJSONObject("sku");
            LocalDate from = r.date("starDate", LocalDate.now());
            LocalDate to = r.date("endDate", LocalDate.now().plusDays(sku.getIntValue("days")));
            Map<String, JSONObject> months = new LinkedHashMap<>();
            for (JSONObject d : objs(comboDays(sku, from, to))) {
                String ym = d.getString("date").substring(0, 7);
                JSONObject m = months.computeIfAbsent(ym, k -> o("month", Integer.parseInt(ym.substring(5)) + "月", "nowDate", d.getString("date"),
                        "skuId", sku.get("skuId"), "price", d.get("salePrice"), "travelTimesOfDayList", new JSONArray()));
                m.getJSONArray("travelTimesOfDayList").add(d);
                if (d.getDoubleValue("salePrice") < m.getDoubleValue("price")) m.put("price", d.get("salePrice"));
            }
            return new ArrayList<>(months.values());
        });
        s.on("/product/nonstandard/list/available", r -> comboPage(inRange("NON_STANDARD", r.l("availableRangeId", 0), combos(), "productId"), r));
        s.on("/product/nonstandard/list/available/config", r -> comboPage(filter(objs(combos()), c -> c.getBooleanValue("home")), r));
        s.on("/product/nonstandard/list/coupon", r -> comboPage(filter(forCoupon("NON_STANDARD", r.l("couponId", 0), combos(), "productId"),
                c -> !r.has("telCode") || r.s("telCode").equals(c.getString("telCode"))), r));
        s.on("/product/nonstandard/list/destinationToCoupon", r -> {
            List<JSONObject> cs = r.has("couponId") ? forCoupon("NON_STANDARD", r.l("couponId", 0), combos(), "productId") : objs(combos());
            JSONArray out = new JSONArray();
            for (JSONObject c : cs) if (byId(out, "telCode", c.get("telCode")) == null) out.add(o("cityName", c.get("cityName"), "telCode", c.get("telCode")));
            return out;
        });
        s.on("/city/coupon/list", r -> {
            JSONArray out = new JSONArray();
            for (String cat : new String[]{"HOTEL", "RESTAURANT"}) {
                JSONArray all = "HOTEL".equals(cat) ? hotels() : restaurants();
                for (JSONObject x : r.has("couponId") ? forCoupon(cat, r.l("couponId", 0), all, "shopId") : objs(all))
                    if (byId(out, "telCode", x.get("telCode")) == null) out.add(o("cityName", x.get("cityName"), "telCode", x.get("telCode")));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- config, home, cities, search, articles, member centre

    private JSONObject article(JSONObject a, JSONObject user) {
        JSONObject v = pick(a, "articleId", "title", "body", "pubUserNickName", "pubUserHeadUrl", "imagFirst", "imagFirstWidth", "imagFirstHeight");
        v.put("id", a.get("articleId"));
        JSONArray images = new JSONArray();
        for (Object url : a.getJSONArray("images")) images.add(o("url", url));
        v.put("images", images);
        if (!v.containsKey("imagFirst")) v.put("imagFirst", a.getJSONArray("images").get(0));
        boolean mine = user != null && s.list(user, "follows").contains(a.getLongValue("articleId"));
        int others = 0;
        for (JSONObject u : s.users.values()) if (u != user && s.list(u, "follows").contains(a.getLongValue("articleId"))) others++;
        v.put("attention", mine);
        v.put("attentionTotal", a.getIntValue("baseAttention") + others + (mine ? 1 : 0));
        return v;
    }

    JSONObject memberCoupon(JSONObject user, JSONObject mc) {
        JSONObject v = pick(mc, "sendCouponId", "couponName", "discountDesc", "discountDetailDesc", "descInfo", "type");
        LocalDate start = LocalDate.now().plusDays(mc.getIntValue("startOffset"));
        LocalDate end = LocalDate.now().plusDays(mc.getIntValue("endOffset"));
        v.put("startDate", start.toString());
        v.put("endDate", end.toString());
        v.put("dateRange", start + "至" + end);
        String state = start.isAfter(LocalDate.now()) ? "NOT_START" : "NOT_RECEIVE";
        JSONObject got = user == null ? null : byId(s.list(user, "coupons"), "sendCouponId", mc.get("sendCouponId"));
        if (got != null) {
            v.put("receiveExpireDate", got.getString("expireDateTime"));
            String st = Orders.status(got);
            state = "Used".equals(st) ? "USED" : "Expire".equals(st) ? "EXPIRED" : "NOT_USED";
        }
        v.put("receiveState", state);
        return v;
    }

    private void configRoutes() {
        s.on("/basicConfig", r -> cat.get("basicConfig"));
        s.on("/config/date/default", r -> o("checkInDate", LocalDate.now().toString(), "checkOutDate", LocalDate.now().plusDays(1).toString()));
        s.on("/advert/position/popup/get", r -> cat.get("popup"));
        s.on("/marketing/activities/after/login", r -> {
            // The newcomer gift is shown once, after the first sign-in.
            if (r.user == null || !r.user.getBooleanValue("newcomer")) return null;
            r.user.put("newcomer", false);
            return cat.get("afterLogin");
        });
        s.on("/advert/position/list/byPage/*", r -> {
            JSONObject a = cat.getJSONObject("adverts").getJSONObject(r.s("_last"));
            return a == null ? new JSONObject() : a;
        });
        s.on("/city/contains", r -> {
            String tel = r.s("telCode");
            return o("hotelCityFlag", byId(hotels(), "telCode", tel) != null, "restaurantCityFlag", byId(restaurants(), "telCode", tel) != null,
                    "comboCityFlag", byId(combos(), "telCode", tel) != null);
        });
        StandInServer.Handler cities = r -> {
            JSONArray from = r.path.equals("/city/list") ? hotels() : r.path.contains("restaurant") ? restaurants() : null;
            JSONArray list = new JSONArray(), hot = new JSONArray();
            for (JSONObject c : objs(cat.getJSONArray("cities"))) {
                if (from != null && byId(from, "telCode", c.get("telCode")) == null) continue;
                JSONObject v = pick(c, "cityCode", "telCode", "cityName", "alphabet");
                list.add(v);
                if (c.getBooleanValue("hot")) hot.add(v);
            }
            list.sort(Comparator.comparing(x -> ((JSONObject) x).getString("alphabet")));
            return o("cityList", list, "hotCityList", hot, "restaurantCityList", r.path.contains("restaurant") ? list : new JSONArray());
        };
        s.on("/city/list", cities);
        s.on("/city/restaurant/listV2", cities);
        s.on("/city/all/list", cities);
        s.on("/shop/keyword/list", r -> {
            JSONArray k = cat.getJSONObject("keywords").getJSONArray(r.has("categoryType") ? r.s("categoryType") : "HOME");
            return k == null ? new JSONArray() : k;
        });
        s.on("/product/search/page", r -> {
            String k = r.s("keyWord");
            boolean vip = "VIP_MEMBER".equals(r.s("memberType"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : objs(combos()))
                if (matches(k, c.get("productName"), c.get("subTitle"), c.get("destinationDesc"), c.get("tags"))) {
                    JSONObject v = comboRow(c);
                    v.put("searchId", c.get("productId"));
                    v.put("name", c.get("productName"));
                    v.put("backendCategoryTypeDesc", travel(c) ? "旅游" : "套餐");
                    rows.add(v);
                }
            for (JSONObject x : objs(restaurants()))
                if (matches(k, x.get("shopName"), x.get("brandName"), x.get("frontendCategoryName"), x.get("tags"), x.get("businessAreaName"))) {
                    double min = Double.MAX_VALUE, market = 0, general = 0;
                    for (JSONObject f : objs(x.getJSONArray("foods")))
                        if (f.getDoubleValue("salePrice") < min) {
                            min = f.getDoubleValue("salePrice");
                            market = f.getDoubleValue("marketPrice");
                            general = f.getDoubleValue("generalSalePrice");
                        }
                    rows.add(o("searchId", x.get("shopId"), "name", x.get("shopName"), "backendCategoryType", "RESTAURANT", "backendCategoryTypeDesc", "餐厅",
                            "salePrice", vip ? min : general, "marketPrice", market, "generalSalePrice", general, "imageUrlList", x.get("images"), "tagList", x.get("tags")));
                }
            return page(rows, r);
        });
        s.on("/wx/code/getUnlimited", r -> {
            String scene = r.s("wxShareScene");
            String id = r.s("params");
            JSONObject item = "HOTEL".equals(scene) ? hotel(id) : "RESTAURANT".equals(scene) ? restaurant(id) : "ACTIVITY".equals(scene) ? null : combo(id);
            String name = item == null ? "活动" : item.containsKey("shopName") ? item.getString("shopName") : item.getString("productName");
            JSONArray tags = item == null ? new JSONArray() : item.getJSONArray("tags");
            return o("headUrl", item == null ? "{base}/img/share.png" : item.getJSONArray("images").get(0), "title", name,
                    "subTitle", item == null ? "" : item.containsKey("subTitle") ? item.get("subTitle") : item.get("address"),
                    "wxCodeUrl", "{base}/img/wxcode-" + scene + "-" + id + ".png", "shareType", scene, "cardTitle", name,
                    "cardSubTitle", item == null ? "" : item.get("cityName"), "tag1", tags.size() > 0 ? tags.get(0) : "", "tag2", tags.size() > 1 ? tags.get(1) : "");
        });
        s.on("/noLogin/queryArticleList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : objs(cat.getJSONArray("articles"))) rows.add(article(a, r.user));
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 14));
        });
        s.on("/noLogin/queryArticleInfo", r -> {
            JSONObject a = byId(cat.getJSONArray("articles"), "articleId", r.s("articleId"));
            if (a == null) throw no("文章不存在");
            return article(a, r.user);
        });
        s.on("/articleInfo/addAttention", r -> {
            JSONObject u = r.me();
            if (byId(cat.getJSONArray("articles"), "articleId", r.s("articleId")) == null) throw no("文章不存在");
            if (!s.list(u, "follows").contains(r.l("articleId", 0))) s.list(u, "follows").add(r.l("articleId", 0));
            return true;
        });
        s.on("/articleInfo/deleteAttention", r -> {
            s.list(r.me(), "follows").remove((Object) r.l("articleId", 0));
            return true;
        });
        s.on("/articleInfo/queryArticleList", r -> {
            JSONObject u = r.me();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : objs(cat.getJSONArray("articles"))) if (s.list(u, "follows").contains(a.getLongValue("articleId"))) rows.add(article(a, u));
            return page(rows, r);
        });
        s.on("/config/member/center", r -> o("general", cat.get("memberCenter"), "member", cat.get("memberCenter")));
        s.on("/member/coupon/list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject mc : objs(cat.getJSONArray("memberCoupons"))) out.add(memberCoupon(r.user, mc));
            return out;
        });
        s.on("/member/coupon/receive", r -> {
            JSONObject u = r.me();
            JSONObject mc = byId(cat.getJSONArray("memberCoupons"), "sendCouponId", r.s("sendCouponId"));
            if (mc == null) throw no("优惠券不存在");
            String state = memberCoupon(u, mc).getString("receiveState");
            if ("NOT_START".equals(state)) throw no("领取时间未开始");
            if (!"NOT_RECEIVE".equals(state)) throw no("您已领取过该优惠券");
            if (mc.getBooleanValue("memberOnly") && !u.getBooleanValue("vip")) throw no("开通会员后才可领取");
            JSONObject c = Orders.giveCoupon(s, u, mc.getLongValue("couponId"));
            c.put("sendCouponId", mc.get("sendCouponId"));
            return c.getString("expireDateTime");
        });
        s.on("/appVersion/latest/Android/com.zalrovo.mall", r -> cat.get("appVersion"));
        s.on("/payment/configs", r -> cat.get("payment"));
    }

    void routes() {
        configRoutes();
        hotelRoutes();
        restaurantRoutes();
        comboRoutes();
        s.on("/shop/product/collect", r -> collect(r, true));
        s.on("/shop/product/collect/cancel", r -> collect(r, false));
        s.on("/shop/product/collect/hotel/page", r -> hotelPage(filter(objs(hotels()), h -> collected(r.me(), "HOTEL", h.get("shopId"))), r));
        s.on("/shop/product/collect/restaurant/page", r -> restPage(filter(objs(restaurants()), x -> collected(r.me(), "RESTAURANT", x.get("shopId"))), r));
        s.on("/shop/product/collect/nonstandard/page", r -> comboPage(filter(objs(combos()), c -> collected(r.me(), "NON_STANDARD", c.get("productId"))), r));
    }

    private Object collect(StandInServer.Req r, boolean add) {
        JSONObject u = r.me();
        String type = r.s("categoryType");
        if ("COMBO".equals(type) || "NON_STANDARD_TRAVEL".equals(type)) type = "NON_STANDARD";
        long id = r.l("itemId", 0);
        if ("HOTEL".equals(type)) hotel(id);
        else if ("RESTAURANT".equals(type)) restaurant(id);
        else if ("NON_STANDARD".equals(type)) combo(id);
        else throw no("不支持的收藏类型");
        JSONObject c = u.getJSONObject("collects");
        if (c == null) u.put("collects", c = new JSONObject());
        JSONArray ids = c.getJSONArray(type);
        if (ids == null) c.put(type, ids = new JSONArray());
        if (add && !ids.contains(id)) ids.add(0, id);
        if (!add) ids.remove((Object) id);
        return add ? "收藏成功" : "已取消收藏";
    }
}
