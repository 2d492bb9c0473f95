/*
 * Builds AnalyticsAuthenticationStorage objects for a caller-supplied SharedPreferences, taking
 * the encoder and Gson from injected providers on every create call; any null fails fast with a
 * NullPointerException naming the argument index.
 */
package app.analytics.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtetra.common.utils.encoder.Base64Encoder;

import javax.inject.Provider;

public class AnalyticsAuthenticationStorageFactory
{
    private final Provider<Base64Encoder> encoderProvider;
    private final Provider<Gson> gsonProvider;

    public AnalyticsAuthenticationStorageFactory(Provider<Base64Encoder> encoderProvider, Provider<Gson> gsonProvider)
    {
        this.encoderProvider = checkNotNull(encoderProvider, 1);
        this.gsonProvider = checkNotNull(gsonProvider, 2);
    }

    /**
     * The index is the argument's position within the call being checked, so index 2 means the
     * encoder provider in the constructor but the resolved encoder in create.
     */
    private static <T> T checkNotNull(T obj, int i)
    {
        if(obj == null)
        {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + i);
        }
        else
        {
            return obj;
        }
    }

    public AnalyticsAuthenticationStorage create(SharedPreferences preferences)
    {
        return new AnalyticsAuthenticationStorage(checkNotNull(preferences, 1), checkNotNull(this.encoderProvider.get(), 2), checkNotNull(this.gsonProvider.get(), 3));
    }
}
