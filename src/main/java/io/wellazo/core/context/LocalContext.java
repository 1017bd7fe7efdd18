/*
 * Keeps a map of named values per thread, reached through static calls. gets() creates the map
 * lazily, put, get and remove(key) act on it, and remove() discards it for the current thread.
 */
package io.wellazo.core.context;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LocalContext {

    /**
     * Inheritable: a thread started later receives the parent's map reference, so both threads see
     * the same map object.
     */
    private static InheritableThreadLocal<Map<String, Object>> threadLocal = new InheritableThreadLocal<>();

    public static void sets(Map<String, Object> paramMap) {
        threadLocal.set(paramMap);
    }

    public static Map<String, Object> gets() {
        Map<String, Object> paramMap = threadLocal.get();
        if (Objects.isNull(paramMap)) {
            paramMap = new HashMap<>();
            sets(paramMap);
        }
        return paramMap;
    }

    public static void put(String key, Object value) {
        gets().put(key, value);
    }

    public static Object get(String key) {
        return gets().get(key);
    }

    public static void remove(String key) {
        gets().remove(key);
    }

    public static void remove() {
        threadLocal.remove();
    }
}
