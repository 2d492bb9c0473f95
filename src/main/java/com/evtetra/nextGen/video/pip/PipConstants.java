/*
 * Final class with no members, so it declares nothing to use yet.
 */
package com.evtetra.nextGen.video.pip;

public final class PipConstants {
}
