package com.zalrovo.kitmodule.base_component.repository;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.BaseNetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * One server call of a page. A subclass names the path (getUrl) and its params (getParams), and
 * the answer's data is parsed into T, the type argument of the subclass
 * (e.g. {@code extends BaseRepository<HotelPageBean>}), before it reaches the callback.
 * loadData() asks the network by getMethod() (POST unless "GET"); a fake subclass answers from
 * loadFakeData() instead, and a caching one may answer from loadCacheData() first.
 */
public abstract class BaseRepository<T> {

    private final Context mContext;

    protected IRepositoryCallBack<T> callBack;

    public BaseRepository(Context context) {
        this.mContext = context;
    }

    public void setCallBack(IRepositoryCallBack<T> callBack) {
        this.callBack = callBack;
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * The path of the call, joined to getBaseUrl().
     */
    protected String getUrl() {
        return "";
    }

    protected String getBaseUrl() {
        return CMMNetConfig.getInstance().getDomain();
    }

    protected Map<String, Object> getParams() {
        return new HashMap<>();
    }

    /**
     * "GET" sends loadData() as a GET; anything else as a POST.
     */
    protected String getMethod() {
        return "POST";
    }

    protected boolean isFake() {
        return false;
    }

    public void loadFakeData() {
    }

    protected boolean shouldLoadCache() {
        return false;
    }

    public void loadCacheData() {
    }

    public void loadData() {
        if (isFake()) {
            loadFakeData();
            return;
        }
        if (shouldLoadCache()) {
            loadCacheData();
        }
        if ("GET".equalsIgnoreCase(getMethod())) {
            requestNetDataGet();
        } else {
            requestNetData();
        }
    }

    /**
     * POST, params in the body.
     */
    public void requestNetData() {
        NetClient.newBuilder(mContext)
                .url(getBaseUrl() + getUrl())
                .params(getParams())
                .callBack(new RepositoryNetCallBack())
                .sendPost();
    }

    /**
     * GET, params in the query.
     */
    public void requestNetDataGet() {
        NetClient.newBuilder(mContext)
                .url(getBaseUrl() + getUrl())
                .params(getParams())
                .callBack(new RepositoryNetCallBack())
                .sendGet();
    }

    /**
     * The type argument T as the subclass declares it; Object for a raw subclass.
     */
    private Type dataType() {
        Class<?> clz = getClass();
        while (clz != null && clz != BaseRepository.class) {
            Type type = clz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseRepository.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            clz = clz.getSuperclass();
        }
        return Object.class;
    }

    /**
     * The answer's data as T: a String gets the data as text, Object (raw subclass) the parsed
     * JSON, any other type the data bound to it.
     */
    private Object parseData(JSONObject body) {
        Type type = dataType();
        if (type == String.class) {
            return body.getString("data");
        }
        if (type == Object.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return body.get("data");
        }
        String data = body.getString("data");
        return data == null ? null : JSON.parseObject(data, type);
    }

    /**
     * Takes the whole answer and hands its parsed data to the repository's callback.
     */
    private class RepositoryNetCallBack extends BaseCallBack<AllJsonObject> {

        @Override
        public void onStart() {
            if (callBack != null) {
                callBack.onStart();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(AllJsonObject response) {
            T data;
            try {
                data = (T) parseData(response.getResponseBodyJson());
            } catch (RuntimeException e) {
                if (callBack != null) {
                    callBack.onFailed(BaseNetClient.CODE_DATA_ERROR, "数据解析失败");
                }
                return;
            }
            if (callBack != null) {
                callBack.onSuccess(data);
            }
        }

        @Override
        public void onFailed(String code, String msg) {
            if (callBack != null) {
                callBack.onFailed(code, msg);
            }
        }

        @Override
        public void onComplete() {
            if (callBack != null) {
                callBack.onComplete();
            }
        }
    }
}
