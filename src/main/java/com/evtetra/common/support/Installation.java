/*
 * Gives the app a per-installation identifier: a random UUID written once to a file in the app's
 * files directory and read back on later calls. The value is cached in a static field, and getId
 * is synchronized so threads in one process do not race to create the file.
 */
package com.evtetra.common.support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {

    private static final String INSTALLATION = "INSTALLATION";

    private static String sID = null;

    public synchronized static String getId(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeIdFile(installation);
                }
                sID = readIdFile(installation);
            } catch (Exception e) {
                // Any I/O failure is rethrown unchecked and sID stays null, so the next call tries
                // again.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readIdFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Bytes are decoded with the platform default charset, the same one getBytes uses in
        // writeIdFile.
        return new String(bytes);
    }

    private static void writeIdFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
