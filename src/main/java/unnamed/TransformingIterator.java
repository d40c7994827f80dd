/*
 * Iterator adapter that converts each delegate element through transform as next is called, while
 * hasNext and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
   public final Iterator<? extends F> delegate;

   public TransformingIterator(Iterator<? extends F> delegate) {
      // Fails fast with NullPointerException when the delegate is null.
      delegate.getClass();
      this.delegate = delegate;
   }

   public abstract T transform(F from);

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final T next() {
      F from = this.delegate.next();
      return transform(from);
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
