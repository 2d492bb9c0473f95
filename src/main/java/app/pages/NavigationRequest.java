/*
 * A ContentRequest built from a page string, adding no state of its own.
 */
package app.pages;

import app.content.ContentRequest;

public class NavigationRequest extends ContentRequest {

    public NavigationRequest(String page) {
        super(page);
    }
}
