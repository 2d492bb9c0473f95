/*
 * Contract for deciding whether a URL string's scheme may be handled.
 */
package app.links;

public interface SchemeChecker {

    boolean isAllowed(String schemeCandidate);
}
