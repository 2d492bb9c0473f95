/*
 * Static file helpers. deleteFile, writeString, readString and readLines catch failures, log them
 * through Logger, and signal them through the return value instead of throwing. Each handle they
 * open is closed in a finally block via CloseableUtils.closeQuietly. anyFileExists only probes
 * paths.
 */
package app.io;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import logging.Logger;

import util.CloseableUtils;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Returns false both for a missing file and for a failed delete, so callers cannot tell the
     * two apart.
     */
    public static boolean deleteFile(final File file) {
        boolean isSuccessful = false;
        try {
            if (file.exists()) {
                Logger.log(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
                isSuccessful = file.delete();
            }
        } catch (Exception e) {
            Logger.logError(FileUtils.class, 3, e);
        }

        return isSuccessful;
    }

    /**
     * Replaces any existing content; the string is encoded as UTF-8 and written in one call. A
     * null content throws inside the try and yields false.
     */
    public static boolean writeString(final File file, final String content) {
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(file);
            byte[] bytes = content.getBytes("UTF-8");
            writer.write(bytes);
            return true;
        } catch (Exception e) {
            Logger.logError(FileUtils.class, 3, e);
            return false;
        } finally {
            CloseableUtils.closeQuietly(FileUtils.class, writer);
        }
    }

    /**
     * With an empty fileName, each folder path is checked on its own; otherwise fileName is looked
     * up inside each folder. Returns true at the first hit, and false for null arguments or when
     * nothing exists.
     */
    public static boolean anyFileExists(final String[] folderPaths, final String fileName) {
        if ((folderPaths != null) && (fileName != null)) {
            final boolean fileNameEmpty = fileName.isEmpty();

            for (final String folderPath : folderPaths) {
                final File checkFile = fileNameEmpty
                        ? new File(folderPath)
                        : new File(folderPath, fileName);

                if (checkFile.exists()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the whole file decoded as UTF-8, in one array sized from the file length. It returns
     * an empty string when opening or reading fails, so an empty file and a failure look the same.
     */
    public static String readString(final File file) {
        String retString = "";
        RandomAccessFile f = null;

        try {
            f = new RandomAccessFile(file, "r");
            byte[] data = new byte[(int) f.length()];
            f.readFully(data);
            retString = new String(data, "UTF-8");

        } catch (Exception e) {
            Logger.logError(FileUtils.class, 3, e);
        } finally {
            CloseableUtils.closeQuietly(FileUtils.class, f);
        }
        return retString;
    }

    /**
     * Joins lines with no separator, so a file holding "a" and "b" on two lines comes back as
     * "ab". Returns null only when nothing was appended.
     */
    public static String readLines(File file) {
        final StringBuilder data = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String buffer;
            while ((buffer = bufferedReader.readLine()) != null) {
                data.append(buffer);
            }
        } catch (IOException e) {
            // error marker appended after whatever was read so far
            data.append(-403);

            Logger.logError(FileUtils.class, 3, e);
        } finally {
            CloseableUtils.closeQuietly(FileUtils.class, bufferedReader);
        }

        return (data.toString().isEmpty()) ? null : data.toString();
    }

}
