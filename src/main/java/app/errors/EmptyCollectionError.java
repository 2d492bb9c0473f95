package app.errors;

/**
 * Tells that an element could not be added to a user collection because there is no signed-in
 * customer collection to add it to; PelmeZaViewModel answers it by asking the user to sign in.
 */
public class EmptyCollectionError extends AppRuntimeException {

}
