/*
 * A load reports through this listener either an integer error code or its content, and
 * Callbacks.empty() gives a listener that ignores both.
 */
package pr;

public interface Callback<D> {

    void onError(int errorCode);

    void onSuccess(D content);

    public static class Callbacks {
        public static<D> Callback<D> empty() {
            return new Callback<D>() {
                @Override
                public void onError(int errorCode) {

                }

                @Override
                public void onSuccess(D content) {

                }
            };
        }
    }
}
