package repository;

/**
 * The search vendor's repository (analytics2.AppComponent's clickTracker): built without arguments
 * by di.providers3.AppModule.createRepository and handed on to the DataSource. Written from its
 * callers, which read nothing from it.
 */
public class Repository {
}
