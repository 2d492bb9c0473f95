/*
 * Turns a url into a NavigationModel. Callers treat null as no match.
 */
package app.navigation.links;

import navigation.NavigationModel;

public interface UrlResolver {
    NavigationModel resolve(String url);
}
