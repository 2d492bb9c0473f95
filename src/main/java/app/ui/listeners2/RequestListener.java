/*
 * Callback that receives a response as two strings, an int, a map of string lists and a byte
 * array.
 */
package app.ui.listeners2;

import java.util.List;
import java.util.Map;

public interface RequestListener extends BaseListener {

    void onResponse(String keyCode, String toString, int filterHeader, Map<String, List<String>> map, final byte[] byteArray);
}
