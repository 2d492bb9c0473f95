package results;

import java.util.List;

import registration.UserCreationStatus;

/**
 * A registration answered with one or more user creation statuses.
 */
public class RegistrationResultList extends RegistrationResult {
    public final List<UserCreationStatus> statuses;

    public RegistrationResultList(List<UserCreationStatus> statuses) {
        this.statuses = statuses;
    }
}
