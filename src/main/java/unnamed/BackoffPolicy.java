/*
 * Tracks failed requests and decides when the next request may go out. recordResponse counts
 * failures and stores nextAttemptTime from getBackoffDelay, canRequest compares the current time
 * against it, and a success resets the count. Every method that touches this state is synchronized
 * on the instance. The constructor only looks up the shared TokenExpiryChecker singleton, creating
 * it and the Clock singleton the first time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long nextAttemptTime;
    public int failureCount;
    public final TokenExpiryChecker config;

    public BackoffPolicy() {
        if (Clock.instance == null) {
            Pattern pattern = TokenExpiryChecker.FID_PATTERN;
            Clock.instance = new Clock(29);
        }
        Clock clock = Clock.instance;
        if (TokenExpiryChecker.instance == null) {
            TokenExpiryChecker.instance = new TokenExpiryChecker(clock);
        }
        config = TokenExpiryChecker.instance;
    }

    public final synchronized long getBackoffDelay(int responseStatus) {
        // Only 429 and the 5xx range get exponential backoff; any other failing status waits a
        // full day.
        boolean retry = (responseStatus == 429) || (responseStatus >= 500 && responseStatus < 600);
        if (!retry) {
            return DAY_MILLIS;
        }

        // The exponential part is in milliseconds, so it stays small. After 3 failures it is 8 ms
        // plus 0 to 999 ms of jitter, and the 30-minute cap only applies once 2^failureCount
        // passes 1,800,000.
        double exponentialDelay = Math.pow(2, failureCount);
        long jitter = (long) (Math.random() * 1000);
        long total = (long) (exponentialDelay + jitter);
        return Math.min(total, HALF_HOUR_MILLIS);
    }

    public final synchronized boolean canRequest() {
        if (failureCount == 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        return now > nextAttemptTime;
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    public final synchronized void recordResponse(int status) {
        // 2xx, 401 and 404 count as success. nextAttemptTime is left as it is, but canRequest
        // ignores it once failureCount is 0.
        boolean success = (status >= 200 && status < 300) || (status == 401 || status == 404);
        if (success) {
            reset();
            return;
        }

        // The count is raised before the delay is computed, so the first failure already uses 2^1
        // = 2 ms as the base.
        failureCount++;
        long delay = getBackoffDelay(status);
        long now = System.currentTimeMillis();
        nextAttemptTime = now + delay;
    }
}
