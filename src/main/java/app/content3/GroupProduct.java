package app.content3;

/**
 * The state a PageContent carries beside its url, body, headers and size. Nothing builds one or
 * reads it yet, so it declares no members.
 */
public class GroupProduct {
}
