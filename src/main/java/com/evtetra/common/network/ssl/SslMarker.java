/*
 * Empty final class with no members; it carries no state or behavior of its own.
 */
package com.evtetra.common.network.ssl;

public final class SslMarker {
}
