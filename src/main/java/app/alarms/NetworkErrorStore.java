/*
 * Holds the static list of parsed network errors and a default error with preset header, title and
 * text, both assigned whenever a store is constructed, so building another store replaces them.
 * NetworkError is a plain record of display and matching fields.
 */
package app.alarms;

import java.util.ArrayList;

public class NetworkErrorStore {

    NetworkErrorStore(){
       errors = new ArrayList<>();

        defaultError = new NetworkError();
        defaultError.header = "ネットワークに接続されていません。";
        defaultError.title = "ネットワークに接続されていません。";

        defaultError.errorText = "申し訳ございません。ネットワークに接続されていません。";
    }

    public class NetworkError{


        public String title;
        public String errorText;
        public String header;
        public String transaction;
        public String serviceCall;

    }

    public static ArrayList<NetworkError> errors;
    public static NetworkError defaultError;
}
