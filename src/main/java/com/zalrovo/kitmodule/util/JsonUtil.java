/*
 * Wraps Gson to convert objects to and from JSON and to read typed fields out of a JsonObject.
 * Failure handling differs by method: many catch errors and return null, "" or a caller default.
 * Others, among them fromJson with a TypeToken and parseModeWithExpose, let Gson's exceptions
 * reach the caller. Each typed getter pairs a nullable lookup with an overload that replaces null
 * with the given default.
 */
package com.zalrovo.kitmodule.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class JsonUtil {

    /**
     * Used for serialization and deserialization everywhere except parseModeWithExpose and
     * jsonToList, which create their own instances.
     */
    private static Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (JsonParseException ex) {
            // parse errors yield null
        }
        return t;
    }

    /**
     * Unlike the Class overload, parse errors are not caught here and reach the caller.
     */
    public static <T> T fromJson(String json, TypeToken typeToken) {
        T t = gson.fromJson(json, typeToken.getType());
        return t;
    }

    /**
     * Returns "" instead of throwing when serialization fails.
     */
    public static String toJSONStr(Object params) {
        String jsonStr = "";
        try {
            jsonStr = gson.toJson(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Returns null when the text does not parse or its root is not an object, e.g. "[1,2]".
     */
    public static JsonObject getJsonObject(String json) {

        try {
            JsonParser parser = new JsonParser();
            JsonObject jo = parser.parse(json).getAsJsonObject();
            return jo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * A missing key makes jo.get return null, so the dereference fails and the catch returns null;
     * a value that is not an object also yields null.
     */
    public static JsonObject getJsonObject(JsonObject jo, String key) {
        try {
            JsonObject myjo = jo.get(key).getAsJsonObject();
            return myjo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns null when the text does not parse or its root is not an array.
     */
    public static JsonArray getJsonArray(String json) {
        try {
            JsonParser parser = new JsonParser();
            JsonArray ja = parser.parse(json).getAsJsonArray();
            return ja;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static JsonArray getJsonArray(JsonObject jo, String key) {
        try {
            JsonArray ja = jo.get(key).getAsJsonArray();
            return ja;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Only JsonSyntaxException is caught and turned into null; parseToList calls this and can
     * therefore add null entries.
     */
    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 根据Bean里的@Expose注解生成实体
     */
    public static <T> T parseModeWithExpose(JsonElement json, Class<T> clazz) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        T t = gson.fromJson(json, clazz);
        return t;
    }

    /**
     * Elements that are not objects are skipped, so [{...}, 3, {...}] yields two entries. Objects
     * that fail to map still add a null through fromJson. The result is a LinkedList.
     */
    public static <T> List<T> parseToList(JsonArray jArray, Class<T> clazz) {
        if (jArray == null || jArray.size() < 0) {
            return null;
        }

        List<T> list = new LinkedList<>();
        Iterator<JsonElement> it = jArray.iterator();
        JsonObject jObj;
        while (it.hasNext()) {
            try {
                jObj = it.next().getAsJsonObject();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                jObj = null;
            }
            if (jObj == null) {
                continue;
            }

            list.add(JsonUtil.fromJson(jObj, clazz));
        }
        return list;
    }

    /**
     * All or nothing: a failing element, or a root that is not an array, makes the whole result
     * null. Elements are mapped in array order with a fresh Gson.
     */
    public static <T> Collection<T> jsonToList(String json, Class<T> clas) {
        try {
            Gson gson = new Gson();
            Collection<T> ts = new ArrayList<T>();
            JsonParser parser = new JsonParser();
            JsonArray jarray = parser.parse(json).getAsJsonArray();

            for (JsonElement obj : jarray) {
                T t = gson.fromJson(obj, clas);
                ts.add(t);
            }
            return ts;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null object or key, an absent key, or a value getAsInt cannot convert,
     * such as JSON null, an object or the string "x". A numeric string such as "12" converts to
     * 12.
     */
    private static Integer getInteger(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Integer result = null;
        try {
            result = val.getAsInt();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Any case where the nullable lookup gives null, e.g. {"n":"x"}, returns defValue.
     */
    public static int getInteger(JsonObject jo, String key, int defValue) {

        Integer mInt = getInteger(jo, key);
        return mInt == null ? defValue : mInt.intValue();
    }

    /**
     * Follows the same null rules as getInteger, using getAsFloat.
     */
    private static Float getFloat(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Float result = null;
        try {
            result = val.getAsFloat();
        } catch (Exception e) {
        }
        return result;
    }

    public static float getFloat(JsonObject jo, String key, float defValue) {
        Float f = getFloat(jo, key);
        return f == null ? defValue : f.floatValue();
    }

    private static Double getDouble(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Double result = null;
        try {
            result = val.getAsDouble();
        } catch (Exception e) {
        }
        return result;
    }

    public static double getDouble(JsonObject jo, String key, double defValue) {
        Double d = getDouble(jo, key);
        return d == null ? defValue : d.doubleValue();
    }

    private static Long getLong(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Long result = null;
        try {
            result = val.getAsLong();
        } catch (Exception e) {
        }
        return result;
    }

    public static long getLong(JsonObject jo, String key, long defValue) {
        Long lLong = getLong(jo, key);
        return lLong == null ? defValue : lLong.longValue();
    }

    private static Short getShort(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Short result = null;
        try {
            result = val.getAsShort();
        } catch (Exception e) {
        }
        return result;
    }

    private static Short getShort(JsonObject jo, String key, short defValue) {
        Short lShort = getShort(jo, key);
        return lShort == null ? defValue : lShort.shortValue();
    }

    /**
     * A string value does not fail here because getAsBoolean parses it: "true" gives true, while
     * "yes" or the number 1 give false rather than null.
     */
    private static Boolean getBoolean(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        Boolean result = null;
        try {
            result = val.getAsBoolean();
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean getBoolean(JsonObject jo, String key, boolean defValue) {
        Boolean b = getBoolean(jo, key);
        return b == null ? defValue : b.booleanValue();
    }

    /**
     * Numbers and booleans come back as text, e.g. 5 as "5"; objects, arrays and JSON null fail
     * getAsString and give null.
     */
    public static String getString(JsonObject jo, String key) {
        if (jo == null || key == null) {
            return null;
        }

        JsonElement val = jo.get(key);
        if (val == null) {
            return null;
        }

        String result = null;
        try {
            result = val.getAsString();
        } catch (Exception e) {
        }
        return result;
    }

    public static String getString(JsonObject jo, String key, String defValue) {
        String s = getString(jo, key);
        return s == null ? defValue : s;
    }
}
