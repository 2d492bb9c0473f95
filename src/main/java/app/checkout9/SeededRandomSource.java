/*
 * Supplies random ints from a SecureRandom that is built on the first nextInt call and reused
 * afterwards.
 */
package app.checkout9;

import android.os.SystemClock;

import java.security.SecureRandom;

import core.IdGenerator;

public class SeededRandomSource implements IdGenerator {

    SecureRandom random;

    // Seed length (0-9 bytes) is taken from the elapsed realtime
    private SecureRandom createSeededRandom() {
        long time = Math.abs((int) SystemClock.elapsedRealtime());
        // Example: an elapsed time of 12345 ms gives a seed of 5 bytes.
        return new SecureRandom(SecureRandom.getSeed((int) time % 10));
    }

    @Override
    public int nextInt() {
        if (random == null) {
            random = createSeededRandom();
        }
        return random.nextInt();
    }

}
