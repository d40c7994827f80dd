/*
 * Looks up a platform ID provider class by reflection once, when the class loads, and keeps the
 * class, an instance of it and its getOAID method for callers.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidReflector {
    public static final Class<?> providerClass;
    public static final Object providerInstance;
    public static final Method getOaidMethod;

    static {
        // Any failure stops the lookup and leaves the remaining values null
        Class<?> cls = null;
        Object obj = null;
        Method method = null;
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            obj = cls.newInstance();
            // getUDID is checked before getOAID, so if it is missing, getOaidMethod stays null
            // even when getOAID exists.
            cls.getMethod("getUDID", Context.class);
            method = cls.getMethod("getOAID", Context.class);
            // A failure from here on happens after getOaidMethod is set, so that method is still
            // kept.
            cls.getMethod("getVAID", Context.class);
            cls.getMethod("getAAID", Context.class);
        } catch (Exception e) {
        }
        providerClass = cls;
        providerInstance = obj;
        getOaidMethod = method;
    }
}
