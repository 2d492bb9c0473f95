/*
 * Checked exception that DomainUrlValidator throws for a url that is blank, has no scheme, or that
 * the domain checker cannot verify.
 */
package app.navigation.links;

class InvalidContentUriException extends Exception {
    InvalidContentUriException(String message) {
        super(message);
    }
}
