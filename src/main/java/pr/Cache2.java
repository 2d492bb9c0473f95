/*
 * Defines a params-keyed cache that can be switched off and on; NONE ignores writes and its get
 * returns null, so every lookup misses.
 */
package pr;

public interface Cache2<P extends LoadingParams, D> {

    Cache2 NONE = new Cache2() {
        @Override
        public void put(LoadingParams params, Object content) {
        }

        @Override
        public Object get(LoadingParams params) {
            return null;
        }

        @Override
        public void disable() {
        }

        @Override
        public void enable() {
        }
    };

    void disable();

    void enable();

    D get(P params);

    void put(P params, D content);

}
