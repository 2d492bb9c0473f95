/*
 * Deprecated subclass of Adapter that adds no members, so it behaves exactly like Adapter.
 */
package app.onboarding.compat;

import adapters.Adapter;

@Deprecated
public class LegacyAdapter extends Adapter {
}
