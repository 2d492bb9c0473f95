/*
 * Wraps three java.io.File operations (exists, construct from path, length) behind instance
 * methods.
 */
package app.storage3;

import java.io.File;

class FileHelper {

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String filePath) {
        return new File(filePath);
    }

    public long fileLength(File file) {
        return file.length();
    }
}
