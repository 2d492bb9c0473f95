/*
 * Turns a program guide JSON response into a ProgramDataBundle for Gson. It reads the header's
 * time zone, requires a body whose responseCode is 5000, and then walks the day's show items into
 * a list of ProgramData. Each show item gets its plain fields, an optional list of
 * UpcomingShowsData built from date and time strings split on "-", and an optional EventData that
 * is passed back to Gson's context. The header time zone becomes the bundle's source key. Each
 * failed check is logged and gives a null result, but Gson's getAs calls still throw on values of
 * the wrong JSON type.
 */
package com.evtetra.CyneRen.deserializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;
import com.evtetra.CyneRen.entity.EventData;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.CyneRen.entity.UpcomingShowsData;

import cyneren.cache.ProgramDataBundle;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.alarms.CalendarUtils;

import logging.Logger2;

/**
 * Deserializing service response into an object.
 */
public class ProgramDataDeserializer implements JsonDeserializer<ProgramDataBundle> {

	// Time Zone variable
	String timeZone = null;

	/**
	 * The only non-null return sits at the end of the shows branch. Every other path logs a reason
	 * and falls through to the final return null, so callers must handle a null bundle.
	 */
	@Override
	public ProgramDataBundle deserialize(JsonElement elem, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		// Root Object
		JsonObject objProgramData = elem.getAsJsonObject();

                // Checking Root object for null
                if (objProgramData != null) {

                    // Header Temp Variable
                    JsonObject objTmp = null;
                    // This local shadows the class field of the same name, so the method never
                    // writes the field. The bundle's source key comes only from this local.
                    String timeZone = null;

                    // Looking for Header data
                    if (objProgramData.has("header")
                                    && !objProgramData.get("header").isJsonNull()) {
                            // A header that is absent or JSON null leaves objTmp null, and then
                            // timeZone stays null.
                            objTmp = objProgramData.getAsJsonObject("header");
                    }
                    // If the Header values are not null, populate the values.
                    if (objTmp != null) {
                            // Populating Time Zone Information
                            if (objTmp.has("timeZoneSelect")
                                            && !objTmp.get("timeZoneSelect").isJsonNull()) {
                                    // The time zone is kept per call, so each bundle gets only its
                                    // own response's time zone.
                                    timeZone = objTmp.get("timeZoneSelect").getAsString();
                            } else {
                                    // A header that has no usable timeZoneSelect leaves the source
                                    // key null, the same as when there is no header at all.
                                    timeZone = null;
                            }

                            // Reading current show date (value not used)
                            if (objTmp.has("showDate")
                                            && !objTmp.get("showDate").isJsonNull()) {
                                    // getAsString still runs here, so a showDate that is a JSON
                                    // object, or an array not holding exactly one element, throws
                                    // and aborts the whole parse.
                                    objTmp.get("showDate").getAsString();
                            }

                            // Reading Search string (value not used)
                            if (objTmp.has("searchTerm")
                                            && !objTmp.get("searchTerm").isJsonNull()) {
                                    // As with showDate, a searchTerm of the wrong JSON type throws
                                    // even though the value is discarded.
                                    objTmp.get("searchTerm").getAsString();
                            }
                    }

                    // Body Temp Object
                    JsonObject objBody = null;

                    // Looking for Body data object
                    if (objProgramData.has("body")
                                    && !objProgramData.get("body").isJsonNull()) {
                            // getAsJsonObject throws IllegalStateException if "body" is present
                            // but is not an object, for example a string or an array.
                            objBody = objProgramData.getAsJsonObject("body");
                    }
                    // If Body Object is not null, continue.
                    if (objBody != null) {
                            // Temp Variables for Body data
                            int intResponseCode = -1;
                            // These two are read only for logging on the success path; they are
                            // not stored in the bundle.
                            String strResponseCodeText = null;
                            String strResponseCodeDescription = null;
                            // Reading response code
                            if (objBody.has("responseCode")
                                            && !objBody.get("responseCode").isJsonNull()) {
                                    // getAsInt parses numeric strings as well as numbers, so
                                    // "5000" given as a string also passes the check below. A
                                    // non-numeric value throws NumberFormatException.
                                    intResponseCode = objBody.get("responseCode").getAsInt();
                            }
                            // Only 5000 counts as success. A missing responseCode keeps the
                            // default -1 and, like any other code, ends at the "Response
                            // unsuccessful" log with a null result.
                            if (intResponseCode == 5000) {
                                    // Reading Response code text
                                    if (objBody.has("responseCodeText")
                                                    && !objBody.get("responseCodeText").isJsonNull()) {
                                            strResponseCodeText = objBody.get("responseCodeText").getAsString();
                                    }
                                    // Reading Response Code Description
                                    if (objBody.has("responseCodeDescription")
                                                    && !objBody.get("responseCodeDescription").isJsonNull()) {
                                            strResponseCodeDescription = objBody.get("responseCodeDescription").getAsString();
                                    }

                                    // Logs the service's text and description for the successful
                                    // response. Neither value affects the result.
                                    Logger2.d("ResponseCodeText : " + ((strResponseCodeText == null) ? "null" : strResponseCodeText));
                                    Logger2.d("ResponseCodeDescription : " + ((strResponseCodeDescription == null) ? "null" : strResponseCodeDescription));

                                    // Checking object which holds all the shows for one day.
                                    JsonObject objShows = null;
                                    // Populating Shows data.
                                    if (objBody.has("shows")
                                                    && !objBody.get("shows").isJsonNull()) {
                                            // "shows" must be a JSON object that wraps the item
                                            // array, not the array itself; an array here throws
                                            // IllegalStateException.
                                            objShows = objBody.get("shows").getAsJsonObject();
                                    }
                                    // If object has data, populate and continue.
                                    if (objShows != null) {
                                            // Array holding all the show items
                                            JsonArray arrShowItem = null;
                                            // "showsItem" is tried first. The alternative key is
                                            // read only when this one is absent or JSON null, so
                                            // when both are present "showsItem" wins.
                                            if (objShows.has("showsItem")
                                                            && !objShows.get("showsItem").isJsonNull()) {
                                                    // A "showsItem" that is present but not an array
                                                    // throws here instead of falling back to "showItem".
                                                    arrShowItem = objShows.get("showsItem").getAsJsonArray();
                                            }
                                            // If the array is null then look for "ShowItem"
                                            if (arrShowItem == null) {
                                                    // Fallback spelling of the item array, used only
                                                    // when "showsItem" gave nothing.
                                                    if (objShows.has("showItem")
                                                                    && !objShows.get("showItem").isJsonNull()) {
                                                            arrShowItem = objShows.get("showItem").getAsJsonArray();
                                                    }
                                            }
                                            // Check if the array is null, if not continue.
                                            if (arrShowItem != null) {
                                                    // The list is created even for an empty array, so an
                                                    // empty "showsItem" yields a bundle with zero
                                                    // programs, not null.
                                                    List<ProgramData> mListProgramData = new ArrayList<ProgramData>();
                                                    // Items are kept in array order. Skipped null
                                                    // entries leave no gap in the list, so list
                                                    // positions can differ from array indexes.
                                                    for (int intCount = 0; intCount < arrShowItem.size(); intCount++) {
                                                            JsonObject objProgram = null;
                                                            // A JSON null entry is skipped and logged with its
                                                            // array index. A non-null entry that is not an
                                                            // object throws IllegalStateException.
                                                            if (!arrShowItem.get(intCount).isJsonNull()) {
                                                                    objProgram = arrShowItem.get(intCount).getAsJsonObject();
                                                            }
                                                            if (objProgram != null) {

                                                                    String strShowTitle = null;
                                                                    String strStartTime = null;
                                                                    String strEndTime = null;
                                                                    String strVideoURL = null;
                                                                    String strImageURL = null;
                                                                    String strDescription = null;
                                                                    String strSourceCode = null;
                                                                    String strShowCode = null;
                                                                    // Defaults used when a key is missing or JSON null:
                                                                    // null for each string and false for newShow.
                                                                    boolean bNewShow = false;

                                                                    // Each field is copied only if present and not JSON
                                                                    // null, because calling getAsString on a JsonNull
                                                                    // would throw.
                                                                    if (objProgram.has("showTitle") && !objProgram.get("showTitle").isJsonNull()) {
                                                                            strShowTitle = objProgram.get("showTitle").getAsString();
                                                                    }

                                                                    if (objProgram.has("startTime") && !objProgram.get("startTime").isJsonNull()) {
                                                                            strStartTime = objProgram.get("startTime").getAsString();
                                                                    }

                                                                    if (objProgram.has("endTime") && !objProgram.get("endTime").isJsonNull()) {
                                                                            strEndTime = objProgram.get("endTime").getAsString();
                                                                    }

                                                                    if (objProgram.has("imageURL") && !objProgram.get("imageURL").isJsonNull()) {
                                                                            strImageURL = objProgram.get("imageURL").getAsString();
                                                                    }

                                                                    if (objProgram.has("description") && !objProgram.get("description").isJsonNull()) {
                                                                            strDescription = objProgram.get("description").getAsString();
                                                                    }

                                                                    if (objProgram.has("sourceCode") && !objProgram.get("sourceCode").isJsonNull()) {
                                                                            strSourceCode = objProgram.get("sourceCode").getAsString();
                                                                    }

                                                                    if (objProgram.has("showCode") && !objProgram.get("showCode").isJsonNull()) {
                                                                            strShowCode = objProgram.get("showCode").getAsString();
                                                                    }

                                                                    // The key here is "videoUrl", with a lowercase "rl",
                                                                    // unlike "imageURL" above; matching is
                                                                    // case-sensitive.
                                                                    if (objProgram.has("videoUrl") && !objProgram.get("videoUrl").isJsonNull()) {
                                                                            strVideoURL = objProgram.get("videoUrl").getAsString();
                                                                    }

                                                                    if (objProgram.has("newShow") && !objProgram.get("newShow").isJsonNull()) {
                                                                            // getAsBoolean also accepts a string primitive and
                                                                            // parses it with Boolean.parseBoolean, so "TRUE"
                                                                            // gives true while "yes" or the number 1 gives
                                                                            // false.
                                                                            bNewShow = objProgram.get("newShow").getAsBoolean();
                                                                    }

                                                                    // The object is filled in stages: these plain fields
                                                                    // first, then upcoming shows and event, then nbr,
                                                                    // currentShow and nextShow just before it is added
                                                                    // to the list.
                                                                    ProgramData mProgramData = new ProgramData();
                                                                    mProgramData.setShowTitle(strShowTitle);
                                                                    mProgramData.setStartTime(strStartTime);
                                                                    mProgramData.setEndTime(strEndTime);
                                                                    mProgramData.setImageUrl(strImageURL);
                                                                    mProgramData.setDescription(strDescription);
                                                                    mProgramData.setSourceCode(strSourceCode);
                                                                    mProgramData.setShowCode(strShowCode);
                                                                    mProgramData.setNewShow(bNewShow);
                                                                    mProgramData.setVideoUrl(strVideoURL);

                                                                    // Upcoming shows are optional. When the key is
                                                                    // missing or JSON null, upcoming shows stay unset
                                                                    // (null) on this program.
                                                                    JsonElement objUpcm = null;
                                                                    if (objProgram.has("upcomingShows") && !objProgram.get("upcomingShows").isJsonNull()) {
                                                                            objUpcm = objProgram.get("upcomingShows");
                                                                    }
                                                                    if (objUpcm != null) {

                                                                            Logger2.d("ProgramData has upcoming shows.");

                                                                            JsonObject objUpcmShow = null;
                                                                            if (!objUpcm.isJsonNull()) {
                                                                                    // "upcomingShows" must be an object holding a "line"
                                                                                    // array; an array given directly throws
                                                                                    // IllegalStateException.
                                                                                    objUpcmShow = objUpcm.getAsJsonObject();
                                                                            }

                                                                            if (objUpcmShow != null) {

                                                                                    JsonArray arrUpItem = null;
                                                                                    // Upcoming Show item array
                                                                                    if (objUpcmShow.has("line") && !objUpcmShow.get("line").isJsonNull()) {
                                                                                            // A "line" value that is not an array throws
                                                                                            // IllegalStateException.
                                                                                            arrUpItem = objUpcmShow.get("line").getAsJsonArray();
                                                                                    }
                                                                                    // An empty "line" array is treated like a missing
                                                                                    // one: nothing is set, so getUpcomingShows returns
                                                                                    // null, not an empty list.
                                                                                    if (arrUpItem != null && !arrUpItem.isEmpty()) {

                                                                                            // If every element of "line" is JSON null, this list
                                                                                            // stays empty and an empty list is still set on the
                                                                                            // program.
                                                                                            List<UpcomingShowsData> mListUpShows = new ArrayList<UpcomingShowsData>();
                                                                                            for (int intUpItm = 0; intUpItm < arrUpItem.size(); intUpItm++) {

                                                                                                    // A "line" element that is JSON null is skipped,
                                                                                                    // like the programs in the outer loop.
                                                                                                    if (arrUpItem.get(intUpItm).isJsonNull()) {
                                                                                                            continue;
                                                                                                    }
                                                                                                    // Each non-null "line" element must be an object;
                                                                                                    // anything else throws IllegalStateException.
                                                                                                    JsonObject objCrnItm = arrUpItem.get(intUpItm).getAsJsonObject();

                                                                                                    String strDate = null;
                                                                                                    String strTime = null;

                                                                                                    // Date of Upcoming Show item
                                                                                                    if (objCrnItm.has("date") && !objCrnItm.get("date").isJsonNull()) {

                                                                                                            // Both date and time stay null when absent. The item
                                                                                                            // is still added with only the raw strings, and no
                                                                                                            // dates are parsed for it.
                                                                                                            strDate = objCrnItm.get("date").getAsString();
                                                                                                    }
                                                                                                    // Time range of Upcoming Show item
                                                                                                    if (objCrnItm.has("time") && !objCrnItm.get("time").isJsonNull()) {

                                                                                                            strTime = objCrnItm.get("time").getAsString();
                                                                                                    }

                                                                                                  // Both dates stay null unless the date and the time
                                                                                                  // string are both present and parse.
                                                                                                  Date startTime = null;
                                                                                                  Date endTime = null;

                                                                                                  // resolving start and end times.
                                                                                                  if (strDate != null && strTime != null) {
                                                                                                      // For example, a date D with time "08:00 PM-09:00
                                                                                                      // PM" splits into start "D 08:00 PM" and end "D
                                                                                                      // 09:00 PM". Unlike the resolve methods in
                                                                                                      // UpcomingShowsData, the parts are not trimmed here.
                                                                                                      String timeStrings[] = strTime.split("-");
                                                                                                      String startTimeStr = strDate + " "+timeStrings[0];
                                                                                                      // A time with no "-" has no end part, so the end
                                                                                                      // time is left null.
                                                                                                      String endTimeStr = (timeStrings.length > 1) ? strDate + " " + timeStrings[1] : null;

                                                                                                      try {
                                                                                                          // The pattern string asks for a weekday name, a
                                                                                                          // numeric month/day/year and a 12-hour time with an
                                                                                                          // AM/PM marker, so the date string must carry the
                                                                                                          // weekday and each time must carry its own marker.
                                                                                                          DateFormat dateFormat = CalendarUtils.getDateFormat("EEE MM/dd/yyyy hh:mm a");
                                                                                                          // Parsing uses the device's default time zone, not
                                                                                                          // the header's timeZoneSelect, which only becomes
                                                                                                          // the bundle's source key.
                                                                                                          dateFormat.setTimeZone(TimeZone.getDefault());
                                                                                                          // If the start parses but the end fails, the
                                                                                                          // ParseException leaves startTime set and endTime
                                                                                                          // null. If the start fails, the end is never tried.
                                                                                                          startTime = dateFormat.parse(startTimeStr);
                                                                                                          if (endTimeStr != null) {
                                                                                                              endTime = dateFormat.parse(endTimeStr);
                                                                                                          }
                                                                                                      } catch (ParseException pe) {
                                                                                                          // A parse failure is only logged. The item is still
                                                                                                          // added, keeping its raw date and time strings.
                                                                                                          Logger2.i(pe, "Failed to parse the start or end dates.");
                                                                                                      }
                                                                                                  }

                                                                                                  // The raw strings are always stored so that
                                                                                                  // UpcomingShowsData can resolve missing dates later
                                                                                                  // from them.
                                                                                                  UpcomingShowsData mDataObjUpItm = new UpcomingShowsData();
                                                                                                  mDataObjUpItm.setDate(strDate);
                                                                                                  mDataObjUpItm.setTime(strTime);
                                                                                                  // Null dates are not set, so resolveStartDateTime
                                                                                                  // and resolveEndDateTime on the item compute them on
                                                                                                  // demand from the stored date and time strings.
                                                                                                  if (startTime != null) {
                                                                                                      mDataObjUpItm.setStartDateTime(startTime);
                                                                                                  }
                                                                                                  if (endTime != null) {
                                                                                                      mDataObjUpItm.setEndDateTime(endTime);
                                                                                                  }

                                                                                                  mListUpShows.add(mDataObjUpItm);
                                                                                          }

                                                                                          // Reached only when "line" held at least one
                                                                                          // element.
                                                                                          mProgramData.setUpcomingShows(mListUpShows);

                                                                                    } else {
                                                                                            // Logged for both a missing and an empty "line"
                                                                                            // array.
                                                                                            Logger2.d("UpcomingShowsData array is null.");
                                                                                    }

                                                                            } else {

                                                                                    // Logged when "upcomingShows" is present but did not
                                                                                    // yield an object.
                                                                                    Logger2.d("Could not find UpcomingShowsData for the Current ProgramData in the response");
                                                                            }

                                                                    } else {

                                                                            // Logged when the program has no "upcomingShows" key
                                                                            // or it is JSON null.
                                                                            Logger2.d("No UpcomingShowsData for the Current ProgramData");
                                                                    }

                                                                    JsonObject objEvent = null;
                                                                    if (objProgram.has("event") && !objProgram.get("event").isJsonNull()) {
                                                                            // A non-object "event" value throws
                                                                            // IllegalStateException.
                                                                            objEvent = objProgram.get("event").getAsJsonObject();
                                                                    }
                                                                    if (objEvent != null) {

                                                                            // Hands the event object to whatever deserializer
                                                                            // Gson has registered for EventData. The result may
                                                                            // be null, and it is set as is.
                                                                            EventData mEvtData = (EventData) context.deserialize(objEvent, EventData.class);
                                                                            mProgramData.setEventData(mEvtData);

                                                                    } else {
                                                                            // No Event exists for current program data
                                                                            Logger2.d("No Event information for this ProgramData.");
                                                                    }

                                                                    // A program with no "nbr" keeps -1 as its number.
                                                                    int intNbr = -1;
                                                                    String strCurrentShow = null;
                                                                    String strNextShow = null;

                                                                    if (objProgram.has("nbr") && !objProgram.get("nbr").isJsonNull()) {
                                                                            // As with responseCode, getAsInt accepts a numeric
                                                                            // string and throws NumberFormatException on
                                                                            // non-numeric text.
                                                                            intNbr = objProgram.get("nbr").getAsInt();
                                                                    }

                                                                    // Populating current show value
                                                                    if (objProgram.has("currentShow") && !objProgram.get("currentShow").isJsonNull()) {
                                                                            strCurrentShow = objProgram.get("currentShow").getAsString();
                                                                    }

                                                                    // Populating next show value
                                                                    if (objProgram.has("nextShow") && !objProgram.get("nextShow").isJsonNull()) {
                                                                            strNextShow = objProgram.get("nextShow").getAsString();
                                                                    }

                                                                    // Populating Values
                                                                    mProgramData.setNumber(intNbr);
                                                                    // Missing currentShow or nextShow values are stored
                                                                    // as null.
                                                                    mProgramData.setCurrentShow(strCurrentShow);
                                                                    mProgramData.setNextShow(strNextShow);

                                                                    // Adding program data to list.
                                                                    mListProgramData.add(mProgramData);
                                                            } else {
                                                                    // The logged index is the position in the JSON
                                                                    // array, counting skipped entries.
                                                                    Logger2.d("The current Show was null at the index " + intCount);
                                                            }
                                                    }
                                                    // Initializing Data object
                                                    // This stores all the information from parser.
                                                    ProgramDataBundle mDataObj = new ProgramDataBundle();
                                                    // Programs are stored in response order, after null
                                                    // entries are dropped.
                                                    mDataObj.setPrograms(mListProgramData);
                                                    // The header's timeZoneSelect is stored as the
                                                    // source key. It is null when the header or that key
                                                    // is absent.
                                                    mDataObj.setSourceKey(timeZone);
                                                    // A bundle is returned whenever the response code is
                                                    // 5000 and a show item array exists, even if that
                                                    // array is empty.
                                                    return mDataObj;
                                            } else {
                                                    // Reached when "shows" exists but neither
                                                    // "showsItem" nor "showItem" gave an array.
                                                    Logger2.d("There are no Show Items for the current day.");
                                            }
                                    } else {
                                            // Reached when the successful body has no "shows"
                                            // object.
                                            Logger2.d("There are no Shows for the current day.");
                                    }
                            } else {
                                    // Logs the code that failed the check, which is -1 when
                                    // responseCode was missing.
                                    Logger2.d("Response unsuccessful :" + intResponseCode);
                            }
                    } else {
                            // Reached when the body is missing or JSON null.
                            Logger2.d("Response Body is null unable to parse.");
                    }
                } else {
                    // The shared fallback: every branch that did not return a bundle ends here
                    // with null.
                    Logger2.d("Unable to parse response received is null.");
                }
		return null;
	}

}
