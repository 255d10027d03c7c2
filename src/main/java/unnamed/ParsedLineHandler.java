package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.fensaza.native_callbacks.General;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedLineHandler implements Function1 {
    public final int mode;
    public final Object target;
    public final Serializable first;
    public final Serializable second;

    /**
     * The mode selects the branch in invoke: 0 copies text to the clipboard, and any other value
     * parses dump lines.
     */
    public ParsedLineHandler(Object obj, Serializable serializable, Serializable serializable2, int i) {
        this.mode = i;
        this.target = obj;
        this.first = serializable;
        this.second = serializable2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.second;
        Serializable first = this.first;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                Dismissible it = (Dismissible) obj;
                LinkedHashSet linkedHashSet = General.pendingErrors;
                Intrinsics.checkNotNullParameter(it, "it");
                ClipboardManager clipboardManager = ContextServices.getSystemService(((SupplierHolder) target).getComponent().context, ClipboardManager.class);
                if (clipboardManager != null) {
                    // The first value is the clip label and the second is the text. Nothing
                    // happens when no clipboard service is available.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText((String) first, (String) serializable));
                }
                return unit;
            default:
                // Collects each "// RVA: 0x..." offset together with the class it was found in.
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                String string = StringsKt.trim(line).toString();
                int classIndex = StringsKt.indexOf(string, " class ", 0, false);
                String str = (String) ((ValueRef) target).value;
                ValueRef offsetRef = (ValueRef) first;
                if (classIndex >= 0) {
                    // Adds 7, the length of " class ". The class name runs up to the next space,
                    // so it must be followed by one.
                    int i = classIndex + 7;
                    String substring = string.substring(i, StringsKt.indexOf(string, ' ', i, false));
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    ((ValueRef) target).value = substring;
                } else if (StringReplace.startsWith(string, "// RVA: 0x", false)) {
                    // Index 10 is the length of "// RVA: 0x". For example, "// RVA: 0x1A2B Offset"
                    // yields 0x1A2B = 6699. Values above 0x7FFFFFFF do not fit parseInt.
                    String substring2 = string.substring(10, StringsKt.indexOf(string, ' ', 10, false));
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    Decoder.checkRadix(16);
                    offsetRef.value = Integer.valueOf(Integer.parseInt(substring2, 16));
                } else {
                    // A pending offset belongs only to the line right after it. It is then stored
                    // with its hex text, the last class seen and that line, and cleared either
                    // way.
                    Object storedOffset = offsetRef.value;
                    if (storedOffset != null) {
                        int offset = ((Number) storedOffset).intValue();
                        Object offsetValue = offsetRef.value;
                        Intrinsics.checkNotNull(offsetValue);
                        int hexOffset = ((Number) offsetValue).intValue();
                        Decoder.checkRadix(16);
                        String hex = Integer.toString(hexOffset, 16);
                        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                        ((ArrayList) serializable).add(new RvaEntry(offset, hex, str, string));
                        offsetRef.value = null;
                    } else {
                        offsetRef.value = null;
                    }
                }
                return unit;
        }
    }
}
