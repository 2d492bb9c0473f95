/*
 * Callback that receives a width and height in pixels plus a density; NOOP ignores every call.
 */
package com.evtetra.common.utils;

public interface SizeConsumer {

    SizeConsumer NOOP = new SizeConsumer() {
        @Override
        public void onSizeChanged(int widthPx, int heightPx, int density) {
            // do nothing
        }
    };

    void onSizeChanged(int widthPx, int heightPx, int density);
}
