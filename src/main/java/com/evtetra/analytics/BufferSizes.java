/*
 * Holds a shared constant table of the powers of two from 2 up to 2048.
 */
package com.evtetra.analytics;

public @interface BufferSizes {
    int[] sizes = {2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048};
}
