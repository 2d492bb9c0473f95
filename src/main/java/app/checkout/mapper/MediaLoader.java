package app.checkout.mapper;

/**
 * What ZeroArgFactory3 builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class MediaLoader {
}
