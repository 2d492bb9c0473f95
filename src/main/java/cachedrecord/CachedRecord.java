package cachedrecord;

/**
 * A record the app keeps in memory and on disk between runs (see
 * app.di.AppModule2#provideCachedRecordStorage).
 */
public class CachedRecord {
}
