/*
 * Coroutine body that writes every file entry of a ZipInputStream under targetDir and adds each
 * entry's compressed size to a shared ByteCounter. invoke calls create to build a fresh copy bound
 * to the given scope, then runs invokeSuspend on that copy. The loop checks for cancellation
 * between entries and rejects any entry that resolves outside the target directory. Directory
 * entries are skipped, and parent folders are created as each file is written.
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

public final class UnzipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope that the body checks for cancellation.
     */
    public Object scope;
    public final ZipInputStream zipStream;
    public final String targetDir;
    public final ByteCounter bytesCounter;

    public UnzipCoroutine(ZipInputStream zipStream, String targetDir, ByteCounter bytesCounter, Continuation completion) {
        super(2, completion);
        this.zipStream = zipStream;
        this.targetDir = targetDir;
        this.bytesCounter = bytesCounter;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        UnzipCoroutine coroutine = (UnzipCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit only after extraction finishes, or
        // throws.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        UnzipCoroutine coroutine = new UnzipCoroutine(zipStream, targetDir, bytesCounter, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;

            while (true) {
                // A null entry means the archive is exhausted and ends extraction normally.
                ZipEntry entry = zipStream.getNextEntry();
                if (entry == null) {
                    return Unit.INSTANCE;
                }

                // Throws CancellationException if the scope's job has been cancelled, so a
                // cancelled job stops before the next entry.
                CoroutineScopeKt.ensureActive(coroutineScope);
                if (entry.isDirectory()) {
                    continue;
                }

                File file = new File(targetDir, entry.getName());
                String canonicalPath = file.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");

                // The entry must resolve to a path below the target directory
                String canonicalTarget = new File(targetDir).getCanonicalPath();
                // Appending the separator makes the target itself fail, and so does a sibling such
                // as /data/out2 for target /data/out; an entry named ../x resolves beside the
                // target and is rejected.
                if (!StringReplace.startsWith(canonicalPath, canonicalTarget + File.separator, false)) {
                    throw new SecurityException("Trying to extract files to the outer directory");
                }

                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                // A directory already at the file's path is deleted so that a file can be written
                // there.
                if (file.exists() && file.isDirectory()) {
                    FileUtils.deleteRecursively(file);
                }

                FileOutputStream dest = new FileOutputStream(file);
                try {
                    Intrinsics.checkNotNullExpressionValue(file.getName(), "getName(...)");
                    // ZipInputStream stops reading at the end of the current entry, so only that
                    // entry's bytes are copied.
                    StreamUtils.copy(zipStream, dest, 8192);
                } catch (Throwable t) {
                    // The output stream is closed on both the failure path and the success path.
                    AppUtils.closeAndAddSuppressed(dest, t);
                    throw t;
                }
                AppUtils.closeAndAddSuppressed(dest, null);

                ByteCounter byteCounter = bytesCounter;
                // Adds compressed sizes, so the total follows archive bytes rather than bytes
                // written; getCompressedSize returns -1 when the size is unknown.
                byteCounter.count = entry.getCompressedSize() + byteCounter.count;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
