package core;

/**
 * Checks the input of one form module.
 */
public interface Validator<T> {
    boolean isValid(T module);
}
