/*
 * Groups unrelated helpers in one class. Its kind field is set by the constructor (10 for the
 * Triple form, 25 for the View form, otherwise the given int) and only affects toString. Static
 * helpers binary-search a newline-separated byte table of dot-joined labels, filter okhttp
 * protocols and write them as length-prefixed names, and map ints to AppSettings. Instance methods
 * rethrow failures unchecked, cap stack-trace length, clear lists, create sessions and model
 * loaders, and log profile-installer results under the ProfileInstaller tag.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;

import okhttp3.Protocol;
import okio.Buffer;

public class Platform implements
        FailureHandler,
        StackTraceTrimmer,
        InstallDiagnostics,
        ListResetter,
        StartStrategy,
        InstanceFactory,
        SessionCreator {
    // Selects which behaviour this shared instance stands for
    public final int kind;

    /**
     * Ignores both arguments and only fixes kind at 10.
     */
    public Platform(Triple triple, Object taskState) {
        this.kind = 10;
    }

    public Platform(View view) {
        this.kind = 25;
    }

    public Platform(int i) {
        this.kind = i;
    }

    @Override
    public String toString() {
        // Only kind 26 has its own label; every other kind falls back to Object's default text.
        switch (this.kind) {
            case 26: return "SharingStarted.Eagerly";
            default: return super.toString();
        }
    }

    // Binary search over newline-separated entries for the one matching the labels from labelIndex on
    public static final String binarySearch(byte[] entries, byte[][] labels, int labelIndex) {
        int lineEnd;
        byte[] wildcard = {'*'};
        // low and high are byte offsets into entries, not entry counts. Entries must be sorted by
        // unsigned bytes, and every entry, the last included, must end with a newline byte (10).
        int high = entries.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Moves the probe back to the newline before it; in the first line mid reaches -1, so
            // start becomes 0.
            while (mid > -1 && entries[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            // Starting at 1 means each entry is taken to be at least one byte long before its
            // newline.
            int offset = 1;
            while (true) {
                lineEnd = start + offset;
                if (entries[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = lineEnd - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            // Compares the labels, joined by '.' (46), with the entry as unsigned bytes;
            // compareResult is the label byte minus the entry byte at the first difference.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte currentByte = labels[currentLabel][labelByteIndex];
                    byte[] constants = ByteConstants.VALUES;
                    labelByte = currentByte & 255;
                }
                byte entryByte = entries[start + entryByteIndex];
                byte[] constants = ByteConstants.VALUES;
                compareResult = labelByte - (entryByte & 255);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                // Stops when the entry is used up or the last label is used up. A used-up earlier
                // label moves on to the next label with a pending dot; the -1 index becomes 0
                // after the dot is compared.
                if (entryByteIndex == entryLength) {
                    break;
                } else if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                } else if (currentLabel == labels.length - 1) {
                    break;
                } else {
                    currentLabel++;
                    expectDot = true;
                    labelByteIndex = -1;
                }
            }
            // A positive difference means the key sorts after this entry, so the search skips past
            // its newline; a negative one narrows high to this line's start.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                } else {
                    // On a prefix match the remaining lengths decide. For example, labels com and
                    // example against entry com: 7 label bytes remain and 0 entry bytes remain, so
                    // the search moves right. Equal lengths mean an exact match, which is returned
                    // as UTF-8 text.
                    int entryBytesLeft = entryLength - entryByteIndex;
                    int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                    int labelCount = labels.length;
                    for (int index = currentLabel + 1; index < labelCount; index++) {
                        labelBytesLeft += labels[index].length;
                    }
                    if (labelBytesLeft < entryBytesLeft) {
                        high = mid;
                    } else if (labelBytesLeft <= entryBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        NullChecks.checkValue(charset, "UTF_8");
                        return new String(entries, start, entryLength, charset);
                    } else {
                        low = lineEnd + 1;
                    }
                }
            } else {
                high = mid;
            }
        }
        // null when the range empties without an exact match.
        return null;
    }

    /**
     * A missing property gives false, because equals on null is false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public Object onFailure(FailureException failure) {
        try {
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object create() {
        return new Session();
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without wrapping; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Drops HTTP_1_0 and keeps the order of the rest, turning each into its okhttp protocol
     * string.
     */
    public static ArrayList toProtocolNames(List list) {
        NullChecks.checkParameter(list, "protocols");
        Iterable iterable = (Iterable) list;
        ArrayList supported = new ArrayList();
        for (Object next : iterable) {
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                supported.add(next);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt2.sizeOrDefault(supported, 10));
        Iterator it = supported.iterator();
        while (it.hasNext()) {
            names.add(((Protocol) it.next()).toString());
        }
        return names;
    }

    /**
     * Each name is preceded by one byte holding its length; for example, http/1.1 is written as
     * byte 8 followed by its 8 ASCII bytes.
     */
    public static byte[] encodeProtocols(List list) {
        NullChecks.checkParameter(list, "protocols");
        Buffer buffer = new Buffer();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    /**
     * Returns the first AppSettings constant whose value matches, or NONE when none does.
     */
    public static AppSettings fromValue(int value) {
        AppSettings match = null;
        for (AppSettings next : AppSettings.values()) {
            if (next.value == value) {
                match = next;
                break;
            }
        }
        AppSettings result = match;
        return result == null ? AppSettings.NONE : result;
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ModelLoader create(SupplierHolder supplierHolder) {
        return new MultiTypeModelLoader(supplierHolder.loaderFor(Uri.class, ParcelFileDescriptor.class), 0);
    }

}
