package unnamed;

public final class TimingCurve extends LambdaBase implements Arity5Marker {
    /**
     * Shared instance; the value 4 is passed straight to LambdaBase.
     */
    public static final TimingCurve DEFAULT = new TimingCurve(4);

    public TimingCurve(int i) {
        super(i);
    }
}
