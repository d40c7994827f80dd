/*
 * Predicate that returns true for null or for any NetworkInfo, and false for every other value.
 */
package unnamed;

import android.net.NetworkInfo;

public final class NetworkInfoFilter
  implements Filters.Predicate<Object, Boolean>
{
  @Override
  public Boolean apply(Object value)
  {
    boolean matches;
    if ((value instanceof NetworkInfo) || (value == null)) {
      matches = true;
    } else {
      matches = false;
    }
    return Boolean.valueOf(matches);
  }
}
