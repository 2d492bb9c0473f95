package results;

/**
 * A registration request that failed, with the error that ended it.
 */
public class RegistrationResultWrapper extends RegistrationResult {
    public final Throwable error;

    public RegistrationResultWrapper(Throwable error) {
        this.error = error;
    }
}
