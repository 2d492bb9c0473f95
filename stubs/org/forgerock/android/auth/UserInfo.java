/*
 * Stand-in for the ForgeRock Android sign-in SDK (not served here). Sign-in services are not
 * rebuilt: nobody is signed in, and a browser sign-in is refused. README names it.
 */
package org.forgerock.android.auth;

import org.json.JSONObject;

/** The signed-in user's claims. */
public final class UserInfo {

    private final JSONObject raw;

    UserInfo(JSONObject raw) {
        this.raw = raw;
    }

    public String getSub() {
        return raw.optString("sub", null);
    }

    public String getEmail() {
        return raw.optString("email", null);
    }

    public String getName() {
        return raw.optString("name", null);
    }

    public String getGivenName() {
        return raw.optString("given_name", null);
    }

    public String getFamilyName() {
        return raw.optString("family_name", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
