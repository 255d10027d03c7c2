/*
 * An immutable result of a token request, holding the token, its expiry timestamp and an int
 * response code. Its equality, hash and toString treat code 0 as no code.
 */
package unnamed;

public final class TokenResult {
  /** The token. */
  public final String token;

  /** Expiration timestamp of the token. */
  public final long tokenExpirationTimestamp;

  public final int responseCode;

  /**
   * The parameter order, with responseCode first, differs from the field order.
   */
  public TokenResult(
      int responseCode, long tokenExpirationTimestamp, String token) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  /**
   * Returns a ColorHolder, not a TokenResult. It is built with a zero byte and 1, and its expiry
   * is then set to 0.
   */
  public static ColorHolder createDefault() {
    ColorHolder result = new ColorHolder((byte) 0, 1);
    result.tokenExpirationTimestamp = 0L;
    return result;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      // The token is compared null-safely. A responseCode of 0 matches only another 0; any other
      // codes are compared with CrashlyticsLogger.sameOrdinal.
      return ((this.token == null)
              ? (that.token == null) : this.token.equals(that.token))
              && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp
              && ((this.responseCode == 0)
              ? (that.responseCode == 0) : CrashlyticsLogger.sameOrdinal(this.responseCode, that.responseCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    // The long expiry is folded into 32 bits by XORing its halves. Code 0 contributes 0; any other
    // code contributes its ordinal hash.
    h ^= (this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp;
    h *= 1000003;
    h ^= (this.responseCode == 0) ? 0 : CrashlyticsLogger.ordinalHashCode(this.responseCode);
    return h;
  }

  @Override
  public String toString() {
    // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR. Any other code, including 0, prints
    // "null".
    return "TokenResult{"
            + "token="
            + token
            + ", "
            + "tokenExpirationTimestamp="
            + tokenExpirationTimestamp
            + ", "
            + "responseCode="
            + ((responseCode == 1)
                ? "OK"
                : (responseCode == 2)
                ? "BAD_CONFIG"
                : (responseCode == 3) ? "AUTH_ERROR" : "null")
            + "}";
  }

}
