/*
 * Serves typed holders over raw byte blobs looked up by name. getFile picks the holder type from
 * the blob key's ordinal, decodes the two model kinds as UTF-8 JSON, and caches each holder by
 * name. getFileOrNull checks membership first, so a missing name gives null instead of an
 * exception. After close, both lookups throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;

/**
 * Decodes named entries on first access and caches the results until closed.
 */
public final class ResourceArchive implements Closeable {
   /**
    * Maps names to KeyedBlob instances and is read on every cache miss; nothing here modifies it.
    */
   public final Map entries;
   public final LinkedHashMap cache;
   public boolean closed;

   public ResourceArchive(Map entries) {
      this.entries = entries;
      this.cache = new LinkedHashMap();
   }

   public final DataHolderBase getFile(String fileName) {
      if (this.closed) {
         throw new IllegalStateException("Use after close");
      }
      LinkedHashMap cache = this.cache;
      // On a hit, the earlier holder instance is returned without decoding the blob again.
      DataHolderBase holder = (DataHolderBase) cache.get(fileName);
      if (holder == null) {
         KeyedBlob blob = (KeyedBlob) this.entries.get(fileName);
         if (blob == null) {
            // A name with no blob raises a FileNotFoundException without declaring it, and nothing
            // is cached for that name.
            throw sneakyThrow(new FileNotFoundException(fileName));
         }
         // Ordinals 0 to 5 map to holder types in enum order, so reordering the key enum changes
         // which holder is built. Cases 3 and 5 parse JSON and can throw on malformed data, which
         // leaves the cache untouched.
         int ordinal = blob.key.ordinal();
         byte[] data = blob.data;
         switch (ordinal) {
            case 0:
               holder = new PlainHolder(data);
               break;
            case 1:
               holder = new ByteArrayHolder(data);
               break;
            case 2:
               holder = new BinaryHolder(data);
               break;
            case 3:
               holder = new ModelHolder(
                  (Model) Json.Default.decodeFromString(Model.Companion.serializer(), new String(data, Charsets.UTF_8))
               );
               break;
            case 4:
               holder = new RawBytesHolder(data);
               break;
            case 5:
               holder = new DataHolder(
                  (ComplianceDataModel) Json.Default.decodeFromString(ComplianceDataModel.Companion.serializer(), new String(data, Charsets.UTF_8))
               );
               break;
            default:
               throw new IllegalStateExceptionStub(0);
         }

         cache.put(fileName, holder);
      }
      return holder;
   }

   public final DataHolderBase getFileOrNull(String fileName) {
      if (this.closed) {
         throw new IllegalStateException("Use after close");
      } else {
         return this.entries.containsKey(fileName) ? this.getFile(fileName) : null;
      }
   }

   @Override
   public final void close() {
      // Further calls to close do nothing.
      if (!this.closed) {
         this.cache.clear();
         this.closed = true;
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased, so the given exception propagates as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
