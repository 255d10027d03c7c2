/*
 * Holds a byte array reference, stored without copying, as a DataHolderBase.
 */
package unnamed;

public final class ByteArrayHolder extends DataHolderBase {
  public final byte[] bytes;
  
  public ByteArrayHolder(byte[] bytes) {
    this.bytes = bytes;
  }
}
