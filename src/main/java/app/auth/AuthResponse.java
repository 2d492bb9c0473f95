package app.auth;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Fields are matched to serialized keys by their aliases.
 */
public class AuthResponse {
  @FieldAlias("code") @SerializeControl public String code;
  @FieldAlias("message") @SerializeControl public String message;
  @FieldAlias("token") @SerializeControl public String token;
}
