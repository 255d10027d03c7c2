/*
 * Iterates one of several sources through a single cursor: an IndexedCollection, an Object array,
 * a byte, int, long or short array, or the child views of a ViewGroup. Elements of the primitive
 * arrays come back wrapped as UnsignedByte, UnsignedInt, UnsignedLong or UShortValue. hasNext
 * compares index with the source's current size, next returns the element at index and advances
 * it, and remove steps it back. Only the ViewGroup source supports remove, which deletes the child
 * last returned, so it must follow a call to next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, CountedCollection {
  public final Object source;
  // 0: indexed collection, 1-5: object, byte, int, long and short arrays, otherwise the children of a ViewGroup
  public final int kind;
  /**
   * Position of the next element to hand out; neither constructor sets it, so it starts at 0.
   */
  public int index;
  
  @Override
  public final boolean hasNext() {
    int index;
    switch (kind) {
      default:
        index = this.index;
        // The child count is read on every call, so children added or removed elsewhere during
        // iteration move the end.
        if (index >= ((ViewGroup)source).getChildCount()) {
          break;
        }
        return true;
      case 5:
        index = this.index;
        if (index < ((short[])source).length) {
          return true;
        }
        break;
      case 4:
        index = this.index;
        if (index < ((long[])source).length) {
          return true;
        }
        break;
      case 3:
        index = this.index;
        if (index < ((int[])source).length) {
          return true;
        }
        break;
      case 2:
        index = this.index;
        if (index < ((byte[])source).length) {
          return true;
        }
        break;
      case 1:
        if (this.index < ((Object[])source).length) {
          return true;
        }
        break;
      case 0:
        if (this.index < ((IndexedCollection)source).size()) {
          return true;
        }
        break;
    }
    return false;
  }
  
  @Override
  public final Object next() {
    int index;
    Object item;
    switch (kind) {
      default:
        index = this.index;
        this.index = (index + 1);
        // The cursor is advanced before the lookup; getChildAt returns null for a position outside
        // the children, and that is reported as IndexOutOfBoundsException rather than
        // NoSuchElementException.
        View child = ((ViewGroup)source).getChildAt(index);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        return child;
      case 5:
        index = this.index;
        short[] shortArray = (short[])source;
        // The primitive cases check the bound before advancing, so a failed call leaves index
        // unchanged, and the message is that index, e.g. "3" for a three-element array.
        if (index < shortArray.length) {
          this.index = (index + 1);
          short value = shortArray[index];
          item = new UShortValue(value);
          break;
        } else {
          throw new NoSuchElementException(String.valueOf(this.index));
        }
      case 4:
        index = this.index;
        long[] longArray = (long[])source;
        if (index < longArray.length) {
          this.index = (index + 1);
          long value = longArray[index];
          item = new UnsignedLong(value);
          break;
        } else {
          throw new NoSuchElementException(String.valueOf(this.index));
        }
      case 3:
        index = this.index;
        int[] intArray = (int[])source;
        if (index < intArray.length) {
          this.index = (index + 1);
          int value = intArray[index];
          item = new UnsignedInt(value);
          break;
        } else {
          throw new NoSuchElementException(String.valueOf(this.index));
        }
      case 2:
        index = this.index;
        byte[] byteArray = (byte[])source;
        if (index < byteArray.length) {
          this.index = (index + 1);
          byte value = byteArray[index];
          item = new UnsignedByte(value);
          break;
        } else {
          throw new NoSuchElementException(String.valueOf(this.index));
        }
      case 1:
        try {
          // Advances first and lets the array bounds check find the end; on failure the decrement
          // restores the cursor. With length 2 and index 2, index becomes 3, reading element 2
          // throws, and index is back at 2.
          index = this.index++;
          return ((Object[])source)[index];
        } catch (ArrayIndexOutOfBoundsException e) {
          this.index--;
          throw new NoSuchElementException(e.getMessage());
        }
      case 0:
        // Reuses hasNext for the bound, so the collection's current size() decides the end.
        if (hasNext()) {
          index = this.index;
          this.index = (index + 1);
          item = ((IndexedCollection)source).get(index);
          break;
        }
        throw new NoSuchElementException();
    }
    return item;
  }
  
  @Override
  public final void remove() {
    switch (kind) {
      default:
        // Steps back to the last returned child and removes it; the following child shifts into
        // that position, so the next call to next returns it. After next returned child 0, index
        // goes from 1 to 0 and removeViewAt(0) runs.
        this.index -= 1;
        ((ViewGroup)source).removeViewAt(this.index);
        break;
      case 5:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 4:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 3:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 2:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
  
  public ArrayIterator(Object[] array) {
    kind = 1;
    source = array;
  }
  
  /**
   * The source must have the type that matches kind, e.g. a long[] for 4, or the first hasNext or
   * next fails with ClassCastException.
   */
  public ArrayIterator(int i, Object obj) {
    kind = i;
    source = obj;
  }
}
