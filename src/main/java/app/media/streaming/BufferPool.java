package app.media.streaming;

import app.media.streaming.a_2;

public interface BufferPool {

    a_2 allocate();

    void release(final a_2 allocation);

    void releaseAll(final AllocationNode node);

    void trim();

    int getIndividualAllocationLength();

    /**
     * Chain consumed by releaseAll, which stops at a null next().
     */
    interface AllocationNode {

        a_2 getAllocation();

        AllocationNode next();
    }
}
