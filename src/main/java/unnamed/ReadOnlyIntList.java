package unnamed;

import java.io.Serializable;

/**
 * Answers both of its int queries by passing them to the static field TP.b, keeping no state of
 * its own.
 */
public final class ReadOnlyIntList extends TP implements Serializable {
  @Override
  public final int a(int index) {
    return TP.b.a(index);
  }

  @Override
  public final int b() {
    return TP.b.b();
  }

  @Override
  public final int c(int index, int value) {
    throw null;
  }
}
