/*
 * Decides, from an installation token's creation time and lifetime, whether the token is empty or
 * expires within the next hour.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static final Pattern FID_PATTERN;
    public static final long REFRESH_THRESHOLD_SECONDS;
    public static TokenExpiryChecker instance;
    public final Clock clock;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        REFRESH_THRESHOLD_SECONDS = timeUnit.toSeconds(1L);
        FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    public final boolean isTokenValid(InstallationToken token) {
        if (!TextUtils.isEmpty(token.authToken)) {
            long expirationTime = token.createdAt + token.expiresIn;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            this.clock.getClass();
            // The comparison is in seconds: createdAt 1000 plus expiresIn 3600 gives 4600, and
            // with the clock at 2000 s the limit is 5600, so the result is true.
            return expirationTime < timeUnit.toSeconds(System.currentTimeMillis()) + REFRESH_THRESHOLD_SECONDS;
        }
        return true;
    }
}
