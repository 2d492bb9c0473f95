/*
 * Reads the one required String argument, manufacturerAddress, from a Bundle and exposes it
 * through getManufacturerAddress. fromBundle, the only way to build an instance, stores a non-null
 * string or throws, so a built instance always holds one. equals, hashCode and toString are based
 * on that value alone.
 */
package com.evtetra.v2.pdp.productinformation.manufacturerAddress;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ManufacturerDialogFragmentArgs implements NavArgs {
  private final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  private ManufacturerDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ManufacturerDialogFragmentArgs fromBundle(Bundle bundle) {
    ManufacturerDialogFragmentArgs __result = new ManufacturerDialogFragmentArgs();
    bundle.setClassLoader(ManufacturerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("manufacturerAddress")) {
      String manufacturerAddress;
      // Bundle.getString returns null both for an explicit null and for a value of another type
      // stored under this key, so either case fails the check below with IllegalArgumentException.
      manufacturerAddress = bundle.getString("manufacturerAddress");
      if (manufacturerAddress == null) {
        throw new IllegalArgumentException("Argument \"manufacturerAddress\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("manufacturerAddress", manufacturerAddress);
    } else {
      // Reached when the key is absent entirely; there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"manufacturerAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getManufacturerAddress() {
    return (String) argumentValues.get("manufacturerAddress");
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
    ManufacturerDialogFragmentArgs that = (ManufacturerDialogFragmentArgs) object;
    // Both sides came from fromBundle and so both hold the key; the value comparison that follows
    // decides the result.
    if (argumentValues.containsKey("manufacturerAddress") != that.argumentValues.containsKey("manufacturerAddress")) {
      return false;
    }
    if (getManufacturerAddress() != null ? !getManufacturerAddress().equals(that.getManufacturerAddress()) : that.getManufacturerAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getManufacturerAddress() != null ? getManufacturerAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ManufacturerDialogFragmentArgs{"
        + "manufacturerAddress=" + getManufacturerAddress()
        + "}";
  }
}
