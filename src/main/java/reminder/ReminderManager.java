/*
 * Keeps show reminders as a JSON list of ProgramData in the default SharedPreferences under
 * "reminders_data_prefs". It keeps ProgramDataCache and AlarmScheduler in step with that list.
 * Scheduling stores the show, caches it under a session id, registers the alarm key
 * "showCode:sessionId" and refreshes alarms. Every load parses the stored JSON and re-caches each
 * entry; if the JSON is malformed, the stored value is cleared and an empty list is returned.
 * Cancelling removes the alarm key and the cache entry, drops the stored reminder and refreshes
 * alarms last.
 */
package reminder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evtetra.CyneRen.entity.ProgramData;

import app.alarms.AlarmScheduler;
import app.channel2.ChannelDataEntry;
import app.factory.sales.SalesDivisionPrefs;
import app.resources9.ResourceIdsPrimary;
import logging.Logger2;
import cyneren.cache.ProgramDataCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReminderManager {

    public static void scheduleReminder(Context context, ProgramData showData) {
        addReminder(showData, context);
        // Stays empty when no sales division is found, which makes the alarm key end in ":". For
        // example "ABC:".
        String sessionId = "";
        ChannelDataEntry cde = SalesDivisionPrefs.findSalesDivision(context);
        if (cde != null) {
            sessionId = cde.getSalesDivisionOrDefault();
        }
        ProgramDataCache.addToCache(showData, sessionId);
        AlarmScheduler.addShow(showData.getShowCode() + ":" + sessionId, context);
        AlarmScheduler.refreshAlarms(context);
        Toast.makeText(context, context.getString(ResourceIdsPrimary.resIdI4, showData.getShowTitle()), Toast.LENGTH_SHORT).show();
    }

    /**
     * There is no duplicate check, so adding the same show twice stores two entries.
     */
    public static void addReminder(ProgramData programData, Context context) {
        List<ProgramData> reminders = loadReminders(context);
        // Gson returns null for the "" default, which is the case before any reminder has been
        // saved, so the list starts empty.
        if (reminders == null) {
            reminders = new ArrayList<ProgramData>();
        }
        reminders.add(programData);
        saveReminders(context, reminders);
    }

    /**
     * Looks up each non-empty id in ProgramDataCache and keeps only hits, in input order. It does
     * not read or write preferences.
     */
    public static List<ProgramData> parseReminders(List<String> reminderIds) {
        List<ProgramData> reminders = new ArrayList<ProgramData>();
        for (String rememberedShowId : reminderIds) {
            if (!rememberedShowId.isEmpty()) {
                ProgramData data = ProgramDataCache.getFromCache(rememberedShowId);
                if (data != null) {
                    reminders.add(data);
                }
            }
        }
        return reminders;
    }

    public static List<ProgramData> loadReminders(Context context) {
        List<ProgramData> data = null;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();
        String json = settings.getString("reminders_data_prefs", "");
        Type type = new TypeToken<List<ProgramData>>() {
        }.getType();
        try {
            data = gson.fromJson(json, type);
            // Every successful load re-caches all stored reminders as a side effect.
            restoreSessionIds(data);
        } catch (JsonSyntaxException e) {
            Logger2.error(e, "Error while parsing Reminders");
            // Malformed JSON is overwritten with "", so the next load starts from an empty list.
            // commit writes synchronously.
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("reminders_data_prefs", "");
            editor.commit();
            return new ArrayList<ProgramData>();
        }

        return data;
    }

    public static void cancelReminder(Context context, String userChannelDivision, String salesDivision) {
        // Builds the same "code:division" shape of key that scheduleReminder registers.
        String sessionId = String.format("%s:%s", userChannelDivision, salesDivision);
        AlarmScheduler.removeShow(sessionId, context);
        ProgramDataCache.removeFromCache(sessionId);
        // Stored reminders are matched against userChannelDivision alone, without the
        // salesDivision part.
        removeReminder(context, userChannelDivision);
        AlarmScheduler.refreshAlarms(context);
    }

    public static void cancelReminderWithToast(Context context, String userChannelDivision, String salesDivision, String showTitle) {
        cancelReminder(context, userChannelDivision, salesDivision);
        Toast.makeText(context, context.getString(ResourceIdsPrimary.resIdH4, showTitle), Toast.LENGTH_SHORT).show();
    }

    private static void removeReminder(Context context, String show_id) {
        List<ProgramData> reminders = loadReminders(context);
        if (reminders == null || reminders.isEmpty()) {
            return;
        }
        for (ProgramData programData : reminders) {
            if (programData.getShowCode().equals(show_id)) {
                // The loop exits right after the removal, so the modified list is never iterated
                // again. Only the first matching entry is removed.
                reminders.remove(programData);
                break;
            }
        }
        // The list is saved even when nothing matched, which just rewrites the same content.
        saveReminders(context, reminders);
    }

    private static void restoreSessionIds(List<ProgramData> data) {
        if (data != null) {
            for (ProgramData p : data) {
                String sessionId;
                String showId = p.getShowCode();
                // The session id is the second ":"-separated part: "ABC:42" gives "42", "ABC"
                // gives "", and "A:B:C" gives "B".
                String idParts[] = showId.split(":");
                if (idParts.length > 1) {
                    sessionId = idParts[1];
                } else {
                    sessionId = "";
                }
                ProgramDataCache.addToCache(p, sessionId);
            }
        }
    }

    private static void saveReminders(Context context, List<ProgramData> data) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();

        // Serializes and replaces the whole list on every save, committing synchronously.
        String json = gson.toJson(data);
        editor.putString("reminders_data_prefs", json);
        editor.commit();
    }
}
