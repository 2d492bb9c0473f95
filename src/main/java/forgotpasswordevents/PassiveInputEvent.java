package forgotpasswordevents;

/**
 * Posted on the event bus when the answer field of the forgot-password form is clicked while it
 * takes no typed input, with the form's module id.
 */
public class PassiveInputEvent {
    public final int moduleId;

    public PassiveInputEvent(int moduleId) {
        this.moduleId = moduleId;
    }
}
