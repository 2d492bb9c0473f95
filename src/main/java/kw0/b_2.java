package kw0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Proxy handler that passes every call, with its captured arguments, on to c_2.i.
 */
class b_2 implements InvocationHandler {

    private final Class a;
    private final Map b;
    private final Lazy c;
    private final Lazy d;
    private final List e;

    public b_2(Class a, Map b, Lazy c, Lazy d, List e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] parameters) {
        return c_2.i(a, b, c, d, e, proxy, method, parameters);
    }
}
