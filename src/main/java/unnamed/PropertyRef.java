package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Kotlin's PropertyReference1Impl: the reference to a delegated val property, built from its owner
 * class, name and getter signature.
 */
public class PropertyRef extends PropertyReference1Impl implements PropertyHandle {

    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
