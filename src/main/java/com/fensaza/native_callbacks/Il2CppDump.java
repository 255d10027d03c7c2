/*
 * Maps native code addresses to method descriptions read from a dump asset bundled with the app.
 * The asset for the requested ABI is read line by line into a ParsedLineHandler. That handler
 * shares the current type, the current entry and the output list of RvaEntry records. The records
 * are sorted by address, and a binary search resolves each requested address to the entry starting
 * at or just before it. The result has one string per input address, in input order.
 */
package com.fensaza.native_callbacks;

import android.content.Context;

import androidx.annotation.Keep;

import com.zentano.terlauncher.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.TextStreamsKt;

import unnamed.AppComponentProvider;
import unnamed.CollectionHelpers;
import unnamed.Charsets;
import unnamed.CloseableUtils;
import unnamed.EmptyList2;
import unnamed.IterableUtils;
import unnamed.NullChecks;
import unnamed.ParsedLineHandler;
import unnamed.StdlibHelpers;
import unnamed.RvaEntry;
import unnamed.ValueRef;

public final class Il2CppDump {

    @Keep
    public static final String[] findMethodsData(final int[] addresses, final boolean isArm64) throws IOException {
        NullChecks.checkNotNullParameter(addresses, "addresses");
        final Context context = App.applicationContext;
        final Context appContext = AppComponentProvider
                .get(context)
                .getComponent()
                .context;
        // The int array is boxed into a List so it can be walked as an Iterable below. The empty
        // and single-element cases use dedicated lists instead of an ArrayList.
        int length = addresses.length;
        List addressesList;
        if (length != 0) {
            if (length != 1) {
                ArrayList boxedAddresses = new ArrayList<>(addresses.length);
                addressesList = boxedAddresses;
                for (int address : addresses) {
                    boxedAddresses.add(Integer.valueOf(address));
                }
            } else {
                addressesList = StdlibHelpers.listOf(addresses[0]);
            }
        } else {
            addressesList = EmptyList2.INSTANCE;
        }
        ValueRef currentType = new ValueRef();
        currentType.value = "";
        ValueRef currentEntry = new ValueRef();
        ArrayList methods = new ArrayList<>();
        String assetName = isArm64 ? "arm64-v8a_dump.cs" : "armeabi-v7a_dump.cs";
        InputStream stream = appContext.getAssets().open(assetName);
        NullChecks.checkNotNullExpressionValue(stream, "open(...)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(stream, charset);
        ParsedLineHandler lineHandler = new ParsedLineHandler(currentType, currentEntry, methods, 1);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        // Lines reach the handler in file order, so the state it carries between lines depends on
        // that order. On failure the reader is closed with the exception attached and the
        // exception is rethrown; on success it is closed after the last line.
        try {
            for (Iterator iterator = TextStreamsKt.lineSequence(bufferedReader).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                lineHandler.invoke(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(bufferedReader, e);
            }
        }
        CloseableUtils.closeFinally(bufferedReader, null);
        // Sorting by address is what makes the binary search below valid; the order of entries in
        // the dump is not relied on.
        List sortedMethods = CollectionHelpers.sortedWith(methods, (a, b) -> ComparisonsKt.compareValues(((RvaEntry) a).address, ((RvaEntry) b).address));
        Iterable addressesIterable = (Iterable) addressesList;
        ArrayList foundMethods = new ArrayList<>(IterableUtils.collectionSizeOrDefault(addressesIterable, 10));
        for (Number number : (Iterable<Number>) addressesIterable) {
            Integer address = number.intValue();
            int size = sortedMethods.size();
            StdlibHelpers.rangeCheck(sortedMethods.size(), 0, size);
            // Binary search for the method starting at or closest before the address
            int high = size - 1;
            int low = 0;
            int mid;
            // On an exact match, mid stays at the match; otherwise mid becomes -(insertion point +
            // 1). With starts 100, 200, 300 and address 250, the search ends with low=2, so
            // mid=-3, the insertion point is 2 and the entry at 200 is chosen.
            while (true) {
                if (low > high) {
                    mid = -(low + 1);
                    break;
                }
                mid = low + high >>> 1;
                int comparison = ComparisonsKt.compareValues(((RvaEntry) sortedMethods.get(mid)).address, address);
                if (comparison < 0) {
                    low = mid + 1;
                    continue;
                }
                if (comparison <= 0) {
                    break;
                }
                high = mid - 1;
            }
            RvaEntry info;
            if (mid >= 0) {
                info = (RvaEntry) sortedMethods.get(mid);
            } else {
                int insertionPoint = -(mid + 1);
                // An insertion point of 0 means the address lies below every method start, or no
                // methods were parsed, so null is recorded.
                info = insertionPoint == 0 ? null : (RvaEntry) sortedMethods.get(insertionPoint - 1);
            }
            foundMethods.add(info);
        }
        ArrayList descriptions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(foundMethods, 10));
        for (RvaEntry info : (ArrayList<RvaEntry>) foundMethods) {
            String description;
            // Only a null entry falls back to "no info"; a found entry is formatted as owner, name
            // and details.
            if (info == null || (description = info.owner + ": " + info.name + " > " + info.details) == null) {
                description = "no info";
            }
            descriptions.add(description);
        }
        return (String[]) descriptions.toArray(new String[0]);
    }
}
