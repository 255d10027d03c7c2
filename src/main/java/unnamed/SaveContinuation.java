/*
 * Carries a suspended call of owner.k across a resumption. o stores the delivered result, sets the
 * top bit of labelBits and calls owner.k again with itself as the continuation.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveContinuation extends ah {
  public int labelBits;
  public Object result;
  public final TX owner;
  public TX source;
  public File file;
  public FileOutputStream outputStream;
  public FileOutputStream tempStream;

  public SaveContinuation(TX owner, ah continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object o(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.k(null, this);
  }
}
