package app.ui.factories;

/**
 * The presenter PresenterProvider builds, a new one on every get(). No caller uses any of its
 * members yet, so it declares none.
 */
public class Presenter {
}
