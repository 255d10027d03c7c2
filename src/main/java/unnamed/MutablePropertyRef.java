/*
 * Passes owner, name and signature unchanged to Kotlin's reference class and adds the
 * PropertyDescriptor type on top.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's MutablePropertyReference1Impl: the reference to a delegated var property, built from its
 * owner class, name and getter signature.
 */
public class MutablePropertyRef extends MutablePropertyReference1Impl implements PropertyDescriptor {

    public MutablePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
