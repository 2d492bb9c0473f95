/*
 * Caches a UserDataBO in memory and persists only its email in SharedPreferences, rebuilding the
 * user from that email when the cache is empty.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

public class UserEmailStorage implements Storage<UserDataBO> {

    private static final String USER_EMAIL = "User_Email.KEY";

    UserDataBO user;

    private final SharedPreferences preferences;

    public UserEmailStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public UserDataBO get() {
        if (ReferenceCheckerHelper.isNotNull(user)) {
            return user;
        } else {
            String email = preferences.getString(USER_EMAIL, "");
            // An empty stored email counts as no user, so get leaves the cache unset and returns
            // null.
            if (email.length() > 0) {
                user = new UserDataBO(email);
            }
            return user;
        }
    }

    @Override
    public void store(UserDataBO value) {
        this.user = value;
        // Only the email field is written, so other UserDataBO data lives only in memory and is
        // lost when a new instance reloads from preferences.
        preferences.edit().putString(USER_EMAIL, value.email).apply();
    }

    @Override
    public void reset() {
        this.user = null;
        // Both the cache and the key are cleared; clearing only the cache would let the next get
        // reload the old email.
        preferences.edit().remove(USER_EMAIL).apply();
    }

}
