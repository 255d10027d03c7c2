/*
 * Pairs an ImageType key with a byte array; the array reference is stored as given, not copied.
 */
package unnamed;

public final class KeyedBlob {
	public final ImageType key;
	public final byte[] data;

	public KeyedBlob(ImageType key, byte[] data) {
		this.key = key;
		this.data = data;
	}
}
