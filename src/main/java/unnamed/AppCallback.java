package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback returning a value: Kotlin's Function0 under the name the decompiled code
 * uses. Its one method is invoke().
 */
public interface AppCallback extends Function0<Object> {
}
