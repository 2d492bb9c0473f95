/*
 * Typed navigation arguments holding one required BaseWatchVideoModel under the key
 * BASE_WATCH_VIDEO_MODEL_KEY. fromBundle reads and validates a Bundle, Builder takes the model
 * directly, and toBundle writes the model back out. Both entry points reject null, so any instance
 * they create returns a non-null model. equals and hashCode depend only on that model.
 */
package app.videopage;

import android.os.Bundle;
import android.os.Parcelable;

import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class WatchVideoFragmentArgs
    implements NavArgs {
  /**
   * Raw map that holds at most the one model entry.
   */
  private final HashMap arguments = new HashMap();

  private WatchVideoFragmentArgs() {
  }

  private WatchVideoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of sharing the builder's map.
    arguments.putAll(argumentsMap);
  }

  public static WatchVideoFragmentArgs fromBundle(Bundle bundle) {
    WatchVideoFragmentArgs __result = new WatchVideoFragmentArgs();
    // Set before reading, so a parcelled model is rebuilt with this app's class loader.
    bundle.setClassLoader(WatchVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("BASE_WATCH_VIDEO_MODEL_KEY")) {
      // Tests the model's declared class, not the stored value, so the outcome is the same on
      // every call.
      if (Parcelable.class.isAssignableFrom(BaseWatchVideoModel.class) || Serializable.class.isAssignableFrom(BaseWatchVideoModel.class)) {
        // A value of another type stored under the key throws ClassCastException here.
        BaseWatchVideoModel baseWatchVideoModel = (BaseWatchVideoModel) bundle.get("BASE_WATCH_VIDEO_MODEL_KEY");
        if (baseWatchVideoModel == null) {
          throw new IllegalArgumentException("Argument \"BASE_WATCH_VIDEO_MODEL_KEY\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("BASE_WATCH_VIDEO_MODEL_KEY", baseWatchVideoModel);
      } else {
        throw new UnsupportedOperationException(BaseWatchVideoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"BASE_WATCH_VIDEO_MODEL_KEY\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public BaseWatchVideoModel getBaseWatchVideoModel() {
    return (BaseWatchVideoModel) arguments.get("BASE_WATCH_VIDEO_MODEL_KEY");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("BASE_WATCH_VIDEO_MODEL_KEY")) {
      BaseWatchVideoModel baseWatchVideoModel = (BaseWatchVideoModel) arguments.get("BASE_WATCH_VIDEO_MODEL_KEY");
      // Parcelable is tried first; a null model also takes this branch, since casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(BaseWatchVideoModel.class) || baseWatchVideoModel == null) {
        __result.putParcelable("BASE_WATCH_VIDEO_MODEL_KEY", (Parcelable) Parcelable.class.cast(baseWatchVideoModel));
      } else if (Serializable.class.isAssignableFrom(BaseWatchVideoModel.class)) {
        __result.putSerializable("BASE_WATCH_VIDEO_MODEL_KEY", (Serializable) Serializable.class.cast(baseWatchVideoModel));
      } else {
        throw new UnsupportedOperationException(BaseWatchVideoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WatchVideoFragmentArgs that = (WatchVideoFragmentArgs) object;
    if (arguments.containsKey("BASE_WATCH_VIDEO_MODEL_KEY") != that.arguments.containsKey("BASE_WATCH_VIDEO_MODEL_KEY")) {
      return false;
    }
    // Models are compared with equals, and two null models count as equal.
    if (getBaseWatchVideoModel() != null ? !getBaseWatchVideoModel().equals(that.getBaseWatchVideoModel()) : that.getBaseWatchVideoModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 times 1 plus the model's hash, or 31 for a null model; a model hashing to 5
    // gives 36.
    result = 31 * result + (getBaseWatchVideoModel() != null ? getBaseWatchVideoModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonWatchVideoFragmentArgs{"
        + "BASEWATCHVIDEOMODELKEY=" + getBaseWatchVideoModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BaseWatchVideoModel baseWatchVideoModel) {
      if (baseWatchVideoModel == null) {
        throw new IllegalArgumentException("Argument \"BASE_WATCH_VIDEO_MODEL_KEY\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("BASE_WATCH_VIDEO_MODEL_KEY", baseWatchVideoModel);
    }

    /**
     * Each call copies the same entry into a new args object, so build() can be called repeatedly.
     */
    public WatchVideoFragmentArgs build() {
      WatchVideoFragmentArgs result = new WatchVideoFragmentArgs(arguments);
      return result;
    }
  }
}
