/*
 * Declares no fields or methods; an empty final class.
 */
package com.evtetra.snpl.module.plp;

public final class PlpObserverModule {
}
