package app.analytics.di;

/**
 * The host that SessionFactory hands to each Session it builds, from its own provider. No caller
 * reads anything from it yet, so it declares nothing.
 */
public class Host {
}
