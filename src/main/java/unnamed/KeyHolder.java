/*
 * Cloneable holder of a single ValueKey, starting as ValueKeys.EMPTY, whose equality and hash
 * depend on the key alone.
 */
package unnamed;

public final class KeyHolder implements Cloneable {
  public ValueKey key = ValueKeys.EMPTY;

  @Override
  public KeyHolder clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same key reference.
      return (KeyHolder) super.clone();
    } catch (CloneNotSupportedException ex) {
      throw new RuntimeException(ex);
    }
  }

  public boolean isEqualTo(Object obj) {
    if (obj instanceof KeyHolder) {
      KeyHolder keyHolder = (KeyHolder) obj;
      return java.util.Objects.equals(key, keyHolder.key);
    }
    return false;
  }

  public int keyHash() {
    ValueKey valueKey = key;
    // A null key hashes to 0, consistent with Objects.equals treating two nulls as equal.
    return (valueKey == null) ? 0 : valueKey.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof KeyHolder) && isEqualTo(obj);
  }

  @Override
  public int hashCode() {
    return keyHash();
  }
}
