package unnamed;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty under the decompiled name: the property a delegate's getValue is asked for.
 */
public interface PropertyDescriptor extends KProperty {
}
