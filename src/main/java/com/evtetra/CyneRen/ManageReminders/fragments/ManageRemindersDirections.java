/*
 * Builds typed navigation actions for the reminders list, with one factory per destination. Each
 * factory returns a NavDirections whose action id names the target and whose arguments sit in a
 * private HashMap. Only the private constructors write that map, and each one puts every key, so
 * getters, equals, hashCode and toString always find all keys. getArguments copies the map into a
 * Bundle, choosing putParcelable, putSerializable, putBoolean or putString per type.
 * ManageRemindersFragment calls these factories and passes the results to NavigationHelper.
 */
package com.evtetra.CyneRen.ManageReminders.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import resources.Ids;

import com.evtetra.CyneRen.entity.ProgramData;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ManageRemindersDirections {
  /**
   * Arguments are passed to the constructor in the order channel, date, title; any of them may be
   * null.
   */
  public static ActionToIroa actionToIroa(String lastSelectedChannelKey, Date lastSelectedShowDateKey,
      String titleArgName) {
    return new ActionToIroa(lastSelectedChannelKey,lastSelectedShowDateKey,titleArgName);
  }

  public static ActionToManageReminderInfo actionToManageReminderInfo(ProgramData programData, String titleArgName,
      boolean backAfterRemove, String salesDivision) {
    return new ActionToManageReminderInfo(programData,titleArgName,backAfterRemove,salesDivision);
  }

  /**
   * This action carries no arguments, so a plain ActionOnlyNavDirections with the live-updates
   * action id is enough.
   */
  public static NavDirections actionToLiveNotifications() {
    return new ActionOnlyNavDirections(Ids.action_ManageRemindersFragment_to_LiveUpdatesFragment);
  }

  public static ActionToWatchLive actionToWatchLive(String channelCode) {
    return new ActionToWatchLive(channelCode);
  }

  /**
   * Each instance holds four entries: programData, title_arg_name, backAfterRemove and
   * salesDivision.
   */
  public static class ActionToManageReminderInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToManageReminderInfo(ProgramData programData, String titleArgName, boolean backAfterRemove,
        String salesDivision) {
      arguments.put("programData", programData);
      arguments.put("title_arg_name", titleArgName);
      // The primitive is boxed to Boolean here, so the unboxing casts in getArguments and
      // getBackAfterRemove always find a non-null value.
      arguments.put("backAfterRemove", backAfterRemove);
      arguments.put("salesDivision", salesDivision);
    }

    @Override
    public int getActionId() {
      return Ids.action_ManageRemindersFragment_to_ManageReminderInfoFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing one returned bundle does not affect this
      // action.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("programData")) {
        ProgramData programData = (ProgramData) arguments.get("programData");
        // Decides at run time how ProgramData travels. If the class implements Parcelable it goes
        // in with putParcelable; otherwise it uses putSerializable when the class implements
        // Serializable, and any other class throws. A null value takes the Parcelable branch
        // whatever the class, storing null under the key.
        if (Parcelable.class.isAssignableFrom(ProgramData.class) || programData == null) {
          bundle.putParcelable("programData", (Parcelable) Parcelable.class.cast(programData));
        } else if (Serializable.class.isAssignableFrom(ProgramData.class)) {
          bundle.putSerializable("programData", (Serializable) Serializable.class.cast(programData));
        } else {
          throw new UnsupportedOperationException(ProgramData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title_arg_name")) {
        bundle.putString("title_arg_name", (String) arguments.get("title_arg_name"));
      }
      if (arguments.containsKey("backAfterRemove")) {
        bundle.putBoolean("backAfterRemove", (Boolean) arguments.get("backAfterRemove"));
      }
      if (arguments.containsKey("salesDivision")) {
        bundle.putString("salesDivision", (String) arguments.get("salesDivision"));
      }
      return bundle;
    }

    public boolean getBackAfterRemove() {
      return (boolean) arguments.get("backAfterRemove");
    }

    @SuppressWarnings("unchecked")
    public ProgramData getProgramData() {
      return (ProgramData) arguments.get("programData");
    }

    public String getSalesDivision() {
      return (String) arguments.get("salesDivision");
    }

    /**
     * Two actions are equal when they are the same class, every entry matches by presence and by
     * null-aware equals, and the action ids match. The presence checks always agree between
     * instances built by the constructor, since each constructor writes all four keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToManageReminderInfo that = (ActionToManageReminderInfo) object;
      if (arguments.containsKey("programData") != that.arguments.containsKey("programData")) {
        return false;
      }
      // Two null program values count as equal, while a null on only one side makes the actions
      // unequal.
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
      // Compared with != because both sides are unboxed primitives.
      if (getBackAfterRemove() != that.getBackAfterRemove()) {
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

    public String getTitleArgName() {
      return (String) arguments.get("title_arg_name");
    }

    @Override
    public int hashCode() {
      // Hashes each field in the same order as equals, multiplying by 31 each time, with 0 for
      // nulls and 1 or 0 for the flag. Example: with all three object fields null and the flag
      // false, the steps give 31, 961, 29791, 923521, then 28629151 plus the action id; int
      // overflow simply wraps.
      int result = 1;
      result = 31 * result + (getProgramData() != null ? getProgramData().hashCode() : 0);
      result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
      result = 31 * result + (getBackAfterRemove() ? 1 : 0);
      result = 31 * result + (getSalesDivision() != null ? getSalesDivision().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the full action name rather than the short class name, and lists each argument
      // through its getter.
      return "ActionManageRemindersFragmentToManageReminderInfoFragment(actionId=" + getActionId() + "){"
          + "programData=" + getProgramData()
          + ", titleArgName=" + getTitleArgName()
          + ", backAfterRemove=" + getBackAfterRemove()
          + ", salesDivision=" + getSalesDivision()
          + "}";
    }
  }

  /**
   * Holds a single entry, channel_code, and passes it to the watch-live destination as a string.
   */
  public static class ActionToWatchLive implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToWatchLive(String channelCode) {
      arguments.put("channel_code", channelCode);
    }

    @Override
    public int getActionId() {
      return Ids.action_ManageRemindersFragment_to_WatchliveFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("channel_code")) {
        // A null channel code is stored as a null string in the bundle rather than left out, since
        // the key is always present.
        bundle.putString("channel_code", (String) arguments.get("channel_code"));
      }
      return bundle;
    }

    public String getChannelCode() {
      return (String) arguments.get("channel_code");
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
      ActionToWatchLive that = (ActionToWatchLive) object;
      if (arguments.containsKey("channel_code") != that.arguments.containsKey("channel_code")) {
        return false;
      }
      if (getChannelCode() != null ? !getChannelCode().equals(that.getChannelCode()) : that.getChannelCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: a null channel code gives 31 after the first step, then 961 plus the action id.
      int result = 1;
      result = 31 * result + (getChannelCode() != null ? getChannelCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManageRemindersFragmentToWatchLiveFragment(actionId=" + getActionId() + "){"
          + "channelCode=" + getChannelCode()
          + "}";
    }
  }

  /**
   * Holds channel, show date and title for the IROA destination under the keys
   * LAST_SELECTED_CHANNEL_KEY, LAST_SELECTED_SHOW_DATE_KEY and title_arg_name.
   */
  public static class ActionToIroa implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToIroa(String lastSelectedChannelKey, Date lastSelectedShowDateKey, String titleArgName) {
      arguments.put("LAST_SELECTED_CHANNEL_KEY", lastSelectedChannelKey);
      arguments.put("LAST_SELECTED_SHOW_DATE_KEY", lastSelectedShowDateKey);
      arguments.put("title_arg_name", titleArgName);
    }

    @Override
    public int getActionId() { return Ids.action_ManageRemindersFragment_to_IROAFragment; }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
        bundle.putString("LAST_SELECTED_CHANNEL_KEY", (String) arguments.get("LAST_SELECTED_CHANNEL_KEY"));
      }
      if (arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
        Date lastSelectedShowDateKey = (Date) arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
        // java.util.Date implements Serializable but not Parcelable, so a non-null date goes in
        // through putSerializable; only a null date reaches putParcelable, which stores it as
        // null.
        if (Parcelable.class.isAssignableFrom(Date.class) || lastSelectedShowDateKey == null) {
          bundle.putParcelable("LAST_SELECTED_SHOW_DATE_KEY", (Parcelable) Parcelable.class.cast(lastSelectedShowDateKey));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          bundle.putSerializable("LAST_SELECTED_SHOW_DATE_KEY", (Serializable) Serializable.class.cast(lastSelectedShowDateKey));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title_arg_name")) {
        bundle.putString("title_arg_name", (String) arguments.get("title_arg_name"));
      }
      return bundle;
    }

    public String getLastSelectedChannel() {
      return (String) arguments.get("LAST_SELECTED_CHANNEL_KEY");
    }

    @SuppressWarnings("unchecked")
    public Date getLastSelectedShowDate() {
      return (Date) arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
    }

    public String getTitleArgName() {
      return (String) arguments.get("title_arg_name");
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
      ActionToIroa that = (ActionToIroa) object;
      if (arguments.containsKey("LAST_SELECTED_CHANNEL_KEY") != that.arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
        return false;
      }
      if (getLastSelectedChannel() != null ? !getLastSelectedChannel().equals(that.getLastSelectedChannel()) : that.getLastSelectedChannel() != null) {
        return false;
      }
      if (arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY") != that.arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
        return false;
      }
      // Date equality compares the millisecond instant, so two Date objects for the same moment
      // make the actions equal.
      if (getLastSelectedShowDate() != null ? !getLastSelectedShowDate().equals(that.getLastSelectedShowDate()) : that.getLastSelectedShowDate() != null) {
        return false;
      }
      if (arguments.containsKey("title_arg_name") != that.arguments.containsKey("title_arg_name")) {
        return false;
      }
      if (getTitleArgName() != null ? !getTitleArgName().equals(that.getTitleArgName()) : that.getTitleArgName() != null) {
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
      result = 31 * result + (getLastSelectedChannel() != null ? getLastSelectedChannel().hashCode() : 0);
      // Date.hashCode is derived from the millisecond value, so equal dates hash equally and
      // hashCode stays consistent with equals.
      result = 31 * result + (getLastSelectedShowDate() != null ? getLastSelectedShowDate().hashCode() : 0);
      result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the key names with their underscores removed, for example LASTSELECTEDCHANNELKEY.
      return "ActionManageRemindersFragmentToIROAFragment(actionId=" + getActionId() + "){"
          + "LASTSELECTEDCHANNELKEY=" + getLastSelectedChannel()
          + ", LASTSELECTEDSHOWDATEKEY=" + getLastSelectedShowDate()
          + ", titleArgName=" + getTitleArgName()
          + "}";
    }
  }
}
