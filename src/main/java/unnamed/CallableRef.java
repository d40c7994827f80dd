package unnamed;

import kotlin.reflect.KCallable;

/** A callable reference that can stand as its own reflected form. */
public interface CallableRef extends KCallable {
}
