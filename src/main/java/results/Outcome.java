package results;

/**
 * Outcomes of the sign-up step besides the registration answers. Failure carries the error that
 * ended the step.
 */
public abstract class Outcome extends RegistrationResult {

    private Outcome() {
    }

    public static final class Failure extends Outcome {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
