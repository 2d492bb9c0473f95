/*
 * Turns a site's custom-values JSON object into a SiteCustomValues record. toModel reads each key
 * through its own private parser, and every parser reads only its key from the same JSONObject and
 * shares no state with the others, so they can run in any order. A missing, null or unusable value
 * becomes null, an empty list or a default, with a logged warning or error rather than an
 * exception. String settings are matched case-insensitively onto the CloseButtonStyle, Level and
 * DisabledFeature enums.
 */
package com.garnora.granifysdk.requests.granify.config

import com.garnora.granifysdk.campaigns.slider.SafeAreaOffsets
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSize
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSizes
import com.garnora.granifysdk.config.CloseButtonStyle
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.serializers.Deserializer
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the parsed settings. A null field means the key was missing, null or unusable.
 * disabledFeatures and safeAreaOffsets are never null and are empty instead; the deserializer
 * below also never leaves minSliderSize or sliderShowCooldownIntervals null.
 */
class SiteCustomValues(
    val closeButtonStyle: CloseButtonStyle?,
    val httpLogLevel: Level?,
    val consoleLogLevel: Level?,
    val disabledFeatures: ArrayList<DisabledFeature>,
    val minSliderSize: MinimumSizes?,
    val simpleMatchingGroups: Boolean?,
    val clearRestrictedOnTPV: Boolean?,
    val sliderShowCooldownIntervals: ArrayList<Int>?,
    val inlineAnimationDuration: Long?,
    val resetProductOnDupTPV: Boolean?,
    val allowDuplicatePageViewCalls: Boolean?,
    val pageScrapeOnResponseIntervals: ArrayList<Int>?,
    val safeAreaOffsets: ArrayList<SafeAreaOffsets>
) {

    /**
     * Has no fields, so one instance can parse any number of objects. Its only entry point is
     * toModel.
     */
    class SiteCustomValuesDeserializer : Deserializer<SiteCustomValues> {

        /**
         * Compares the input with each CloseButtonStyle identifier, ignoring case, and the first
         * match wins. Null input gives null without a warning.
         */
        private fun parseButtonStyle(identifier: String?): CloseButtonStyle? {
            identifier ?: return null

            val result = CloseButtonStyle.values().firstOrNull { style ->
                style.identifier
                    .lowercase() == identifier.lowercase()
            }

            // Returns null after the warning. This method applies no default itself, so any
            // fallback happens where the null is used.
            if (result == null) {
                Logger.write("Unrecognized close button style \"${identifier}\"; falling back to default style", Level.WARN)
            }

            return result
        }

        /**
         * Matches the enum constant name rather than any identifier, ignoring case, so "warn" and
         * "WARN" both give Level.WARN.
         */
        private fun parseLogLevel(identifier: String?): Level? {
            identifier ?: return null

            val logLevel = Level.values().find { it.name.lowercase() == identifier.lowercase() }

            if (logLevel == null) {
                Logger.write("Unrecognized log level \"${identifier}\"; falling back to default log level", Level.WARN)
            }

            return logLevel
        }

        /**
         * The value arrives as seconds, either a decimal (BigDecimal or Double) or an integer; any other
         * type, or null, gives null. It is scaled to milliseconds and truncated, so 0.25 becomes
         * 250 and 2 becomes 2000.
         */
        @Suppress("MagicNumber")
        private fun parseInlineAnimationDuration(json: JSONObject): Long? =
            (
                (if (json.isNull("inlineAnimationDuration")) null else json["inlineAnimationDuration"].let { it as? BigDecimal ?: it as? Double })
                    ?.toFloat()
                    ?: (
                        if (json.isNull("inlineAnimationDuration")) null else json["inlineAnimationDuration"] as? Int
                        )
                        ?.toFloat()
                )
                ?.let { (it * 1000).toLong() }

        /**
         * A missing key or JSON null gives null, and so does a value of another type, such as the
         * string "true", because of the safe cast.
         */
        private fun parseSimpleMatchingGroups(json: JSONObject): Boolean? =
            if (json.isNull("simpleMatchingGroups")) null else json["simpleMatchingGroups"] as? Boolean?

        private fun parseCooldownIntervals(json: JSONObject): ArrayList<Int> {
            // optJSONArray gives null both when the key is missing and when its value is not an
            // array.
            val jsonArray = json.optJSONArray("sliderShowCooldownIntervals")
            val intArray = arrayListOf<Int>()

            // Returns an empty list rather than null, so the nullable field never receives null
            // from this parser.
            if (jsonArray == null) return intArray

            // Each element has its own try, so a bad element is skipped and the rest are kept: [5,
            // "x", 10] gives [5, 10].
            for (i in 0 until jsonArray.length()) {
                try {
                    val element = jsonArray.get(i)
                    // The cast throws ClassCastException for any non-Int value, including a
                    // decimal such as 1.5, and the catch below handles it. After a successful
                    // cast, the smart cast lets add take element as an Int.
                    element as Int // may throw exception
                    intArray.add(element)
                } catch (e: Exception) {
                    Logger.write(
                        "Non-Integer value detected in sliderShowCooldownIntervals. Unable to parse, value will be ignored",
                        Level.WARN
                    )

                    continue
                }
            }

            return intArray
        }

        /**
         * Follows the same rules as the other Boolean parsers: missing, null or non-Boolean all
         * give null.
         */
        private fun parseClearRestrictedOnTPV(json: JSONObject): Boolean? =
            if (json.isNull("clearRestrictedOnTPV")) null else json["clearRestrictedOnTPV"] as? Boolean?

        private fun parseResetProductOnDupTPV(json: JSONObject): Boolean? =
            if (json.isNull("resetProductOnDupTPV")) null else json["resetProductOnDupTPV"] as? Boolean

        private fun parseAllowDuplicatePageViewCalls(json: JSONObject): Boolean? =
            if (json.isNull("allowDuplicatePageViewCalls")) null else json["allowDuplicatePageViewCalls"] as? Boolean?

        private fun parseMinSliderSize(jsonObject: JSONObject?): MinimumSizes? {

            // Each size is read as a string and converted with toFloat. A missing key or
            // non-numeric text throws, and the catch then discards the whole object, so one bad
            // value makes both devices fall back to defaults.
            val size = if (jsonObject == null) null else try {
                // Declared as var because the let lambda below assigns it.
                var tablet: MinimumSize? = null
                jsonObject.optJSONObject("tablet")?.let { tabletJson ->
                    tablet = MinimumSize(
                        minWidth = tabletJson.getString("minWidth").toFloat(),
                        minHeight = tabletJson.getString("minHeight").toFloat()
                    )
                }

                var mobile: MinimumSize? = null
                jsonObject.optJSONObject("mobile")?.let { mobileJson ->
                    mobile = MinimumSize(
                        minWidth = mobileJson.getString("minWidth").toFloat(),
                        minHeight = mobileJson.getString("minHeight").toFloat()
                    )
                }

                // A device section that is absent falls back to MinimumSize() on its own, while
                // the other device keeps its parsed values.
                MinimumSizes(
                    tablet = tablet ?: MinimumSize(),
                    mobile = mobile ?: MinimumSize()
                )
            } catch (e: Exception) {
                Logger.write(
                    "Invalid widget minimum size value detected in minWidgetSize $jsonObject. Unable to parse, value will be ignored",
                    Level.WARN
                )

                null
            }

            // Reached both when the key is absent and when parsing failed, so a failure logs two
            // warnings. The result is never null.
            if (size == null) {
                Logger.write("No widget minimum sizes defined, using default values.", Level.WARN)
                return MinimumSizes()
            }

            return size
        }

        /**
         * Matches each string against DisabledFeature names, ignoring case. Unknown names and
         * elements that fail getString are skipped with a warning. Duplicates are not removed:
         * ["x", "X"] would add the same feature twice if it matched.
         */
        private fun parseDisabledFeatures(jsonArray: JSONArray?): ArrayList<DisabledFeature> {
            var disabledFeatures: MutableList<DisabledFeature> = arrayListOf()

            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    try {
                        val feature = jsonArray.getString(i)
                        val disabledFeature = DisabledFeature.values().firstOrNull { disabled ->
                            disabled.name.lowercase() == feature.lowercase()
                        }

                        if (disabledFeature == null) {
                            Logger.write("Unrecognized disabled feature \"$feature\"; value will be ignored.", Level.WARN)
                        }

                        disabledFeature?.let { disabledFeatures.add(it) }
                    } catch (e: Exception) {
                        Logger.write(
                            "Non-String value detected in disabledFeatures. Unable to parse, value will be ignored",
                            Level.WARN
                        )

                        continue
                    }
                }
            }

            // Copies the collected items into a new ArrayList to match the declared return type.
            return arrayListOf(*disabledFeatures.toTypedArray())
        }

        /**
         * Has no try of its own, so an element that getString rejects throws to the caller, where
         * parseSafeAreaOffsets drops that whole entry.
         */
        private fun jsonArrayToStringArray(array: JSONArray): java.util.ArrayList<String> {
            val strings = arrayListOf<String>()
            for (i in 0 until array.length()) {
                strings.add(array.getString(i))
            }

            return strings
        }

        /**
         * Works all-or-nothing, unlike the cooldown parser: one non-Int element turns the whole
         * result into an empty list, so [1, "x", 3] gives []. A missing key or non-array value
         * gives null.
         */
        private fun parsePageScrapeOnResponseIntervals(jsonArray: JSONArray?): java.util.ArrayList<Int>? {
            jsonArray ?: return null

            return try {
                val list = ArrayList<Int>()
                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray.get(i)
                    element as Int // may throw exception
                    list.add(element)
                }
                list
            } catch (e: java.lang.Exception) {
                Logger.write("CustomValues: Unable to parse list provided for key \"pageScrapeOnResponseIntervals\". Default will be used.", Level.ERROR)
                ArrayList()
            }
        }

        /**
         * Each entry needs an "offsets" object with integer left, top, right and bottom. The
         * orientation, pageType and deviceType arrays are optional. An entry that fails is
         * skipped, its index is logged, and the entries around it are kept.
         */
        private fun parseSafeAreaOffsets(json: JSONObject): java.util.ArrayList<SafeAreaOffsets> {
            val jsonArray = json.optJSONArray("safeAreaOffsets")
            val safeAreaOffsetsArray = arrayListOf<SafeAreaOffsets>()

            if (jsonArray == null) return safeAreaOffsetsArray

            for (i in 0 until jsonArray.length()) {
                try {
                    // The cast throws when the element is not an object, and the catch skips that
                    // entry.
                    val element = jsonArray.get(i) as JSONObject
                    val offsetsJSON = element.getJSONObject("offsets")

                    val offsets = SliderMargins(
                        offsetsJSON.getInt("left"),
                        offsetsJSON.getInt("top"),
                        offsetsJSON.getInt("right"),
                        offsetsJSON.getInt("bottom")
                    )

                    // When a filter array is absent, null is passed rather than an empty list.
                    val orientations = element.optJSONArray("orientation")?.let { jsonArrayToStringArray(it) }
                    val pageTypes = element.optJSONArray("pageType")?.let { jsonArrayToStringArray(it) }
                    val deviceTypes = element.optJSONArray("deviceType")?.let { jsonArrayToStringArray(it) }

                    safeAreaOffsetsArray.add(
                        SafeAreaOffsets(offsets, orientations, pageTypes, deviceTypes)
                    )
                } catch (e: Exception) {
                    Logger.write("safeAreaOffset at position $i could not be parsed: $e ", Level.ERROR)

                    continue
                }
            }

            return safeAreaOffsetsArray
        }

        /**
         * Builds the record from the top-level object. Two JSON keys differ from their field
         * names: "logLevel" fills httpLogLevel and "minWidgetSize" fills minSliderSize.
         */
        override fun toModel(json: JSONObject): SiteCustomValues {
            // A non-string value becomes null through the safe cast, so parseButtonStyle returns
            // null without logging the unrecognized-style warning.
            val closeButtonStyle = (if (json.isNull("closeButtonStyle")) null else json["closeButtonStyle"] as? String?)
                .let { parseButtonStyle(it) }

            val httpLogLevel = (if (json.isNull("logLevel")) null else json["logLevel"] as? String?)
                .let { parseLogLevel(it) }

            val consoleLogLevel = (if (json.isNull("consoleLogLevel")) null else json["consoleLogLevel"] as? String?)
                .let { parseLogLevel(it) }

            // optJSONArray gives null for a missing key or a non-array value, and the parser then
            // returns an empty list.
            val disabledFeatures = parseDisabledFeatures(json.optJSONArray("disabledFeatures"))

            // optJSONObject gives null here for a missing key or a non-object value, and the
            // parser then logs a warning and uses the default sizes.
            val minWidgetSize = parseMinSliderSize(json.optJSONObject("minWidgetSize"))

            val simpleMatchingGroups = parseSimpleMatchingGroups(json)

            val clearRestrictedOnTPV = parseClearRestrictedOnTPV(json)

            val sliderShowCooldownIntervals = parseCooldownIntervals(json)

            val inlineAnimationDuration = parseInlineAnimationDuration(json)

            val resetProductOnDupTPV = parseResetProductOnDupTPV(json)

            val allowDuplicatePageViewCalls = parseAllowDuplicatePageViewCalls(json)

            val pageScrapeOnResponseIntervals = parsePageScrapeOnResponseIntervals(json.optJSONArray("pageScrapeOnResponseIntervals"))

            val safeAreaOffsets = parseSafeAreaOffsets(json)

            return SiteCustomValues(
                closeButtonStyle = closeButtonStyle,
                httpLogLevel = httpLogLevel,
                consoleLogLevel = consoleLogLevel,
                disabledFeatures = disabledFeatures,
                minSliderSize = minWidgetSize,
                simpleMatchingGroups = simpleMatchingGroups,
                clearRestrictedOnTPV = clearRestrictedOnTPV,
                sliderShowCooldownIntervals = sliderShowCooldownIntervals,
                inlineAnimationDuration = inlineAnimationDuration,
                resetProductOnDupTPV = resetProductOnDupTPV,
                allowDuplicatePageViewCalls = allowDuplicatePageViewCalls,
                pageScrapeOnResponseIntervals = pageScrapeOnResponseIntervals,
                safeAreaOffsets = safeAreaOffsets
            )
        }
    }
}
