/*
 * Builds a PropertyDescriptor for one property from the field declared on the class itself and its
 * matching getter and setter, wrapping failures in SystemException.
 */
package io.wellazo.core.utils;

import io.wellazo.core.exception.SystemException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanUtils {

    /**
     * 获取类的指定属性的描述器
     * @param clazz 类
     * @param propertyName 属性名
     * @return 属性描述器，属性不存在时返回null
     */
    public static PropertyDescriptor getPropertyDescriptor(Class clazz, String propertyName){
        try {
            Field f = null;
            try {
                // Only fields declared directly on clazz are found, so an inherited property
                // returns null.
                f = clazz.getDeclaredField(propertyName);
            } catch (NoSuchFieldException ex) {
                //如果没有找到属性，则返回null
                return null;
            }
            if (f == null){
                throw new SystemException("propertyName:" + propertyName + " not found.");
            }
            // For "name" this gives "Name", so setName(fieldType) and getName() are looked up.
            String methodEnd = propertyName.substring(0,1).toUpperCase() + propertyName.substring(1);
            Method setMethod = clazz.getDeclaredMethod("set" + methodEnd, f.getType());
            Method getMethod = clazz.getDeclaredMethod("get" + methodEnd);
            return new PropertyDescriptor(propertyName,getMethod,setMethod);
        }catch (Exception ex){
            // Any missing accessor, or one with another parameter type, ends up here, so only a
            // missing field yields null.
            throw new SystemException(ex);
        }
    }

}
