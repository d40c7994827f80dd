package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Implements a listener interface of a library reached only by name, answering through invoke. */
public abstract class ListenerProxy implements InvocationHandler {

    public abstract Class<?> getListenerClass() throws ClassNotFoundException;

    public Object createProxy() throws ClassNotFoundException {
        Class<?> listenerClass = getListenerClass();
        return Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class<?>[]{listenerClass}, this);
    }
}
