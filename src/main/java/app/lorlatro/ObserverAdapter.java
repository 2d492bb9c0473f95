package app.lorlatro;

/**
 * The adapter that ServiceSingletonFactory creates anew on each get(); ObserverAdapterFactory wraps
 * each resolved adapter in a new {@link Observer}. Its factories call no other member.
 */
public class ObserverAdapter {

    public ObserverAdapter() {
    }

    /**
     * An observer around one adapter, which it keeps for its lifetime.
     */
    public static class Observer {

        private final ObserverAdapter adapter;

        public Observer(ObserverAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
