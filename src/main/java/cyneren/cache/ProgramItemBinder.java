/*
 * Assigns a ChannelPreferences and a CyneRenRepository directly into fields of a CyneRenFragment2,
 * one per method, so those fields must be reachable from this package.
 */
package cyneren.cache;

import app.factory.sales.ChannelPreferences;

import app.welraren.CyneRenRepository;

public final class ProgramItemBinder {
    public static void bindPrimary(CyneRenFragment2 fragmentTarget, ChannelPreferences channelPreferences) {
        fragmentTarget.channelUtils = channelPreferences;
    }

    public static void bindSecondary(CyneRenFragment2 fragmentTarget, CyneRenRepository cyneRenRepository) {
        fragmentTarget.cyneRenRepository = cyneRenRepository;
    }
}
