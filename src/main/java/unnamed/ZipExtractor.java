/*
 * Coroutine body that extracts every file entry of a ZipInputStream under a target directory and
 * reports progress as it goes. invoke builds a fresh copy through create, stores the scope on it
 * and runs invokeSuspend. invokeSuspend loops over entries until getNextEntry returns null. For
 * each entry it checks for cancellation, confines the entry to the target directory and writes the
 * file. It then adds the entry's compressed size to a shared ByteCounter, whose running total goes
 * to the ProgressTracker along with totalSize.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZipExtractor extends SuspendLambda2 implements Function2<Object, Object, Object> {
   public Object scope;
   public final ZipInputStream zipStream;
   public final String targetDir;
   public final ByteCounter progress;
   public final ProgressTracker listener;
   public final long totalSize;

   public ZipExtractor(ZipInputStream stream, String targetDir, ByteCounter progress, Continuation continuation, ProgressTracker listener, long totalSize) {
      super(2, continuation);
      this.zipStream = stream;
      this.targetDir = targetDir;
      this.progress = progress;
      this.listener = listener;
      this.totalSize = totalSize;
   }

   @Override
   public final Object invoke(Object scope, Object continuationBase) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // A new instance is made per call, so the scope is stored on the copy and not on this
      // object.
      ZipExtractor extractor = (ZipExtractor) create((Continuation) continuationBase, coroutineScope);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend has no suspension points, so the whole extraction finishes before invoke
      // returns Unit.
      extractor.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      ProgressTracker listener = this.listener;
      ZipExtractor extractor = new ZipExtractor(zipStream, targetDir, progress, continuation, listener, totalSize);
      extractor.scope = scope;
      return extractor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope) this.scope;

         while (true) {
            ZipInputStream zipStream = this.zipStream;
            ZipEntry entry = zipStream.getNextEntry();

            if (entry == null) {
               return Unit.INSTANCE;
            }
            // Checked once per entry, so cancellation takes effect between entries, not partway
            // through copying one.
            CoroutineScopeKt.ensureActive(scope);

            // Directory entries are skipped; their folders are created as parents of file entries.
            if (!entry.isDirectory()) {
               String entryName = entry.getName();
               String targetDir = this.targetDir;

               File outFile = new File(targetDir, entryName);
               String canonicalPath = outFile.getCanonicalPath();
               Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
               // Reject entries that would resolve outside the target directory
               String canonicalTarget = new File(targetDir).getCanonicalPath() + File.separator;
               // The appended separator stops a sibling such as /data/out2 from matching
               // /data/out. An entry ../x.txt under /data/out resolves to /data/x.txt and is
               // rejected before anything is written.
               if (!StringReplace.startsWith(canonicalPath, canonicalTarget, false)) {
                  throw new SecurityException("Trying to extract files to the outer directory");
               }

               File parent = outFile.getParentFile();
               if (parent != null) {
                  parent.mkdirs();
               }

               boolean fileExists = outFile.exists();
               // A directory sitting where a file entry goes is deleted so the file can be
               // created.
               if (fileExists && outFile.isDirectory()) {
                  fileExists = false;
                  FileUtils.deleteRecursively(outFile);
               }

               // An existing regular file is left untouched and the entry's bytes are not copied,
               // though progress below still advances.
               if (!fileExists) {
                  FileOutputStream outputStream = new FileOutputStream(outFile);
                  try {
                     String outFileName = outFile.getName();
                     Intrinsics.checkNotNullExpressionValue(outFileName, "getName(...)");
                     // Reads only the current entry, in 8192-byte chunks, because ZipInputStream
                     // ends reads at the entry boundary.
                     StreamUtils.copy(zipStream, outputStream, 8192);
                  } catch (Throwable error) {
                     try {
                        throw error;
                     } finally {
                        // On failure the stream is closed with the error attached before it
                        // propagates; on success the close that follows runs instead.
                        AppUtils.closeAndAddSuppressed(outputStream, error);
                     }
                  }
                  AppUtils.closeAndAddSuppressed(outputStream, null);
               }

               ByteCounter progress = this.progress;
               long bytesRead = progress.count;
               // Adds the entry's compressed size, not its extracted size: entries of 100 and 300
               // compressed bytes report 100, then 400, against totalSize.
               long newCount = entry.getCompressedSize() + bytesRead;
               progress.count = newCount;
               this.listener.update(newCount, this.totalSize);
            }
         }
      } catch (Throwable e) {
         // Rethrows unchanged, including CancellationException from ensureActive, without
         // declaring checked exceptions.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }
}
