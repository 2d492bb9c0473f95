/*
 * Member injectors for CompositeFirebaseMessagingService: one assigns the set of
 * FirebaseMessagingService delegates, the other the NetworkStatus object kept in its
 * pushOptInValidator field. Both write fields directly, so they must run before the service reads
 * those fields.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evtetra.core_push_base.service.CompositeFirebaseMessagingService;

import java.util.Set;

import jx.NetworkStatus;

public final class CompositeMessagingInjector {

    public static void injectServices(CompositeFirebaseMessagingService target, Set<FirebaseMessagingService> services) {
        target.messagingServices = services;
    }

    public static void injectHandler(CompositeFirebaseMessagingService target, NetworkStatus handler) {
        target.pushOptInValidator = handler;
    }

}
