/*
 * Navigation arguments for a product information dialog, read from a Bundle into a map keyed by
 * argument name. fromBundle requires both SHOPPING_CATEGORY and descInfoTab and throws
 * IllegalArgumentException when either key is missing. The getters cast the stored values back to
 * their types. equals compares key presence and values, and hashCode uses the values.
 */
package app.productdetail.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.evtetra.productdetail.DescInfoTab;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProductInformationDialogArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle keys. The constructor is private and fromBundle throws unless both
   * keys are present, so every instance holds both entries.
   */
  private final HashMap arguments = new HashMap();

  private ProductInformationDialogArgs() {
  }

  public DescInfoTab getDescInfoTab() {
    return (DescInfoTab)arguments.get("descInfoTab");
  }

  public String getShoppingCategory() {
    return (String)arguments.get("SHOPPING_CATEGORY");
  }

  public static ProductInformationDialogArgs fromBundle(Bundle bundle) {
    ProductInformationDialogArgs result = new ProductInformationDialogArgs();
    // The loader is set before reading so the bundle can rebuild the DescInfoTab value with this
    // app's classes.
    bundle.setClassLoader(ProductInformationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("SHOPPING_CATEGORY")) {
      // A key that is present with a null value is accepted and stored as null.
      String sHOPPINGCATEGORY = bundle.getString("SHOPPING_CATEGORY");
      result.arguments.put("SHOPPING_CATEGORY", sHOPPINGCATEGORY);
    }
    else {
      throw new IllegalArgumentException("Required argument \"SHOPPING_CATEGORY\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("descInfoTab")) {
      // Checks the declared DescInfoTab type at run time; enums implement Serializable, so they
      // pass too.
      if (Parcelable.class.isAssignableFrom(DescInfoTab.class) || Serializable.class.isAssignableFrom(DescInfoTab.class)) {
        // bundle.get returns Object; the cast throws ClassCastException if the stored value has
        // another type.
        DescInfoTab descInfoTab = (DescInfoTab)bundle.get("descInfoTab");
        result.arguments.put("descInfoTab", descInfoTab);
      }
      else {
        throw new UnsupportedOperationException(DescInfoTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      throw new IllegalArgumentException("Required argument \"descInfoTab\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ProductInformationDialogArgs that = (ProductInformationDialogArgs)object;
      // Key presence is compared apart from the values, so a missing key and a key mapped to null
      // are not equal.
      if (arguments.containsKey("SHOPPING_CATEGORY") != that.arguments.containsKey("SHOPPING_CATEGORY")) {
        return false;
      }
      if (getShoppingCategory() != null ? !getShoppingCategory().equals(that.getShoppingCategory()) : that.getShoppingCategory() != null) {
        return false;
      }
      if (arguments.containsKey("descInfoTab") != that.arguments.containsKey("descInfoTab")) {
        return false;
      }
      if (getDescInfoTab() != null ? !getDescInfoTab().equals(that.getDescInfoTab()) : that.getDescInfoTab() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only the values, with null as 0, starting from 1 with multiplier 31.
    int result = 1;
    result = 31 * result + (getShoppingCategory() != null ? getShoppingCategory().hashCode() : 0);
    result = 31 * result + (getDescInfoTab() != null ? getDescInfoTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductInformationDialogFragmentArgs{" +
        "SHOPPINGCATEGORY=" + getShoppingCategory() +
        ", descInfoTab=" + getDescInfoTab() +
        "}";
  }
}
