/*
 * Resolves a view model by key from a ViewModelStore. A stored model of the asked class is
 * returned as it is. Otherwise the factory creates one with the extras wrapped in MutableExtras,
 * the new model takes the key, and any model it displaced is cleared. The companion keeps a fixed
 * map from Java primitive and java.lang names to Kotlin names.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

/**
 * Shorter names for the three types the lookup is built from.
 */
typealias ModelStore = ViewModelStore
typealias ModelFactory = ViewModelFactory
typealias ModelExtras = CreationExtras

/**
 * androidx ViewModelProvider's lookup: the model stored under a key is reused if it is of the asked
 * class, otherwise the factory creates one, which replaces (and clears) the stored one.
 */
class ViewModelLookup(
    @JvmField val store: ViewModelStore,
    @JvmField val factory: ViewModelFactory,
    @JvmField val extras: CreationExtras,
) {
    operator fun get(modelClass: ClassReference, key: String): BaseViewModel {
        val models = store.models
        val existing = models[key]
        // isInstance is false for null, so a key with no model also falls through to creation.
        if (modelClass.isInstance(existing)) {
            return existing as BaseViewModel
        }
        val created = factory.create(modelClass, MutableExtras(extras))
        // put returns the model that held the key before, such as one of another class, and that
        // model is cleared once replaced; a new key gives null, leaving nothing to clear.
        models.put(key, created)?.clear()
        return created
    }

    companion object {
        /** Kotlin names of the Java classes that have their own (kotlin.Int for int ...). */
        @JvmField
        val FQ_NAMES: Map<String, String> = mapOf(
            "boolean" to "kotlin.Boolean", "char" to "kotlin.Char", "byte" to "kotlin.Byte",
            "short" to "kotlin.Short", "int" to "kotlin.Int", "float" to "kotlin.Float",
            "long" to "kotlin.Long", "double" to "kotlin.Double",
            "java.lang.Boolean" to "kotlin.Boolean", "java.lang.Character" to "kotlin.Char",
            "java.lang.Byte" to "kotlin.Byte", "java.lang.Short" to "kotlin.Short",
            "java.lang.Integer" to "kotlin.Int", "java.lang.Float" to "kotlin.Float",
            "java.lang.Long" to "kotlin.Long", "java.lang.Double" to "kotlin.Double",
            "java.lang.String" to "kotlin.String", "java.lang.Object" to "kotlin.Any",
            "java.lang.CharSequence" to "kotlin.CharSequence", "java.lang.Number" to "kotlin.Number",
        )
    }
}
