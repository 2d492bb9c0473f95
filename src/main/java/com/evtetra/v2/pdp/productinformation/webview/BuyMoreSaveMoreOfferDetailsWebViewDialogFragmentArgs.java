/*
 * Reads the one required String argument, buyMoreOfferUrl, from a Bundle and exposes it through
 * getBuyMoreOfferUrl. Instances come only from fromBundle, which stores a non-null string or
 * throws. equals, hashCode and toString work from that value.
 */
package com.evtetra.v2.pdp.productinformation.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs implements NavArgs {
  private final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  private BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs fromBundle(
      Bundle bundle) {
    BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs __result = new BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs();
    // Set before any read, so the bundle unpacks its contents with this class's loader.
    bundle.setClassLoader(BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("buyMoreOfferUrl")) {
      String buyMoreOfferUrl;
      // getString yields null for a missing mapping or one of another type, so a non-String value
      // is rejected as null rather than raising ClassCastException.
      buyMoreOfferUrl = bundle.getString("buyMoreOfferUrl");
      if (buyMoreOfferUrl == null) {
        throw new IllegalArgumentException("Argument \"buyMoreOfferUrl\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("buyMoreOfferUrl", buyMoreOfferUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"buyMoreOfferUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBuyMoreOfferUrl() {
    return (String) argumentValues.get("buyMoreOfferUrl");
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
    BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs that = (BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs) object;
    // Key presence is compared first; for instances from fromBundle both sides hold the key, so
    // the string comparison below decides the result.
    if (argumentValues.containsKey("buyMoreOfferUrl") != that.argumentValues.containsKey("buyMoreOfferUrl")) {
      return false;
    }
    if (getBuyMoreOfferUrl() != null ? !getBuyMoreOfferUrl().equals(that.getBuyMoreOfferUrl()) : that.getBuyMoreOfferUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one value, the hash is 31 plus the string's hash, or 31 when it is null.
    result = 31 * result + (getBuyMoreOfferUrl() != null ? getBuyMoreOfferUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs{"
        + "buyMoreOfferUrl=" + getBuyMoreOfferUrl()
        + "}";
  }
}
