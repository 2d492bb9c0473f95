/*
 * Empty marker event; posting it signals that push sign-up state changed.
 */
package com.evtetra.push;

public class PushSubscriptionChangeEvent {
    public PushSubscriptionChangeEvent() {
    }
}
