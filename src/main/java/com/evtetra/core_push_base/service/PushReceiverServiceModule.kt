package com.evtetra.core_push_base.service

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * The push receiver's delegates: the set that CompositeFirebaseMessagingService hands each message
 * and token to, empty until a delegate is bound into it.
 */
@Module
abstract class PushReceiverServiceModule {

    @Multibinds
    abstract fun messagingServices(): Set<FirebaseMessagingService>
}
