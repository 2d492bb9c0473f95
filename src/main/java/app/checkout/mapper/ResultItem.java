package app.checkout.mapper;

/**
 * What ResultItemFactory builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class ResultItem {
}
