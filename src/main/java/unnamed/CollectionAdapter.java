/*
 * Exposes either an ArrayMap or an ArraySet through the CollectionHelperBase callbacks, picking
 * the backing type by kind: 0 means an ArrayMap and any other value an ArraySet. Each override
 * casts the delegate and forwards the call, so the base class can offer collection views without
 * knowing which structure is behind them. Map-only operations throw UnsupportedOperationException
 * in set mode.
 */
package unnamed;

import java.util.Map;

public final class CollectionAdapter extends CollectionHelperBase {

    public final int kind;
    public final Object delegate;

    public CollectionAdapter(int kind, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.delegate).clear();
                return;
            default:
                ((ArraySet) this.delegate).clear();
                return;
        }
    }

    @Override
    public final Object colGetEntry(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The map array holds two slots per entry and i2 picks the slot. For example i=3,
                // i2=1 reads index (3<<1)+1 = 7.
                return ((ArrayMap) this.delegate).b[(i << 1) + i2];
            default:
                // In set mode the slot selector is ignored, so b[i] is returned whatever i2 is.
                return ((ArraySet) this.delegate).b[i];
        }
    }

    @Override
    public final Map colGetMap() {
        switch (this.kind) {
            case 0:
                return (ArrayMap) this.delegate;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final int colGetSize() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.delegate).c;
            default:
                return ((ArraySet) this.delegate).c;
        }
    }

    @Override
    public final int colIndexOfKey(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.delegate).f(obj);
            default:
                return ((ArraySet) this.delegate).indexOf(obj);
        }
    }

    @Override
    public final int colIndexOfValue(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.delegate).h(obj);
            default:
                // A set has no separate values, so value lookup uses the same indexOf as key
                // lookup.
                return ((ArraySet) this.delegate).indexOf(obj);
        }
    }

    @Override
    public final void colPut(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.delegate).put(obj, obj2);
                return;
            default:
                ((ArraySet) this.delegate).add(obj);
                return;
        }
    }

    @Override
    public final void colRemoveAt(int i) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.delegate).k(i);
                return;
            default:
                ((ArraySet) this.delegate).h(i);
                return;
        }
    }

    @Override
    public final Object colSetValue(int i, Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.delegate).l(i, obj);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }
}
