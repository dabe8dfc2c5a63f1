package cn.dranovio.android.apps.shop.util;

import java.util.List;

/**
 * One named store of saved settings (see {@link UtilsData#getPreference}).
 */
public interface IPreference {

    /** Saves a String, Integer, Long, Float or Boolean; other values are saved as their text, null removes the key. */
    void put(String key, Object value);

    void putAll(String key, List<String> list);

    /** @return the saved text, or null when the key was never saved. */
    String getString(String key);

    int getInteger(String key);

    boolean getBoolean(String key);

    /** @return the saved list, or null when the key was never saved. */
    List<String> getAll(String key);

    void remove(String key);

    void clear();
}
