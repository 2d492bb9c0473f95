package helpers;

/**
 * Base class of the onboarding compat LegacyHelper, which declares no members of its own; nothing
 * calls a member of either, so none is written here.
 */
public class Helper {
}
