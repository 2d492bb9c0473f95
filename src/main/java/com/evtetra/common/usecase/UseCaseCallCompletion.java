/*
 * Delivery side of a call: mark it complete, check cancellation.
 */
package com.evtetra.common.usecase;

public interface UseCaseCallCompletion {
    void complete();

    boolean isCancelled();
}
