/*
 * Turns a request object into a string map by reflection over its own and inherited instance
 * fields.
 */
package cn.dranovio.android.apps.shop.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Paged request whose fields, the subclass's and pages/limit, are sent as a query map by their
 * names. Fields left null are not sent.
 */
public class RequestBase {

    private Integer pages;
    private Integer limit;

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        // Walks from the runtime class up to, but not including, Object, so subclass fields come
        // first and a same-named superclass field later replaces the entry.
        for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static constants and compiler-added fields, such as an inner class's outer
                // reference, are left out.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(this);
                    // Example: a subclass field keyword="tea" with setPages(1) and setLimit(20)
                    // gives keyword=tea, pages=1, limit=20; a primitive int field is never null,
                    // so it always appears, 0 included.
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
