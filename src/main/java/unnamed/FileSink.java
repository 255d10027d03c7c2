/*
 * OutputStream that forwards every write and flush to a FileOutputStream but ignores close.
 * Closing the sink therefore leaves the file stream open, and whoever holds that stream must close
 * it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class FileSink extends OutputStream {
   public final FileOutputStream stream;

   public FileSink(FileOutputStream stream) {
      this.stream = stream;
   }

   /**
    * Empty, so try-with-resources or wrapper streams closing this sink do not close the file.
    */
   @Override
   public final void close() {
   }

   @Override
   public final void flush() throws IOException {
      this.stream.flush();
   }

   @Override
   public final void write(int b) throws IOException {
      this.stream.write(b);
   }

   @Override
   public final void write(byte[] b) throws IOException {
      Intrinsics.checkNotNullParameter(b, "b");
      this.stream.write(b);
   }

   @Override
   public final void write(byte[] bytes, int off, int len) throws IOException {
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      this.stream.write(bytes, off, len);
   }
}
