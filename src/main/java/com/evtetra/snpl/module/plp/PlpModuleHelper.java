/*
 * Final class with no members; it holds no state or behavior.
 */
package com.evtetra.snpl.module.plp;

public final class PlpModuleHelper
{
}
