/*
 * A request is configured with Builder setters and sent by one send method. Each send method turns
 * the params into a JSON body, a query string, a form or multipart parts, then calls execute.
 * execute adds the headers, posts onStart and enqueues the call on one lazily built OkHttpClient
 * shared by all builders. The answer is read on OkHttp's thread; answer() parses the envelope
 * there and only posts the callbacks to the main thread through one shared Handler. fail() is the
 * common route for every error. Downloads take their own path through save(), which streams to a
 * side file while posting progress.
 */
package com.zalrovo.netmodule;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.callback.ICallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.netmodule.download.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client of the app, on OkHttp. Every answer is {"code":..,"desc":..,"data":..}: code "1"
 * hands the data, parsed into the callback's type, to onSuccess; any other code goes to
 * onFailed(code, desc). The callbacks run on the main thread: onStart first, then onComplete
 * once the answer is in, then onSuccess or onFailed (the app's list pages note in onComplete
 * whether the request was a refresh or a load-more, and read that note when the page arrives).
 */
public class BaseNetClient {

    /** The answer's code for success. */
    public static final String CODE_SUCCESS = "1";
    /** No answer: the network or the connection failed. */
    public static final String CODE_NET_ERROR = "-1";
    /** An answer that could not be read as the envelope or as the callback's type. */
    public static final String CODE_DATA_ERROR = "-2";

    /**
     * Used only for sendPost's JSON body; FILE_TYPE is the fallback in uploadFile when the file
     * name gives no type.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * One client for every call, so connections and threads are pooled. The volatile field with a
     * second check under the lock lets only one instance be built even if two threads race.
     */
    private static volatile OkHttpClient httpClient;
    private static volatile Handler mainHandler;

    private static OkHttpClient httpClient() {
        if (httpClient == null) {
            synchronized (BaseNetClient.class) {
                if (httpClient == null) {
                    // A stalled body fails once 30 s pass with no bytes read, reaching onFailure
                    // or the IOException branch of the caller.
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Posts even when already on the main thread, so callbacks run later in the order they were
     * posted; this is what keeps onStart ahead of the answer's callbacks.
     */
    private static void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (BaseNetClient.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static class Builder {
        private String url;
        private Object params;
        /**
         * Insertion-ordered; adding the same name again replaces the earlier value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Keyed by form name, so a second file under the same name replaces the first.
         */
        private final Map<String, File> files = new LinkedHashMap<>();
        private DownloadInfo downloadInfo;
        private ICallBack callBack;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * A Map or a bean. POST sends it as a JSON body, GET as the query string.
         */
        public Builder params(Object params) {
            this.params = params;
            return this;
        }

        /** A header sent with every request of this builder, except downloads. */
        public Builder addHeader(String name, String value) {
            // A null name or value is dropped without notice.
            if (name != null && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        /** A file part of uploadFile(), under the given form name. */
        public Builder addFile(String name, File file) {
            files.put(name, file);
            return this;
        }

        public Builder downloadInfo(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
            return this;
        }

        public Builder callBack(ICallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /** POST with the params as a JSON body. */
        public void sendPost() {
            // A null params sends {}; a bean is written by fastjson from its properties.
            String json = JSON.toJSONString(params == null ? Collections.emptyMap() : params);
            Request.Builder request = newRequest(url);
            // null means the URL did not parse, and failBadUrl has already reported it.
            if (request != null) {
                execute(request.post(RequestBody.create(json, JSON_TYPE)));
            }
        }

        /** GET with the params in the query string. */
        public void sendGet() {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                failBadUrl();
                return;
            }
            // Any query already in url is kept, and the params are appended after it.
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<?, ?> entry : toMap(params).entrySet()) {
                // Null values are skipped rather than sent empty.
                if (entry.getValue() != null) {
                    // Nested values go as JSON text and HttpUrl encodes them, e.g. ids [1,2] is
                    // sent as ids=[1,2] percent-encoded.
                    urlBuilder.addQueryParameter(String.valueOf(entry.getKey()), toText(entry.getValue()));
                }
            }
            execute(new Request.Builder().url(urlBuilder.build()).get());
        }

        /** POST with the given map as a form (application/x-www-form-urlencoded). */
        public void sendPostMap(Map<String, Object> map) {
            // The body comes only from the argument map; params set on the builder are not used
            // here.
            FormBody.Builder form = new FormBody.Builder();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getValue() != null) {
                        form.add(String.valueOf(entry.getKey()), toText(entry.getValue()));
                    }
                }
            }
            Request.Builder request = newRequest(url);
            if (request != null) {
                execute(request.post(form.build()));
            }
        }

        /** POST multipart/form-data: the added files, and the params as text parts. */
        public void uploadFile() {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<?, ?> entry : toMap(params).entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(String.valueOf(entry.getKey()), toText(entry.getValue()));
                }
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // The type comes from the file name's extension, e.g. photo.jpg gives image/jpeg;
                // an unknown extension falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = type == null ? FILE_TYPE : MediaType.parse(type);
                // A file body reads the file when the request is written, so the file must still
                // exist at that point.
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
            Request.Builder request = newRequest(url);
            if (request != null) {
                execute(request.post(body.build()));
            }
        }

        /**
         * GETs downloadInfo's url into its save path. The bytes go to a side file first, which
         * replaces the save path only once it is complete. Progress, speed and the time left are
         * reported while reading; onSuccess(downloadInfo) and onComplete follow the last byte, and
         * a failure calls onFailed alone.
         */
        public void downloadFile() {
            // Copied into locals for the async callbacks, so reassigning the builder's callBack or
            // downloadInfo later does not affect this download.
            final ICallBack cb = callBack;
            final DownloadInfo info = downloadInfo;
            HttpUrl httpUrl = info == null || info.getUrl() == null ? null : HttpUrl.parse(info.getUrl());
            if (httpUrl == null) {
                // Reported before any onStart and without onComplete, so a bad download url
                // produces onFailed alone.
                fail(cb, CODE_NET_ERROR, "下载地址无效", false);
                return;
            }
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onStart();
                    }
                }
            });
            // Built directly, so headers added with addHeader are not sent with downloads.
            httpClient().newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(cb, CODE_NET_ERROR, "下载失败，请检查网络后重试", false);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the body on every path, including the early
                    // return.
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            fail(cb, String.valueOf(response.code()), "下载失败(" + response.code() + ")", false);
                            return;
                        }
                        // save runs on OkHttp's worker thread and blocks it until the whole file
                        // is on disk; its IOException, including a failed move, lands in the catch
                        // below.
                        save(body, info, cb);
                    } catch (IOException e) {
                        fail(cb, CODE_NET_ERROR, "下载失败，请检查网络后重试", false);
                        return;
                    }
                    runOnMain(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            // A callback that is not a BaseCallBack gets onComplete alone.
                            if (cb instanceof BaseCallBack) {
                                ((BaseCallBack<Object>) cb).onSuccess(info);
                            }
                            if (cb != null) {
                                cb.onComplete();
                            }
                        }
                    });
                }
            });
        }

        /**
         * Returns null once the failure has been reported, so each caller must stop when it gets
         * null.
         */
        private Request.Builder newRequest(String url) {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                failBadUrl();
                return null;
            }
            return new Request.Builder().url(httpUrl);
        }

        private void failBadUrl() {
            // complete is true, so a bad url looks like any failed request: onComplete then
            // onFailed, with no onStart before them.
            fail(callBack, CODE_NET_ERROR, "请求地址无效", true);
        }

        private void execute(Request.Builder request) {
            // header() replaces rather than appends, so each name appears once on the request.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            final ICallBack cb = callBack;
            // Worked out on the calling thread before the call, from the callback object's class.
            final Type dataType = dataTypeOf(cb);
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onStart();
                    }
                }
            });
            httpClient().newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(cb, CODE_NET_ERROR, "网络连接失败，请检查网络后重试", true);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String text;
                    try (ResponseBody body = response.body()) {
                        // A non-2xx status reports its HTTP code, e.g. "500", as the failure code
                        // instead of CODE_NET_ERROR.
                        if (!response.isSuccessful() || body == null) {
                            fail(cb, String.valueOf(response.code()), "服务器繁忙，请稍后重试(" + response.code() + ")", true);
                            return;
                        }
                        // The whole body is read here, so answer() can parse the text after the
                        // body is closed.
                        text = body.string();
                    } catch (IOException e) {
                        fail(cb, CODE_NET_ERROR, "网络连接失败，请检查网络后重试", true);
                        return;
                    }
                    answer(cb, dataType, text);
                }
            });
        }
    }

    /**
     * Reads the envelope and hands it on: code "1" to onSuccess with the data as dataType, any
     * other code to onFailed with the answer's desc.
     */
    private static void answer(final ICallBack cb, Type dataType, String text) {
        JSONObject answer;
        try {
            // A parse exception and a null result both end as CODE_DATA_ERROR below.
            answer = JSON.parseObject(text);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            fail(cb, CODE_DATA_ERROR, "数据解析失败", true);
            return;
        }
        String code = answer.getString("code");
        // getString turns a numeric code 1 into "1", so a number and a string in the answer both
        // match.
        if (!CODE_SUCCESS.equals(code)) {
            String desc = answer.getString("desc");
            // A missing code becomes CODE_DATA_ERROR and a missing desc the generic message, e.g.
            // {"code":"0"} fails with code "0".
            fail(cb, code == null ? CODE_DATA_ERROR : code, desc == null ? "请求失败" : desc, true);
            return;
        }
        final Object data;
        try {
            // Parsed on the worker thread, so data of the wrong shape fails before any success
            // callback is posted.
            data = parseData(answer, dataType);
        } catch (RuntimeException e) {
            fail(cb, CODE_DATA_ERROR, "数据解析失败", true);
            return;
        }
        runOnMain(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                if (cb != null) {
                    cb.onComplete();
                }
                if (cb instanceof BaseCallBack) {
                    ((BaseCallBack<Object>) cb).onSuccess(data);
                }
            }
        });
    }

    private static Object parseData(JSONObject answer, Type dataType) {
        // AllJsonObject receives the whole envelope, code and desc included, not just data.
        if (dataType == AllJsonObject.class) {
            return new AllJsonObject(answer);
        }
        // String receives data's raw text, e.g. data {"a":1} arrives as the string {"a":1}.
        if (dataType == String.class) {
            return answer.getString("data");
        }
        // Object receives data as fastjson parsed it (a JSONObject, a JSONArray or a plain value);
        // this is also what callbacks without a type argument get.
        if (dataType == Object.class) {
            return answer.get("data");
        }
        // Other types go through data's text; a missing data reaches onSuccess as null.
        String data = answer.getString("data");
        return data == null ? null : JSON.parseObject(data, dataType);
    }

    /** The type argument T of the callback's BaseCallBack&lt;T&gt;; Object when it has none. */
    private static Type dataTypeOf(ICallBack cb) {
        // Walks up to the class whose direct superclass is BaseCallBack, so a subclass of a typed
        // callback still finds its type; a callback outside that hierarchy ends at null and gets
        // Object.
        Class<?> type = cb == null ? null : cb.getClass();
        while (type != null && type.getSuperclass() != BaseCallBack.class) {
            type = type.getSuperclass();
        }
        if (type != null && type.getGenericSuperclass() instanceof ParameterizedType) {
            // E.g. new BaseCallBack<List<Item>>(){} yields the ParameterizedType List<Item>, while
            // a type variable from a generic subclass falls through to Object.
            Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
            if (argument instanceof Class || argument instanceof ParameterizedType) {
                return argument;
            }
        }
        return Object.class;
    }

    /** onComplete when complete is set (requests; not downloads), then onFailed. */
    private static void fail(final ICallBack cb, final String code, final String msg, final boolean complete) {
        // Posted even when already on the main thread, so it runs after the onStart already
        // queued.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    if (complete) {
                        cb.onComplete();
                    }
                    cb.onFailed(code, msg);
                }
            }
        });
    }

    /** Writes the body to a side file, then moves it to the save path. */
    private static void save(ResponseBody body, DownloadInfo info, final ICallBack cb) throws IOException {
        File target = new File(info.getSavePath());
        File parent = target.getParentFile();
        // If the folder cannot be made, opening the side file below throws and the download is
        // reported failed.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // E.g. app.apk is written as app.apk.part, so an interrupted transfer never leaves a
        // partial file at the real path.
        File part = new File(target.getPath() + ".part");
        // -1 when the server sends no length; then percent stays 0 and no time left is reported.
        final long total = body.contentLength();
        info.setContentLength(total);
        info.setReadLength(0);
        long started = SystemClock.elapsedRealtime();
        long lastReport = started;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                final long read = info.getReadLength() + count;
                info.setReadLength(read);
                // E.g. 512000 of 2048000 bytes gives 25.
                final int percent = total > 0 ? (int) (read * 100 / total) : 0;
                long now = SystemClock.elapsedRealtime();
                // Posted only when the whole percent changes, at most about 101 times, not once
                // per 8 KB buffer.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.onProgress(percent, read);
                            }
                        }
                    });
                }
                // Posts speed and time left at most once a second. Speed is bytes per second since
                // the start, e.g. 3000000 bytes in 1500 ms gives 2000000. Time left in ms is
                // (total - read) * 1000 / speed.
                if (now - lastReport >= 1000) {
                    lastReport = now;
                    final long speed = read * 1000 / (now - started);
                    final long left = total > 0 && speed > 0 ? (total - read) * 1000 / speed : -1;
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.onSpeed(speed);
                                if (left >= 0) {
                                    cb.onPridictFinish(left);
                                }
                            }
                        }
                    });
                }
            }
        }
        // The old file is deleted first because renameTo may not overwrite. If the delete or the
        // rename fails, the side file is removed and the IOException marks the download failed.
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot move " + part + " to " + target);
        }
    }

    /** The params as a map: a Map as it is, a bean by its properties. */
    private static Map<?, ?> toMap(Object params) {
        if (params == null) {
            return Collections.emptyMap();
        }
        // A Map is used as it is, and its keys go through String.valueOf at the call sites.
        if (params instanceof Map) {
            return (Map<?, ?>) params;
        }
        // A bean becomes a JSONObject, which is a Map; anything that serialises to another shape,
        // e.g. a list or a string, yields no params.
        Object json = JSON.toJSON(params);
        return json instanceof Map ? (Map<?, ?>) json : Collections.emptyMap();
    }

    /** Plain values as their text, lists, maps and beans as JSON. */
    private static String toText(Object value) {
        // E.g. 12 gives "12" and true gives "true"; anything else, such as a list, goes through
        // JSON.toJSONString.
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return String.valueOf(value);
        }
        return JSON.toJSONString(value);
    }
}
