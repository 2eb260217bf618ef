package ru.cyvatix.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches private members of framework classes; failures are logged and give null.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Searches the no-argument method from the target's class up through its superclasses, so
     * inherited private methods are found too. Gives null when no class declares it or the call
     * fails. The target must not be null.
     */
    public static Object invokeMethod(Object target, String methodName) {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // Not declared in this class, so try the superclass. Any other failure ends the
                // search.
                type = type.getSuperclass();
            } catch (Exception e) {
                Log.e("ReflectionUtils", "Can't invoke " + methodName, e);
                return null;
            }
        }
        return null;
    }

    /**
     * Same climb as invokeMethod, for a field. The first class declaring the name wins, so a
     * shadowed superclass field is never reached.
     */
    public static Object getField(Object target, String fieldName) {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (Exception e) {
                Log.e("ReflectionUtils", "Can't read " + fieldName, e);
                return null;
            }
        }
        return null;
    }
}
