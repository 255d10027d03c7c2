/*
 * Turns text typed for a numeric setting into a typed value chosen by kind: unsigned byte, signed
 * byte, short, int, float, or double for any other kind. Success gives a Pair of the value and an
 * empty string. A number out of range gives a Pair of null and a formatted must_be_in_range
 * message. Text that does not parse gives invalidFormatError's result.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;
import kotlin.jvm.internal.Intrinsics;

public final class StringToNumberParser implements Function1 {
    /**
     * Selects the target type; 0 to 4 have cases, and any other value parses as double.
     */
    public final int kind;
    public final Context context;

    public StringToNumberParser(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Parses the text into the setting value for this kind, or a pair with an error message.
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 0: {
                // Throws if text is null, before any parsing.
                Intrinsics.checkNotNullParameter(text, "it");
                Integer toSignedInt = NumberParsing.toIntOrNull(text);
                if (toSignedInt != null) {
                    int i = toSignedInt.intValue();
                    // Example: "300" parses to 300, fails i < 256 and returns the range message
                    // for [0, 255]; "-1" fails i >= 0 the same way.
                    if (i >= 0 && i < 256) {
                        return new Pair(new UnsignedByteValue(i), "");
                    }
                    text = context.getString(R.string.must_be_in_range, "[0, 255]");
                    return new Pair(null, text);
                }
                return SettingViewHolder.invalidFormatError(context);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(text, "it");
                Integer toSignedInt = NumberParsing.toIntOrNull(text);
                if (toSignedInt != null) {
                    int i = toSignedInt.intValue();
                    // Two's-complement byte bounds: "127" passes, but "128" and "-129" do not.
                    if (-128 <= i && i < 128) {
                        return new Pair(new SignedByteValue(i), "");
                    }
                    text = context.getString(R.string.must_be_in_range, "[-128, 127]");
                    return new Pair(null, text);
                }
                return SettingViewHolder.invalidFormatError(context);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(text, "it");
                Integer toSignedInt = NumberParsing.toIntOrNull(text);
                if (toSignedInt != null) {
                    int i = toSignedInt.intValue();
                    // 16-bit bounds, so "40000" parses but is rejected here.
                    if (-32768 <= i && i < 32768) {
                        return new Pair(new ShortValue(i), "");
                    }
                    text = context.getString(R.string.must_be_in_range, "[-32768, 32767]");
                    return new Pair(null, text);
                }
                return SettingViewHolder.invalidFormatError(context);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(text, "it");
                Integer toSignedInt = NumberParsing.toIntOrNull(text);
                if (toSignedInt != null) {
                    // Any text that toIntOrNull accepts is in range, so only a parse failure can
                    // reject it.
                    int i = toSignedInt.intValue();
                    return new Pair(new IntValue(i), "");
                }
                return SettingViewHolder.invalidFormatError(context);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(text, "it");
                Float toSignedFloat = null;
                try {
                    RegexWrapper floatRegex = NumberPatterns.floatRegex;
                    floatRegex.getClass();
                    // The regex gates parseFloat, so text it rejects, such as "abc", never reaches
                    // parsing; a NumberFormatException from parseFloat is swallowed and also ends
                    // as a format error.
                    if (floatRegex.pattern.matcher(text).matches()) {
                        toSignedFloat = Float.parseFloat(text);
                    }
                } catch (NumberFormatException ignored) {
                }
                if (toSignedFloat != null) {
                    float f = toSignedFloat.floatValue();
                    return new Pair(new FloatValue(f), "");
                }
                return SettingViewHolder.invalidFormatError(context);
            }
            default: {
                Intrinsics.checkNotNullParameter(text, "it");
                Double toSignedDouble = DecimalParsing.toDoubleOrNull(text);
                if (toSignedDouble != null) {
                    double d = toSignedDouble;
                    return new Pair(new DoubleValue(d), "");
                }
                return SettingViewHolder.invalidFormatError(context);
            }
        }
    }
}
