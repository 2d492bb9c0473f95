package app.authority;

/**
 * Supplies the authority (host and optional port) that URL requests are rewritten to; a blank
 * value means no rewriting.
 */
public interface AuthorityProvider {

    String authority();
}
