package app.auth4;

import android.content.Intent;

import org.json.JSONObject;

/**
 * An object that can be serialized to JSON and turned into an {@link Intent}.
 */

public abstract class AuthRequestSpec {
  public abstract String getId();
  public abstract Intent createIntent();
  public abstract JSONObject toJson();

  /**
   * Calls toJson() again on each call; nothing is cached, so the output reflects current state.
   */
  public String toJsonString() {
    return toJson().toString();
  }

}
