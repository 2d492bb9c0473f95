/*
 * Turns the JSON read from the error asset into NetworkError entries appended to the shared
 * NetworkErrorStore list. It expects a top-level "NetworkErrors" array whose elements each wrap a
 * "NetworkError" object. Missing fields stay null except transaction, which defaults to an empty
 * string, so lookups by transaction compare against "" rather than null.
 */
package app.alarms;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.ErrorLogger;

public class NetworkErrorParser {


    public static void parse(JSONObject networkErrorJson) {
        // One exception, such as an array element that is not an object, ends the whole parse, but
        // entries added before it stay in the list.
        try {
            if (networkErrorJson.has("NetworkErrors")) {
                JSONArray NetworkErrorsArray = networkErrorJson.getJSONArray("NetworkErrors");

                for (int z = 0; z < NetworkErrorsArray.length(); z++) {
                    // The inner class needs an enclosing store instance, so the one held by
                    // NetworkErrorLoader is used.
                    NetworkErrorStore.NetworkError errr = NetworkErrorLoader.store.new NetworkError();
                    JSONObject CartService = NetworkErrorsArray.getJSONObject(z);

                    if (CartService.has("NetworkError")) {
                        JSONObject NetworkErrorObj = CartService.getJSONObject("NetworkError");

                        if (NetworkErrorObj.has("ServiceCall")) {
                            errr.serviceCall = NetworkErrorObj.getString("ServiceCall");
                        }
                        if (NetworkErrorObj.has("transaction")) {
                            errr.transaction = NetworkErrorObj.getString("transaction");
                        } else {
                            errr.transaction = "";
                        }
                        if (NetworkErrorObj.has("ErrorText")) {
                            errr.errorText = NetworkErrorObj.getString("ErrorText");
                        }
                        if (NetworkErrorObj.has("Title")) {
                            errr.title = NetworkErrorObj.getString("Title");
                        }
                        if (NetworkErrorObj.has("Header")) {
                            errr.header = NetworkErrorObj.getString("Header");
                        }
                        NetworkErrorStore.errors.add(errr);
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

}
