package resources;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Actions of the app's navigation graph that any screen can take.
 */
public final class NavGraphDirections {

    private NavGraphDirections() {
    }

    /** Opens the web view screen with the page title, url and the id of its javascript interface. */
    @NonNull
    public static NavDirections actionGlobalWebviewFragment(String title, String url, int interfaceId) {
        final Bundle arguments = new Bundle();
        arguments.putString("bundle_webpage_title", title);
        arguments.putString("bundle_webpage_url", url);
        arguments.putInt("bundle_webpage_interface", interfaceId);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return com.evtetra.R.id.action_global_webviewFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
