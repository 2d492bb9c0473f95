/*
 * Contract for events that turn themselves into an event hub message of type T.
 */
package com.evtetra.nextGen.recommendation.models

interface EventHubEvent<T> {
    fun toProto(): T
}
