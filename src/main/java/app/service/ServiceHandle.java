package app.service;

/**
 * What ServiceLocator.lookup hands back for a key (the registry's result, unchanged). No caller
 * uses any of its members yet, so it declares none.
 */
public interface ServiceHandle {
}
