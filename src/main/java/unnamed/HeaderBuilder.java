/*
 * Wraps one untyped ArrayList that callers fill with one kind of element. The elements are either
 * alternating header names and values, which build turns into OkHttp Headers, or registry entries
 * that the synchronized lookups scan for an encoder or transcoder. The constructor's kind only
 * sets the initial capacity. The header methods expect each name at an even index with its value
 * right after it, and the lookups cast every element they reach to their entry type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class HeaderBuilder {

    public final ArrayList headers;

    public HeaderBuilder(final int kind) {
        super();
        // Kind 1 reserves 20 slots, room for 10 name-value pairs, kind 4 reserves 2, and every
        // other kind uses the default capacity.
        switch (kind) {
            default: {
                this.headers = new ArrayList();
                break;
            }
            case 1: {
                this.headers = new ArrayList(0b10100);
                break;
            }
            case 2: {
                this.headers = new ArrayList();
                break;
            }
            case 3: {
                this.headers = new ArrayList();
                break;
            }
            case 4: {
                this.headers = new ArrayList(0b10);
                break;
            }
            case 5: {
                this.headers = new ArrayList();
                break;
            }
        }
    }

    public void addHeader(final String name, final String value) {
        RuntimeChecks.checkParameterNotNull(name, "name");
        RuntimeChecks.checkParameterNotNull(value, "value");
        final ArrayList headers = this.headers;
        headers.add(name);
        // Only the value is trimmed of surrounding whitespace; the name is kept exactly as passed.
        headers.add(kotlin.text.StringsKt.trim((CharSequence) value).toString());
    }

    // Appends the items of an array, collection, iterable or iterator
    public void addAll(final Object elements) {
        if (elements == null) {
            return;
        }
        final boolean b = elements instanceof Object[];
        ArrayList list = this.headers;
        if (b) {
            final Object[] objArray = (Object[]) elements;
            if (objArray.length > 0b0) {
                list.ensureCapacity(list.size() + objArray.length);
                Collections.addAll(list, objArray);
            }
        }
        else if (elements instanceof Collection) {
            list.addAll((Collection) elements);
        }
        else if (elements instanceof Iterable) {
            for (final Object element : (Iterable) elements) {
                list.add(element);
            }
        }
        else {
            if (!(elements instanceof Iterator)) {
                // Anything else, such as a Map or a String, is rejected rather than added as a
                // single element.
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(elements.getClass()));
            }
            final Iterator iterator2 = (Iterator) elements;
            while (iterator2.hasNext()) {
                list.add(iterator2.next());
            }
        }
    }

    public okhttp3.Headers build() {
        // OkHttp's Headers.of throws if the count is odd or an element is null, so the list must
        // hold complete name, value pairs.
        return okhttp3.Headers.of((String[]) this.headers.toArray(new String[0b0]));
    }

    public synchronized com.bumptech.glide.load.Encoder getDecoder(final Class z) {
        final int size = this.headers.size();
        for (int i = 0b0; i < size; ++i) {
            final EncoderEntry encoderEntry = (EncoderEntry) this.headers.get(i);
            // The first entry whose class is z or a supertype of it wins, so entry order settles
            // overlaps; no match returns null.
            if (encoderEntry.dataClass.isAssignableFrom(z)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public synchronized Object getTranscoder(final Class resourceClass, final Class transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return MultiTypeAdapter.TYPE_11;
        }
        for (final TranscoderEntry next : (ArrayList<TranscoderEntry>) this.headers) {
            // An entry fits if it takes the resource class or a supertype and yields
            // transcodeClass or a subtype; the first fit wins, and if none fits the method throws.
            if ((next.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(next.toClass) ? 0b1 : 0b0) != 0b0) {
                return next.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public synchronized ArrayList getTranscodeTypes(final Class resourceClass, final Class transcodeClass) {
        final ArrayList list = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            list.add(transcodeClass);
            return list;
        }
        for (final Object next : this.headers) {
            final TranscoderEntry entry = (TranscoderEntry) next;
            if ((entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass) ? 0b1 : 0b0) != 0b0) {
                // Each target class is listed once, in the order it is first found.
                if (list.contains(entry.toClass)) {
                    continue;
                }
                list.add(entry.toClass);
            }
        }
        return list;
    }

    public void removeHeader(final String name) {
        int size = 0b0;
        while (true) {
            final ArrayList headers = this.headers;
            if (size >= headers.size()) {
                return;
            }
            // A match removes the name and then its value, which has slid into the same index;
            // stepping back 2 rechecks the pair that moved down. With [A,1,B,2,a,3] and name A:
            // i=0 removes A,1; i=0 keeps B; i=2 removes a,3; the result is [B,2].
            if (name.equalsIgnoreCase((String) headers.get(size))) {
                headers.remove(size);
                headers.remove(size);
                size -= 0b10;
            }
            size += 0b10;
        }
    }

}
