/*
 * Supplies the available bitrates and the one currently in use, for load decisions.
 */
package app.player.buffer;

public interface BitrateProvider {

    long[] getBitrates();

    long getCurrentBitrate();
}
