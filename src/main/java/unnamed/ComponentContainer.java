/*
 * Lookup contract of the component container: by plain class or by qualified type, either
 * directly, through a provider, deferred, or as the set of all matches.
 */
package unnamed;

import java.util.Set;

/**
 * A container of components that hands out instances, providers, deferred providers and sets by
 * type.
 */
public interface ComponentContainer {
    Object getOfClass(Class clazz);

    InstanceProvider getProviderOfClass(Class clazz);

    Deferred getDeferredOfType(QualifiedType qualifiedType);

    Set setOfType(QualifiedType qualifiedType);

    InstanceProvider getProviderOfType(QualifiedType qualifiedType);

    Object getOfType(QualifiedType qualifiedType);
}
