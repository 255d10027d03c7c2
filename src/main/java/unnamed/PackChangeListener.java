/*
 * Implemented by whatever must react when a pack file's element choice changes.
 */
package unnamed;

/** Told when the user changed which element a pack file stands for (either entry may be null). */
public interface PackChangeListener {
    void onChanged(PackFileInfo textureEntry, PackMetaInfo audioEntry);
}
