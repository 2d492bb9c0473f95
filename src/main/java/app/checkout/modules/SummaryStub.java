/*
 * Final class with no members; it carries no state or behaviour.
 */
package app.checkout.modules;

public final class SummaryStub {}
