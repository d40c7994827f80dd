/*
 * Source of a list of items, plus a flag saying whether more remain.
 */
package unnamed;

import java.util.List;

public abstract interface PagedSource<K, A>
{
  public abstract List<Item<K>> getItems();
  
  public abstract boolean hasMore();
}
