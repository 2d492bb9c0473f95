/*
 * Loads network error definitions from a bundled JSON asset and finds the one matching a request
 * URL. load reads the asset and passes it to NetworkErrorParser, which appends entries to the
 * static NetworkErrorStore list. getError splits the URL into a service name and a transaction id,
 * held in two static fields. It then scans that list and returns the store's default error when
 * the list is null or nothing matches.
 */
package app.alarms;

import android.content.Context;

import org.json.JSONObject;

import logging.ErrorLogger;

public class NetworkErrorLoader  {
    /**
     * Initialising this field runs the NetworkErrorStore constructor, which assigns the static
     * list and default error read below.
     */
    public static NetworkErrorStore store = new NetworkErrorStore();


    private static String transactionId ="";
    private static String serviceName ="";

    private static NetworkErrorStore.NetworkError find(String service, String transaction) {

        for (int i = 0; i < NetworkErrorStore.errors.size(); i++) {
                NetworkErrorStore.NetworkError errorX = NetworkErrorStore.errors.get(i);
                if (errorX != null) {

                    if(errorX.serviceCall.equalsIgnoreCase(service)
                            && errorX.transaction.equalsIgnoreCase(transaction)) {

                        return errorX;
                    }

                }
        }
        return null;
    }


    public static NetworkErrorStore.NetworkError getError(String serviceCall) {


        if (NetworkErrorStore.errors != null) {
            NetworkErrorStore.NetworkError error = null;
            // The lock keeps another thread from overwriting the parsed fields between parseUrl
            // and find.
            synchronized (NetworkErrorLoader.class) {
                parseUrl(serviceCall);
                error =  find(serviceName, transactionId);
            }

            if (error != null) {
                return error;
            }
        }
        else{
            return NetworkErrorStore.defaultError;
        }
        return NetworkErrorStore.defaultError;

    }

    /**
     * Writes the shared static fields, so callers hold the class lock until they are read.
     */
    private static void parseUrl(String url) {
        // Reset first so a URL missing either part never keeps the previous call's values.
        serviceName = "";
        transactionId = "";
        try {



            // For example, host/api/getCart?transaction=42&x=1 gives service getCart and
            // transaction 42; with no '?' the service name stays empty.
            int Start = url.lastIndexOf("/");
            int End = url.indexOf("?");
            if(Start != -1 && End != -1) {
                serviceName = url.substring(Start + 1, End);
            }

            String transaction ="transaction=";
            int transactionCheckPos = url.indexOf(transaction);

            if(transactionCheckPos != -1) {
                String temptransaction = url.substring(transactionCheckPos);

                temptransaction = temptransaction.replace("transaction=","");
                int sp = temptransaction.indexOf("&");

                if(sp != -1) {
                    transactionId = temptransaction.substring(0, sp);
                }
                else{
                    transactionId = temptransaction;
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    public static void load(Context context) {
        try {
            // Any failure reading or parsing the asset is only logged, and the error list keeps
            // whatever it already held.
            String apiJson = AppUtils.readStream(context
                    .getApplicationContext().getAssets().open("api_network_errors.json"));
            JSONObject networkErrorJson = new JSONObject(apiJson);
            NetworkErrorParser.parse(networkErrorJson);
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }
}
