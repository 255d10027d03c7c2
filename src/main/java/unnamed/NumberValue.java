/*
 * Wraps a Double as a script value, turning a null input into NaN. asString prints numbers the way
 * JavaScript does: NaN, Infinity and -Infinity as words, plain decimals for exponents from -6 to
 * 20, and e+/e- exponent notation otherwise. toString, copy and the only script method,
 * "toString", all build on asString. Truthiness is false for NaN and zero. Equality follows
 * Double.equals.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(final Double n) {
        if (n == null) {
            this.value = Double.NaN;
            return;
        }
        this.value = n;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final ScriptValue invokeMethod(final String s, final SupplierHolder supplierHolder, final ArrayList list) {
        if (!"toString".equals(s)) {
            // Only "toString" is callable. For example, calling foo on 2.5 throws with the message
            // "2.5.foo is not a function."
            throw new IllegalArgumentException(this.asString() + "." + s + " is not a function.");
        }
        return new TextValue(this.asString());
    }

    @Override
    public final String asString() {
        final double doubleValue = this.value;
        if (Double.isNaN(doubleValue)) {
            return "NaN";
        }
        if (Double.isInfinite(doubleValue)) {
            String s;
            if (doubleValue > 0.0) {
                s = "Infinity";
            }
            else {
                s = "-Infinity";
            }
            return s;
        }
        // valueOf goes through Double.toString, so the shortest decimal that round-trips is used,
        // e.g. 0.1 stays 0.1 and does not become its long binary expansion.
        final BigDecimal valueOf = BigDecimal.valueOf(doubleValue);
        BigDecimal bigDecimal;
        // Zero becomes an unscaled zero so it prints as "0" and not "0.0". A -0.0 also ends up
        // here, because BigDecimal has no negative zero.
        if (valueOf.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        }
        else if (valueOf.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        }
        else {
            bigDecimal = valueOf.stripTrailingZeros();
        }
        final DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // All significant digits are kept in the exponent form, e.g. precision 5 means 4 fraction
        // digits.
        int n = bigDecimal.precision();
        decimalFormat.setMinimumFractionDigits(n - 1);
        String s2;
        final String s = s2 = decimalFormat.format(bigDecimal);
        // Example: 1234.5 has precision 5 and formats as "1.2345E3", so the exponent is 3 and the
        // result is the plain "1234.5". 1E21 gives "1E21", where exponent 21 falls outside the
        // plain range and becomes "1e+21". 1.5E-7 gives exponent -7 and becomes "1.5e-7".
        final int index = s.indexOf("E");
        if (index > 0) {
            final int exponent = Integer.parseInt(s.substring(index + 1));
            if ((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21)) {
                s2 = bigDecimal.toPlainString();
            }
            else {
                s2 = s.replace("E-", "e-").replace("E", "e+");
            }
        }
        return s2;
    }

    @Override
    public final Boolean asBoolean() {
        final double doubleValue = this.value;
        // NaN, 0.0 and -0.0 are false; every other value, including infinities, is true.
        return !Double.isNaN(doubleValue) && doubleValue != 0.0;
    }

    @Override
    public final ScriptValue copy() {
        return new NumberValue(this.value);
    }

    @Override
    public final Double asNumber() {
        return this.value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NumberValue)) {
            return false;
        }
        final NumberValue numberValue = (NumberValue)o;
        // Double.equals compares bit patterns, so two NaN values are equal here while 0.0 and -0.0
        // are not, consistent with hashCode.
        return this.value.equals(numberValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.asString();
    }
}
