/*
 * Persists one AnalyticsAuthenticationBO in SharedPreferences under a single key, as Gson JSON
 * passed through the injected encoder. store serialises the model and hands it to saveEncodedKey,
 * which encodes before writing. get reads the stored string, decodes it through loadEncodedKey and
 * parses it back, falling back to AnalyticsAuthenticationBO.EMPTY when nothing usable comes out.
 * reset overwrites the entry with an encoded empty string rather than removing the key, and every
 * encode or decode call goes through runEncodingStep.
 */
package app.analytics.storage;

import android.content.SharedPreferences;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.encoder.Base64Encoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import timber.log.Timber;

@AutoFactory(allowSubclasses = true)
public class AnalyticsAuthenticationStorage implements Storage<AnalyticsAuthenticationBO> {

    private static final String KEY = "AnalyticsAuthenticationStorage.KEY";
    private final Gson gson;
    private final Base64Encoder encoder;
    private final SharedPreferences preferences;
    /**
     * Captures the exact model type once so toJson and fromJson use the same type in both
     * directions.
     */
    private final Type authType = new TypeToken<AnalyticsAuthenticationBO>() {}.getType();

    /**
     * Storage for Analytics Authentication data
     * A <code>{@link SharedPreferences}</code> object pointing to a file that contains key-value pairs to store
     * A <code>{@link Base64Encoder}</code> object to encode the key value pairs
     * A <code>{@link Gson}</code> object to handle serialization and deserialization
     */
    public AnalyticsAuthenticationStorage(SharedPreferences preferences, @Provided Base64Encoder encoder, @Provided Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        this.encoder = encoder;
    }

    private String loadEncodedKey() throws UnsupportedEncodingException {
        // A missing key reads as an empty string before decoding, so a fresh install reaches get
        // with no stored value rather than a null.
        return encoder.decode(preferences.getString(KEY, ""));
    }

    private String encodeValue(String value) throws UnsupportedEncodingException {
        return encoder.encode(value);
    }

    private void saveEncodedKey(String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after store already sees the new value.
        preferences.edit().putString(KEY, runEncodingStep(() -> encodeValue(value))).apply();
    }

    @Override
    public AnalyticsAuthenticationBO get() {
        // When the decode step fails, runEncodingStep hands Gson an empty string, which Gson
        // parses as null, and the branch below returns EMPTY; only encoding exceptions are caught,
        // so a Gson parse error still reaches the caller.
        AnalyticsAuthenticationBO model = gson.fromJson(runEncodingStep(this::loadEncodedKey), authType);
        if (ReferenceCheckerHelper.isNull(model)) {
            return AnalyticsAuthenticationBO.EMPTY;
        }
        else {
            return model;
        }
    }

    @Override
    public void store(AnalyticsAuthenticationBO model) {
        saveEncodedKey(gson.toJson(model, authType));
    }

    /**
     * Logs the failure at info level through Timber and returns an empty string instead of
     * rethrowing, so callers never see the checked exception; on a read that empty string ends as
     * EMPTY in get, on a write it is what gets stored.
     */
    public String runEncodingStep(EncodingStep step) {
        try {
            return step.apply();
        }
        catch (UnsupportedEncodingException e) {
            Timber.i(e, "Failure during encoding/decoding:");
            return "";
        }
    }

    @Override
    public void reset() {
        saveEncodedKey("");
    }

    public interface EncodingStep {
        String apply() throws UnsupportedEncodingException;
    }
}
