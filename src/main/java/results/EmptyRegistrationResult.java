package results;

/**
 * A registration answered without any user creation status.
 */
public class EmptyRegistrationResult extends RegistrationResult {
}
