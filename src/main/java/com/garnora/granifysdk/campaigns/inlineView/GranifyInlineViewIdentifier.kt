package com.garnora.granifysdk.campaigns.inlineView

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.state.State
import org.json.JSONArray

class GranifyInlineViewIdentifier {

    /**
     * Populates logs with info on available labels within the current application and the
     * intended label for the inline view being loaded.
     *
     * @param labels: The labels provided by the campaign.
     * @param views:  All views on the current page.
     */
    private fun logLabels(labels: List<GranifyInlineViewLabel>, views: List<GranifyInlineView>) {
        val viewLabelStrings: MutableList<String?> = ArrayList(views.size)
        for (view in views) {
            // Views without a label are kept as null entries so the log lists every view on the
            // page.
            viewLabelStrings.add(view.label?.toString())
        }

        val issuedLabel = labels.joinToString()
        if (viewLabelStrings.isEmpty()) {
            Logger.write(
                "No labels provided in views when searching for label $issuedLabel.",
                Level.WARN
            )
        } else {
            Logger.write(
                "Checking for label $issuedLabel in available labels \n" + viewLabelStrings.joinToString("\n"),
                Level.DEBUG
            )
        }
    }

    /**
     * Identify the target Granify inline view for display based on the offer label. A callback
     * is invoked when a special-case ancestor is found which requires a more complicated
     * inline recycling strategy for the target InlineView.
     */
    fun identifyInlineView(
        state: State,
        labelsJSONString: String?,
        hasSpecialCaseAncestorCallback: (GranifyInlineView) -> Unit
    ): GranifyInlineView? {
        // Population and lookup run under the state lock so the page's inline view list cannot
        // change between the two steps.
        return state.runSynced {
            it.page?.rateLimitedPopulateInlineViews(hasSpecialCaseAncestorCallback)
            val labels = labelsFromString(labelsJSONString)
            val inlineViewList = it.page?.inlineViews
            when {
                labels == null -> {
                    Logger.write("No GranifyInlineView labels were provided", Level.DEBUG)
                    null
                }
                inlineViewList == null -> {
                    Logger.write("No GranifyInlineView views were found", Level.DEBUG)
                    null
                }
                else -> {
                    logLabels(labels, inlineViewList)
                    var labelMatchFound = false
                    // The first view whose label matches any requested label wins, so view order
                    // decides between several matches.
                    val viewForDisplay = inlineViewList.find { view ->
                        view.label?.let { viewLabel ->
                            labels.forEach { label ->
                                if (label.matches(viewLabel)) {
                                    Logger.write("Label selected for inline display:\n$viewLabel", Level.DEBUG)
                                    labelMatchFound = true
                                    // Returning from the find lambda ends the inner label loop
                                    // too, so one matching label is enough.
                                    return@find true
                                }
                            }
                        }

                        return@find false
                    }

                    if (!labelMatchFound) {
                        Logger.write("No GranifyInlineView was found matching the provided label", Level.DEBUG)
                    }

                    viewForDisplay
                }
            }
        }
    }

    /**
     * Parses a JSON array string into inline view labels. Entries that cannot be parsed are
     * logged and skipped; null is returned when no label was parsed.
     *
     * labelString: The JSON array of labels.
     */
    fun labelsFromString(labelString: String?): List<GranifyInlineViewLabel>? {
        val labels = mutableListOf<GranifyInlineViewLabel>()
        labelString?.let {
            // Malformed top-level JSON is not caught here and throws to the caller; only single
            // entries are skipped.
            val jsonArray = JSONArray(it)
            for (i in 0 until jsonArray.length()) {
                try {
                    labels.add(
                        GranifyInlineViewLabel.GranifyInlineViewLabelDeserializer().toModel(jsonArray.getJSONObject(i))
                    )
                } catch (e: Exception) {
                    Logger.write("Unable to parse inline view label string: " + e.stackTraceToString(), Level.ERROR)
                }
            }
        }

        // An empty list, whether from null input or from all entries failing, becomes null so
        // callers handle both the same way.
        return labels.ifEmpty { null }
    }
}
