/*
 * Builds a RecommendationHandlerImpl inside composition when enabled is true and returns null
 * otherwise. remember is keyed on enabled alone, so passing a different store, context or profile
 * later keeps the first handler.
 */
@file:JvmName("RecommendationHandlerImplKt")

package com.evtetra.nextGen.recommendation

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.nextGen.store.EventHubStore

@Keep
@Composable
fun rememberRecommendationHandler(
    enabled: Boolean,
    eventHubStore: EventHubStore,
    context: Context,
    customerProfile: CustomerProfile
): RecommendationHandlerImpl? =
    remember(enabled) {
        if (enabled) RecommendationHandlerImpl(
            eventHubStore,
            context,
            customerProfile = customerProfile
        ) else null
    }
