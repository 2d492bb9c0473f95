package app.core;

/**
 * Options that shape outgoing requests; the app's date formatter serves as them, so request dates
 * follow the configured pattern.
 */
public interface RequestOptions {
}
