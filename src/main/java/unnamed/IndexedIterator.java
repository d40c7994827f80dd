/*
 * Walks indices from position up to size by asking subclasses for each element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates positions position..size-1 through get(index). */
public abstract class IndexedIterator<T> implements Iterator<T> {
    public final int size;
    public int position;

    public IndexedIterator(int position, int size) {
        this.position = position;
        this.size = size;
    }

    public abstract T get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final T next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Post-increment reads the current index before advancing, so position always names the
        // next element to return.
        return get(position++);
    }
}
