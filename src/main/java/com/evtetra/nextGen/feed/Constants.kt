/*
 * Holds the registry key string for the feedback survey URL setting.
 */
package com.evtetra.nextGen.feed

object Constants {
    const val SETTINGS_REGISTRY_KEY_FEEDBACK_SURVEY_URL = "nextgen-feedback-survey-url"
}
