/*
 * Holds atomic slots addressed by index and grows when a write lands past the end. get returns
 * null past the end instead of throwing. set past the end copies every slot into a larger array,
 * stores the value and then swaps the volatile reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
  private volatile AtomicReferenceArray array;

  public GrowableAtomicArray(int initialSize) {
    this.array = new AtomicReferenceArray(initialSize);
  }

  public final int size() {
    return this.array.length();
  }

  public final Object get(int index) {
    AtomicReferenceArray backing = this.array;
    return index < backing.length() ? backing.get(index) : null;
  }

  public final void set(int index, Element value) {
    AtomicReferenceArray backing = this.array;
    int currentSize = backing.length();

    if (index < currentSize) {
      backing.set(index, value);
    } else {
      int doubled = currentSize * 2;
      // The new size is the larger of double and index+1: size 4 with index 5 gives 8, and size 4
      // with index 20 gives 21.
      int newSize = (index + 1) < doubled ? doubled : (index + 1);
      AtomicReferenceArray newBacking = new AtomicReferenceArray(newSize);

      for (int i = 0; i < currentSize; i++) {
        newBacking.set(i, backing.get(i));
      }

      newBacking.set(index, value);
      this.array = newBacking;
    }
  }
}
