package unnamed;

import kotlin.random.Random;

/**
 * Kotlin's default Random under the name the decompiled code uses.
 */
public final class RandomProvider {
    public static final RandomProvider defaultSource = new RandomProvider(Random.Default);

    public final Random random;

    public RandomProvider(Random random) {
        this.random = random;
    }

    /** A random number from from (inclusive) to until (exclusive). */
    public final int nextInRange(int from, int until) {
        return this.random.nextInt(from, until);
    }
}
