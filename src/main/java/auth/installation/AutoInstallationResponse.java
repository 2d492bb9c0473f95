/*
 * Immutable value implementation of the Firebase Installations InstallationResponse, holding five
 * fields filled through the nested Builder. The builder setters store values and return the
 * builder for chaining. build copies them into a new instance without checking any of them, so
 * every field may be null. equals, hashCode and toBuilder all cover the same five fields, which
 * keeps equal objects equal in hash and lets an instance round-trip through a builder.
 */
package auth.installation;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

final class AutoInstallationResponse extends InstallationResponse {
  private final String uri;
  private final String fid;
  private final String refreshToken;
  private final TokenResult authToken;
  private final InstallationResponse.ResponseCode responseCode;

  /**
   * Private, so instances come only from Builder.build.
   */
  private AutoInstallationResponse(
      String uri,
      String fid,
      String refreshToken,
      TokenResult authToken,
      InstallationResponse.ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public String getUri() {
    return uri;
  }

  @Override
  public String getFid() {
    return fid;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public TokenResult getAuthToken() {
    return authToken;
  }

  @Override
  public InstallationResponse.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String toString() {
    return "InstallationResponse{"
        + "uri=" + uri
        + ", fid=" + fid
        + ", refreshToken=" + refreshToken
        + ", authToken=" + authToken
        + ", responseCode=" + responseCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InstallationResponse, not only this class, and compares through its getters, so
    // another implementation holding the same five values is equal.
    if (o instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) o;
      // Each field is compared null-safely: two nulls match, while a null and a value do not.
      return ((this.uri == null) ? (that.getUri() == null) : this.uri.equals(that.getUri()))
           && ((this.fid == null) ? (that.getFid() == null) : this.fid.equals(that.getFid()))
           && ((this.refreshToken == null) ? (that.getRefreshToken() == null) : this.refreshToken.equals(that.getRefreshToken()))
           && ((this.authToken == null) ? (that.getAuthToken() == null) : this.authToken.equals(that.getAuthToken()))
           && ((this.responseCode == null) ? (that.getResponseCode() == null) : this.responseCode.equals(that.getResponseCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, with null counting as 0 and int
    // overflow wrapping. Example for the first step: 1 * 1000003 = 1000003, which is then XORed
    // with uri's hash; a null uri leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uri == null) ? 0 : this.uri.hashCode();
    h$ *= 1000003;
    h$ ^= (fid == null) ? 0 : this.fid.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= (authToken == null) ? 0 : this.authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (responseCode == null) ? 0 : this.responseCode.hashCode();
    return h$;
  }

  @Override
  public InstallationResponse.Builder toBuilder() {
    // Copies every field into a fresh builder, so later setter calls change only the builder, not
    // this instance.
    return new Builder()
        .setUri(uri)
        .setFid(fid)
        .setRefreshToken(refreshToken)
        .setAuthToken(authToken)
        .setResponseCode(responseCode);
  }

  /**
   * Fields start null and build checks none of them, so any property left unset comes back as null
   * from its getter.
   */
  static final class Builder extends InstallationResponse.Builder {
    private String uri;
    private String fid;
    private String refreshToken;
    private TokenResult authToken;
    private InstallationResponse.ResponseCode responseCode;
    Builder() {
    }

    @Override
    public InstallationResponse.Builder setUri(String uri) {
      this.uri = uri;
      return this;
    }
    @Override
    public InstallationResponse.Builder setFid(String fid) {
      this.fid = fid;
      return this;
    }
    @Override
    public InstallationResponse.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public InstallationResponse.Builder setAuthToken(TokenResult authToken) {
      this.authToken = authToken;
      return this;
    }
    @Override
    public InstallationResponse.Builder setResponseCode(InstallationResponse.ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public InstallationResponse build() {
      return new AutoInstallationResponse(
          this.uri,
          this.fid,
          this.refreshToken,
          this.authToken,
          this.responseCode);
    }
  }

}
