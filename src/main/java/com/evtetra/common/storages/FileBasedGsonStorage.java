/*
 * Persists one object of the given class as JSON in a single file using Gson. store rewrites the
 * whole file, get parses it back and reset deletes it, and read and write failures are logged
 * rather than thrown.
 */
package com.evtetra.common.storages;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

public class FileBasedGsonStorage<T> implements Storage<T> {

    private final Gson gson;
    private final File file;
    private final Class<T> type;

    public FileBasedGsonStorage(Gson gson, File file, Class<T> type) {
        this.gson = gson;
        this.file = file;
        this.type = type;
    }

    /**
     * store object on disk
     */
    @Override
    public void store(T object) {
        // FileWriter truncates the file before writing, so each store replaces any earlier
        // content.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            gson.toJson(object, writer);
        } catch (IOException | JsonSyntaxException e) {
            Timber.e(e, "Save operation failed for %s", type.getName());
        }
    }

    /**
     * @return stored object, or {@code null} if it can't be read
     */
    @Override
    public T get() {
        // A missing file raises FileNotFoundException, an IOException, so get logs and returns
        // null just as it does for malformed JSON.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return gson.fromJson(reader, type);
        } catch (IOException | JsonSyntaxException e) {
            Timber.e(e, "Failed to read file for type %s", type.getName());
            return null;
        }
    }

    @Override
    public void reset() {
        // Logs the boolean result of delete; false, for example when no file exists, is not
        // treated as an error.
        Timber.d("File storage has been deleted successfully - %s", file.delete());
    }
}
