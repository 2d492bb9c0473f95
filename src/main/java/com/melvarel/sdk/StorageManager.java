package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;

class StorageManager {

    SharedPreferences getPreferences(Context activity) {
        // All SDK values share one private preferences file named "MelvarelSDK".
        return activity.getSharedPreferences("MelvarelSDK", Context.MODE_PRIVATE);
    }

    /**
     * Getting a string from preference
     * @param context
     * @param key Name of the desired key
     * @return Result as a string
     */
    String getStringPreference(Context context, String key) {
        SharedPreferences settings = getPreferences(context);
        // A missing key reads as "", so callers cannot tell an absent value from a saved empty
        // one.
        return settings.getString(key, "");
    }

    /**
     * Saving a string to preference
     * @param context
     * @param key Name of the key to save
     * @param val Value to be saved
     */
    void saveStringPreference(Context context, String key, String val) {
        SharedPreferences settings = getPreferences(context);
        SMLog.d("SM_SDK", "Saving " + key + ": " + val);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, val);
        // apply() writes asynchronously; a read right after sees the new value in memory, but the
        // disk write may not have finished.
        editor.apply();
    }

    /**
     * Reading values from preference
     * @param context
     */
    Bundle getStringPreferences(Context context, String[] keys) {
        SharedPreferences settings = getPreferences(context);
        Bundle bundle = new Bundle();
        for (String key : keys)
            bundle.putString(key, settings.getString(key, ""));
        return bundle;
    }

			/*
			 * Function used to save bundle params
			 */
    void saveBundleToPreferences(Context context, Bundle bundle, String[] keys) {
        SharedPreferences settings = getPreferences(context);
        SharedPreferences.Editor editor = settings.edit();

        // Without explicit keys, use every key of the bundle
        // Write each key to shared preferences
        if (keys == null) {
            // Without explicit keys the whole bundle is saved. Values are read with getString, so
            // a non-string value is stored as null.
            keys = bundle.keySet().toArray(new String[0]);
        }

        for (String key : keys) {
            String val = bundle.getString(key);
            SMLog.d("SM_SDK", "Saving " + key + ": " + val);
            editor.putString(key, val);
        }

        editor.apply();
    }

    // Load an object through deserialization
    Object loadObject(Context context, String filename) throws Exception {

        return loadObjectFromFile(context, filename);
    }

    /**
     * Method used for object deserialization.
     *
     * @param context the context of the application
     * @return object, null if the file does not exist
     */
    static Object loadObjectFromFile(Context context, String filename) throws Exception {
        // Open file
        File newFile = context.getFileStreamPath(filename);

        Object res = null;
        // A missing file is not an error: the method returns null, and callers must handle that.
        if (newFile != null && newFile.exists()) {
            FileInputStream fInputSteam = context.openFileInput(filename);
            try {
                // Deserialize object
                ObjectInput objInputStream = createObjectInput(fInputSteam);
                try {
                    // The caller has to cast the result and may see ClassNotFoundException or IOException;
                    // these propagate because the method declares throws Exception.
                    res = objInputStream.readObject();
                } finally {
                    objInputStream.close();
                }
            } finally {
                fInputSteam.close();
            }
        }

        return res;

    }

    static ObjectInput createObjectInput (FileInputStream fIS) throws Exception {
        return new ObjectInputStream(fIS);
    }

    // Save an object trough serialization
    void saveObjectToFile(Context context, String filename, Object myObject) {
        // The write happens in the background, so the file may not exist yet when this method
        // returns.
        createFileWriter().execute(context, filename, myObject);
    }

    void readFileAsync(Context context, String filename, GlobalCallback<Object> callback) {
        createFileReader().execute(context, filename,callback);
    }

    FileReader createFileReader () {
        return new FileReader();
    }

    FileWriter createFileWriter () {
        return new FileWriter();
    }


}
