/*
 * Parses each catalog's category asset into a list of Category objects and caches the list by
 * CategoryType. get is synchronized, so concurrent callers share one load, and a catalog is read
 * at most once per storage. load opens the asset as UTF-8 and reads its top-level array;
 * readCategory reads each category object, and readElement turns each element, either a bare
 * number or an object, into a CategoryItem. The raw lists hold Category and CategoryItem objects.
 */
package unnamed;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/**
 * The categories of the cheat menu's item, buff and NPC catalogs, read once per catalog from the
 * asset terraria_item_categories/NAME_categories.json: an array of categories, each with a name,
 * an icon (an asset under the catalog's icon folder) and its elements. An element is an id, or an
 * object with ids (or id) and optional image, scale, quality, overlays and localizationKey;
 * "range": [from, to] adds one element per id of that range.
 */
public final class ElementCategoriesStorage {
    public final Context context;
    public final ResourceProvider resourceProvider;
    /**
     * Cache of parsed catalogs. An entry is stored even when loading failed, so a broken or
     * missing asset is not read again on later calls.
     */
    private final EnumMap<CategoryType, List> loaded = new EnumMap<>(CategoryType.class);

    public ElementCategoriesStorage(Context context, ResourceProvider resourceProvider) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    /** The catalog's categories in file order; a missing or unreadable file gives none. */
    public synchronized List get(CategoryType type) {
        List categories = this.loaded.get(type);
        if (categories == null) {
            try {
                // The path is built from the type's fileName; for example, a fileName of "item"
                // gives terraria_item_categories/item_categories.json.
                categories = load(this.context, "terraria_item_categories/" + type.fileName + "_categories.json");
            } catch (IOException | RuntimeException e) {
                // Both I/O errors and runtime failures from JsonReader, such as an
                // IllegalStateException on an unexpected token, fall back to an empty list that is
                // then cached.
                categories = Collections.emptyList();
            }
            this.loaded.put(type, categories);
        }
        return categories;
    }

    /** Reads a categories file from the app's assets. */
    public static List load(Context context, String assetPath) throws IOException {
        // try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or throws.
        try (JsonReader reader = new JsonReader(new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8))) {
            ArrayList categories = new ArrayList();
            reader.beginArray();
            while (reader.hasNext()) {
                categories.add(readCategory(reader));
            }
            reader.endArray();
            return categories;
        }
    }

    private static Category readCategory(JsonReader reader) throws IOException {
        // These are the defaults when keys are absent: an empty name, a null icon and no elements.
        String name = "";
        CategoryIcon icon = null;
        ArrayList elements = new ArrayList();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "name":
                    name = reader.nextString();
                    break;
                case "icon":
                    icon = new AssetIcon(reader.nextString());
                    break;
                // "elements" and "range" both append to the same list in the order their keys
                // appear, so one category can mix explicit elements with id ranges.
                case "elements":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        elements.add(readElement(reader));
                    }
                    reader.endArray();
                    break;
                case "range":
                    reader.beginArray();
                    // The array must hold exactly two numbers; with a third value, endArray
                    // throws.
                    int from = reader.nextInt();
                    int to = reader.nextInt();
                    reader.endArray();
                    // The range is inclusive at both ends. For example, [3, 5] adds ids 3, 4 and
                    // 5, each as a single-id item with no image, scale, quality, overlays or key.
                    // If from is greater than to, nothing is added.
                    for (int id = from; id <= to; id++) {
                        elements.add(new CategoryItem(Collections.singletonList(id), null, null, null, null, null));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Category(name, icon, elements);
    }

    private static CategoryItem readElement(JsonReader reader) throws IOException {
        // A bare number is shorthand for an element with that one id and nothing else.
        if (reader.peek() == JsonToken.NUMBER) {
            return new CategoryItem(Collections.singletonList(reader.nextInt()), null, null, null, null, null);
        }
        // ids starts empty while the optional fields start null, so an object with neither "id"
        // nor "ids" yields an item with an empty id list.
        ArrayList ids = new ArrayList();
        ImageRef image = null;
        Integer scale = null;
        Integer quality = null;
        ArrayList overlays = null;
        String localizationKey = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "id":
                    // "id" and "ids" both append to the same list, so one object may combine them;
                    // ids keep their file order.
                    ids.add(reader.nextInt());
                    break;
                case "ids":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ids.add(reader.nextInt());
                    }
                    reader.endArray();
                    break;
                case "image":
                    image = new ImageRef(reader.nextString());
                    break;
                case "scale":
                    scale = reader.nextInt();
                    break;
                case "quality":
                    quality = reader.nextInt();
                    break;
                case "overlays":
                    // overlays stays null when the key is absent but becomes an empty list for
                    // "overlays": [], so the two cases stay distinct.
                    overlays = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        overlays.add(reader.nextInt());
                    }
                    reader.endArray();
                    break;
                case "localizationKey":
                    localizationKey = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new CategoryItem(ids, image, scale, quality, overlays, localizationKey);
    }
}
