/*
 * Declares a pool of fixed-length allocations that are handed out singly, returned singly or as a
 * linked chain, and trimmed.
 */
package app.media.streaming;

import androidx.media3.exoplayer.upstream.Allocation;

public interface BufferPool {

    Allocation allocate();

    void release(final Allocation allocation);

    void releaseAll(final AllocationNode node);

    void trim();

    int getIndividualAllocationLength();

    interface AllocationNode {

        Allocation getAllocation();

        AllocationNode next();
    }
}
