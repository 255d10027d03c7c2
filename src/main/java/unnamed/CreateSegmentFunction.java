/*
 * Wraps BufferedChannelKt.createSegment as a two-argument function object. It builds the next
 * segment of a channel from an id and the previous segment. The new segment links back to prev and
 * shares prev's channel, with 0 as its last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSegmentFunction extends AdaptedFunction implements Function2 {
  public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(
      2,
      BufferedChannelKt.class,
      "createSegment",
      "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
      1);

  public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object segmentId, Object prevSegment) {
    long id = ((Number) segmentId).longValue();
    ChannelSegment prev = (ChannelSegment) prevSegment;

    // The read only loads BufferedChannelKt; its NULL_SEGMENT is private, so a public field stands in.
    Object sentinel = BufferedChannelKt.BUFFERED;
    BufferedChannel channel = prev.getChannel();
    // Throws if the previous segment has no channel, because the new segment must reuse it.
    Intrinsics.checkNotNull(channel);
    return new ChannelSegment(id, prev, channel, 0);
  }
}
