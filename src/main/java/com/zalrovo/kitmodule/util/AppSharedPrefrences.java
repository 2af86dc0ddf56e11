/*
 * Wraps one SharedPreferences file behind a lazily created singleton, storing and reading values
 * by the runtime type of the argument. init must run first: it sets the static context, file name,
 * preferences and one shared Editor. Until then every method does nothing or returns null or
 * false. All state is static, so calling init again switches every caller to the new file. Writes
 * use commit, which saves synchronously.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class AppSharedPrefrences {
    private static Context mContext;
    /**
     * This default is replaced by the name init receives. It is never opened itself, because sp is
     * created only inside init.
     */
    private static String fileName = "app_data_sp";
    private static SharedPreferences sp;
    /**
     * One Editor is kept and reused. Each put, remove or clear commits right after its change.
     */
    private static SharedPreferences.Editor editor;
    private static volatile AppSharedPrefrences instance = null;

    public Context getContext() {
        return mContext;
    }

    public void init(Context ctx, String filename) {
        mContext = ctx;
        fileName = filename;
        sp = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private AppSharedPrefrences() {
    }

    /**
     * Double-checked locking on the volatile field creates the single instance on the first call.
     * The instance carries no state of its own, because every field is static.
     */
    public static AppSharedPrefrences getInstance() {
        if (instance == null) {
            synchronized (AppSharedPrefrences.class) {
                if (instance == null) {
                    instance = new AppSharedPrefrences();
                }
            }
        }
        return instance;
    }

    /**
     * The value's runtime type picks the typed setter. Null is stored as an empty string, and any
     * other type, such as Double, is stored as its toString text, so it can only be read back as a
     * String.
     */
    public void put(String key, Object object) {
        if (mContext == null)
            return;
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.putString(key, "");
        } else {
            editor.putString(key, object.toString());
        }
        editor.commit();
    }

    /**
     * The type of the default picks which typed getter runs. For example, get("n", 0) reads an
     * int. A null or unlisted default falls back to getString. If a key was saved with a different
     * type than the getter expects, SharedPreferences throws ClassCastException; that is caught
     * here and null is returned.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultObject) {
        Object result = null;
        try {
            if (mContext == null)
                return (T) result;
            if (defaultObject instanceof String) {
                result = sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                result = sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                result = sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                result = sp.getFloat(key, (Float) defaultObject);

            } else if (defaultObject instanceof Long) {
                result = sp.getLong(key, (Long) defaultObject);
            } else {
                result = sp.getString(key, "");
            }
            return (T) result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) result;
    }

    public void remove(String key) {
        if (mContext == null)
            return;
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        if (mContext == null)
            return;
        editor.clear();
        editor.commit();
    }


    public boolean contains(String key) {
        if (mContext == null)
            return false;
        return sp.contains(key);
    }


    /**
     * Returns null, not an empty map, before init has run.
     */
    public Map<String, ?> getAll() {
        if (mContext == null)
            return null;
        return sp.getAll();
    }
}
