package app.checkout.mapper;

/**
 * What MediaLoaderFactory builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class MediaLoader {
}
