package unnamed;

import java.security.MessageDigest;

/**
 * Writes a key and its value into a message digest.
 */
public interface DigestUpdater {

  /**
   * Called with the digest to update in place. Nothing is returned, so all output goes into
   * messageDigest.
   */
  void update(byte[] key, Object value, MessageDigest messageDigest);

}
