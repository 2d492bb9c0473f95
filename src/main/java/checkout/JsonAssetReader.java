/*
 * Opens a named file from the app's assets and deserialises it with Gson into a type the caller
 * supplies.
 */
package checkout;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Asset reader based on GSON mapper.
 */
public class JsonAssetReader {
  private final Context context;
  private final Gson gson;

  public JsonAssetReader(Context context, Gson gson) {
    this.context = context;
    this.gson = gson;
  }

  <T> T readAsset(final String fileName, final Type type) throws IllegalArgumentException {
    // Try-with-resources closes both stream and reader whether parsing succeeds or fails. Any
    // exception, such as a missing asset or malformed JSON, is rethrown as
    // IllegalArgumentException with the file name and cause.
    try (InputStream inputStream = context.getAssets().open(fileName);
         Reader reader = new InputStreamReader(inputStream)) {
      return gson.fromJson(reader, type);
    } catch (Exception e) {
      throw new IllegalArgumentException("Error reading JSON file '"+fileName+"' from resources.", e);
    }
  }
}
