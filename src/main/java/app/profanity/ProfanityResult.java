package app.profanity;

/**
 * Answer of the profanity check. Callers only wait for it before going on; a check that finds
 * nothing to object to answers an empty result.
 */
public class ProfanityResult {
}
