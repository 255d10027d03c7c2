/*
 * Function-reference adapter that builds a new SemaphoreSegment from a segment id and the previous
 * segment.
 */
package unnamed;

public final class CreateSegmentFunction2 extends AdaptedFunction implements Function2 {
    /**
     * Single shared instance; the arguments record arity 2, the owning class, the function name
     * and its JVM signature.
     */
    public static final CreateSegmentFunction2 INSTANCE = new CreateSegmentFunction2(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object it) {
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) it;
        int segmentSize = SemaphoreKt.SEGMENT_SIZE;
        // The new segment takes the unboxed id and prev as its link, and 0 as its third argument.
        return new SemaphoreSegment(segmentId, prev, 0);
    }

    public CreateSegmentFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
