/*
 * The two states a visitor can be in, judged by tap inactivity.
 */
package com.garnora.granifysdk.featureTracking

enum class ActivityState { ACTIVE, INACTIVE }
