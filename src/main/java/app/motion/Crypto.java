/*
 * Provides string decoding and a 64-bit mixing hash. decrypt XORs each character with a key table
 * that it builds on first use, and the static block calls init when the class loads, so the three
 * log strings already exist when hashWithTiming logs its elapsed time.
 */
package app.motion;

import android.os.SystemClock;
import logging.Logger2;

public class Crypto {

    static String timingPrefix;
    static String logTag;
    static String timingSuffix;

    // /**
    //  * Simple rotate-mix used by the hashing routine.
    //  */
    private static int rotateMix(int value, int other, int shift) {
        // Java masks int shift distances to five bits, so with shift 0 both halves equal other and
        // the result is just value ^ other.
        return value ^ ((other >>> (Integer.SIZE - shift)) | (other << shift));
    }

    // /**
    //  * Light-weight hashing with timing logs.
    //  */
    public static long hashWithTiming(long value, int key) {
        long start = android.os.SystemClock.uptimeMillis();

        int hi = (int) (value >> (Long.SIZE - Integer.SIZE));
        int lo = (int) value;

        for (int i = 0; i < 16; i++) {
            int tmp = hi ^ rotateMix(lo, key, i);
            hi = lo;
            lo = tmp;
        }

        long elapsed = android.os.SystemClock.uptimeMillis() - start;
        Logger2.warn(logTag , timingPrefix + elapsed + timingSuffix);

        // Masking lo stops sign extension: a negative lo such as -1 would otherwise set all 32
        // upper bits and overwrite hi.
        return (((long) hi) << (Long.SIZE - Integer.SIZE)) | (lo & 0x0FFFFFFFFL);
    }

    static {
        Crypto.init(false);
    }

    public static char[] keyTable;

    // /**
    //  * Decrypt helper for encoded strings.
    //  */
     public static String decrypt(String input) {
        if (keyTable == null) {
            char[] lookup = new char[Short.MAX_VALUE];
            keyTable = lookup;
            int state = 3;
            // Every entry lies in 0 to 62, and character i of the input uses entry i, so inputs of
            // Short.MAX_VALUE characters or more run past the table and throw.
            for (int index = 0; index < Short.MAX_VALUE; index++) {
                state = ((state + (index ^ state)) + 93) % 63;
                keyTable[index] = (char) state;
            }
        }

        char[] out = new char[input.length()];
        char[] chars = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            out[i] += (char) (chars[i] ^ keyTable[i]);
        }
        return new String(out);
    }


    public static void init(boolean init) {
        if (init)
            init(false);

        timingPrefix =  decrypt("");
        logTag = decrypt("");
        timingSuffix = decrypt("");
    }
}
