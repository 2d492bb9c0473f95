/*
 * Stand-in for the PubNub realtime messaging SDK (not served here; its service can't be had):
 * a small in-process broker. A message published on a channel reaches the listeners of every
 * client in this process that subscribes to it, and a subscription with presence tells them the
 * channel's occupancy. README names it.
 */
package com.pubnub.api

data class UserId(val value: String)
