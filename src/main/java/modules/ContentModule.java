package modules;

import app.network.retry.ClientFactory;
import app.network.retry.RetryingClientFactory;
import content.ContentSource;
import io.branch.referral.Branch;
import source.ContentConfig;

/**
 * Module of the app's Branch bindings: the link source (it reads nothing from the config), the
 * Branch instance that the source starts, and the factory of Branch's network clients (the
 * retrying one).
 */
public class ContentModule {

    public ContentSource createSource(ContentConfig config) {
        return new ContentSource();
    }

    public Branch createBinding(ContentSource source) {
        return source.getBranch();
    }

    public ClientFactory createClientFactory(RetryingClientFactory retryingFactory) {
        return retryingFactory;
    }
}
