package com.evtetra.CyneRen.deserializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonParseException;
import com.evtetra.CyneRen.entity.EventData;

import java.lang.reflect.Type;

import logging.Logger2;

/**
 * Deserializing service response into an object.
 */
public class EventDataDeserializer implements JsonDeserializer<EventData> {

	/**
	 * Returns null, not an empty EventData, when the root or the "event" object is absent. Any
	 * field that is missing or JSON null stays null on the result.
	 */
	@Override
	public EventData deserialize(JsonElement elem, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		
		// Temp variables
		String strEventName = null;
		String strAllDayEventInd = null;
		String strStartDate = null;
		String strEndDate = null;
		String strStatusCode = null;
		String strDisplayText = null;

		// Root Object
		JsonObject objEventData = elem.getAsJsonObject();

		// The root object and the nested "event" object must both be present before any field is
		// read.
		if (objEventData != null) {
		
			// Event Temp Variable
			JsonObject objTmp = null;
	
			// Looking for Event data
			if (objEventData.has("event")
					&& !objEventData.get("event").isJsonNull()) {
				// Reads the nested object under "event", so the four values are never read from
				// the root object itself.
				objTmp = objEventData.get("event").getAsJsonObject();
			}
			if (objTmp != null) {
				Logger2.d("EventData has found");
				// Populating event name value
				if (objTmp.has("eventName")
						&& !objTmp.get("eventName").isJsonNull()) {
					strEventName = objTmp.get("eventName").getAsString();
				}
	
				// Populating All Day event Indicator
				if (objTmp.has("allDayEventInd")
						&& !objTmp.get("allDayEventInd").isJsonNull()) {
					strAllDayEventInd = objTmp.get("allDayEventInd").getAsString();
				} 
	
				// Populating Start Date of the event.
				if (objTmp.has("startDate")
						&& !objTmp.get("startDate").isJsonNull()) {
					strStartDate = objTmp.get("startDate").getAsString();
				} 
	
				// Populating End Date of the event.
				if (objTmp.has("endDate")
						&& !objTmp.get("endDate").isJsonNull()) {
					strEndDate = objTmp.get("endDate").getAsString();
				} 

				// Populating the event's status code and the badge text shown for it.
				if (objTmp.has("statusCode")
						&& !objTmp.get("statusCode").isJsonNull()) {
					strStatusCode = objTmp.get("statusCode").getAsString();
				}
				if (objTmp.has("displayText")
						&& !objTmp.get("displayText").isJsonNull()) {
					strDisplayText = objTmp.get("displayText").getAsString();
				}
			} else {
				Logger2.d("EventData is null");
				return null;
			}
		} else {
			Logger2.d("Parent object for EventData could not be found");
			return null;
		}
		
		// Setting the result
		EventData mDataObj = new EventData();
		// Each setter receives null for a key that is absent, so callers must treat every
		// EventData field as optional.
		mDataObj.setEventName(strEventName);
		mDataObj.setAllDayEventInd(strAllDayEventInd);
		mDataObj.setStartDate(strStartDate);
		mDataObj.setEndDate(strEndDate);
		mDataObj.setStatusCode(strStatusCode);
		mDataObj.setDisplayText(strDisplayText);
		return mDataObj;
	}

}
