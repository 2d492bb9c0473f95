/*
 * Lists the content types counted as native. Case matters, so GROUP matches but group does not.
 */
package app.navigation.links;

import navigation.NavigationModel;

public class UrlTypeClassifier {

    boolean isNativeContentType(final NavigationModel navigationModel) {
        // A switch on a null String throws NullPointerException, so callers must check contentType
        // first, as DelayedNavigator does.
        switch (navigationModel.contentType) {
            case "product":
            case "GROUP":
            case "class":
            case "onair":
            case "brandsaz":
            case "home_page":
            case "panel":
            case "webview":
            case "aem":
            case "pdf":
            case "roa":
            case "url":
                return true;
            default:
                return false;
        }
    }
}
