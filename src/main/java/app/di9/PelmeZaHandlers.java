package app.di9;

import com.evtetra.internals.pelmeza.SignInPelmeZaErrorsHandler;
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;

import core.CartStateHolder;
import ui.TrackingPayload;
import feature.toggle.ErrorHandler;
import feature.toggle.ErrorHandlerImpl;

/**
 * Contains handlers and helpers for PelmeZa errors
 */
public class PelmeZaHandlers {

    /**
     * Provides different error handler based on current user logged in state
     *
     * @param errorHandler  a generic error handler
     * @param cartState     a user login state holder
     * @param pelmeZaError a PelmeZa specific error handler
     * @param tts           the payload handed to the sign-in error handler
     * @return an error handler depending on a logged in state
     */
    public static ErrorHandler chooseErrorHandler(
            ErrorHandlerImpl errorHandler,
            CartStateHolder cartState,
            PelmeZaErrorHandler pelmeZaError,
            TrackingPayload tts
    ) {
        // Only state 1 selects the sign-in wrapper. Every other value, including unexpected ones,
        // falls through to the generic handler.
        if (1 == cartState.getState()) {
            // The wrapper is given the generic handler, the PelmeZa handler and the payload; tts
            // is used only on this path.
            return new SignInPelmeZaErrorsHandler(errorHandler, pelmeZaError, tts);
        }
        return errorHandler;
    }
}
