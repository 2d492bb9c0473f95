/*
 * Immutable value implementation of the Firebase Installations TokenResult, holding a token, an
 * expiry timestamp and a response code, built through the nested Builder. Only the timestamp is
 * required. The builder holds it boxed, so an unset value stays null and build can reject it. The
 * token and response code may be null.
 */
package auth.installation;

import com.google.firebase.installations.remote.TokenResult;

final class AutoTokenResult extends TokenResult {
  private final String token;
  private final long tokenExpirationTimestamp;
  private final TokenResult.ResponseCode responseCode;

  private AutoTokenResult(
      String token,
      long tokenExpirationTimestamp,
      TokenResult.ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public TokenResult.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String toString() {
    return "TokenResult{"
        + "token=" + token
        + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
        + ", responseCode=" + responseCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any TokenResult with the same token and response code, compared null-safely, and an
    // identical timestamp.
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      return ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
           && (this.tokenExpirationTimestamp == that.getTokenExpirationTimestamp())
           && ((this.responseCode == null) ? (that.getResponseCode() == null) : this.responseCode.equals(that.getResponseCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : this.token.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. Example: 1L << 32
    // gives (1 ^ 4294967296) cast to int, which is 1, and 5 gives 5.
    h$ ^= (int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp);
    h$ *= 1000003;
    h$ ^= (responseCode == null) ? 0 : this.responseCode.hashCode();
    return h$;
  }

  @Override
  public TokenResult.Builder toBuilder() {
    return new Builder()
        .setToken(token)
        .setTokenExpirationTimestamp(tokenExpirationTimestamp)
        .setResponseCode(responseCode);
  }

  static final class Builder extends TokenResult.Builder {
    private String token;
    /**
     * Boxed so that null marks a timestamp that was never set.
     */
    private Long tokenExpirationTimestamp;
    private TokenResult.ResponseCode responseCode;
    Builder() {
    }
    @Override
    public TokenResult.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public TokenResult.Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      return this;
    }
    @Override
    public TokenResult.Builder setResponseCode(TokenResult.ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public TokenResult build() {
      // Collects the names of unset required properties. Only the timestamp is checked, so a
      // missing token or response code still builds.
      String missing = "";
      if (this.tokenExpirationTimestamp == null) {
        missing += " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        // Example: building after calling only setToken throws IllegalStateException with the
        // message Missing required properties: tokenExpirationTimestamp.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The timestamp is non-null at this point and is unboxed into the long field.
      return new AutoTokenResult(
          this.token,
          this.tokenExpirationTimestamp,
          this.responseCode);
    }
  }

}
