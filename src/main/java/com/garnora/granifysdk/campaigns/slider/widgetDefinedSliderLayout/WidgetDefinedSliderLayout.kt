/*
 * Holds a slider's size and optional X and Y edge offsets in pixels, and turns those offsets into
 * left and top padding for a given screen. The nested deserializer reads width, height, the
 * offsets and the areOffsetsAbsolute flag from JSON, converting dp values to pixels with the
 * screen density. Padding for a left or top offset is its magnitude plus any client inset. For a
 * right or bottom offset it is the space beside the widget minus the magnitude and the inset.
 * Absolute offsets skip the client insets, and a bottom offset then also has the status bar offset
 * subtracted.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

import android.content.Context
import com.garnora.granifysdk.extensions.getOptionalVal
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

class WidgetDefinedSliderLayout(
val width: Float,
val height: Float,
val xOffset: EdgeOffset<XReferenceEdge>? = null,
val yOffset: EdgeOffset<YReferenceEdge>? = null,
val areOffsetsAbsolute: Boolean = false) {

    /**
     * A null inset counts as 0, so a missing SliderMargins adds no padding; for example, an inset
     * of 24 gives 24F.
     */
    private fun calculateAdditionalPaddingForClientInsets(clientInsetPadding: Int?) : Float {
		// If offsets are absolute (that is to say, they already account for client insets),
		// client insets are not applied on top of them in this case
		return if (areOffsetsAbsolute) {
			0F
		}
		else  {
			0F + (clientInsetPadding ?: 0)
		}
    }

    /**
     * Width the slider leaves free, for example 1080 - 300 = 780; it is negative when the slider
     * is wider than the screen.
     */
    private fun calculateSpaceLeftOfWidget(screenWidth: Float) : Float {
        return screenWidth - width
    }

    private fun calculateSpaceAboveWidget(screenHeight: Float) : Float {
        return screenHeight - height
    }

    /**
     * Returns null when no X offset was parsed; a left-edge offset is used directly as the
     * padding, plus the left inset.
     */
    fun calculateLeftPaddingFromXOffset(clientInsets: SliderMargins?, screenWidth: Float) : Float? {
        val edgeOffset = xOffset ?: return null
		val offsetMagnitude = edgeOffset.magnitude

		return if (edgeOffset.referenceEdge == XReferenceEdge.LEFT) {
			offsetMagnitude + calculateAdditionalPaddingForClientInsets(clientInsets?.left)
		}
		else {
			// A right-edge offset becomes left padding as leftover width minus magnitude minus the
			// right inset, e.g. (1080 - 300) - 16 - 0 = 764.
			calculateSpaceLeftOfWidget(screenWidth) - offsetMagnitude - calculateAdditionalPaddingForClientInsets(clientInsets?.right)
		}
    }

    /**
     * Mirrors the X calculation with top and bottom insets; for example, a bottom offset of 48 on
     * a 1920 screen with height 200 and no inset gives 1920 - 200 - 48 = 1672, and statusBarOffset
     * is subtracted from that only when offsets are absolute.
     */
    fun calculateTopPaddingFromYOffset(clientInsets: SliderMargins?, screenHeight: Float, statusBarOffset: Float) : Float? {
        val edgeOffset = yOffset ?: return null
        val offsetMagnitude = edgeOffset.magnitude

        return if (edgeOffset.referenceEdge == YReferenceEdge.TOP) {
            offsetMagnitude + calculateAdditionalPaddingForClientInsets(clientInsets?.top)
        }
        else {
            //If offsets are absolute (that is to say, they already account for client insets), subtract the status bar offset
            val totalPaddingBeforeActionBarOffset = calculateSpaceAboveWidget(screenHeight) - offsetMagnitude - calculateAdditionalPaddingForClientInsets(clientInsets?.bottom)
            if (areOffsetsAbsolute) {
                totalPaddingBeforeActionBarOffset - statusBarOffset
            }
            else {
                totalPaddingBeforeActionBarOffset
            }
        }
    }

    override fun toString() = "(width: $width height: $height [xOffset: $xOffset] [yOffset: $yOffset] areOffsetsAbsolute: $areOffsetsAbsolute)"

    class WidgetDefinedSliderLayoutDeserializer(val context: Context) : Deserializer<WidgetDefinedSliderLayout> {
        /**
         * Multiplies by the display density, for example 16 dp at density 2.625 gives 42 px; the
         * screen metrics are read again on each call.
         */
        private fun convertDpToPixel(dp: Float): Float {
            val density = context.getScreen().metrics.density
            return dp*density
        }

        /**
         * Matches the reference text against the enum names ignoring case, so "Right" and "RIGHT"
         * both select RIGHT; an unknown name is logged and dropped, and the magnitude is converted
         * to pixels only on a match.
         */
        private fun <T: OffsetReferenceEdge> getOffset(magnitude: Float?, reference: String?, knownReferenceValues: Array<T>, dimension: String) : EdgeOffset<T>? {
            if (magnitude == null || reference == null) {
                return null
            }

            val targetEdge = knownReferenceValues.find { it.toString().lowercase() == reference.lowercase() }

            if (targetEdge == null) {
                Logger.write("Invalid $dimension reference edge. \"$reference\" is not a known value.", Level.WARN)
                return null
            }
            else {
                return EdgeOffset(convertDpToPixel(magnitude), targetEdge)
            }
        }
    
        /**
         * A missing xOffset yields null without logging, an xOffset without xReference is logged
         * and ignored, and a non-numeric xOffset makes getDouble throw JSONException.
         */
        private fun getXOffset(json: JSONObject) : EdgeOffset<XReferenceEdge>? {
			if (!json.has("xOffset")) {
				return null
			}

			val offset = json.getDouble("xOffset").toFloat()
			
			if (!json.has("xReference")) {
				Logger.write("Invalid parameters provided by widget: An xOffset value of $offset was provided with no reference edge. This offset will be ignored.", Level.WARN)
				return null
			}

			val reference = json.getString("xReference")
			return getOffset(offset, reference, XReferenceEdge.values(), "X")
        }

        /**
         * Applies the same rules as getXOffset to the yOffset and yReference keys.
         */
        private fun getYOffset(json: JSONObject) : EdgeOffset<YReferenceEdge>? {
			if (!json.has("yOffset")) {
				return null
			}

			val offset = json.getDouble("yOffset").toFloat()
			
			if (!json.has("yReference")) {
				Logger.write("Invalid parameters provided by widget: A yOffset value of $offset was provided with no reference edge. This offset will be ignored.", Level.WARN)
				return null
			}

			val reference = json.getString("yReference")
			return getOffset(offset, reference, YReferenceEdge.values(), "Y")
        }

        /**
         * Width and height are required, so a missing or non-numeric value throws JSONException;
         * areOffsetsAbsolute falls back to false when getOptionalVal yields null.
         */
        override fun toModel(json: JSONObject): WidgetDefinedSliderLayout {
            return WidgetDefinedSliderLayout (
                convertDpToPixel(json.getDouble("width").toFloat()),
                convertDpToPixel(json.getDouble("height").toFloat()),
                getXOffset(json),
                getYOffset(json),
                json.getOptionalVal<Boolean?>("areOffsetsAbsolute") ?: false
            )
        }
    }
}
