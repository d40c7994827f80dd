/*
 * Converts values for storage, with behaviour chosen by kind. Kind 0 stores a Date as its epoch
 * milliseconds and rebuilds it from a Long. Other kinds pass values through unchanged and defer
 * type support to CommonUtils.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements ValueConverter, ValueAdapter {
  public final int kind;

  public DateConverter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object serialize(Object value) {
    switch (kind) {
      case 0:
        value = ((Date) value).getTime();
        break;
    }
    return value;
  }

  @Override
  public final Object deserialize(Object value, Type type) {
    switch (kind) {
      case 0:
        // The stored value must be a Long; for example 1000L becomes the Date at 1000 ms after the
        // epoch, and any other type throws ClassCastException.
        return new Date(((Long) value).longValue());
    }
    return value;
  }

  @Override
  public final boolean supports(Class cls) {
    switch (kind) {
      case 0:
        return Date.class.isAssignableFrom(cls);
    }
    return CommonUtils.isSupportedType(cls);
  }
}
