package com.melvarel.sdk;

/**
 * Device infos the app sends to the marketing service; only the external id is sent.
 */
@Deprecated
public class SMDeviceInfos {
    public String ExternalId = "";
}
