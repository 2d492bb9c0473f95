/*
 * Runs Retrofit calls synchronously, retries them on I/O failure, and lets another thread cancel
 * whichever call is in flight. executeWithRetry drives executeCall, and both share the call and
 * cancelled fields under the instance lock.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.usecase.exceptions.CallFailedException;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractUseCase<T> implements UseCase<T> {
    private static final int RETRY_NUMBER = 3;
    protected Call<T> call;
    private boolean cancelled;

    private Response<T> executeCall(Call<T> call) throws IOException {
        // The check and the store happen under one lock, so a cancel either stops this call here
        // or later finds it in the call field.
        synchronized (this) {
            if (cancelled) {
                call.cancel();
                throw new CanceledUseCaseException();
            }
            this.call = call;
        }
        Response<T> response = call.execute();
        // The hook also sees failed responses, because it runs before the success check.
        onResponse(response);
        if (!response.isSuccessful()) {
            throw new CallFailedException();
        }
        return response;
    }

    // Retries on I/O failures with a fresh clone of the call, up to RETRY_NUMBER attempts in total.
    protected Response<T> executeWithRetry(Call<T> call) throws IOException {
        for (int i = 0; ; i++) {
            try {
                return executeCall(call);
            } catch (IOException e) {
                // Attempts at i of 0 and 1 clone and retry; at i of 2 the error is rethrown.
                if (i + 1 == RETRY_NUMBER) {
                    throw e;
                }
                // A Retrofit Call can be executed only once, so each retry needs a clone.
                call = call.clone();
            }
        }
    }

    protected void onResponse(Response<T> response) throws IOException {

    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized void cancel() {
        if (cancelled) {
            return;
        }
        this.cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
