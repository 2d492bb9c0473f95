/*
 * Moshi adapter that handles JSON null itself and passes every other value to the wrapped adapter,
 * so the delegate never sees a null token or a null value.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Wraps a delegate {@link JsonAdapter} to add null safety in both parsing and writing.
 */
public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    private final JsonAdapter<T> delegate;

    public NullSafeAdapter(final JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, leaving the reader after it.
            return reader.nextNull();
        }

        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        delegate.toJson(writer, value);
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
