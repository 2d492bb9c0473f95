/*
 * Reads the one required argument, mediaImageItemListModel, out of a Bundle and exposes it through
 * a typed getter. The constructor is private, so fromBundle is the only way to build an instance.
 * It either stores a non-null ComposeImageTapZoomArguments under its key or throws, so the getter
 * on a built instance returns that stored value. equals, hashCode and toString all work from that
 * one value.
 */
package com.evtetra.v2.pdp.compose.zoom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ComposeImageTapZoomFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; written only in fromBundle.
   */
  private final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  private ComposeImageTapZoomFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ComposeImageTapZoomFragmentArgs fromBundle(Bundle bundle) {
    ComposeImageTapZoomFragmentArgs __result = new ComposeImageTapZoomFragmentArgs();
    // Sets the loader used to unmarshal Parcelable or Serializable values, so the argument's class
    // can be found when the bundle is read.
    bundle.setClassLoader(ComposeImageTapZoomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaImageItemListModel")) {
      // Checks the declared class, not the value. If ComposeImageTapZoomArguments implements
      // neither interface, every call fails with UnsupportedOperationException even when the key
      // is present.
      if (Parcelable.class.isAssignableFrom(ComposeImageTapZoomArguments.class) || Serializable.class.isAssignableFrom(ComposeImageTapZoomArguments.class)) {
        // A stored value of some other type fails here with ClassCastException rather than with
        // the IllegalArgumentException below.
        ComposeImageTapZoomArguments mediaImageItemListModel = (ComposeImageTapZoomArguments) bundle.get("mediaImageItemListModel");
        if (mediaImageItemListModel == null) {
          throw new IllegalArgumentException("Argument \"mediaImageItemListModel\" is marked as non-null but was passed a null value.");
        }
        __result.argumentValues.put("mediaImageItemListModel", mediaImageItemListModel);
      } else {
        throw new UnsupportedOperationException(ComposeImageTapZoomArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mediaImageItemListModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ComposeImageTapZoomArguments getMediaImageItemListModel() {
    return (ComposeImageTapZoomArguments) argumentValues.get("mediaImageItemListModel");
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
    ComposeImageTapZoomFragmentArgs that = (ComposeImageTapZoomFragmentArgs) object;
    if (argumentValues.containsKey("mediaImageItemListModel") != that.argumentValues.containsKey("mediaImageItemListModel")) {
      return false;
    }
    if (getMediaImageItemListModel() != null ? !getMediaImageItemListModel().equals(that.getMediaImageItemListModel()) : that.getMediaImageItemListModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the value's hash, for example 31 for a null value.
    result = 31 * result + (getMediaImageItemListModel() != null ? getMediaImageItemListModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComposeImageTapZoomFragmentArgs{"
        + "mediaImageItemListModel=" + getMediaImageItemListModel()
        + "}";
  }
}
