/*
 * Runs as a coroutine body that extracts every file entry of a zip stream into destDir and checks
 * for cancellation between entries. Each entry's canonical path must lie under destDir. Names
 * containing any filter string go through the importer's encrypt call. A Settings.json entry is
 * parsed, stamped with a SHA-512 hash of the importer's key and rewritten. All other entries are
 * copied as they are. Existing regular files are kept. After each file entry, the shared
 * ByteCounter grows by the entry's compressed size and onEntryWritten reports the count against
 * totalSize.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZipExtractor2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to create; invokeSuspend reads it back as the scope it checks for
     * cancellation.
     */
    public Object result;
    /**
     * Every instance built by create shares this counter, so progress accumulates across runs.
     */
    public final ByteCounter progress;
    public final ProgressTracker onEntryWritten;
    public final long totalSize;
    public final ZipInputStream zipStream;
    public final String destDir;
    public final ArrayList<String> filters;
    public final ModImporter importer;

    public ZipExtractor2(final ZipInputStream zipStream, final String destDir, final ByteCounter progress, final Continuation continuation, final ProgressTracker onEntryWritten, final long totalSize, final ArrayList filters, final ModImporter importer) {
        super(2, continuation);
        this.zipStream = zipStream;
        this.destDir = destDir;
        this.progress = progress;
        this.onEntryWritten = onEntryWritten;
        this.totalSize = totalSize;
        this.filters = filters;
        this.importer = importer;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance bound to the scope and continuation and starts it at once with
        // Unit as the resume value.
        return ((ZipExtractor2) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation completion, final Object o) {
        final ArrayList filters = this.filters;
        final ZipExtractor2 extractor = new ZipExtractor2(this.zipStream, this.destDir, this.progress, completion, this.onEntryWritten, this.totalSize, filters, this.importer);
        extractor.result = o;
        return extractor;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            ResultKt.throwOnFailure(o);
            final CoroutineScope scope = (CoroutineScope) this.result;
            while (true) {
                final ZipInputStream zipInputStream = this.zipStream;
                // getNextEntry positions the stream at this entry's data, so the reads below
                // consume only this entry.
                final ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    return Unit.INSTANCE;
                }
                // Cancellation is checked once per entry, before any writing, and never inside a
                // single entry's write.
                CoroutineScopeKt.ensureActive(scope);
                // Directory entries are skipped and add nothing to progress, because parent
                // folders are created from each file's own path.
                if (nextEntry.isDirectory()) {
                    continue;
                }
                final String s = this.destDir;
                final File file = new File(s, nextEntry.getName());
                final String canonicalPath = file.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
                // Reject entries that would resolve outside the target directory
                final String canonicalDest = new File(s).getCanonicalPath() + File.separator;
                // The separator appended to the destination makes a sibling path such as /d2/x
                // fail the prefix test for /d. An entry that resolves to destDir itself fails too.
                if (!StringReplace.startsWith(canonicalPath, canonicalDest, false)) {
                    throw new SecurityException("Trying to extract files to the outer directory");
                }
                final File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                boolean exists = file.exists();
                // A directory sitting at the file's path is deleted so the file can take its
                // place; an existing regular file is not rewritten but still counts toward
                // progress.
                if (exists && file.isDirectory()) {
                    FileUtils.deleteRecursively(file);
                    exists = false;
                }
                if (!exists) {
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Throwable failure = null;
                    try {
                        final String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        boolean matchesFilter = false;
                        // Filters match as substrings of the bare file name, so the filter "data"
                        // matches mydata.bin.
                        for (final String filter : this.filters) {
                            if (name.contains(filter)) {
                                matchesFilter = true;
                                break;
                            }
                        }
                        if (matchesFilter) {
                            this.importer.getPackUtils().encrypt(zipInputStream, fileOutputStream);
                        } else if (!name.equals("Settings.json")) {
                            StreamUtils.copy(zipInputStream, fileOutputStream, 8192);
                        } else {
                            final Charset charset = Charsets.UTF_8;
                            final SettingsPack settingsPack = StreamUtils.parseSettings(new String(StreamUtils.readBytes(zipInputStream), charset));
                            final byte[] bytes = this.importer.getPackUtils().getKey();
                            Intrinsics.checkNotNullParameter(bytes, "bytes");
                            // SHA-512 of the key, encoded as PackManager.loadPacks checks a hidden
                            // pack's hash.
                            final byte[] digest = MessageDigest.getInstance("SHA-512").digest(bytes);
                            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                            // The extracted settings carry the hash of the importer's current settings bytes
                            settingsPack.encryptionKeyHash = ExtrasKey.encode(digest);
                            final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                            Throwable writeFailure = null;
                            try {
                                outputStreamWriter.write(StreamUtils.toJson(settingsPack).toString(4));
                            } catch (final Throwable t) {
                                writeFailure = t;
                                throw t;
                            } finally {
                                AppUtils.closeAndAddSuppressed(outputStreamWriter, writeFailure);
                            }
                        }
                    } catch (final Throwable t) {
                        failure = t;
                        throw t;
                    } finally {
                        AppUtils.closeAndAddSuppressed(fileOutputStream, failure);
                    }
                }
                final ByteCounter progress = this.progress;
                // For example, entries of 300 and 700 compressed bytes against a totalSize of 1000
                // report 300/1000 and then 1000/1000.
                progress.count += nextEntry.getCompressedSize();
                this.onEntryWritten.update(progress.count, this.totalSize);
            }
        } catch (final Throwable t) {
            // Any exception, checked or not, leaves the coroutine through rethrow without being
            // wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
