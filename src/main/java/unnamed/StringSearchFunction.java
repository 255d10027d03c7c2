/*
 * Searches a CharSequence from a start index and returns a NamedPair of match position and match
 * length, or null when nothing matches. Variant 0 treats needles as a char array and finds the
 * first occurrence of any of those characters. The other variant treats needles as a list of
 * strings and finds the lowest position where any of them matches, taking the first in list order
 * at that position. A lone case-sensitive string goes straight to indexOf instead.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringSearchFunction extends Lambda implements Function2 {
    /**
     * 0 selects char search and needles must be a char[]; any other value selects string search
     * and needles must be a List of Strings.
     */
    public final int variant;
    public final Object needles;
    public final boolean ignoreCase;

    public StringSearchFunction(final Object needles, final boolean ignoreCase, final int variant) {
        super(2);
        this.variant = variant;
        this.needles = needles;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (variant) {
            case 0: {
                final CharSequence charSequence = (CharSequence)p0;
                final int intValue = ((Number)p1).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                // A char match always has length 1, hence the pair (index, 1).
                final int index = StringsKt.indexOfAny(charSequence, (char[])needles, intValue, ignoreCase);
                NamedPair namedPair;
                if (index < 0) {
                    namedPair = null;
                }
                else {
                    namedPair = new NamedPair(index, 1);
                }
                return namedPair;
            }
            default: {
                final CharSequence charSequence = (CharSequence)p0;
                int n = ((Number)p1).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                final Collection strings = (Collection)(List)needles;
                NamedPair result = null;
                NamedPair match;
                search: {
                    // One case-sensitive needle needs no per-position loop, so a plain indexOf is
                    // used.
                    if (!ignoreCase && strings.size() == 1) {
                        final String str = (String)CollectionsKt.single((Iterable)strings);
                        final int index = StringsKt.indexOf(charSequence, str, n, false);
                        if (index >= 0) {
                            match = new NamedPair(index, str);
                        }
                        else {
                            match = null;
                        }
                    }
                    else {
                        // A negative start is clamped to 0, and the range ends at the length
                        // inclusive, so an empty needle can match at the very end; on "abc" from
                        // -3 the positions tried are 0 through 3.
                        n = n < 0 ? 0 : n;
                        final IntRange range = new IntRange(n, charSequence.length());
                        // String receivers use regionMatches on String and other CharSequences the
                        // general regionMatchesImpl; the loop is otherwise the same.
                        final boolean b = charSequence instanceof String;
                        final int step = range.getStep();
                        final int last = range.getLast();
                        if (b) {
                            // If the start exceeds the length the range is empty and the result is
                            // null.
                            if (step > 0 && n <= last || step < 0 && last <= n) {
                                // Returns the first needle that matches at the lowest position
                                while (true) {
                                    final Iterator iterator = ((Iterable)strings).iterator();
                                    Object candidate;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s = (String)candidate;
                                    } while (!StringsKt.regionMatches(s, 0, (String)charSequence, n, s.length(), ignoreCase));
                                    final String found = (String)candidate;
                                    if (found != null) {
                                        match = new NamedPair(n, found);
                                        break search;
                                    }
                                    // Stops after the last position; otherwise advances by the
                                    // range step, which is 1 for this IntRange.
                                    if (n == last) {
                                        break;
                                    }
                                    n += step;
                                }
                                match = null;
                            }
                            else {
                                match = null;
                            }
                        }
                        else if (step > 0 && n <= last || step < 0 && last <= n) {
                            while (true) {
                                final Iterator iterator2 = ((Iterable)strings).iterator();
                                Object candidate;
                                String str2;
                                do {
                                    if (!iterator2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator2.next();
                                    str2 = (String)candidate;
                                } while (!StringsKt.regionMatchesImpl(str2, 0, charSequence, n, str2.length(), ignoreCase));
                                final String found = (String)candidate;
                                if (found != null) {
                                    match = new NamedPair(n, found);
                                    break search;
                                }
                                if (n == last) {
                                    break;
                                }
                                n += step;
                            }
                            match = null;
                        }
                        else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // Converts (position, needle) into (position, needle length): for "abcd" with
                    // needles ["cd", "b"] from 0, at position 1 "cd" fails and "b" matches, giving
                    // (1, 1).
                    final Integer length = ((String)match.second).length();
                    result = new NamedPair(match.first, length);
                }
                return result;
            }
        }
    }
}
