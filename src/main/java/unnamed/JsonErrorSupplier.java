/*
 * An object factory that never creates anything: every call to create throws a JsonIOException
 * carrying the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;

/**
 * 异常提供者
 */
public final class JsonErrorSupplier implements ObjectFactory<Object> {

    public final String message;

    public JsonErrorSupplier(String message) {
        this.message = message;
    }

    @Override
    public final Object create() {
        throw new JsonIOException(message);
    }
}
