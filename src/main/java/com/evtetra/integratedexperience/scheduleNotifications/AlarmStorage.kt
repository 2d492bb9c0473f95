/*
 * Keeps the scheduled live streams in shared preferences as a Gson JSON list, so they can be
 * re-armed after a reboot. It stores one lead time and one country code shared by all entries.
 * save reads the list, appends the stream if it is absent and writes all three values. delete
 * rewrites the list without the matching id, and getAll reads it back. Exceptions are swallowed:
 * getAll then returns an empty list, and a failed save or delete leaves the stored values as they
 * were.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils
import java.lang.reflect.Type

/**
 * Storage for the scheduled notifications.
 *
 * This is used to remember which notifications should be scheduled after the boot of the system.
 */
object AlarmStorage {

    private const val KEY_TIME_BEFORE_SECONDS = "KEY_TIME_BEFORE_SECONDS"
    private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
    private const val KEY_LIVESTREAM_DATA = "KEY_LIVESTREAM_DATA"
    /**
     * The TypeToken keeps the generic element type, so Gson builds NotifyScheduledLiveStream
     * objects rather than maps.
     */
    private val modelType: Type = object : TypeToken<ArrayList<NotifyScheduledLiveStream>>() {}.type

    /**
     * The lead time is stored as a string; a missing or non-numeric value reads as 0.
     */
    fun getTimeBeforeSeconds(context: Context): Long =
        IESharedPreferenceUtils.getValue(context, KEY_TIME_BEFORE_SECONDS, "0")?.toLongOrNull() ?: 0

    fun getCountryCode(context: Context): String {
        return IESharedPreferenceUtils.getValue(context, KEY_COUNTRY_CODE, "") ?: ""
    }


    /**
     * The lead time and country code are written only when the stream is new. Saving a stream that
     * is already stored, as judged by NotifyScheduledLiveStream's equals, keeps the earlier
     * values.
     */
    fun save(timeBeforeSeconds: Long, countryCode: String, context: Context, liveStreamData: NotifyScheduledLiveStream) {
        try {
            val gson = Gson()

            val scheduledLiveStreams = notifyScheduledLiveStreams(context, gson)

            if (!scheduledLiveStreams.contains(liveStreamData)) {
                scheduledLiveStreams.add(liveStreamData)

                val json = gson.toJson(scheduledLiveStreams, modelType)

                IESharedPreferenceUtils.setValue(context, KEY_TIME_BEFORE_SECONDS, timeBeforeSeconds.toString())
                IESharedPreferenceUtils.setValue(context, KEY_COUNTRY_CODE, countryCode)
                IESharedPreferenceUtils.setValue(context, KEY_LIVESTREAM_DATA, json)
            }
        } catch (e: Exception) {
        }
    }

    private fun notifyScheduledLiveStreams(context: Context, gson: Gson): ArrayList<NotifyScheduledLiveStream> {
        val json = IESharedPreferenceUtils.getValue(context, KEY_LIVESTREAM_DATA, "")

        // Gson returns null for an empty stored value, which becomes a fresh empty list.
        return gson.fromJson(json, modelType) ?: ArrayList()
    }

    fun getAll(context: Context): List<NotifyScheduledLiveStream> {
        return try {
            notifyScheduledLiveStreams(context, Gson())
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Entries are matched by liveStreamId alone, so every stored entry with that id is removed
     * even if its other fields differ. The lead time and country code stay untouched.
     */
    fun delete(context: Context, liveStreamData: NotifyScheduledLiveStream) {
        try {
            val gson = Gson()
            val scheduledLiveStreams = notifyScheduledLiveStreams(context, gson)
            val filteredScheduledLiveStreams = mutableListOf<NotifyScheduledLiveStream>()

            for (scheduledLiveStream in scheduledLiveStreams) {
                if (scheduledLiveStream.liveStreamId != liveStreamData.liveStreamId) {
                    filteredScheduledLiveStreams.add(scheduledLiveStream)
                }
            }

            val json = gson.toJson(filteredScheduledLiveStreams, modelType)
            IESharedPreferenceUtils.setValue(context, KEY_LIVESTREAM_DATA, json)
        } catch (e: Exception) {
        }
    }
}
