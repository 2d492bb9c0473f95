package app.search3;

import app.layout.LifecycleAware;

/**
 * Runs searches as the query text changes, following the lifecycle of the screen it sits on.
 */
public interface SearchQueryPresenter extends SearchQueryListener, LifecycleAware
{
}
