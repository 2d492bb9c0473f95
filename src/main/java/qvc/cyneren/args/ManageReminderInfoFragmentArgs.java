/*
 * Reads the four navigation arguments of a reminder-info screen out of a Bundle into a map and
 * exposes them through typed getters. fromBundle is the only way to create an instance. It puts
 * all four keys into the map, using null or false for any key the bundle lacks. equals, hashCode
 * and toString all read the values back through the getters.
 */
package qvc.cyneren.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.evtetra.CyneRen.entity.ProgramData;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ManageReminderInfoFragmentArgs implements NavArgs {
  /**
   * Because the constructor is private and fromBundle writes every key, each instance's map always
   * holds all four keys.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ManageReminderInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ManageReminderInfoFragmentArgs fromBundle(Bundle bundle) {
    ManageReminderInfoFragmentArgs __result = new ManageReminderInfoFragmentArgs();
    // Setting the class loader lets a Parcelable or Serializable ProgramData be unmarshalled with
    // the loader that can see this class.
    bundle.setClassLoader(ManageReminderInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("programData")) {
      // The test looks only at the ProgramData type, never the stored value. If that type
      // implements neither interface, every bundle holding the key throws.
      if (Parcelable.class.isAssignableFrom(ProgramData.class)
          || Serializable.class.isAssignableFrom(ProgramData.class)) {
        com.evtetra.CyneRen.entity.ProgramData programData = (com.evtetra.CyneRen.entity.ProgramData) bundle.get("programData");
        __result.arguments.put("programData", programData);
      } else {
        throw new UnsupportedOperationException(ProgramData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key present, the example bundle {backAfterRemove=true} yields programData null,
      // title null, backAfterRemove true and salesDivision null.
      __result.arguments.put("programData", null);
    }
    if (bundle.containsKey("title_arg_name")) {
      java.lang.String titleArgName = bundle.getString("title_arg_name");
      __result.arguments.put("title_arg_name", titleArgName);
    } else {
      __result.arguments.put("title_arg_name", null);
    }
    if (bundle.containsKey("backAfterRemove")) {
      boolean backAfterRemove = bundle.getBoolean("backAfterRemove");
      __result.arguments.put("backAfterRemove", backAfterRemove);
    } else {
      // The false default matters because getBackAfterRemove unboxes the stored value into a
      // primitive.
      __result.arguments.put("backAfterRemove", false);
    }
    if (bundle.containsKey("salesDivision")) {
      java.lang.String salesDivision = bundle.getString("salesDivision");
      __result.arguments.put("salesDivision", salesDivision);
    } else {
      __result.arguments.put("salesDivision", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getBackAfterRemove() {
    // The unboxing cannot fail for a map filled by fromBundle, which always stores a Boolean under
    // this key.
    return (boolean) arguments.get("backAfterRemove");
  }

  @SuppressWarnings("unchecked")
  public ProgramData getProgramData() {
    return (ProgramData) arguments.get("programData");
  }

  @SuppressWarnings("unchecked")
  public java.lang.String getSalesDivision() {
    return (java.lang.String) arguments.get("salesDivision");
  }

  @SuppressWarnings("unchecked")
  public java.lang.String getTitleArgName() {
    return (java.lang.String) arguments.get("title_arg_name");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ManageReminderInfoFragmentArgs that = (ManageReminderInfoFragmentArgs) object;
    // For instances from fromBundle, these containsKey comparisons always agree, so the equality
    // result comes from the value checks.
    if (arguments.containsKey("programData") != that.arguments.containsKey("programData")) {
      return false;
    }
    // Nulls are handled on both sides: two null values count as equal, and null never equals a
    // non-null value.
    if (getProgramData() != null ? !getProgramData().equals(that.getProgramData()) : that.getProgramData() != null) {
      return false;
    }
    if (arguments.containsKey("title_arg_name") != that.arguments.containsKey("title_arg_name")) {
      return false;
    }
    if (getTitleArgName() != null ? !getTitleArgName().equals(that.getTitleArgName()) : that.getTitleArgName() != null) {
      return false;
    }
    if (arguments.containsKey("backAfterRemove") != that.arguments.containsKey("backAfterRemove")) {
      return false;
    }
    if (getBackAfterRemove() != that.getBackAfterRemove()) {
      return false;
    }
    if (arguments.containsKey("salesDivision") != that.arguments.containsKey("salesDivision")) {
      return false;
    }
    if (getSalesDivision() != null ? !getSalesDivision().equals(that.getSalesDivision()) : that.getSalesDivision() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The fields are mixed in the same order and from the same values that equals compares, so
    // equal instances hash alike. With all values null or false the result is 31^4 = 923521.
    result = 31 * result + (getProgramData() != null ? getProgramData().hashCode() : 0);
    result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
    result = 31 * result + (getBackAfterRemove() ? 1 : 0);
    result = 31 * result + (getSalesDivision() != null ? getSalesDivision().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ManageReminderInfoFragmentArgs{"
        + "programData=" + getProgramData()
        + ", titleArgName=" + getTitleArgName()
        + ", backAfterRemove=" + getBackAfterRemove()
        + ", salesDivision=" + getSalesDivision()
        + "}";
  }
}
