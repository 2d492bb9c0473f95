package n10

/**
 * The observable of the create-account screens' "your information" state: the mediators hand it to
 * their view model while the screen is shown and take it back on teardown. ViewMediatorFactory
 * named it AccountObservable.
 */
class YourInformationObservable
