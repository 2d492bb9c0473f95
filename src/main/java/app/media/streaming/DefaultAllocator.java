/*
 * Pools fixed-size byte allocations for reuse. allocate pops a free allocation or creates a new
 * one. release and releaseAll push allocations back onto the free stack. trim drops free
 * allocations beyond what the target buffer size still needs, but never those carved from the
 * shared backing array made at construction. Each method that touches the counters or the stack is
 * synchronized on the allocator. While every release hands back an allocation that came from
 * allocate, allocatedCount plus availableCount stays within the stack's length.
 */
package app.media.streaming;

import com.google.common.base.Preconditions;

import java.util.Arrays;

import androidx.media3.exoplayer.upstream.Allocation;

import androidx.media3.common.util.Util;

public final class DefaultAllocator implements BufferPool {

    private final int individualLength;
    private final byte[] backingArray;
    private final boolean trimOnReset;

    private int targetBufferSize;
    private int allocatedCount;
    private int availableCount;
    /**
     * Used as a stack: slots below availableCount hold free allocations, and every higher slot is
     * null.
     */
    private Allocation[] availableAllocations;

    public DefaultAllocator(final boolean trimOnReset, final int individualLength) {
        this(trimOnReset, individualLength, 0);
    }

    public DefaultAllocator(final boolean trimOnReset,
                            final int individualLength,
                            final int initialAllocationCount) {
        Preconditions.checkArgument(individualLength > 0);
        Preconditions.checkArgument(initialAllocationCount >= 0);
        this.trimOnReset = trimOnReset;
        this.individualLength = individualLength;
        this.availableCount = initialAllocationCount;
        // The extra 100 slots leave room for allocations created later before the array must grow;
        // for example, 4 initial allocations give a length of 104.
        this.availableAllocations = new Allocation[initialAllocationCount + 100];
        if (initialAllocationCount > 0) {
            // One shared array holds all initial allocations; 4 allocations of 64 bytes use 256
            // bytes, at offsets 0, 64, 128 and 192.
            backingArray = new byte[initialAllocationCount * individualLength];
            for (int i = 0; i < initialAllocationCount; i++) {
                availableAllocations[i] = new Allocation(backingArray, i * individualLength);
            }
        } else {
            backingArray = null;
        }
    }

    @Override
    public synchronized Allocation allocate() {
        allocatedCount++;
        final Allocation allocation;
        if (availableCount > 0) {
            // Pops the top of the stack and clears that slot, so the stack keeps no stale
            // reference.
            allocation = Preconditions.checkNotNull(availableAllocations[--availableCount]);
            availableAllocations[availableCount] = null;
        } else {
            // A new allocation gets its own array at offset 0, so trim's backing-array rule never
            // protects it.
            allocation = new Allocation(new byte[individualLength], 0);
            final int newAllocationCount = allocatedCount;
            // Grows the stack once outstanding allocations exceed its length, so releasing all of
            // them later still fits; with length 104, the 105th outstanding allocation doubles it
            // to 208.
            if (newAllocationCount > availableAllocations.length) {
                availableAllocations = Arrays.copyOf(availableAllocations, availableAllocations.length * 2);
            }
        }
        return allocation;
    }

    @Override
    public synchronized void release(final Allocation allocation) {
        // No capacity check here; this relies on allocate having grown the stack for every
        // outstanding allocation.
        availableAllocations[availableCount++] = allocation;
        allocatedCount--;
        notifyAll();
    }

    @Override
    public synchronized void releaseAll(AllocationNode allocationNode) {
        while (allocationNode != null) {

            availableAllocations[availableCount++] = allocationNode.getAllocation();
            allocatedCount--;
            final AllocationNode nextAllocationNode = allocationNode.next();
            allocationNode = nextAllocationNode;
        }
        notifyAll();
    }

    public synchronized void reset() {
        if (trimOnReset) {
            // If the previous target was positive, dropping it to zero makes trim keep only
            // backing-array allocations; when trimOnReset is false nothing changes.
            setTargetBufferSize(0);
        }
    }

    public synchronized void setTargetBufferSize(final int targetBufferSize) {
        // Only a decrease trims; raising the target just records it, and the pool grows on demand
        // in allocate.
        boolean targetSizeDecreased = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (targetSizeDecreased) {
            trim();
        }
    }

    @Override
    public synchronized void trim() {
        // Example: a 1000-byte target with 256-byte allocations needs 4; with 1 outstanding, up to
        // 3 free ones are kept.
        int targetAllocationCount = Util.ceilDivide(targetBufferSize, individualLength);
        int targetAvailableAllocationCount = Math.max(0, targetAllocationCount - allocatedCount);
        if (targetAvailableAllocationCount >= availableCount) {
            // We're already at or below the target.
            return;
        }
        // Without a backing array, every free allocation above the target count is dropped
        // directly.
        if (backingArray != null) {
            // Some of the available allocations can be released.
            int lowIndex = 0;
            int highIndex = availableCount - 1;
            // Moves backing-array allocations to the front of the stack: an unbacked entry at
            // lowIndex swaps with a backed one at highIndex. [F, B, F, B] becomes [B, B, F, F]
            // with lowIndex 2.
            while (lowIndex <= highIndex) {
                Allocation lowAllocation = Preconditions.checkNotNull(availableAllocations[lowIndex]);
                if (lowAllocation.data == backingArray) {
                    lowIndex++;
                } else {
                    Allocation highAllocation = Preconditions.checkNotNull(availableAllocations[highIndex]);
                    if (highAllocation.data != backingArray) {
                        highIndex--;
                    } else {
                        availableAllocations[lowIndex++] = highAllocation;
                        availableAllocations[highIndex--] = lowAllocation;
                    }
                }
            }
            // lowIndex is the index of the first allocation not backed by the backing array.
            targetAvailableAllocationCount = Math.max(targetAvailableAllocationCount, lowIndex);
            if (targetAvailableAllocationCount >= availableCount) {
                // We're already at or below the target.
                return;
            }
        }
        // Clears the dropped slots so the pool no longer refers to them; any backing-array
        // allocations sit below the cut and stay.
        Arrays.fill(availableAllocations, targetAvailableAllocationCount, availableCount, null);
        availableCount = targetAvailableAllocationCount;
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualLength;
    }
}
