// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil: wraps a WebView provider's handler in an interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaces {
    private BoundaryInterfaces() {}

    public static Object getBoundaryInterface(Class<?> type, Object invocationHandler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (InvocationHandler) invocationHandler);
    }
}
