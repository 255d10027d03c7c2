/*
 * Exposes a set of entries through one accessor.
 */
package unnamed;

import java.util.Set;

public interface EntrySource {
   Set getEntries();
}
