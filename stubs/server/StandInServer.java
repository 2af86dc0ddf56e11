/*
 * Stand-in for the app's backend: the API host and the H5 host that CMMNetConfig names, which
 * can't be had here. A plain JDK HTTP server on a free loopback port. Point the app at it with the
 * SharedPreferences entry CMMNetConfig.STAND_IN_SERVER = baseUrl().
 *
 * Every answer is computed from the request and the server's state: the catalogue in
 * catalogue.json beside this file (read once) and, in memory, the users with their profile,
 * guests, travellers, addresses, favourites, follows, messages, coupons and orders.
 * Envelope: {"code":"1","desc":..,"data":..}; any other code is a refusal with a readable desc.
 * The login token is read from the "token" header (any header or a token/accessToken param whose
 * value is a token it gave out is accepted). Without one a request is anonymous: catalogue calls
 * are answered, calls about the user are refused with code "401".
 * Nothing here pays an order or makes a member: only an order of amount 0 can be settled
 * (/order/pay-free). H5 pages are plain HTML whose text names the page.
 * Start: StandInServer.start() (tests) or `java server.StandInServer` (prints the address).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class StandInServer {

    public static final String TOKEN_HEADER = "token";
    static final String NOT_LOGGED_IN = "401";
    /** A 1x1 dark slate PNG (white text on it stays readable): every image the catalogue names and the image captcha. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mMwd/cHAAGGAM6qep0dAAAAAElFTkSuQmCC");

    interface Handler {
        Object on(Req r);
    }

    /** A refusal: answered with this code and desc, data null. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static Fail no(String desc) {
        return new Fail("0", desc);
    }

    /** One request: its params (query, form or JSON body merged), the caller and any uploaded files. */
    final class Req {
        final String path;
        final JSONObject p;
        final JSONObject user;
        final Map<String, byte[]> files;

        Req(String path, JSONObject p, JSONObject user, Map<String, byte[]> files) {
            this.path = path;
            this.p = p;
            this.user = user;
            this.files = files;
        }

        JSONObject me() {
            if (user == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
            return user;
        }

        String s(String k) {
            Object v = p.get(k);
            return v == null ? "" : v.toString().trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        long l(String k, long def) {
            try {
                return has(k) ? new BigDecimal(s(k)).longValue() : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k));
        }

        JSONArray list(String k) {
            Object v = p.get(k);
            if (v instanceof JSONArray) return (JSONArray) v;
            JSONArray a = new JSONArray();
            if (v != null && !v.toString().trim().isEmpty()) {
                String t = v.toString().trim();
                if (t.startsWith("[")) return JSON.parseArray(t);
                for (String x : t.split(",")) a.add(x.trim());
            }
            return a;
        }

        LocalDate date(String k, LocalDate def) {
            return has(k) ? LocalDate.parse(s(k).substring(0, 10)) : def;
        }
    }

    final JSONObject cat;
    /** Users by account (the phone they signed in with); each holds its own lists and orders. */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Long> smsSentAt = new ConcurrentHashMap<>();
    final Map<String, String> imgCodes = new ConcurrentHashMap<>();
    final Map<String, String> thirdBindings = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final List<JSONObject> opinions = new ArrayList<>();
    final Map<String, Handler> routes = new HashMap<>();
    final AtomicLong ids = new AtomicLong(100);
    final SecureRandom random = new SecureRandom();
    Shop shop;
    Orders orders;
    private final HttpServer http;
    private final ExecutorService pool;

    StandInServer(JSONObject catalogue) throws IOException {
        cat = catalogue;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        accountRoutes();
        shop = new Shop(this);
        orders = new Orders(this);
        shop.routes();
        orders.routes();
    }

    /** Starts a server with the catalogue beside this file on a free loopback port. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer(loadCatalogue());
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Address for CMMNetConfig.STAND_IN_SERVER, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone and not yet used (what the log shows). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The answer of the image captcha last handed out for this phone (what the log shows). */
    public String imageCode(String phone) {
        return imgCodes.get(phone);
    }

    /** Publishes a release of the app: the latest-version answer names it from now on. */
    public void releaseAppVersion(String versionName, String describe, boolean forceUpgrade) {
        JSONObject version = cat.getJSONObject("appVersion");
        version.put("versionName", versionName);
        version.put("describe", describe);
        version.put("forceUpgrade", forceUpgrade);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start();
        System.out.println("Stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    static JSONObject loadCatalogue() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("catalogue.json");
        byte[] bytes = null;
        if (in != null) {
            try (InputStream i = in) {
                bytes = i.readAllBytes();
            }
        } else {
            String prop = System.getProperty("standin.catalogue");
            for (File dir = new File("").getAbsoluteFile(); dir != null && bytes == null; dir = dir.getParentFile()) {
                File f = prop != null ? new File(prop) : new File(dir, "stubs/server/catalogue.json");
                if (f.isFile()) bytes = Files.readAllBytes(f.toPath());
                if (prop != null) break;
            }
        }
        if (bytes == null) throw new IOException("catalogue.json not found (stubs/server/catalogue.json)");
        JSONObject cat = JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), Feature.OrderedField);
        JSONObject defaults = cat.getJSONObject("defaults");
        for (String list : defaults.keySet()) for (JSONObject item : objs(cat.getJSONArray(list))) fill(item, defaults.getJSONObject(list));
        return cat;
    }

    /** Gives an item the catalogue's default values it lacks; a default object for a list key applies to each element. */
    private static void fill(JSONObject item, JSONObject defaults) {
        for (String k : defaults.keySet()) {
            Object d = defaults.get(k);
            if (d instanceof JSONObject && item.get(k) instanceof JSONArray) for (JSONObject x : objs(item.getJSONArray(k))) fill(x, (JSONObject) d);
            else if (!item.containsKey(k)) item.put(k, d);
        }
    }

    // ---------------------------------------------------------------- transport

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, byte[]> files = new HashMap<>();
            JSONObject p = params(ex, body, files);
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (path.startsWith("/download/")) {
                // The package of the release the version answer names: a zip whose entry names it.
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
                    zip.write(cat.getJSONObject("appVersion").getString("versionName").getBytes(StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/vnd.android.package-archive", apk.toByteArray());
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] b = uploads.get(path);
                send(ex, b == null ? 404 : 200, "image/jpeg", b == null ? new byte[0] : b);
                return;
            }
            Handler h = routes.get(path);
            String prefix = path.substring(0, path.lastIndexOf('/') + 1);
            if (h == null) h = routes.get(prefix + "*");
            if (h == null) {
                String title = cat.getJSONObject("h5").getString(path);
                if (title == null) sendJson(ex, envelope("404", "接口不存在: " + path, null));
                else send(ex, 200, "text/html; charset=utf-8", page(title, p));
                return;
            }
            if (h == routes.get(prefix + "*")) p.put("_last", path.substring(prefix.length()));
            JSONObject env;
            try {
                Object data;
                synchronized (this) {
                    orders.sweep();
                    data = h.on(new Req(path, p, caller(ex, p), files));
                }
                env = envelope("1", "成功", data);
            } catch (Fail f) {
                env = envelope(f.code, f.getMessage(), null);
            }
            sendJson(ex, env);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, envelope("500", "服务异常: " + e, null));
        }
    }

    private static JSONObject envelope(String code, String desc, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("desc", desc);
        o.put("data", data);
        return o;
    }

    private void sendJson(HttpExchange ex, JSONObject env) throws IOException {
        String s = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteMapNullValue).replace("{base}", baseUrl());
        send(ex, 200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] page(String title, JSONObject p) {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, Object> e : p.entrySet()) q.append("<p>").append(e.getKey()).append(": ").append(e.getValue()).append("</p>");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + q + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Query string, form body, JSON body and multipart fields, merged into one map. */
    private static JSONObject params(HttpExchange ex, byte[] body, Map<String, byte[]> files) {
        JSONObject p = new JSONObject(true);
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int n = part.indexOf("name=\"");
                if (head < 0 || n < 0) continue;
                String name = part.substring(n + 6, part.indexOf('"', n + 6));
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (part.substring(0, head).contains("filename=")) files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                else p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (text.startsWith("{")) {
            p.putAll(JSON.parseObject(text));
        } else if (!text.isEmpty()) {
            form(text, p);
        }
        return p;
    }

    private static void form(String raw, JSONObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The user whose token came with the request: the "token" header first, then any header or param. */
    private JSONObject caller(HttpExchange ex, JSONObject p) {
        List<String> candidates = new ArrayList<>();
        List<String> named = ex.getRequestHeaders().get(TOKEN_HEADER);
        if (named != null) candidates.addAll(named);
        for (List<String> v : ex.getRequestHeaders().values()) candidates.addAll(v);
        candidates.add(p.getString("token"));
        candidates.add(p.getString("accessToken"));
        for (String c : candidates) {
            if (c == null) continue;
            String t = c.startsWith("Bearer ") ? c.substring(7) : c;
            String account = tokens.get(t.trim());
            if (account != null && users.containsKey(account)) return users.get(account);
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (src.containsKey(k)) o.put(k, src.get(k));
        return o;
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (keep.test(t)) out.add(t);
        return out;
    }

    static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    static JSONObject byId(JSONArray a, String key, Object id) {
        if (a == null || id == null) return null;
        for (JSONObject o : objs(a)) if (String.valueOf(o.get(key)).equals(String.valueOf(id))) return o;
        return null;
    }

    /** One page: {rows, totalCount, pageNum, pageSize, totalPage}; pageNum starts at 1. */
    static JSONObject page(List<?> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return o("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))), "totalCount", all.size(),
                "pageNum", pageNum, "pageSize", pageSize, "totalPage", (all.size() + pageSize - 1) / pageSize);
    }

    static JSONObject page(List<?> all, Req r) {
        return page(all, r.i("pageNum", r.i("pageNo", 1)), r.i("pageSize", 10));
    }

    static boolean matches(String keyword, Object... fields) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase();
        for (Object f : fields) if (f != null && f.toString().toLowerCase().contains(k)) return true;
        return false;
    }

    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String moneyText(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String b64(String html) {
        return Base64.getEncoder().encodeToString(String.valueOf(html).getBytes(StandardCharsets.UTF_8));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    JSONArray list(JSONObject user, String key) {
        JSONArray a = user.getJSONArray(key);
        if (a == null) user.put(key, a = new JSONArray());
        return a;
    }

    // ---------------------------------------------------------------- sign-in and the user's own data

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** The user of this account, made on first sign-in: no member, no points, the newcomer coupons. */
    JSONObject account(String account, String phone) {
        return users.computeIfAbsent(account, a -> {
            long id = nextId();
            JSONObject u = o("userId", id, "phone", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "sex", "", "dateOfBirth", "", "email", "", "headUrl", "", "createTime", now(), "createDate", LocalDate.now().toString(),
                    "vip", false, "point", 0, "newcomer", true);
            u.put("addresses", JSON.parseArray(cat.getJSONArray("addresses").toJSONString()));
            for (Object c : cat.getJSONArray("newUserCoupons")) Orders.giveCoupon(this, u, ((Number) c).longValue());
            return u;
        });
    }

    JSONObject loginAnswer(String account) {
        JSONObject u = users.get(account);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, account);
        return o("accessToken", token, "appId", "standin-" + u.get("userId"), "userId", u.get("userId"),
                "loginDto", pick(u, "userId", "nickName", "phone", "dateOfBirth", "email", "headUrl"));
    }

    private String checkSms(String phone, String code) {
        String kept = smsCodes.get(phone);
        if (code.isEmpty()) throw new Fail("00102010001", "验证码不能为空");
        if (kept == null) throw new Fail("00102010002", "请先获取验证码");
        if (!kept.equals(code)) throw new Fail("00102010003", "验证码错误，请重新输入");
        smsCodes.remove(phone);
        return phone;
    }

    static String ageCategory(String birthday) {
        LocalDate b = LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE);
        return Period.between(b, LocalDate.now()).getYears() >= 18 ? "ADULT" : "CHILDREN";
    }

    /** {birthday yyyyMMdd, gender MAN|WOMEN, ageCategory ADULT|CHILDREN} from an 18-digit ID number, checksum checked. */
    static JSONObject parseIdCard(String id) {
        if (id == null || !id.toUpperCase().matches("\\d{17}[\\dX]")) throw new Fail("00103010001", "请输入正确的身份证号");
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) throw new Fail("00103010001", "身份证号校验不通过");
        String birthday = id.substring(6, 14);
        try {
            if (LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE).isAfter(LocalDate.now())) throw new NumberFormatException();
        } catch (RuntimeException e) {
            throw new Fail("00103010001", "身份证号中的出生日期不正确");
        }
        return o("birthday", birthday, "gender", (id.charAt(16) - '0') % 2 == 1 ? "MAN" : "WOMEN", "ageCategory", ageCategory(birthday));
    }

    private JSONObject resident(JSONObject u, Req r, JSONObject c) {
        String type = r.has("credentialsType") ? r.s("credentialsType") : c.getString("credentialsType");
        String idCard = r.has("idCard") ? r.s("idCard") : c.getString("idCard");
        if (r.has("residentName")) c.put("residentName", r.s("residentName"));
        if (c.getString("residentName") == null || c.getString("residentName").isEmpty()) throw no("请输入姓名");
        if (idCard == null || idCard.isEmpty()) throw no("请输入证件号码");
        if ("id_card".equals(type)) c.putAll(parseIdCard(idCard));
        for (Object t : JSON.parseArray(cat.getJSONObject("basicConfig").getString("CREDENTIALS_TYPE"))) {
            if (type != null && type.equals(((JSONObject) t).getString("card_id"))) c.put("credentialsDesc", ((JSONObject) t).getString("name"));
        }
        c.put("credentialsType", type);
        c.put("idCard", idCard);
        if (r.has("userResidentType")) c.put("userResidentType", r.s("userResidentType"));
        if ("ONESELF".equals(c.getString("userResidentType"))) {
            for (JSONObject other : objs(list(u, "residents"))) if (other != c) other.put("userResidentType", "OTHERS");
        }
        return c;
    }

    private JSONObject traveller(Req r, JSONObject t) {
        if (r.has("travellerName")) t.put("travellerName", r.s("travellerName"));
        if (r.has("contactPhone")) t.put("contactPhone", r.s("contactPhone"));
        if (r.has("idCard")) t.put("idCard", r.s("idCard").toUpperCase());
        if (t.getString("travellerName") == null || t.getString("travellerName").isEmpty()) throw no("请输入姓名");
        if (!isPhone(String.valueOf(t.get("contactPhone")))) throw no("请输入正确的手机号");
        t.putAll(parseIdCard(t.getString("idCard")));
        return t;
    }

    /** Whether a resident or traveller is named in an order still to be used; then it can't change until the stay ends. */
    private void lockState(JSONObject u, JSONObject person, String idsKey) {
        person.put("canUpdate", true);
        person.remove("canUpdateFormat");
        for (JSONObject order : objs(list(u, "orders"))) {
            JSONArray used = order.getJSONArray(idsKey);
            if (used != null && used.contains(person.get("id")) && Orders.ACTIVE.contains(order.getString("orderStatus"))) {
                person.put("canUpdate", false);
                person.put("canUpdateFormat", order.getString("checkOutDate"));
            }
        }
    }

    private JSONObject owned(JSONObject u, String key, Object id, String what) {
        JSONObject o = byId(list(u, key), "id", id);
        if (o == null) throw no(what + "不存在");
        return o;
    }

    private JSONObject message(JSONObject u, JSONObject m) {
        JSONObject v = pick(m, "msgId", "createTime");
        v.put("msgContent", JSON.toJSONString(o("title", m.get("title"), "desc", m.get("desc"))));
        v.put("readFlag", list(u, "readMsgs").contains(m.getLongValue("msgId")) ? "1" : "0");
        return v;
    }

    /** The user's own messages (newest first), then the catalogue's. */
    private List<JSONObject> allMessages(JSONObject u) {
        List<JSONObject> all = objs(list(u, "messages"));
        java.util.Collections.reverse(all);
        all.addAll(objs(cat.getJSONArray("messages")));
        return all;
    }

    private void accountRoutes() {
        on("/noLogin/sendSms", r -> {
            String phone = r.has("userPhone") ? r.s("userPhone") : r.s("mobile");
            if (r.has("userPhone") && !isPhone(phone)) throw new Fail("00102010004", "请输入有效的手机号");
            if (phone.isEmpty()) throw new Fail("00102010004", "手机号不能为空");
            Long last = smsSentAt.get(phone);
            String image = r.has("imageCode") ? r.s("imageCode") : r.s("imgYzm");
            if (last != null && System.currentTimeMillis() - last < 60_000) {
                // A second code within a minute needs the image captcha.
                if (image.isEmpty() && r.has("mobile")) {
                    // The find-password page asks for the captcha through status "2" and the image.
                    String code = digits(4);
                    imgCodes.put(phone, code);
                    System.out.println("[stand-in] image captcha for " + phone + ": " + code);
                    return o("status", "2", "imgYzm", Base64.getEncoder().encodeToString(PNG));
                }
                if (image.isEmpty()) throw new Fail("00102019102", "请输入图形验证码");
                String kept = imgCodes.remove(phone);
                if (!image.equalsIgnoreCase(kept)) throw new Fail("00102019103", "图形验证码错误");
            }
            String code = digits(6);
            smsCodes.put(phone, code);
            smsSentAt.put(phone, System.currentTimeMillis());
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return o("status", "1");
        });
        on("/noLogin/getImageYzm", r -> {
            String code = digits(4);
            imgCodes.put(r.s("cphone"), code);
            System.out.println("[stand-in] image captcha for " + r.s("cphone") + ": " + code);
            return Base64.getEncoder().encodeToString(PNG);
        });
        on("/noLogin/fastLogin", r -> {
            String phone = r.s("phone");
            checkSms(phone, r.s("yzm"));
            account(phone, phone);
            return loginAnswer(phone);
        });
        on("/noLogin/login", r -> {
            // mobile and password arrive encrypted; an account has a password only after /noLogin/resetPassword.
            JSONObject u = users.get(r.s("mobile"));
            if (u == null || !r.s("password").equals(u.getString("password"))) throw new Fail("00102010005", "账号或密码错误");
            return loginAnswer(r.s("mobile"));
        });
        on("/noLogin/resetPassword", r -> {
            String mobile = r.s("mobile");
            checkSms(mobile, r.s("captcha"));
            if (r.s("password").isEmpty()) throw no("密码不能为空");
            account(mobile, mobile).put("password", r.s("password"));
            return loginAnswer(mobile);
        });
        on("/noLogin/sign", r -> "apiname=com.alipay.account.auth&app_id=standin&auth_type=AUTHACCOUNT&target_id=" + nextId());
        on("/noLogin/wechatLogin", r -> {
            String openId = r.s("thirdAuthEnum") + "-" + r.s("thirdAuthCode");
            String account = thirdBindings.get(openId);
            if (account == null) throw new Fail("00102010013", openId);
            return loginAnswer(account);
        });
        on("/noLogin/wechatBind", r -> {
            String phone = r.s("phone");
            if (!isPhone(phone)) throw new Fail("00102010004", "手机号格式不正确");
            checkSms(phone, r.s("yzmCode"));
            account(phone, phone);
            thirdBindings.put(r.s("openId"), phone);
            return loginAnswer(phone);
        });
        on("/user/queryUserInfo", r -> {
            JSONObject u = r.me();
            JSONObject v = pick(u, "userId", "nickName", "headUrl", "phone", "sex", "dateOfBirth", "email", "createTime", "vip");
            v.put("isShowPower", u.getBooleanValue("vip"));
            v.put("showPower", u.getBooleanValue("vip"));
            v.put("isOldMember", u.containsKey("vipExpire") && !u.getBooleanValue("vip"));
            v.put("oldMember", v.get("isOldMember"));
            v.put("existPassword", u.containsKey("password"));
            v.put("userMembershipInfo", o("point", u.getIntValue("point"), "discountPriceDesc", Orders.saved(this, u),
                    "expireDateTime", u.getString("vipExpire"), "membershipName", u.getBooleanValue("vip") ? cat.getJSONObject("memberOrder").getString("productName") : "普通用户",
                    "userCouponNum", Orders.usableCoupons(this, u).size()));
            return v;
        });
        on("/user/updateUserInfo", r -> {
            JSONObject u = r.me();
            if (r.p.containsKey("nickName") && r.s("nickName").isEmpty()) throw no("昵称不能为空");
            if (r.has("dateOfBirth") && !r.s("dateOfBirth").matches("\\d{8}")) throw no("生日格式应为yyyyMMdd");
            for (String k : new String[]{"nickName", "email", "dateOfBirth", "sex"}) if (r.p.containsKey(k)) u.put(k, r.s(k));
            return true;
        });
        on("/user/uploadHeadImage", r -> {
            JSONObject u = r.me();
            byte[] img = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (img == null || img.length == 0) throw no("头像上传失败：没有图片");
            String path = "/upload/" + u.get("userId") + "-" + nextId() + ".jpg";
            uploads.put(path, img);
            u.put("headUrl", "{base}" + path);
            return u.getString("headUrl");
        });
        on("/user/queryUserMenu", r -> o("ICON", cat.getJSONArray("userMenu")));
        on("/user/qualification/collection/times", r -> {
            JSONObject u = r.me();
            int collects = 0;
            JSONObject c = u.getJSONObject("collects");
            if (c != null) for (Object v : c.values()) collects += ((JSONArray) v).size();
            long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(u.getString("createDate")), LocalDate.now()) + 1;
            return o("days", days, "point", u.getIntValue("point"), "couponNumbers", Orders.usableCoupons(this, u).size(), "collectNumber", collects);
        });
        on("/user/event/record/save", r -> {
            list(r.me(), "events").add(o("eventType", r.s("eventType"), "nickName", r.s("nickName"), "phone", r.s("phone"),
                    "userId", r.s("userId"), "time", now()));
            return true;
        });
        on("/user/applyCancellationUser", r -> {
            if (r.s("appDesc").isEmpty()) throw no("请填写注销理由");
            r.me().put("cancellation", o("appDesc", r.s("appDesc"), "applyTime", now(), "status", "PENDING_REVIEW"));
            return true;
        });
        on("/noLogin/addOpinion", r -> {
            if (r.s("opinion").isEmpty()) throw no("请输入您的意见或问题");
            JSONObject o = o("opinion", r.s("opinion"), "contact", r.s("contact"), "time", now(), "userId", r.user == null ? null : r.user.get("userId"));
            opinions.add(o);
            if (r.user != null) list(r.user, "opinions").add(o);
            return true;
        });
        // hotel guests
        on("/userResident/queryUserResident", r -> {
            JSONObject u = r.me();
            for (JSONObject c : objs(list(u, "residents"))) lockState(u, c, "residentIds");
            return list(u, "residents");
        });
        on("/userResident/createUserResident", r -> {
            JSONObject u = r.me();
            if (list(u, "residents").size() >= 6) throw no("您的常用旅客数量已达上限，暂不可添加");
            JSONObject c = resident(u, r, o("id", nextId(), "canUpdate", true));
            list(u, "residents").add(c);
            return String.valueOf(c.get("id"));
        });
        on("/userResident/updateUserResident", r -> {
            JSONObject u = r.me();
            JSONObject c = owned(u, "residents", r.l("id", 0), "常住人");
            lockState(u, c, "residentIds");
            if (!c.getBooleanValue("canUpdate")) throw no("该常住人在" + c.getString("canUpdateFormat") + "之前不可修改");
            resident(u, r, c);
            return String.valueOf(c.get("id"));
        });
        on("/userResident/deleteUserResident", r -> {
            JSONObject u = r.me();
            JSONObject c = owned(u, "residents", r.l("id", 0), "常住人");
            lockState(u, c, "residentIds");
            if (!c.getBooleanValue("canUpdate")) throw no("该常住人在" + c.getString("canUpdateFormat") + "之前不可删除");
            list(u, "residents").remove(c);
            return "";
        });
        // travellers
        on("/travellerResident/queryTravellerResidentPage", r -> {
            JSONObject u = r.me();
            for (JSONObject t : objs(list(u, "travellers"))) {
                lockState(u, t, "travelerIds");
                t.put("ageCategory", ageCategory(t.getString("birthday")));
            }
            return page(list(u, "travellers"), r.i("pageNum", 1), r.i("pageSize", 100));
        });
        on("/travellerResident/createTravellerResident", r -> {
            JSONObject u = r.me();
            JSONObject t = traveller(r, o("id", nextId()));
            list(u, "travellers").add(t);
            return String.valueOf(t.get("id"));
        });
        on("/travellerResident/updateTravellerResident", r -> {
            JSONObject u = r.me();
            JSONObject t = owned(u, "travellers", r.l("travellerResidentId", 0), "出行人");
            lockState(u, t, "travelerIds");
            if (!t.getBooleanValue("canUpdate")) throw no("该出行人在" + t.getString("canUpdateFormat") + "之前不可修改");
            JSONObject changed = traveller(r, t.clone());
            t.putAll(changed);
            return String.valueOf(t.get("id"));
        });
        on("/travellerResident/deleteTravellerResident", r -> {
            JSONObject u = r.me();
            JSONObject t = owned(u, "travellers", r.l("travellerResidentId", 0), "出行人");
            lockState(u, t, "travelerIds");
            if (!t.getBooleanValue("canUpdate")) throw no("该出行人在" + t.getString("canUpdateFormat") + "之前不可删除");
            list(u, "travellers").remove(t);
            return "";
        });
        on("/travellerResident/parsingIdCard", r -> parseIdCard(r.s("idCard").toUpperCase()));
        // delivery addresses (seeded from the catalogue; the app has no create call)
        on("/control/cardequity/member/deliveryAddressList", r -> o("addressList", list(r.me(), "addresses")));
        on("/control/cardequity/member/updateDeliveryAddress", r -> {
            JSONArray all = list(r.me(), "addresses");
            JSONObject a = byId(all, "uuid", r.s("uuid"));
            if (a == null) throw no("地址不存在");
            if ("0".equals(r.s("isDefault")) && "1".equals(a.getString("isDefault"))) throw no("至少有一个默认地址");
            for (String k : new String[]{"receiverName", "receiverMobile", "receiverProvinceCode", "receiverCityCode", "receiverDistrictCode", "receiverAddressDetail", "isDefault"}) {
                if (r.has(k)) a.put(k, r.s(k));
            }
            if ("1".equals(a.getString("isDefault"))) for (JSONObject other : objs(all)) if (other != a) other.put("isDefault", "0");
            return true;
        });
        on("/control/cardequity/member/deleteDeliveryAddress", r -> {
            JSONArray all = list(r.me(), "addresses");
            JSONObject a = byId(all, "uuid", r.s("uuid"));
            if (a == null) throw no("地址不存在");
            all.remove(a);
            if ("1".equals(a.getString("isDefault")) && !all.isEmpty()) all.getJSONObject(0).put("isDefault", "1");
            return true;
        });
        // messages
        on("/message/queryMessageList", r -> {
            JSONObject u = r.me();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : allMessages(u)) rows.add(message(u, m));
            return page(rows, r);
        });
        on("/message/readMessage", r -> {
            JSONArray read = list(r.me(), "readMsgs");
            for (Object id : r.list("msgIdList")) {
                long msgId = Long.parseLong(id.toString());
                if (!read.contains(msgId)) read.add(msgId);
            }
            return true;
        });
    }

    /** Adds a message to the user's list (order events); read back by /message/queryMessageList. */
    void notify(JSONObject u, String title, String desc) {
        list(u, "messages").add(o("msgId", nextId(), "title", title, "desc", desc, "createTime", now()));
    }
}
