/*
 * Navigation directions that leave the live screen through a single action built by
 * watchLiveAction(). WatchLiveAction keeps its arguments in a private map and turns them into a
 * Bundle on demand, along with a fixed action id. Its equals, hashCode and toString all derive
 * from the same three argument values and that id.
 */
package com.evtetra.QVCTV.live.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import resources.Ids;

public class LiveFragmentDirections {

    public static WatchLiveAction watchLiveAction() {
        // Each call returns a fresh action with an empty argument map.
        return new WatchLiveAction();
    }

    public static class WatchLiveAction implements NavDirections {
        /**
         * Raw map keyed by the three Bundle key strings. Only keys present here contribute real
         * values to getArguments, and whether a key is present also matters to equals.
         */
        private final HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // All three keys end up in the Bundle in every case: a present key copies its value
            // and an absent key is written as null, so readers see null rather than a missing key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
                String lastSelectedChannel = (String) arguments.get("LAST_SELECTED_CHANNEL_KEY");
                __result.putString("LAST_SELECTED_CHANNEL_KEY", lastSelectedChannel);
            } else {
                __result.putString("LAST_SELECTED_CHANNEL_KEY", null);
            }
            if (arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
                Date lastSelectedShowDate = (Date) arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
                // java.util.Date is Serializable but not Parcelable. A non-null date therefore
                // takes the putSerializable branch, and a null one goes through putParcelable as a
                // null cast, so the exception is not reached for Date.
                if (Parcelable.class.isAssignableFrom(Date.class)
                        || lastSelectedShowDate == null) {
                    __result.putParcelable("LAST_SELECTED_SHOW_DATE_KEY", (Parcelable) Parcelable.class.cast(lastSelectedShowDate));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    __result.putSerializable("LAST_SELECTED_SHOW_DATE_KEY", (Serializable) Serializable.class.cast(lastSelectedShowDate));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must" +
                            " be an Enum.");
                }
            } else {
                __result.putSerializable("LAST_SELECTED_SHOW_DATE_KEY", null);
            }
            if (arguments.containsKey("title_arg_name")) {
                String titleArgName = (String) arguments.get("title_arg_name");
                __result.putString("title_arg_name", titleArgName);
            } else {
                __result.putString("title_arg_name", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is the same for every instance, so it never tells two actions apart, but it
            // still enters equals and hashCode.
            return Ids.action_watchLiveFragment_to_IROAFragment;
        }

        @SuppressWarnings("unchecked")
        public String getLastSelectedChannel() {
            return (String) arguments.get("LAST_SELECTED_CHANNEL_KEY");
        }

        @SuppressWarnings("unchecked")
        public Date getLastSelectedShowDate() {
            return (Date) arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
        }

        @SuppressWarnings("unchecked")
        public String getTitleArgName() {
            return (String) arguments.get("title_arg_name");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            WatchLiveAction that = (WatchLiveAction) object;
            // A key stored with a null value and an absent key read the same through the getters,
            // so presence is compared separately first.
            if (arguments.containsKey("LAST_SELECTED_CHANNEL_KEY") != that.arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
                return false;
            }
            if (getLastSelectedChannel() != null ? !getLastSelectedChannel().equals(that.getLastSelectedChannel()) : that.getLastSelectedChannel() != null) {
                return false;
            }
            if (arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY") != that.arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
                return false;
            }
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
            // Only values are hashed, not presence, which stays consistent with equals because
            // equal objects share values. With all three values null, the result goes from 1 to
            // 31, 961 and 29791, and ends as 923521 plus the action id.
            int result = 1;
            result = 31 * result + (getLastSelectedChannel() != null ? getLastSelectedChannel().hashCode() : 0);
            result = 31 * result + (getLastSelectedShowDate() != null ? getLastSelectedShowDate().hashCode() : 0);
            result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the getters, so absent keys and null-valued keys both print as null.
            return "ActionWatchLiveFragmentToIROAFragment(actionId=" + getActionId() + "){"
                    + "LASTSELECTEDCHANNELKEY=" + getLastSelectedChannel()
                    + ", LASTSELECTEDSHOWDATEKEY=" + getLastSelectedShowDate()
                    + ", titleArgName=" + getTitleArgName()
                    + "}";
        }

        /**
         * Private, so instances come only from watchLiveAction().
         */
        private WatchLiveAction() {
        }
    }
}
