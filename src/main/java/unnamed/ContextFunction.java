/*
 * Lets Java callers call a Context function as apply, which forwards to Function1's invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of a Context, such as a setting's key or default value; apply is invoke.
 */
public interface ContextFunction extends Function1<Object, Object> {
    default Object apply(Object context) {
        return invoke(context);
    }
}
