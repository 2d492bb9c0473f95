/*
 * Reports the push sign-up state from the store as network connectivity.
 */
package com.evtetra.push

import jx.NetworkStatus

class PushStatusAdapter(private val pushNotificationSubscription: PushSignUpStore) : NetworkStatus {
    override fun isConnected(): Boolean = pushNotificationSubscription.isSignedUp()
}
