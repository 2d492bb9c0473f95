package channels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evtetra.common.dorrerio.DorreRioClientCompat;
import com.evtetra.common.dorrerio.DorreRioClientDefault;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import app.resources.ResourceIds;

/**
 * The feature-management client's user as the checkout resetter sees it: clearing it hands the
 * client an empty user id, undoing the id that sign-in set.
 */
public class Channel2 implements qc0.Channel {

    private final DorreRioClientProviderCompat clientProvider;

    public Channel2(DorreRioClientProviderCompat clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Over the feature-management client whose values all default to empty or false.
     */
    public Channel2() {
        this(DorreRioClientDefault::new);
    }

    /**
     * The client is read from the provider on each call, so the current client is cleared.
     */
    public void clear() {
        clientProvider.getClient().remove(DorreRioClientCompat.DEFAULT_STRING);
    }

    /**
     * The action to the privacy options screen (the GDPR personalization screen), with no
     * arguments: the screen keeps its own title.
     */
    public static NavDirections create() {
        final Bundle args = new Bundle();
        return new NavDirections() {
            @Override
            public int getActionId() {
                return ResourceIds.gdprPersonalization;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return args;
            }
        };
    }
}
