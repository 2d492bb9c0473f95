package events;

/**
 * Posted on the event bus to show a notice; messageResId is the string resource of its text.
 */
public class NoticeEvent {
    public final int messageResId;

    public NoticeEvent(int messageResId) {
        this.messageResId = messageResId;
    }
}
