/*
 * Builds a 32-character uppercase hex id from the current time, a counter, the process id and a
 * random seed. The ten varying bytes become 20 hex characters, followed by the first 12 characters
 * of SEED's hex SHA-1. SEED and counter are created once when the class loads, so all ids made
 * after that share their last 12 characters.
 */
package unnamed;

import android.os.Process;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    public final String value;

    public UniqueIdGenerator() {
        long ms = new Date().getTime();
        // Splits the time into whole seconds and leftover milliseconds; for example, 5250 ms gives
        // 5 and 250.
        long microPart = ms / 1000;
        long millisecondsPart = ms % 1000;

        byte[] timeString = ByteBuffer.allocate(4)
                .putInt((int) microPart)
                .order(ByteOrder.BIG_ENDIAN)
                .array();
        byte time1 = timeString[0];
        byte time2 = timeString[1];
        byte time3 = timeString[2];
        byte time4 = timeString[3];

        byte[] millisecondsPartArray = toShortBytes(millisecondsPart);
        byte millis1 = millisecondsPartArray[0];
        byte millis2 = millisecondsPartArray[1];

        // Only the low 16 bits of the counter are kept, so its bytes repeat every 65536 ids.
        byte[] counterArray = toShortBytes(counter.incrementAndGet());
        byte counter1 = counterArray[0];
        byte counter2 = counterArray[1];

        int pid = Process.myPid();
        byte[] pidArray = toShortBytes((short) pid);
        byte pid1 = pidArray[0];
        byte pid2 = pidArray[1];

        byte[] bytes = {
                time1, time2, time3, time4,
                millis1, millis2,
                counter1, counter2,
                pid1, pid2,
        };
        String baseString = okio.ByteString.of(bytes).hex();

        // The three substrings cover all 20 hex characters in order, so together they equal
        // baseString.
        String first8Chars = baseString.substring(0, 12);
        String second4Chars = baseString.substring(12, 16);
        String third4Chars = baseString.substring(16, 20);
        value = String.format(Locale.US, "%s%s%s%s",
                first8Chars,
                second4Chars,
                third4Chars,
                SEED.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    public static byte[] toShortBytes(long number) {
        return ByteBuffer
                .allocate(2)
                .putShort((short) number)
                .order(ByteOrder.BIG_ENDIAN)
                .array();
    }

    public static final String SEED = okio.ByteString.encodeUtf8(UUID.randomUUID().toString() + System.currentTimeMillis()).sha1().hex();

    public static final AtomicLong counter = new AtomicLong(0);

    @Override
    public final String toString() {
        return value;
    }
}
