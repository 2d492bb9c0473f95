/*
 * A single callback action, with NO_OP as a shared action that does nothing.
 */
package video;

public interface VideoAction {

    void perform();

    VideoAction NO_OP = new VideoAction() {
        @Override
        public void perform() {

        }
    };
}
