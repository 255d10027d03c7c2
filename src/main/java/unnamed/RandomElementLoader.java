/*
 * Builds a random list of tile bitmaps from the current theme's archive. load decodes the
 * archive's tiles-properties JSON and turns each section into model objects. It indexes the named
 * rig, property and random groups in maps. Each tile then gets its unset fields filled from its
 * property group and is checked. Next, the chosen variant's group names (or the default names) are
 * resolved into tiles through random picks. Finally each picked tile's image is decoded. The
 * result replaces elements. The constructor calls load once, and any failure leaves load
 * unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RandomElementLoader {
    /**
     * The last result of load: one TileBitmap per selected tile, in selection order. The same tile
     * can appear more than once when the chosen group names reach it twice.
     */
    public ArrayList elements;
    public final ThemeRepository themeProvider;
    /**
     * A fresh id from View.generateViewId, fixed for the life of this loader.
     */
    public final int viewId;
    /**
     * Set by the view that shows the elements; cleared when the launcher screen's model goes away.
     */
    public AppCallback callback;

    public RandomElementLoader(ThemeRepository themeProvider) {
        NullChecks.checkParameter(themeProvider, "themeProvider");
        this.themeProvider = themeProvider;
        this.viewId = View.generateViewId();
        // Loading happens eagerly, so construction itself throws when the theme's tile data is
        // invalid.
        load();
    }

    /**
     * Map lookup that treats a null value as absent and throws IllegalArgumentException naming the
     * collection. For example, key rig_a in "property groups" gives: `property groups` collection
     * doesn't contain `rig_a`.
     */
    public static Object getOrThrow(LinkedHashMap map, String key, String collectionName) {
        Object obj = map.get(key);
        if (obj == null) {
            throw new IllegalArgumentException("`" + collectionName + "` collection doesn't contain `" + key + "`");
        }
        return obj;
    }

    public final void load() {
        try {
            String variantName = "";
            ThemeRepository themeRepository = this.themeProvider;
            Theme currentTheme = themeRepository.getCurrentTheme();
            Theme currentTheme2 = themeRepository.getCurrentTheme();
            List list = currentTheme2.variants;
            // With no variants the initial name is kept. Otherwise the name at variantIndex is
            // used, and an out-of-range index throws from List.get.
            if (!list.isEmpty()) {
                variantName = (String) list.get(currentTheme2.variantIndex);
            }
            ThemeArchiveReader themeArchiveReader = currentTheme.archive;
            // Malformed JSON or a shape the TilesProperties serializer rejects throws out of load.
            TilesProperties properties = (TilesProperties) JsonCodec.instance.decodeFromString(TilesProperties.Companion.serializer(), themeArchiveReader.tilesPropertiesJson);
            Iterable<TileEntry> tileEntries = (Iterable) properties.tiles;
            int tileCount = CollectionsKt2.sizeOrDefault(tileEntries, 10);
            // The sizeOrDefault value is only the initial capacity of the list. The same holds for
            // the other lists built below.
            ArrayList tiles = new ArrayList(tileCount);
            for (TileEntry entry : tileEntries) {
                String imageName = entry.imageName;
                LinkedHashSet directions = SetBuilders.toLinkedSet(entry.directions);
                // Tile fields left null here can still be filled later from the tile's property
                // group.
                tiles.add(new Tile(imageName, directions, entry.rigGroup, entry.propertyGroup, entry.height, entry.duration, entry.scaleOfMin, entry.priority));
            }
            Iterator it = ((Iterable) properties.variantGroups).iterator();
            Object found;
            // Linear search for the first variant group whose name equals variantName. found stays
            // null when no group matches.
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (NullChecks.areEqual(((VariantGroupEntry) found).name, variantName)) {
                    break;
                }
            }
            VariantGroupEntry variant = (VariantGroupEntry) found;
            List groupNames;
            // Falls back to defaultGroups when no variant group matches, or when the match has a
            // null groups list.
            if (variant == null || (groupNames = variant.groups) == null) {
                groupNames = properties.defaultGroups;
            }
            Iterable<RandomItemGroupJson> rigEntries = (Iterable) properties.rigGroups;
            int rigCount = CollectionsKt2.sizeOrDefault(rigEntries, 10);
            ArrayList rigGroups = new ArrayList(rigCount);
            for (RandomItemGroupJson entry : rigEntries) {
                String name = entry.name;
                String count = entry.itemsToSelect;
                Integer parsed;
                // itemsToSelect is text. A null or unparsable value counts as 1; for example "3"
                // gives 3 and "x" gives 1.
                rigGroups.add(new RigSelectionGroup(name, (count == null || (parsed = NumberParsing.parseIntOrNull(count)) == null) ? 1 : parsed.intValue()));
            }
            int rigCapacity = MapUtils.capacityFor(CollectionsKt2.sizeOrDefault(rigGroups, 10));
            // The map capacity is at least 16. A later group with a repeated name replaces the
            // earlier one under that key.
            LinkedHashMap rigGroupsByName = new LinkedHashMap(rigCapacity < 16 ? 16 : rigCapacity);
            Iterator it2 = rigGroups.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                rigGroupsByName.put(((RigSelectionGroup) next).name, next);
            }
            Iterable<GroupContainerEntry> containerEntries = (Iterable) properties.groupContainers;
            int containerCount = CollectionsKt2.sizeOrDefault(containerEntries, 10);
            ArrayList containers = new ArrayList(containerCount);
            for (GroupContainerEntry entry : containerEntries) {
                String name = entry.name;
                Iterable<String> members = (Iterable) entry.members;
                ArrayList trimmed = new ArrayList(CollectionsKt2.sizeOrDefault(members, 10));
                for (String member : members) {
                    // Members are trimmed before the set is built, so " rig_a " and "rig_a" end up
                    // as the same member.
                    trimmed.add(StringHelpers.trim(member).toString());
                }
                containers.add(new GroupContainer(name, CollectionHelpers.toSet(trimmed)));
            }
            Iterable<PropertyGroupEntry> propertyEntries = (Iterable) properties.propertyGroups;
            int propertyCount = CollectionsKt2.sizeOrDefault(propertyEntries, 10);
            ArrayList propertyGroups = new ArrayList(propertyCount);
            for (PropertyGroupEntry entry : propertyEntries) {
                String name = entry.name;
                LinkedHashSet directions = SetBuilders.toLinkedSet(entry.directions);
                propertyGroups.add(new PropertyGroup(name, directions, entry.rigGroup, entry.height, entry.duration, entry.scaleOfMin, entry.priority));
            }
            int propertyCapacity = MapUtils.capacityFor(CollectionsKt2.sizeOrDefault(propertyGroups, 10));
            LinkedHashMap propertyGroupsByName = new LinkedHashMap(propertyCapacity < 16 ? 16 : propertyCapacity);
            for (PropertyGroup group : (ArrayList<PropertyGroup>) propertyGroups) {
                propertyGroupsByName.put(group.name, group);
            }
            Iterable<RandomGroupEntry> randomEntries = (Iterable) properties.randomGroups;
            int randomCount = CollectionsKt2.sizeOrDefault(randomEntries, 10);
            ArrayList randomGroups = new ArrayList(randomCount);
            for (RandomGroupEntry entry : randomEntries) {
                String name = entry.name;
                Iterable<String> members = (Iterable) entry.members;
                ArrayList trimmed = new ArrayList(CollectionsKt2.sizeOrDefault(members, 10));
                for (String member : members) {
                    trimmed.add(StringHelpers.trim(member).toString());
                }
                Set memberSet = CollectionHelpers.toSet(trimmed);
                String count = entry.count;
                Integer parsed;
                // The count follows the same rule as itemsToSelect: null or unparsable text means
                // 1.
                randomGroups.add(new RandomGroup(name, memberSet, (count == null || (parsed = NumberParsing.parseIntOrNull(count)) == null) ? 1 : parsed.intValue()));
            }
            int randomCapacity = MapUtils.capacityFor(CollectionsKt2.sizeOrDefault(randomGroups, 10));
            LinkedHashMap randomGroupsByName = new LinkedHashMap(randomCapacity < 16 ? 16 : randomCapacity);
            for (RandomGroup group : (ArrayList<RandomGroup>) randomGroups) {
                randomGroupsByName.put(group.name, group);
            }
            // This pass runs after every map is built, because tiles refer to property and rig
            // groups by name.
            for (Tile tile : (ArrayList<Tile>) tiles) {
                String propertyGroupName = tile.propertyGroup;
                // Unset tile values are taken from the referenced property group
                if (propertyGroupName != null) {
                    // A tile naming an unknown property group fails the whole load.
                    PropertyGroup group = (PropertyGroup) getOrThrow(propertyGroupsByName, propertyGroupName, "property groups");
                    if (tile.directions == null) {
                        tile.directions = group.directions;
                    }
                    if (tile.rigGroup == null) {
                        tile.rigGroup = group.rigGroup;
                    }
                    if (tile.height == null) {
                        tile.height = group.height;
                    }
                    if (tile.duration == null) {
                        tile.duration = group.duration;
                    }
                    if (tile.scaleOfMin == null) {
                        tile.scaleOfMin = group.scaleOfMin;
                    }
                    if (tile.priority == null) {
                        tile.priority = group.priority;
                    }
                }
                // Once values have been inherited, these five fields must be set, or load fails
                // with the name of the missing field.
                if (tile.directions == null) {
                    throw new IllegalArgumentException("`direction` is not set");
                }
                if (tile.height == null) {
                    throw new IllegalArgumentException("`height` is not set");
                }
                if (tile.duration == null) {
                    throw new IllegalArgumentException("`duration` is not set");
                }
                if (tile.scaleOfMin == null) {
                    throw new IllegalArgumentException("`scaleOfMin` is not set");
                }
                if (tile.priority == null) {
                    throw new IllegalArgumentException("`priority` is not set");
                }
                // rigGroup is optional. A tile without one joins no rig group, and every selection
                // path below draws tiles only from rig groups, so such a tile is never chosen.
                String rigGroupName = tile.rigGroup;
                if (rigGroupName != null) {
                    ((RigSelectionGroup) getOrThrow(rigGroupsByName, rigGroupName, "randomElement item groups")).tiles.add(tile);
                }
            }
            int containerCapacity = MapUtils.capacityFor(CollectionsKt2.sizeOrDefault(containers, 10));
            LinkedHashMap containersByName = new LinkedHashMap(containerCapacity < 16 ? 16 : containerCapacity);
            // Each container is resolved once here. Its random pick is therefore fixed for this
            // load and shared by every gc_ and rg_ reference to it.
            for (GroupContainer container : (ArrayList<GroupContainer>) containers) {
                String containerName = container.name;
                ArrayList containerTiles = new ArrayList();
                for (String member : (Set<String>) container.members) {
                    // Container members must name rig groups; any other member fails the load.
                    if (!StringReplace.startsWith(member, "rig_", false)) {
                        throw new IllegalArgumentException("group container elements must be of type `randomElement item group`");
                    }
                    RigSelectionGroup group = (RigSelectionGroup) getOrThrow(rigGroupsByName, member, "randomElement groups");
                    HashSet groupTiles = group.tiles;
                    int max = group.maxCount + 1;
                    // Draws a count between minCount and the bound maxCount + 1, then takes that
                    // many of the group's tiles into the container.
                    ListUtils.addAll((Iterable) Extensions.take(groupTiles, RandomProvider.defaultSource.nextInRange(group.minCount, max)), containerTiles);
                }
                containersByName.put(containerName, CollectionHelpers.toSet(containerTiles));
            }
            // Each chosen group name adds tiles according to its prefix. rig_ makes a new random
            // pick from a rig group each time it appears. gc_ reuses a container's fixed set. rg_
            // picks containers from a random group and adds all of their tiles.
            Iterable<String> selectedGroups = (Iterable) groupNames;
            ArrayList selected = new ArrayList();
            for (String groupName : selectedGroups) {
                if (StringReplace.startsWith(groupName, "rig_", false)) {
                    RigSelectionGroup group = (RigSelectionGroup) getOrThrow(rigGroupsByName, groupName, "randomElement item groups");
                    HashSet groupTiles = group.tiles;
                    int max = group.maxCount + 1;
                    Iterable picked = (Iterable) Extensions.take(groupTiles, RandomProvider.defaultSource.nextInRange(group.minCount, max));
                    ListUtils.addAll(picked, selected);
                } else if (StringReplace.startsWith(groupName, "gc_", false)) {
                    Iterable picked = (Iterable) CollectionHelpers.toList((Set) getOrThrow(containersByName, groupName, "group containers"));
                    ListUtils.addAll(picked, selected);
                } else {
                    // Any other prefix throws a checked Exception, which reaches the caller
                    // through sneakyThrow.
                    if (!StringReplace.startsWith(groupName, "rg_", false)) {
                        throw new Exception("Group name must start with `rig_`, `gc_`, or `rg_`");
                    }
                    RandomGroup group = (RandomGroup) getOrThrow(randomGroupsByName, groupName, "randomElement groups");
                    int max = group.maxCount + 1;
                    int count = RandomProvider.defaultSource.nextInRange(group.minCount, max);
                    // For rg_ groups the random count picks container names, not tiles. Every
                    // picked name must exist in containersByName, or the lookup throws.
                    Iterable<String> pickedContainers = (Iterable) Extensions.take(group.members, count);
                    ArrayList containerTiles = new ArrayList();
                    for (String containerName : pickedContainers) {
                        ListUtils.addAll((Iterable) CollectionHelpers.toList((Set) getOrThrow(containersByName, containerName, "group containers")), containerTiles);
                    }
                    ListUtils.addAll(containerTiles, selected);
                }
            }
            int selectedCount = CollectionsKt2.sizeOrDefault(selected, 10);
            ArrayList loaded = new ArrayList(selectedCount);
            Iterator it4 = selected.iterator();
            while (it4.hasNext()) {
                Tile tile = (Tile) it4.next();
                // Looks up the tile's image bytes in the archive by imageName.
                byte[] imageBytes = (byte[]) MapUtils.getValue(themeArchiveReader.tileImages, tile.imageName);
                int length = imageBytes.length;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inScaled false keeps the bitmap at its stored pixel size instead of scaling it
                // for screen density.
                options.inScaled = false;
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(imageBytes, 0, length, options);
                // decodeByteArray returns null for bytes it cannot decode, and this check rejects
                // that result.
                NullChecks.checkNotNull(decodeByteArray);
                loaded.add(new TileBitmap(tile, decodeByteArray));
            }
            // elements is replaced only after every step has succeeded, so a failed load leaves
            // the previous list in place.
            this.elements = loaded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
