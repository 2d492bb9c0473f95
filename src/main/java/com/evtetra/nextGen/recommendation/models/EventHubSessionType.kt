/*
 * Two event hub session kinds, SOCIAL and THUMBABLE.
 */
package com.evtetra.nextGen.recommendation.models

enum class EventHubSessionType {
    SOCIAL,
    THUMBABLE
}
