/*
 * Carries the single optional "channel_code" navigation argument in a HashMap. It is filled either
 * from a Bundle or through Builder, and written back out with toBundle. fromBundle always stores
 * the key, even with a null value, while Builder stores it only when setChannelCode is called.
 * equals treats those two states differently.
 */
package app.livetv;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LiveFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not affect a built instance.
   */
  private LiveFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  public static LiveFragmentArgs fromBundle(Bundle bundle) {
    LiveFragmentArgs __result = new LiveFragmentArgs();
    // Set before any read, so values that need unparcelling resolve classes through this class's
    // loader.
    bundle.setClassLoader(LiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channel_code")) {
      String channelCode;
      channelCode = bundle.getString("channel_code");
      __result.arguments.put("channel_code", channelCode);
    } else {
      // A missing key is stored as an explicit null, so getChannelCode returns null and the key
      // still counts as present for equals.
      __result.arguments.put("channel_code", null);
    }
    return __result;
  }

  public String getChannelCode() {
    return (String) arguments.get("channel_code");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the produced Bundle always contains "channel_code". It is
    // null when the key was absent or unset.
    if (arguments.containsKey("channel_code")) {
      String channelCode = (String) arguments.get("channel_code");
      __result.putString("channel_code", channelCode);
    } else {
      __result.putString("channel_code", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LiveFragmentArgs that = (LiveFragmentArgs) object;
    // Key presence is compared first. Example: Builder().build() has no key, while fromBundle on
    // an empty Bundle stores a null value. Both return null from getChannelCode, yet this check
    // makes them unequal.
    if (arguments.containsKey("channel_code") != that.arguments.containsKey("channel_code")) {
      return false;
    }
    if (getChannelCode() != null ? !getChannelCode().equals(that.getChannelCode()) : that.getChannelCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Only the value is hashed, so the two states above share a hash. That is still consistent
    // with equals.
    __result = 31 * __result + (getChannelCode() != null ? getChannelCode().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "FragmentLiveArgs{"
        + "channelCode=" + getChannelCode()
        + "}";
  }

  /**
   * Collects arguments before build(). If setChannelCode is never called, the key stays absent
   * rather than null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder setChannelCode(String channelCode) {
      arguments.put("channel_code", channelCode);
      return this;
    }

    public LiveFragmentArgs build() {
      LiveFragmentArgs result = new LiveFragmentArgs(arguments);
      return result;
    }
  }
}
