package components;

/**
 * A builder of one part of the feature-flag client's settings; T is the settings object it configures.
 */
public interface ComponentConfigurer<T> {
}
