package app.presenters;

/**
 * Marks a screen component that injects the presenters of its screen.
 */
public interface PresentersInjector {
}
