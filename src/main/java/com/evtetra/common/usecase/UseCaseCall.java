/*
 * Caller's handle to a running use case, used to cancel it or check completion; NOOP reports
 * completed and ignores cancel.
 */
package com.evtetra.common.usecase;

public interface UseCaseCall {
    void cancel();

    boolean isCompleted();

    UseCaseCall NOOP = new UseCaseCall() {
        @Override
        public void cancel() {
            //no-op
        }

        @Override
        public boolean isCompleted() {
            return true;
        }
    };
}
