package unnamed;

import java.lang.reflect.Type;

/** Adapts a raw call into the form a service method returns. */
public interface ResponseCallAdapter<R, T> {
    Type responseType();

    R adapt(RawCall call);
}
