/*
 * Opens a request's URL outside the app with an ACTION_VIEW intent, but only when some installed
 * activity can resolve it. execute returns false for a null URL or an unresolved intent, and true
 * once the activity has been started; this handler always asks for the back stack to be cleared.
 */
package app.navigation;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.evtetra.common.di.ActivityScope;
import navigation.NavigationModel;
import navsupport.IntentFactory;
import navsupport.UriFactory;

@ActivityScope
public class ExternalBrowserHandler implements NavHandler {
    private final AppCompatActivity activity;
    private final IntentFactory intentFactory;
    private final UriFactory uriBuilder;

    public ExternalBrowserHandler(AppCompatActivity activity, IntentFactory intentFactory, UriFactory uriBuilder) {
        this.activity = activity;
        this.intentFactory = intentFactory;
        this.uriBuilder = uriBuilder;
    }
    /**
     * resolveActivity is checked first because startActivity on an intent that no activity can
     * handle throws ActivityNotFoundException; here that case returns false instead.
     */
    private boolean openExternalUrl(String url) {
        Intent browserIntent = intentFactory.newIntent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        // The URL string goes through uriBuilder rather than Uri.parse directly, so how it becomes
        // a Uri is up to that factory.
        browserIntent.setData(uriBuilder.buildUri(url));
        if (browserIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(browserIntent);
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldClearBackStack() {
        return true;
    }

    @Override
    public boolean execute(NavigationModel request) {
        String url = request.url;
        if (url != null) {
            return openExternalUrl(url);
        }
        return false;
    }
}
