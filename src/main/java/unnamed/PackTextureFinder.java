/*
 * Finds which known pack best matches the textures in a content source's modified folder. The
 * constructor starts a one-shot background load on loader. findTexturePack calls runAndWait on it
 * and then reads allInOneBacking, which must be set by then. Matching compares texture file names
 * found on disk with up to six texture names per pack. It picks the pack with the most names in
 * common and returns that pack's Item only if at least one name is shared.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackTextureFinder {
    public ArrayList entries;
    public ArrayList matches;
    public ArrayList paths;
    /**
     * Pack items read by findTexturePack; a null list at read time throws.
     */
    public List<Item> allInOneBacking;
    public final Context context;
    public final PackDataStorage packStorage;
    public final SerialTask loader;

    public PackTextureFinder(Context context, PackDataStorage packStorage) {
        Intrinsics.checkNotNullParameter(packStorage, "packDataStorage");
        this.context = context;
        this.packStorage = packStorage;
        this.loader = new SerialTask(new TaskRunner(7, this));
        // Start the background load once
        if (this.loader.started.compareAndSet(false, true)) {
            // If the loader was cancelled before starting, its executor is shut down without a
            // submit; on both paths the executor then takes no new tasks.
            boolean cancelled = this.loader.cancelled.get();
            ExecutorService executor = this.loader.executor;
            if (cancelled) {
                executor.shutdown();
            } else {
                executor.submit(this.loader.runnable);
                executor.shutdown();
            }
        }
    }

    /**
     * Returns null when the folder is missing, no files match, no texture loads, no pack is known,
     * or the best pack shares no texture name.
     */
    public final Item findTexturePack(ContentSource contentPack) {
        File modifiedFolder = contentPack.modifiedFolder;
        if (!modifiedFolder.exists()) {
            return null;
        }
        // Only files that pass PathMapper with the texture category's extension are listed.
        File[] files = FileUtils.listFiles(modifiedFolder, new PathMapper(this.packStorage.forCategory(PackCategory.Textures).extension(), 3));
        if (files.length == 0) {
            return null;
        } else {
            ArrayList availableTextures = new ArrayList();
            for (File file : files) {
                Object loaded = contentPack.loadTexture(file);
                // A texture that fails to load is dropped instead of ending the search.
                if (loaded instanceof Result.Failure) {
                    loaded = null;
                }
                TextureModel entry = (TextureModel) loaded;
                if (entry != null) {
                    availableTextures.add(entry);
                }
            }
            // File names after the last '/'
            ArrayList paths = new ArrayList(CollectionsKt2.k0(availableTextures, 10));
            for (Object obj : availableTextures) {
                TextureModel entry = (TextureModel) obj;
                paths.add(StringsKt.substringAfterLast(entry.entryName, '/', entry.entryName));
            }
            // runAndWait is called on the loader before allInOneBacking is read.
            this.loader.runAndWait();
            List packs = this.allInOneBacking;
            if (packs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allInOneBacking");
                throw null;
            }
            Iterable collection = (Iterable) packs;
            ArrayList packNames = new ArrayList(CollectionsKt2.k0(collection, 10));
            for (Object obj : collection) {
                Item item = (Item) obj;
                String s1 = item.getName();
                ItemDetails b = item.details;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // Null texture slots are dropped, so each pack lists between zero and six names.
                ArrayList itemNames = (ArrayList) ArraysKt.filterNotNull(new String[]{b.texture1, b.texture2, b.texture3, b.texture4, b.texture5, b.texture6});
                packNames.add(new NamedPair(s1, itemNames));
            }
            // Pick the pack sharing the most texture names
            NamedPair match = null;
            // A pack's score is how many found file names appear in its list. A later pack
            // replaces the best only with a strictly higher score, so ties keep the earlier pack.
            // Example: files [a, b], pack A has [a] and pack B has [a, b]; A scores 1, B scores 2,
            // and B wins.
            Iterator iter = packNames.iterator();
            if (iter.hasNext()) {
                Object maxElem = iter.next();
                // With a single pack, that pack is chosen without scoring.
                if (iter.hasNext()) {
                    int max = 0;
                    if (!paths.isEmpty()) {
                        for (Object path : paths) {
                            // The ++max < 0 test throws instead of letting the count wrap past the
                            // int range.
                            if (((List) ((NamedPair) maxElem).second).contains(path) && ++max < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    do {
                        Object e = iter.next();
                        int j = 0;
                        if (!paths.isEmpty()) {
                            for (Object path : paths) {
                                if (((List) ((NamedPair) e).second).contains(path) && ++j < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        if (max < j) {
                            maxElem = e;
                            max = j;
                        }
                    } while (iter.hasNext());
                }
                match = (NamedPair) maxElem;
            }
            NamedPair pack = match;
            // The best pack still needs at least one shared name; when every pack scored 0, the
            // first pack is kept and the result is null.
            if (pack != null && !paths.isEmpty()) {
                Iterator iterator = paths.iterator();
                while (iterator.hasNext()) {
                    String texture = (String) iterator.next();
                    if (((List) pack.second).contains(texture)) {
                        this.loader.runAndWait();
                        List allItems = this.allInOneBacking;
                        if (allItems == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allInOneBacking");
                            throw null;
                        }
                        // Returns the first item whose name equals the pack's name; if no item
                        // matches, NoSuchElementException is thrown.
                        Iterator itemIter = allItems.iterator();
                        while (itemIter.hasNext()) {
                            Object obj = itemIter.next();
                            if (((Item) obj).getName().equals(pack.first)) {
                                return (Item) obj;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
            return null;
        }
    }
}
