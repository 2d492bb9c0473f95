package kw0;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Answers the calls made on an annotation instance built as a proxy (see AnnotationInvocationHandler): its type, equals,
 * hashCode and toString, and each of its members from the values map.
 */
final class AnnotationProxyMethods {
    private AnnotationProxyMethods() {
    }

    static Object invoke(Class annotationClass, Map values, Lazy toStringValue, Lazy hashCodeValue,
                    List methods, Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if ("annotationType".equals(name) && (args == null || args.length == 0)) {
            return annotationClass;
        }
        if ("toString".equals(name) && (args == null || args.length == 0)) {
            return toStringValue.getValue();
        }
        if ("hashCode".equals(name) && (args == null || args.length == 0)) {
            return hashCodeValue.getValue();
        }
        if ("equals".equals(name) && args != null && args.length == 1) {
            return equalTo(annotationClass, values, methods, args[0]);
        }
        if (values.containsKey(name)) {
            return values.get(name);
        }
        throw new IllegalStateException("Method is not supported: " + method
                + " (args: " + Arrays.toString(args == null ? new Object[0] : args) + ")");
    }

    // Equal when the other object is an instance of the same annotation type with equal members.
    private static boolean equalTo(Class annotationClass, Map values, List methods, Object other) {
        if (!annotationClass.isInstance(other)) {
            return false;
        }
        for (Object o : methods) {
            Method m = (Method) o;
            Object mine = values.get(m.getName());
            Object theirs;
            try {
                theirs = m.invoke(other);
            } catch (ReflectiveOperationException e) {
                return false;
            }
            boolean same = mine != null && mine.getClass().isArray()
                    ? Arrays.deepEquals(new Object[]{mine}, new Object[]{theirs})
                    : java.util.Objects.equals(mine, theirs);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
