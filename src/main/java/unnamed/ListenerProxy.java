package unnamed;

import java.lang.reflect.InvocationHandler;

/** Implements a listener interface of a library reached only by name, answering through invoke. */
public abstract class ListenerProxy implements InvocationHandler {

    public abstract Class<?> getListenerClass() throws ClassNotFoundException;
}
