/*
 * Deprecated subclass of Helper that declares no members of its own, so it has Helper's behaviour.
 */
package app.onboarding.compat;

import helpers.Helper;

@Deprecated
public class LegacyHelper extends Helper {
}
