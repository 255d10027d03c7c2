package unnamed;

import kotlin.jvm.functions.Function1;

/** Told which row item was tapped (e.g. an armor set of the remapper). */
public interface ItemCallback extends Function1<Object, Object> {
}
