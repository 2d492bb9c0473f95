package app.checkout.mapper;

/**
 * What ZeroArgFactory8 builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class ResultItem {
}
