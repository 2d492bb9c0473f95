/*
 * Supplies top and bottom offsets; DEFAULT is one shared instance that returns 0 for both.
 */
package app.checkout5;

public interface OffsetProvider {

    OffsetProvider DEFAULT = new OffsetProvider() {
        @Override
        public int getTopOffset() {
            return 0;
        }

        @Override
        public int getBottomOffset() {
            return 0;
        }
    };

    int getTopOffset();

    int getBottomOffset();
}
