/*
 * Iterator utilities: draining an iterator through remove, a null-aware membership scan over a
 * TransformingIterator, an empty iterator singleton, and an array-backed IndexedIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public final class IteratorHelpers {

   public static void drain(Iterator<?> iterator) {
      // getClass is called for its null check: a null iterator throws NullPointerException here.
      iterator.getClass();

      while(iterator.hasNext()) {
         iterator.next();
         // Each element is removed right after next, so the iterator must support remove, or
         // UnsupportedOperationException propagates.
         iterator.remove();
      }
   }

   /**
    * The scan consumes the iterator up to the first match, or entirely when nothing matches; null
    * is matched by identity and other values by element.equals.
    */
   public static boolean containsElement(TransformingIterator<?, ?> iterator, @CheckForNull Object element) {
      if (element == null) {
         while(iterator.hasNext()) {
            if (iterator.next() == null) {
               return true;
            }
         }
      } else {
         while(iterator.hasNext()) {
            if (element.equals(iterator.next())) {
               return true;
            }
         }
      }

      return false;
   }

   public enum EmptyIterator implements Iterator<Object> {
      INSTANCE;

      @Override
      public boolean hasNext() {
         return false;
      }

      @Override
      public void remove() {
         // checkState with false always fails, since an empty iterator never has a current element
         // to remove.
         CommonUtils.checkState(false, "no calls to next() since the last call to remove()");
      }

      @Override
      public Object next() {
         throw new NoSuchElementException();
      }
   }
   
   
   public static final class ArrayIterator<T> extends IndexedIterator<T> {
      public static final ArrayIterator<Object> EMPTY = new ArrayIterator(new Object[0]);
      public final T[] elements;
      public final int offset;

      public ArrayIterator(Object[] array) {
         super(0, 0);
         this.elements = (T[]) array;
         this.offset = 0;
      }

      @Override
      public final T get(int index) {
         // The index is taken relative to offset, which the constructor sets to 0, so get(i)
         // returns elements[i].
         return this.elements[this.offset + index];
      }
   }
}
