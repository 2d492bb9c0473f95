/*
 * Declares an event class with no fields or methods, so its instances carry no data.
 */
package com.evtetra.common.events;

public class AuthenticationErrorEvent {
}
