/*
 * Wraps one RoktSdkModule, built from executeId and partnerDataInfo, together with the given
 * ApplicationComponent in a single Component.
 */
package com.raltetia.roktsdk.di

import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.di.application.ApplicationComponent
import app.di4.Component

class RoktSdkComponent(
    component: ApplicationComponent,
    executeId: String,
    partnerDataInfo: PartnerDataInfo
) : Component(
    listOf(RoktSdkModule(executeId, partnerDataInfo)),
    listOf(component)
)
