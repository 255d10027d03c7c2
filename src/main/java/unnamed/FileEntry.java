/*
 * Entry pairing a filename with raw bytes, and compared, hashed and printed by the bytes' contents
 * rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileEntry extends EntryBase {
   public final String filename;
   
   public final byte[] contents;

   public FileEntry(String filename, byte[] contents) {
      this.filename = filename;
      this.contents = contents;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof FileEntry) {
         FileEntry other = (FileEntry) object;
         // Arrays.equals compares element by element, so two entries with different but identical
         // arrays are equal; filename must be non-null.
         return this.filename.equals(other.filename) && Arrays.equals(this.contents, other.contents);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the filename hash with 1000003, then XORs in the content hash, so it stays
      // consistent with equals.
      return 1000003 * (this.filename.hashCode() ^ 1000003) ^
            Arrays.hashCode(this.contents);
   }

   @Override
   public final String toString() {
      return "File{filename=" +
            this.filename +
            ", contents=" +
         java.util.Arrays.toString(this.contents) +
            "}";
   }
}
