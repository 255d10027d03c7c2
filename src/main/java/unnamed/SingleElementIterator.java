/*
 * An iterator over exactly one element, which may be null. hasNext is true until next has returned
 * the element once; after that, next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator implements java.util.Iterator {
   public final Object element;

   /**
    * Set by the first next call and never cleared, so the iterator cannot be reused.
    */
   public boolean consumed;

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.element;
      }
   }

   public SingleElementIterator(Object element) {
      this.element = element;
   }
}
