/*
 * Supplies an ErrorHandler by resolving an ErrorHandlerImpl, a CartStateHolder, a
 * PelmeZaErrorHandler and a TrackingPayload, then letting PelmeZaHandlers.chooseErrorHandler
 * produce the result. All four inputs are obtained before the choice is made, so every get() pays
 * for building each of them, including any the chosen handler ignores. Nothing is cached between
 * calls.
 */
package app.di9;

import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import core.CartStateHolder;
import ui.TrackingPayload;
import feature.toggle.ErrorHandler;
import feature.toggle.ErrorHandlerImpl;

/**
 * Supplies the ErrorHandler picked by PelmeZaHandlers.chooseErrorHandler from four candidate
 * inputs.
 */
public final class PelmeZaServiceFactory implements Factory<ErrorHandler> {
  private final Provider<ErrorHandlerImpl> errorHandlerImplProvider;

  private final Provider<CartStateHolder> cartStateHolderProvider;

  private final Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider;

  private final Provider<TrackingPayload> trackingPayloadProvider;

  private PelmeZaServiceFactory(Provider<ErrorHandlerImpl> errorHandlerImplProvider,
      Provider<CartStateHolder> cartStateHolderProvider,
      Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider,
      Provider<TrackingPayload> trackingPayloadProvider) {
    this.errorHandlerImplProvider = errorHandlerImplProvider;
    this.cartStateHolderProvider = cartStateHolderProvider;
    this.pelmeZaErrorHandlerProvider = pelmeZaErrorHandlerProvider;
    this.trackingPayloadProvider = trackingPayloadProvider;
  }

  public static PelmeZaServiceFactory create(Provider<ErrorHandlerImpl> errorHandlerImplProvider,
      Provider<CartStateHolder> cartStateHolderProvider,
      Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider,
      Provider<TrackingPayload> trackingPayloadProvider) {
    return new PelmeZaServiceFactory(errorHandlerImplProvider, cartStateHolderProvider, pelmeZaErrorHandlerProvider, trackingPayloadProvider);
  }

  /**
   * Proxies {@link PelmeZaHandlers#chooseErrorHandler(ErrorHandlerImpl, CartStateHolder, PelmeZaErrorHandler, TrackingPayload)}.
   */
  public static ErrorHandler provideErrorHandler(ErrorHandlerImpl errorHandlerImpl,
      CartStateHolder cartStateHolder, PelmeZaErrorHandler pelmeZaErrorHandler,
      TrackingPayload trackingPayload) {
    // checkNotNullFromProvides throws a NullPointerException if chooseErrorHandler yields null, so
    // callers never receive a null ErrorHandler from this binding.
    return Preconditions.checkNotNullFromProvides(PelmeZaHandlers.chooseErrorHandler(errorHandlerImpl, cartStateHolder, pelmeZaErrorHandler, trackingPayload));
  }

  @Override
  public ErrorHandler get() {
    // Providers are called in parameter order, errorHandlerImpl first and trackingPayload last; a
    // provider that throws stops the call before chooseErrorHandler runs.
    return provideErrorHandler(errorHandlerImplProvider.get(), cartStateHolderProvider.get(), pelmeZaErrorHandlerProvider.get(), trackingPayloadProvider.get());
  }
}
