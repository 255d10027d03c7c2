package unnamed;

public final class CreateSegmentFunction extends Wt implements Lt {
  /**
   * A two-argument function reference to Ta.createSegment, with a long segment id and the previous
   * segment.
   */
  public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(
      2,
      Ta.class,
      "createSegment",
      "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
      1);

  public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * The new Lc gets the given id, prev as its predecessor, and the same channel as prev, which
   * must be non-null.
   */
  @Override
  public final Object g(Object segmentId, Object prevSegment) {
    long id = ((Number) segmentId).longValue();
    Lc prev = (Lc) prevSegment;

    Lc sentinel = Ta.a;
    Ra channel = prev.e;
    Py.c(channel);
    return new Lc(id, prev, channel, 0);
  }
}
