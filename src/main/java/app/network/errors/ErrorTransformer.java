/*
 * Wraps RxJava Single and Completable streams so that their failures reach subscribers as app
 * errors. The Response variants first run each emitted Retrofit Response through checkResponse,
 * which turns unsuccessful responses into exceptions. Every variant then sends any error through
 * onErrorResumeNext into mapThrowable. mapThrowable converts a Retrofit HttpException into an
 * HttpErrorException carrying a GenericError from the injected converter, and may wrap an
 * IOException; other errors pass through unchanged. Variants without a flag use false.
 */
package app.network.errors;

import androidx.collection.ArraySet;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.utils.converters.Converter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Set;

import logging.Logger2;

import network.error.HttpErrorException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Maps HTTP and network errors of reactive calls to app errors in a generic way.
 */
@ApplicationScope
public class ErrorTransformer {
    /**
     * Status codes that checkResponse converts itself: 400, 401, 404, 409 and 412. The set is
     * filled once in the static initializer and only read afterwards.
     */
    private static final Set<Integer> handledStatusCodes;

    static {
        handledStatusCodes = new ArraySet<>();
        handledStatusCodes.add(HttpURLConnection.HTTP_BAD_REQUEST);
        handledStatusCodes.add(HttpURLConnection.HTTP_UNAUTHORIZED);
        handledStatusCodes.add(HttpURLConnection.HTTP_NOT_FOUND);
        handledStatusCodes.add(HttpURLConnection.HTTP_CONFLICT);
        handledStatusCodes.add(HttpURLConnection.HTTP_PRECON_FAILED);
    }

    private final Converter<Response, GenericError> errorConverter;

    public ErrorTransformer(Converter<Response, GenericError> errorConverter) {
        this.errorConverter = errorConverter;
    }

    public Completable handleCompletableErrors(Completable completable) {
        return completable.onErrorResumeNext(this::handleCompletableError);
    }

    public <D> Single<D> handleSingleErrors(Single<D> single) {
        return single.onErrorResumeNext(this::onSingleError);
    }

    /**
     * The flag is captured by the lambda and applied to every error this Single emits.
     */
    public <D> Single<D> handleSingleErrorsWithFlag(Single<D> single, boolean isRelevantForUser) {
        return single.onErrorResumeNext(originalError -> onSingleErrorWithFlag(isRelevantForUser, originalError));
    }

    public <D> Single<Response<D>> handleResponseErrors(Single<Response<D>> single) {
        // The mapping comes first so that exceptions thrown by checkResponse also reach the error
        // handler.
        return mapSingleResponses(single).onErrorResumeNext(this::onResponseSingleError);
    }

    public <D> Single<Response<D>> handleResponseErrorsWithFlag(Single<Response<D>> single, boolean isRelevantForUser) {
        return mapSingleResponses(single).onErrorResumeNext(originalError -> onResponseSingleErrorWithFlag(isRelevantForUser, originalError));
    }

    private Single handleSingleError(Throwable throwable, boolean isRelevantForUser) {
        return Single.error(mapThrowable(throwable, isRelevantForUser));
    }

    private Completable handleCompletableError(Throwable throwable) {
        // Completables always map with the flag false.
        return Completable.error(mapThrowable(throwable, false));
    }

    private <D> Single<Response<D>> mapSingleResponses(Single<Response<D>> single) {
        return single.map(this::checkResponse);
    }

    /**
     * Example: a 404 response is converted here and thrown as HttpErrorException with its headers
     * and code. A 503 throws HttpException, which the error handler then converts in mapThrowable
     * with the call's flag. A successful response is returned unchanged.
     */
    private Response checkResponse(Response response) throws Exception {
        if (!response.isSuccessful()) {
            if (handledStatusCodes.contains(response.code())) {
                GenericError error = errorConverter.convert(response);
                throw new HttpErrorException(error, response.headers(), response.code());
            } else {
                throw new HttpException(response);
            }
        }

        return response;
    }

    private SingleSource onSingleErrorWithFlag(boolean isRelevantForUser, Throwable originalError) throws Exception {
        return handleSingleError(originalError, isRelevantForUser);
    }

    private SingleSource onSingleError(Throwable originalError) throws Exception {
        return handleSingleError(originalError, false);
    }

    private SingleSource onResponseSingleError(Throwable originalError) throws Exception {
        return handleSingleError(originalError, false);
    }

    private SingleSource onResponseSingleErrorWithFlag(boolean isRelevantForUser, Throwable originalError) throws Exception {
        return handleSingleError(originalError, isRelevantForUser);
    }

    /**
     * Any throwable that is neither HttpException nor IOException is returned unchanged.
     */
    private Throwable mapThrowable(Throwable throwable, boolean isRelevantForUser) {
        if (throwable instanceof HttpException) {
            HttpException originalException = (HttpException) throwable;
            // The original exception is logged before it is replaced by the converted one.
            Logger2.error(null, "nextResponse with HttpException", originalException);

            Response response = originalException.response();
            GenericError error = errorConverter.convert(response);
            // The status code comes from the exception, the headers from its response, and the
            // flag is passed on.
            return new HttpErrorException(error, response.headers(), originalException.code(), isRelevantForUser);
        } else if (throwable instanceof IOException) {
            // When the flag is true, the IOException falls through and is returned as is.
            // Otherwise its message becomes a GenericError, reported as status 500 with no
            // headers.
            if (!isRelevantForUser) {
                GenericError error = new GenericError();
                error.setMessage(throwable.getMessage());

                return new HttpErrorException(error, null, HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        }

        return throwable;
    }
}
