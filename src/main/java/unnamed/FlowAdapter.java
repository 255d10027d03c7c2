package unnamed;

/**
 * Passes collection on to the wrapped TX with the block wrapped in RN, and answers b with the TX's
 * c field.
 */
public final class FlowAdapter implements Hj {
  public final TX source;

  public FlowAdapter(TX source) {
    this.source = source;
  }

  @Override
  public final Object a(Lt block, ah continuation) {
    RN wrapper = new RN(block, null);
    return this.source.a(wrapper, continuation);
  }

  @Override
  public final Ar b() {
    return this.source.c;
  }
}
