/*
 * Builds the two navigation directions that leave the program guide screen: one to the calendar
 * with a chosen date, one to the reminder details with a program. Each action keeps its arguments
 * in a raw map keyed by the destination's argument names. getArguments copies that map into a
 * Bundle when the navigation library asks for it. Both constructors are private, so the static
 * factories are the way in. equals and hashCode cover every stored argument plus the action id, so
 * two actions built from equal values compare and hash alike.
 */
package com.evtetra.CyneRen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;
import com.evtetra.R;

import com.evtetra.CyneRen.entity.ProgramData;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class CyneRenActions {
  /**
   * No argument is checked here; null values pass straight through and become null Bundle entries.
   */
  @NonNull
  public static CyneRenToReminderInfoAction toManageReminderInfo(ProgramData programData,
      String titleArgName, boolean backAfterRemove, String salesDivision) {
    return new CyneRenToReminderInfoAction(programData, titleArgName, backAfterRemove, salesDivision);
  }

  /**
   * A null date is rejected by the constructor with IllegalArgumentException, so a built action
   * always carries a date.
   */
  @NonNull
  public static CyneRenToCalendarAction toCyneRenCalendar(@NonNull Date selectedDate) {
    return new CyneRenToCalendarAction(selectedDate);
  }

  public static class CyneRenToCalendarAction implements NavDirections {
    /**
     * Holds the single SelectedDate entry, and the same string is the Bundle key the calendar
     * destination receives.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CyneRenToCalendarAction(@NonNull Date selectedDate) {
      if (selectedDate == null) {
        throw new IllegalArgumentException("Argument \"SelectedDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SelectedDate", selectedDate);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // java.util.Date is Serializable but not Parcelable, so the putSerializable branch runs; the
      // null test in the first branch cannot match because the constructor refuses null.
      if (arguments.containsKey("SelectedDate")) {
        Date selectedDate = (Date) arguments.get("SelectedDate");
        if (Parcelable.class.isAssignableFrom(Date.class) || selectedDate == null) {
          result.putParcelable("SelectedDate", Parcelable.class.cast(selectedDate));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          result.putSerializable("SelectedDate", Serializable.class.cast(selectedDate));
        } else {
          throw new UnsupportedOperationException(Date.class.getName()
              + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @NonNull
    public Date getSelectedDate() {
      return (Date) arguments.get("SelectedDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      CyneRenToCalendarAction that = (CyneRenToCalendarAction) object;

      if (arguments.containsKey("SelectedDate") != that.arguments.containsKey("SelectedDate")) {
        return false;
      }
      // Dates compare by their millisecond value through Date.equals, so two actions for the same
      // instant are equal.
      if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the date hash and the action id with multiplier 31, the same values equals compares,
      // which keeps equal actions on equal hashes.
      result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCyneRenFragmentToCyneRenCalendarFragment("
          + "actionId=" + getActionId()
          + "){"
          + "SelectedDate=" + getSelectedDate()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action; equals and hashCode both include it.
      return R.id.action_cyneRenFragment_to_cyneRenCalendarFragment;
    }
  }

  public static class CyneRenToReminderInfoAction implements NavDirections {
    /**
     * The strings used as keys here are the same ones written into the Bundle below, including the
     * snake_case title_arg_name.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CyneRenToReminderInfoAction(ProgramData programData, String titleArgName,
        boolean backAfterRemove, String salesDivision) {
      // All four keys are stored even when a value is null, so every containsKey test in
      // getArguments and equals passes and only the values decide.
      this.arguments.put("programData", programData);
      this.arguments.put("title_arg_name", titleArgName);
      this.arguments.put("backAfterRemove", backAfterRemove);
      this.arguments.put("salesDivision", salesDivision);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("programData")) {
        ProgramData programData = (ProgramData) arguments.get("programData");
        // ProgramData is passed to writeParcelable in ProgramSelection, so it is Parcelable and
        // this branch runs; a null program also lands here and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(ProgramData.class) || programData == null) {
          result.putParcelable("programData", Parcelable.class.cast(programData));
        } else if (Serializable.class.isAssignableFrom(ProgramData.class)) {
          result.putSerializable("programData", Serializable.class.cast(programData));
        } else {
          throw new UnsupportedOperationException(ProgramData.class.getName()
              + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title_arg_name")) {
        result.putString("title_arg_name", (String) arguments.get("title_arg_name"));
      }
      if (arguments.containsKey("backAfterRemove")) {
        // The cast never sees null because the constructor always boxes a primitive boolean under
        // this key.
        result.putBoolean("backAfterRemove", (Boolean) arguments.get("backAfterRemove"));
      }
      if (arguments.containsKey("salesDivision")) {
        result.putString("salesDivision", (String) arguments.get("salesDivision"));
      }
      return result;
    }

    public ProgramData getProgramData() {
      return (ProgramData) arguments.get("programData");
    }

    public String getTitleArgName() {
      return (String) arguments.get("title_arg_name");
    }

    public boolean isBackAfterRemove() {
      // Unboxes the stored Boolean, which is never null since the constructor boxes a primitive.
      return (Boolean) arguments.get("backAfterRemove");
    }

    public String getSalesDivision() {
      return (String) arguments.get("salesDivision");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      CyneRenToReminderInfoAction that = (CyneRenToReminderInfoAction) object;

      if (arguments.containsKey("programData") != that.arguments.containsKey("programData")) {
        return false;
      }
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
      if (isBackAfterRemove() != that.isBackAfterRemove()) {
        return false;
      }
      if (arguments.containsKey("salesDivision") != that.arguments.containsKey("salesDivision")) {
        return false;
      }
      if (getSalesDivision() != null ? !getSalesDivision().equals(that.getSalesDivision()) : that.getSalesDivision() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProgramData() != null ? getProgramData().hashCode() : 0);
      result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
      // Booleans add 1 or 0; with null program, title and division and true, the steps give 31,
      // 961, 29792, 923552, then 28630112 plus the action id.
      result = 31 * result + (isBackAfterRemove() ? 1 : 0);
      result = 31 * result + (getSalesDivision() != null ? getSalesDivision().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCyneRenFragmentToManageReminderInfoFragment("
          + "actionId=" + getActionId()
          + "){"
          + "programData=" + getProgramData()
          + ", titleArgName=" + getTitleArgName()
          + ", backAfterRemove=" + isBackAfterRemove()
          + ", salesDivision=" + getSalesDivision()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cyneRenFragment_to_manageReminderInfoFragment;
    }
  }
}
