/*
 * Builds a ForgotPasswordApi by wrapping Retrofit's generated implementation in optional layers:
 * one built from the chain alone, one using the ErrorTransformer and one using the RetryDecorator.
 * Each with* call replaces forgotPasswordApi with a wrapper around the current chain and returns
 * this, so the order of the calls sets the nesting that getApi returns.
 */
package app.api.builders;

import com.evtetra.internals.apidecorators.ForgotPasswordCheckoutExceptionsApiDecorator;
import com.evtetra.internals.apidecorators.error.ForgotPasswordGenericErrorDecorator;
import com.evtetra.internals.apidecorators.retry.ForgotPasswordRetryDecorator;
import com.evtetra.restapi.ForgotPasswordApi;

import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;

public class ForgotPasswordApiBuilder {

    private final ErrorTransformer clientConfig;
    private final RetryDecorator sessionStore;

    ForgotPasswordApi forgotPasswordApi;

    public ForgotPasswordApiBuilder(Retrofit retrofit, RetryDecorator sessionStore, ErrorTransformer clientConfig) {
        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        forgotPasswordApi = retrofit.create(ForgotPasswordApi.class);
    }

    /**
     * This is the only layer here that is built from the chain alone, with no collaborator.
     */
    public ForgotPasswordApiBuilder withCheckoutExceptions() {
        forgotPasswordApi = new ForgotPasswordCheckoutExceptionsApiDecorator(forgotPasswordApi);
        return this;
    }

    public ForgotPasswordApiBuilder withGenericError() {
        forgotPasswordApi = new ForgotPasswordGenericErrorDecorator(clientConfig, forgotPasswordApi);
        return this;
    }

    public ForgotPasswordApiBuilder withRetry() {
        forgotPasswordApi = new ForgotPasswordRetryDecorator(sessionStore, forgotPasswordApi);
        return this;
    }

    /**
     * Returns the plain Retrofit proxy if no with* method was called.
     */
    public ForgotPasswordApi getApi() {
        return forgotPasswordApi;
    }
}
