/*
 * Iterator over one of three sources chosen by kind. Kind 0 yields each character of a TextValue,
 * and kind 1 yields that text's indexes as text. Any other kind walks an IndexedCollection by
 * position. A single position counter is shared by all three modes and only ever increases.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MultiIterator implements Iterator {
   public final int kind;
   public final Object source;
   public int position;

   public MultiIterator(int kind, Object source) {
      this.kind = kind;
      this.source = source;
      this.position = 0;
   }

   @Override
   public final boolean hasNext() {
      // Both text kinds stop at the string length, so kind 1 produces as many indexes as kind 0
      // produces characters.
      switch (this.kind) {
         case 0:
            return this.position < ((TextValue) this.source).value.length();
         case 1:
            return this.position < ((TextValue) this.source).value.length();
         default:
            return this.position < ((IndexedCollection) this.source).size();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            int pos = this.position;
            TextValue textValue = (TextValue) this.source;
            if (pos >= textValue.value.length()) {
               throw new NoSuchElementException();
            } else {
               // For value "ab", kind 0 returns TextValue("a") and then TextValue("b"); the
               // post-increment moves past the character just read.
               return new TextValue(String.valueOf(textValue.value.charAt(this.position++)));
            }
         case 1:
            if (this.position >= ((TextValue) this.source).value.length()) {
               throw new NoSuchElementException();
            } else {
               // Kind 1 on "ab" returns "0" and then "1": the index, not the character.
               return new TextValue(String.valueOf(this.position++));
            }
         default:
            int i = this.position;
            IndexedCollection indexedCollection = (IndexedCollection) this.source;
            if (i >= indexedCollection.size()) {
               // The message carries the index that was requested past the end.
               throw new NoSuchElementException(CrashReporter.withPrefix(this.position, "Out of bounds index: "));
            } else {
               return indexedCollection.get(this.position++);
            }
      }
   }
}
