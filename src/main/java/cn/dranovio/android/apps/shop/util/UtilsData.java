/*
 * getPreference opens the private preferences file of the given name through the application
 * context and wraps it in an IPreference. Each write is committed with apply(), which does not
 * wait for the disk. Lists of strings are stored as one JSON string through Gson.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Saved settings by store name ("login", "welcome", "coordinates", ...), each one a private
 * SharedPreferences file of that name.
 */
public class UtilsData {

    public static IPreference getPreference(Context context, String name) {
        // The application context keeps the wrapper from holding on to an activity.
        return new SharedPreference(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static class SharedPreference implements IPreference {

        private final SharedPreferences sp;

        SharedPreference(SharedPreferences sp) {
            this.sp = sp;
        }

        @Override
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = sp.edit();
            // A null value removes the key instead of storing anything.
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                // Any other type, such as Double, is stored as its toString() text and can be read
                // back only with getString.
                editor.putString(key, value.toString());
            }
            editor.apply();
        }

        @Override
        public void putAll(String key, List<String> list) {
            sp.edit().putString(key, new Gson().toJson(list)).apply();
        }

        @Override
        public String getString(String key) {
            // Missing keys read as null, 0 or false in these getters, so a stored 0 or false can't
            // be told apart from an absent key.
            return sp.getString(key, null);
        }

        @Override
        public int getInteger(String key) {
            return sp.getInt(key, 0);
        }

        @Override
        public boolean getBoolean(String key) {
            return sp.getBoolean(key, false);
        }

        @Override
        public List<String> getAll(String key) {
            String json = sp.getString(key, null);
            // No saved list gives null, not an empty list.
            if (json == null) {
                return null;
            }
            return new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
        }

        @Override
        public void remove(String key) {
            sp.edit().remove(key).apply();
        }

        @Override
        public void clear() {
            sp.edit().clear().apply();
        }
    }
}
