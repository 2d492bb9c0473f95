package content;

import org.json.JSONObject;

import app.resources9.MainApplication;
import io.branch.referral.Branch;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's Branch link source, made by ContentModule: the application starts it
 * (init) once the graph is built, and the splash screen reads the link data of the session
 * (fetchSettings) while the app starts.
 */
public class ContentSource {

    private Branch branch;

    /**
     * Starts Branch on the application context; later calls hand back the same instance.
     */
    public void init() {
        getBranch();
    }

    public synchronized Branch getBranch() {
        if (branch == null) {
            branch = Branch.getAutoInstance(MainApplication.getAppContext());
        }
        return branch;
    }

    /**
     * Emits the link data Branch holds for the current session (empty until a session has been
     * opened from a link).
     */
    public Single<JSONObject> fetchSettings() {
        return Single.fromCallable(() -> {
            JSONObject params = getBranch().getLatestReferringParams();
            return params != null ? params : new JSONObject();
        });
    }
}
