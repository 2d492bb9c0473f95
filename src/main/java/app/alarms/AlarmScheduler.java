/*
 * Keeps the set of shows a user wants reminders for and turns them into exact-time broadcast
 * alarms aimed at ProgramAlarm. Show entries live as one comma-joined string under "shows" in the
 * "alarms" preferences, and the lead time lives next to them under "leadMinutes". refreshAlarms
 * and refreshAlarmsWithCallback first cancel every alarm whose request code was stored in
 * "AlarmRequestCodePrefs", then normalise the stored entries into the static shows list and start
 * RegisterAlarmsTask. That task reads shows off the main thread, loads and filters the program
 * data, then schedules alarms or hands the programs to a callback. Each scheduled alarm appends
 * its request code so the next refresh can cancel it.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.CyneRen.entity.UpcomingShowsData;
import com.evtetra.common.helpers.PendingIntentCompat;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.support.ProgramAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.channel2.ChannelDataEntry;
import app.factory.sales.SalesDivisionPrefs;
import app.resources9.ResourceIdsPrimary;
import logging.Logger2;
import cyneren.cache.ProgramDataCache;
import reminder.ReminderManager;
import reminder.TimeStringNormalizer;

public class AlarmScheduler {

    /**
     * Shared by all callers; setToastEnabled switches it, and setLeadMinutes reads it to decide
     * whether to show a confirmation toast.
     */
    private static boolean isToastEnabled = true;
    /**
     * Shared formatter for the start and end times placed in each alarm's "message" extra; its
     * output goes through TimeStringNormalizer before use.
     */
    private static final SimpleDateFormat timeFormatter = CalendarUtils.newDateFormat("H\u6642mm\u5206");

    /**
     * Cleaned entry list from the latest refresh. RegisterAlarmsTask reads it through
     * getRegisteredShows, so it must be assigned before the task starts. It is null when nothing
     * was stored.
     */
    private static List<String> shows = null;

    static List getRegisteredShows() {
        return shows;
    }

    /**
     * Lets a caller take the filtered, still-airing programs itself; when one is given,
     * RegisterAlarmsTask passes them on and schedules no alarms of its own.
     */
    public interface ProgramCallback {
        void onAlarmsReady(List<ProgramData> programs);
    }

    /**
     * Appends a show entry to the stored string unless containsShow finds an identical entry,
     * ignoring case. For example, stored "100:X" plus "200" becomes "100:X,200". With no stored
     * key, or a blank first entry, the new code replaces the stored value.
     */
    public static void addShow(String showCode, Context context) {
        if (!containsShow(showCode, context)) {
            SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
            String showCodes = preferences.getString("shows", null);
            SharedPreferences.Editor editor = preferences.edit();
            ArrayList<String> alarms = getShows(context);
            if (alarms != null) {
                // showCodes is the raw stored string, so this appends to it as-is; the parsed list
                // is only used to decide whether anything non-blank is there.
                if (alarms.size() >= 1 && !alarms.get(0).trim().equals("")) {
                    showCodes += "," + showCode;
                    Logger2.d("Adding an item to array: %s", showCode);
                    showCode = showCodes;
                } else {
                    Logger2.d("Single item in array: %s", showCode);
                }
            }
            Logger2.d("Full array in preferences: %s", showCode);
            editor.putString("shows", showCode);
            editor.commit();
        }
    }

    /**
     * Gives every entry a sales-division suffix, writes the rejoined list back to preferences and
     * returns it. For example, ["123", "456:ABC"] becomes "123:QVC,456:ABC". A null input is only
     * logged and yields null, which keeps refresh from starting the task.
     */
    private static ArrayList<String> cleanUpShows(Context context, ArrayList<String> alarms) {
        String showCodes = "";
        if (alarms != null) {
            //Clean up alarms from preferences here
            ArrayList<String> cleanAlarms = new ArrayList<String>();
            for (int i = 0; i < alarms.size(); i++) {
                // An entry with no ':' splits into one part, so it has no division yet and gets
                // the default one appended.
                String[] tmpCurrentAlarm = alarms.get(i).split(":");
                if (tmpCurrentAlarm.length > 1) {
                    cleanAlarms.add(alarms.get(i));
                } else {
                    cleanAlarms.add(tmpCurrentAlarm[0] + ":QVC");
                }
            }

            // Rebuilds the comma-separated string, with no comma before the first entry and blank
            // entries skipped.
            if (cleanAlarms.size() >= 1 && !cleanAlarms.get(0).trim().equals("")) {
                for (int i = 0; i < cleanAlarms.size(); i++) {
                    if (i == 0 && !cleanAlarms.get(0).trim().equals("")) {
                        showCodes += cleanAlarms.get(0);
                    } else if (cleanAlarms.get(i) != null && !cleanAlarms.get(i).trim().equals("")) {
                        showCodes += "," + cleanAlarms.get(i);
                    }
                }
            } else if (cleanAlarms.size() >= 1 && cleanAlarms.get(0) != null) {
                showCodes += cleanAlarms.get(0);
            }

            // Written back so the suffixes persist, and later reads by getShows and containsShow
            // see the normalised form.
            SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("shows", showCodes);
            editor.commit();
            return cleanAlarms;
        } else {
            Logger2.d("No Alarms in preferences to clean up...");
        }
        return null;
    }

    /**
     * Cancels each alarm registered by scheduleAlarm, then clears the stored codes so the next
     * scheduling round starts an empty list.
     */
    private static void cancelPendingAlarms(Context context, AlarmManager am) {
        SharedPreferences stored = context.getSharedPreferences("AlarmRequestCodePrefs", Context.MODE_PRIVATE);
        String codes = stored.getString("RequestCode", null);
        if (codes != null) {
            // Codes are stored with a trailing comma, such as "12,34,"; String.split drops the
            // trailing empty piece, so only "12" and "34" reach parseInt.
            for (String c : codes.split(",")) {
                Intent i = new Intent(context, ProgramAlarm.class);
                // Rebuilds a PendingIntent with the same target class and request code as in
                // scheduleAlarm; AlarmManager.cancel matches on these and ignores extras, so the
                // original alarm is found.
                PendingIntent intent = PendingIntent.getBroadcast(context, Integer.parseInt(c), i, PendingIntent.FLAG_ONE_SHOT | PendingIntentCompat.getFlagImmutable());
                am.cancel(intent);
                Logger2.d("New pending Intent created for request code : %s", c);
            }
            // Storing null removes the codes, so a second call finds nothing to cancel.
            SharedPreferences.Editor editor = stored.edit();
            editor.putString("RequestCode", null);
            editor.commit();
        }
    }

    // this method is used to register alarms on-demand
    public static void refreshAlarms(Context context) {
        // first cancel all alarms with the stored request codes
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        cancelPendingAlarms(context, am);

        // register new reminders for shows added
        ArrayList<String> alarms = getShows(context);
        // Cancelling comes first because the new alarms add fresh request codes to the same
        // preference. Cancelling afterwards would also remove the alarms just set.
        shows = cleanUpShows(context, alarms);

        if (shows != null) {
            // execute registration in the background
            new RegisterAlarmsTask(context, null).execute();
        }
    }

    // this method is used to register alarms on-demand with callback to notify modules
    public static void refreshAlarmsWithCallback(Context context, ProgramCallback callback) {
        // first cancel all alarms with the stored request codes
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        cancelPendingAlarms(context, am);

        // register new reminders for shows added
        ArrayList<String> alarms = getShows(context);
        // Same steps as refreshAlarms; only the callback handed to the task differs.
        shows = cleanUpShows(context, alarms);

        if (shows != null) {
            // execute registration in the background and notify the callback
            new RegisterAlarmsTask(context, callback).execute();
        }
    }

    /**
     * Loads program data in the background, drops programs that have finished and cancels their
     * reminders, then on the main thread either notifies the callback or schedules alarms.
     */
    private static class RegisterAlarmsTask extends AsyncTask<Void, Void, List<ProgramData>> {

        private Context context;
        private ProgramCallback callback;

        public RegisterAlarmsTask(Context context, ProgramCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * True once any upcoming airing has an end time at or after now; entries without an end
         * time are skipped.
         */
        private boolean hasFutureUpcomingShow(ProgramData program) {
            if (ReferenceCheckerHelper.isNotNull(program.getUpcomingShows())) {
                for (UpcomingShowsData show : program.getUpcomingShows()) {
                    if (ReferenceCheckerHelper.isNotNull(show.getEndDateTime()) &&
                            show.getEndDateTime().getTime() >= System.currentTimeMillis()) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean hasFutureAiring(ProgramData program) {
            return program.getEndDateTimeOrNow().getTime() >= System.currentTimeMillis();
        }

        /**
         * A program is kept while its own end time has not passed, or while any of its upcoming
         * airings has not ended.
         */
        private boolean isStillAiring(ProgramData program) {
            return hasFutureAiring(program) || hasFutureUpcomingShow(program);
        }

        // filters reminders that are already done and cancels them
        private List<ProgramData> filterExpired(List<ProgramData> programs) {
            // Falls back to the default division code when no sales division is stored, so
            // cancelReminder always gets one.
            ChannelDataEntry channel = SalesDivisionPrefs.findSalesDivision(context);
            String salesDivision = ReferenceCheckerHelper.isNotNull(channel) ? channel.getSalesDivisionOrDefault() : "QVC";
            List<ProgramData> currentPrograms = new ArrayList<>();
            if (programs != null && !programs.isEmpty()) {
                for (ProgramData program : programs) {
                    // Finished programs are not kept, and their reminder is cancelled so it does
                    // not fire later.
                    if (isStillAiring(program)) {
                        currentPrograms.add(program);
                    } else {
                        ReminderManager.cancelReminder(context, program.getShowCode(), salesDivision);
                    }
                }
            }
            return currentPrograms;
        }

        @Override
        protected List<ProgramData> doInBackground(Void... voids) {
            List<ProgramData> result = new ArrayList<>();
            if (getRegisteredShows() != null && getRegisteredShows().size() > 0) {
                // With an empty cache ReminderManager loads the reminders itself; otherwise the
                // registered entries are parsed through ReminderManager.parseReminders.
                if (ProgramDataCache.isCacheEmpty()) {
                    result = ReminderManager.loadReminders(context);
                } else {
                    result = ReminderManager.parseReminders(getRegisteredShows());
                }
            } else {
                Logger2.d("No alarms to register...");
            }
            // Runs even when no shows are registered; the empty list passes through, and the
            // result is never null.
            return filterExpired(result);
        }

        @Override
        protected void onPostExecute(List<ProgramData> programs) {
            // Because filterExpired always returns a list, a non-null callback always takes this
            // branch, and alarms are then left to the callback owner.
            if (callback != null && programs != null) {
                callback.onAlarmsReady(programs);
            } else {
                registerAlarmsFor(context, programs);
            }
        }
    }

    /**
     * Returns null only when the "shows" key is absent. A stored value gives a list, possibly
     * empty, of its non-blank comma-separated pieces; "A,,B" yields ["A", "B"].
     */
    public static ArrayList<String> getShows(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
        String show;
        String[] showArray;
        String addShows;
        show = preferences.getString("shows", null);
        if (show != null) {
            // TextUtils.split keeps empty pieces, so blank ones are removed in the loop below.
            if (show.contains(",")) {
                showArray = TextUtils.split(show, ",");
            } else {
                showArray = new String[]{show};
            }
            ArrayList<String> alarms = new ArrayList<String>();
            for (int i = 0; i < showArray.length; i++) {
                addShows = showArray[i];
                if (!addShows.trim().equals("")) {
                    alarms.add(addShows);
                }
            }
            return alarms;
        }
        return null;
    }

    public static int getLeadMinutes(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
        // Defaults to 15 minutes when none is set, the reminder settings' default option.
        return preferences.getInt("leadMinutes", 15);
    }

    /**
     * Compares whole stored entries, ignoring case, so "123" does not match a stored "123:QVC".
     */
    public static boolean containsShow(String showCode, Context context) {
        ArrayList<String> shows = getShows(context);
        Boolean containsShow = false;
        if (shows != null) {
            for (String checkAlarm : shows) {
                if (showCode.equalsIgnoreCase(checkAlarm)) {
                    containsShow = true;
                    break;
                } else {
                    Logger2.d("No Registered Alarm for %s", checkAlarm);
                }
            }
        }
        return containsShow;
    }

    /**
     * Returns without scheduling when the context or list is null. The lead time is read once and
     * used for every program in the list.
     */
    public static void registerAlarmsFor(Context context, List<ProgramData> programs) {
        if (ReferenceCheckerHelper.isNull(context) || ReferenceCheckerHelper.isNull(programs)) {
            return;
        }
        int leadMinutes = getLeadMinutes(context);

        for (ProgramData program : programs) {
            scheduleProgramAlarms(context, leadMinutes, program);
        }
    }

    private static void scheduleProgramAlarms(Context context, int leadMinutes, ProgramData program) {
        if (program != null) {
            long startTime = program.getStartDateTimeOrNow().getTime();
            // Lead time in milliseconds; with 15 minutes it is 900000, so a show starting at 20:00
            // gets an alarm at 19:45.
            long leadDiff = leadMinutes * 60 * 1000;

            long showTime = startTime - leadDiff;
            // A show that has begun gets no alarm; one that starts within the lead time gets it at once.
            if (startTime >= System.currentTimeMillis()) {
                Logger2.d("Adding alarm for %s at time: %d", program.getShowTitle(), showTime);
                scheduleAlarm(context, program, showTime, leadMinutes, false, -1);
            }

            // Look for the upcoming shows for alarms, if they are not null.
            if (program.getUpcomingShows() != null) {
                List<UpcomingShowsData> upcomingShow = program.getUpcomingShows();
                // The index i goes to scheduleAlarm so the message can use that entry's own start
                // and end times.
                for (int i = 0; i < upcomingShow.size(); i++) {
                    if (upcomingShow.get(i).getStartDateTime() != null) {
                        long startTime1 = upcomingShow.get(i).getStartDateTime().getTime();
                        long leadDiff1 = leadMinutes * 60 * 1000;
                        long showTime1 = startTime1 - leadDiff1;

                        if (startTime1 >= System.currentTimeMillis()) {
                            scheduleAlarm(context, program, showTime1, leadMinutes, true, i);

                            Logger2.d("Adding alarm for " + program.getShowTitle() + " at time : " + Long.toString(showTime1));
                        }
                    }
                }
            } else {
                Logger2.d("Upcoming shows alarm for: %s not registered", program.getShowTitle());
            }
        } else {
            Logger2.d("Alarm not registered program is null.");
        }
    }

    /**
     * Cancels every notification posted by the app, not only the one for showCode, and resets
     * "currentID" in the "alarmIDs" preferences. A failure is logged as no pending notifications.
     */
    public static void cancelNotification(Context context, String showCode) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        SharedPreferences preferences = context.getSharedPreferences("alarmIDs", Context.MODE_PRIVATE);
        preferences.getString("currentID", "");
        try {
            if (showCode.equals(showCode)) {
                notificationManager.cancelAll();
                // Clear the current ID in the preferences
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("currentID", "");
                editor.commit();
                Logger2.info("Removed notifications for showCode = %s", showCode);
            }
        } catch (Exception exception) {
            Logger2.i(exception, "No pending notifications for the program with showCode = %s", showCode);
        }
    }

    /**
     * Removes every entry that equals showCode, ignoring case, and also drops blank entries, then
     * stores the rest joined by commas. An empty result is stored as an empty string, not removed.
     * Pending alarms are left in place; only notifications are cleared.
     */
    public static void removeShow(String showCode, Context context) {
        ArrayList<String> shows = getShows(context);
        if (shows == null) {
            shows = new ArrayList<String>();
        }
        SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        StringBuilder alarms = new StringBuilder();
        // When nothing is stored, shows is an empty list.
        for (int i = 0; i < shows.size(); i++) {
            Logger2.d("Current Alarm From Preferences : %s", shows.get(i));
            if (shows.get(i).equalsIgnoreCase(showCode) || shows.get(i).trim().equals("")) {
                Logger2.d("Current Alarm removed from Preferences : %s", shows.get(i));
                // The index steps back after a removal so the element that follows is checked too.
                shows.remove(i);
                i--;
            }
        }
        for (int i = 0; i < shows.size(); i++) {
            if (i == 0) {
                alarms.append(shows.get(i));
            } else {
                alarms.append("," + shows.get(i));
            }
        }
        Logger2.d("Full array in preferences after delete: %s", alarms.toString());
        editor.putString("shows", alarms.toString());
        editor.commit();
        // Runs after the preference commit, so notifications are cleared even if the show was not
        // stored.
        cancelNotification(context, showCode);
    }

    /**
     * Stores the new lead time only; alarms already set keep their time until the next scheduling
     * run reads it.
     */
    public static void setLeadMinutes(Context context, int leadMinutes) {
        SharedPreferences preferences = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("leadMinutes", leadMinutes);
        editor.commit();
        // A lead of zero or less is saved silently, as is any value while toasts are disabled.
        if (leadMinutes > 0 && isToastEnabled) {
            String format = context.getString(ResourceIdsPrimary.reminderLeadTimeSet);
            String alarmText = String.format(format, leadMinutes);
            Toast.makeText(context, alarmText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a broadcast intent to ProgramAlarm carrying the ticker, time message, program bundle
     * and identifiers, sets a wake-up alarm at showTime, and records its request code.
     * upcomingShowCount is used only when upcomingTime is true, and must then index an entry in
     * program.getUpcomingShows().
     */
    private static void scheduleAlarm(Context context, ProgramData program, long showTime, Integer leadMinutes, boolean upcomingTime, int upcomingShowCount) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // some extra data for the alarm
        Intent alarm = new Intent(context, ProgramAlarm.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ProgramData", program);
        String tempSalesDivision = "QVC";
        if (SalesDivisionPrefs.findSalesDivision(context) != null) {
            tempSalesDivision = SalesDivisionPrefs.findSalesDivision(context).getSalesDivisionOrDefault();
        }

        // Alarm minute since the epoch plus the program's hash. Two airings of one program get
        // different codes because their minutes differ. Repeating the same program and time gives
        // the same code, and AlarmManager then replaces the earlier alarm.
        int requestCode = (int) (showTime / (60 * 1000) + program.hashCode());
        // A positive lead uses the lead-time ticker with the minutes filled in; zero or less uses
        // the ticker without a lead.
        if (leadMinutes > 0) {
            String format = context.getString(ResourceIdsPrimary.reminderTickerLead);
            String tickerText = String.format(format, program.getShowTitle(), leadMinutes.toString());
            alarm.putExtra("ticker", tickerText);
        } else {
            String format = context.getString(ResourceIdsPrimary.reminderTickerNow);
            String tickerText = String.format(format, program.getShowTitle());
            alarm.putExtra("ticker", tickerText);
        }
        alarm.putExtra("from", program.getShowTitle());
        // The main airing shows the program's own start and end times. An upcoming airing uses its
        // entry's times, and takes the program's time for any that is missing.
        if (!upcomingTime) {
            String format = context.getString(ResourceIdsPrimary.reminderTimeRange);
            String message = String.format(format, TimeStringNormalizer.normalizeTimeString(timeFormatter.format(program.getStartDateTimeOrNow())), TimeStringNormalizer.normalizeTimeString(timeFormatter.format(program.getEndDateTimeOrNow())));
            alarm.putExtra("message", message);
        } else {
            Date upcomingStartDate;

            Date upcomingEndDate;
            if (program.getUpcomingShows().get(upcomingShowCount).getStartDateTime() != null) {
                upcomingStartDate = program.getUpcomingShows().get(upcomingShowCount).getStartDateTime();
            } else {
                upcomingStartDate = program.getStartDateTimeOrNow();
            }

            if (program.getUpcomingShows().get(upcomingShowCount).getEndDateTime() != null) {
                upcomingEndDate = program.getUpcomingShows().get(upcomingShowCount).getEndDateTime();
            } else {
                upcomingEndDate = program.getEndDateTimeOrNow();
            }

            String format = context.getString(ResourceIdsPrimary.reminderTimeRange);
            String message = String.format(format, TimeStringNormalizer.normalizeTimeString(timeFormatter.format(upcomingStartDate)), TimeStringNormalizer.normalizeTimeString(timeFormatter.format(upcomingEndDate)));
            alarm.putExtra("message", message);
        }
        alarm.putExtra("ProgramAlarmTime", showTime);
        alarm.putExtra("ProgramBundle", bundle);
        alarm.putExtra("StartDateTime", program.getStartDateTimeOrNow().getTime());
        alarm.putExtra("ShowCode", program.getShowCode());
        alarm.putExtra("RequestCode", requestCode);
        alarm.putExtra("GoToCyneRen", true);
        alarm.putExtra("ChannelCode", tempSalesDivision);
        // Exact RTC wake-up alarm; a showTime already past fires right away. The flags match the
        // ones in cancelPendingAlarms so a later cancel finds this intent.
        am.set(AlarmManager.RTC_WAKEUP, showTime, PendingIntent.getBroadcast(context, requestCode, alarm, PendingIntent.FLAG_ONE_SHOT | PendingIntentCompat.getFlagImmutable()));

        // Add the requestCode to preference
        SharedPreferences stored = context.getSharedPreferences("AlarmRequestCodePrefs", Context.MODE_PRIVATE);
        // Appends to the stored list rather than replacing it, so one refresh can record codes for
        // many programs and airings.
        String existing = stored.getString("RequestCode", null);
        StringBuilder codes = new StringBuilder();
        if (existing != null) {
            codes.append(existing);
        }
        // Each code is followed by a comma, giving the trailing comma that cancelPendingAlarms
        // relies on split to drop.
        codes.append(requestCode).append(",");
        SharedPreferences.Editor editor = stored.edit();
        editor.putString("RequestCode", codes.toString());
        editor.commit();
    }

    /**
     * Changes the flag for every caller in the process, since it is static.
     */
    public static void setToastEnabled(boolean isEnabled) {
        isToastEnabled = isEnabled;
    }

}
