/*
 * Single-method callback taking a ChannelDataEntry and an int position.
 */
package app.factory.sales;

import app.channel2.ChannelDataEntry;

public interface SelectionCallback {

    void onSelect(ChannelDataEntry channel, int position);
}
