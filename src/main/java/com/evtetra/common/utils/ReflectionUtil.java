/*
 * Reads a named field of an object through reflection, switching off the field's access check
 * first.
 */
package com.evtetra.common.utils;

import java.lang.reflect.Field;

public class ReflectionUtil {

    public static Field getDeclaredField2(Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the runtime class itself, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field field = instance.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);

        return field;
    }

    public static Object getFieldValue(Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        return getDeclaredField2(instance, fieldName).get(instance);
    }
}
