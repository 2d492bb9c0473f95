package work;

/**
 * The work scheduler the transport runtime component holds. It is handed no work (nothing in the
 * tree schedules uploads), so closing it has nothing to release.
 */
public final class DefaultWorkScheduler implements WorkScheduler {
    @Override
    public void close() {
    }
}
