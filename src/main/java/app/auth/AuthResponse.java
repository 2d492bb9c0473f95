/*
 * Gson model of an auth reply, mapping the JSON keys code, message and token to same-named fields.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AuthResponse {
  @SerializedName("code") @Expose public String code;
  @SerializedName("message") @Expose public String message;
  @SerializedName("token") @Expose public String token;
}
