/*
 * Marker interface that adds no members beyond those of LifecycleOwner.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface SerializableType extends LifecycleOwner {}
