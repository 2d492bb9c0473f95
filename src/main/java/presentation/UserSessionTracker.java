package presentation;

import com.evtetra.common.support.RemoteHandledExceptionLogger;

/**
 * Ties the remote crash log's session to the signed-in customer, so crashes reported after a
 * screen knows the customer carry the customer's global user id.
 */
public class UserSessionTracker {

    private final RemoteHandledExceptionLogger remoteLogger;

    public UserSessionTracker(RemoteHandledExceptionLogger remoteLogger) {
        this.remoteLogger = remoteLogger;
    }

    public void setUserId(String userId) {
        remoteLogger.setCustomKey("USER_ID", userId);
    }
}
