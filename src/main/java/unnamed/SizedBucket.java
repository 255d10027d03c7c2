/*
 * A LambdaBase that is also SizeBounded, with a shared instance built with the argument 4.
 */
package unnamed;

public final class SizedBucket extends LambdaBase implements SizeBounded {
    public static final SizedBucket instance = new SizedBucket(4);

    public SizedBucket(int i) {
        super(i);
    }
}
