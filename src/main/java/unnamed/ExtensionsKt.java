/*
 * Gives a ConfigNode's element names, reusing the node's own entry set when it has one and
 * otherwise building a set from each index's name.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * kotlinx-serialization's cachedSerialNames() under the decompiled name: the element names of a
 * descriptor, taken from its own set when it keeps one.
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Set supertypesOf(ConfigNode node) {
        if (node instanceof EntrySource) {
            return ((EntrySource) node).getEntries();
        }
        // Duplicate names collapse, so the set can hold fewer than size() entries.
        Set<String> names = new HashSet<>(node.size());
        for (int i = 0; i < node.size(); i++) {
            names.add(node.getName(i));
        }
        return names;
    }
}
