package com.melvarel.sdk;

/**
 * It represents the mobile SMSDK settings.
 *<p>
 * The {@link SMSettings} allows to Pass the value of the mobile SMSDK settings
 *<pre><code>
 *
 * SMSettings settings = new SMSettings();
 *           		
 *          settings.ClientId = environmentConfiguration.clientId;
 *          settings.PrivateKey = environmentConfiguration.key;
 *          settings.ClearCacheIntervalValue = environmentConfiguration.clearCacheInterval;
 *          settings.RemoteMessageDisplayType = environmentConfiguration.remoteMessageDisplayType;
 *
 *</code></pre>
 *</p>
 */
public class SMSettings 
{ 
    /**
     * Package-private; not set through the public settings fields.
     */
    String tag;
    /**
     * The WebService Url to send the datas
     */
    public String WebServiceUrl;
    /**
     * The id of your client
     */
    public String ClientId;
    /**
     * The private key generated for your client
     */
    public String PrivateKey;
    /**
     * The clear cache interval
     */
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;
    /**
     * The auto refresh delay for the In-App messages
     */
    public SMInAppRefreshType InAppMessageRefreshType = null;
    /**
     * The auto refresh delay for the In-App contents
     */
    public SMInAppRefreshType InAppContentRefreshType = null;
    /** Boolean that allows the object User to request geolocation
     */
    public boolean ConfigureGeolocation = false;
    /** The type used to display the remote messages (automatic, displayed in an interstitial screen or in the status bar)
     */
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
    /** Load the cache asynchronously
     *
     * The cache will be loaded in a separate thread.
     * */
    public boolean LoadCacheAsynchronously = false;
    /**
     * If set to true, the SDK will not fetch the token from FCM
     */
    public boolean DoNotFetchTheToken = false;
    /**
     * If set to true, the App will not listen automatically to the push
     */
    public boolean DoNotListenToThePush = false;
    /**
     * Public switch with no description here; defaults to true.
     */
    public boolean EnableNotifications = true;
    public boolean AddInAppMessageFromPushToInAppMessageList = false;

    public SMWebViewNavigationOverride WebViewNavigationOverride = null;

    /**
     * Channel Id used for notifications
     */
    public String NotificationChannelId = "SMChannel001";

    public String NotificationChannelName = "SMDefaultChannel";

    /**
     * Empty by default; an empty description never replaces the description on an existing
     * channel.
     */
    public String NotificationChannelDescription = "";

    /**
     * Add information on which SDK the native SMSDK is used.
     */
    public SMFrameworkType FrameworkType = SMFrameworkType.none;
}
