package io.wellazo.core.utils;

import io.wellazo.core.exception.SystemException;

import java.lang.reflect.Field;

public class ReflecUtils {

    /**
     * Reads the named field, declared on the object's class or a superclass, whatever its access.
     * Returns null when no class in the hierarchy declares it.
     */
    public static Object getPrivateField(Object target, String fieldName) {
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            } catch (Exception ex) {
                throw new SystemException(ex);
            }
        }
        return null;
    }
}
