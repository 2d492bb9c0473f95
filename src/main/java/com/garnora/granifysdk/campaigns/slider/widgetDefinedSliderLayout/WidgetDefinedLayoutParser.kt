/*
 * Turns three JSON layout strings, one each for portrait, landscape and tablet, into one layout
 * set. Each string is parsed into a JSONObject and passed to the layout deserializer. A
 * JSONException is logged and yields null, and a null for any of the three makes the whole set
 * null.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

import android.content.Context
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import org.json.JSONException
import org.json.JSONObject

class WidgetDefinedLayoutParser {
	companion object {
		private fun parseLayoutString(layoutString: String, context: Context) : WidgetDefinedSliderLayout? {
			try {
				val jsonObj = JSONObject(layoutString)
				return WidgetDefinedSliderLayout.WidgetDefinedSliderLayoutDeserializer(context).toModel(jsonObj)
			}
			catch (exception: JSONException) {
				Logger.write("Unable to parse widget-defined layout. Invalid layout JSON provided by widget.", Level.ERROR)
				return null
			}
		}

		fun parseLayoutStrings(portraitString: String, landscapeString: String, tabletString: String, context: Context) : WidgetDefinedSliderLayoutSet? {
			// Parsing stops at the first string that fails, so the strings after it are neither
			// parsed nor logged.
			val portraitLayout = parseLayoutString(portraitString, context) ?: return null
			val landscapeLayout = parseLayoutString(landscapeString, context) ?: return null
			val tabletLayout = parseLayoutString(tabletString, context) ?: return null

			return WidgetDefinedSliderLayoutSet(portraitLayout, landscapeLayout, tabletLayout)
		}
	}
}
