/*
 * Declares an event class holding a private user id, with no constructor or accessors.
 */
package com.evtetra.common.events;

public class AuthenticationEvent {
    private String userId;
}
