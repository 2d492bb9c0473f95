/*
 * Declares one method that queries a content Uri and returns the resulting Cursor.
 */
package app.storage3;

import android.database.Cursor;
import android.net.Uri;

interface UriQuery {
    Cursor query(Uri contentUrl);
}
