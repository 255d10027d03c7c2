/*
 * A CreationExtras whose map starts as a copy of another extras' entries (EmptyExtras.EMPTY for
 * the int constructor); get reads that map by key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {

    public MutableExtras(int ignored) {
        this(EmptyExtras.EMPTY);
    }

    @Override
    public final Object get(Key key) {
        return this.map.get(key);
    }

    public MutableExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
