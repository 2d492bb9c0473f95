/*
 * Exposes an authorization result as a URI plus its state and code values.
 */
package app.auth4;

import android.net.Uri;

public interface AuthResult {
  Uri toUri();
  String getState();
  String getCode();
}
