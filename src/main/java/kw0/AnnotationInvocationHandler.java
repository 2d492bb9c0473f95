package kw0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Proxy handler that passes every call, with its captured arguments, on to AnnotationProxyMethods.invoke.
 */
class AnnotationInvocationHandler implements InvocationHandler {

    private final Class annotationClass;
    private final Map values;
    private final Lazy toStringValue;
    private final Lazy hashCodeValue;
    private final List methods;

    public AnnotationInvocationHandler(Class annotationClass, Map values, Lazy toStringValue, Lazy hashCodeValue, List methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] parameters) {
        return AnnotationProxyMethods.invoke(annotationClass, values, toStringValue, hashCodeValue, methods, proxy, method, parameters);
    }
}
