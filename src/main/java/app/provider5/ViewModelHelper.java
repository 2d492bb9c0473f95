package app.provider5;

/**
 * The helper that app.viewmodel2.ViewModelInjector fetches from its provider and hands to each
 * view model it builds. No caller reads anything from it yet, so it declares nothing.
 */
public interface ViewModelHelper {
}
