package com.melvarel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The instance handling the data needed to communicate with the API and manages the Melvarel SDK
 * To get the instance of the manager, you need to call {@link SMManager#getInstance()}
 */
public class SMManager {

    @Deprecated
    public static final String BROADCAST_DATA_BUTTON = "SMDataButton";
    @Deprecated
    public static final String BROADCAST_DATA_GCM_TOKEN = "SMDataGCMToken";
    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_CONTENTS = "SMDataInAppContents";
    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_MESSAGES = "SMDataInAppMessages";
    @Deprecated
    public static final String BROADCAST_EVENT_BUTTON_CLICKED = "SMEventButtonClicked";
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_GCM_TOKEN = "SMReceivedGCMToken";
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS = "SMReceivedInAppContent";
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE = "SMReceivedInAppMessage";
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISMISS_NOTIFICATION = "SMEventWillDismissNotification";
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISPLAY_NOTIFICATION = "SMEventWillDisplayNotification";

    /**
     * The version of the SDK library
     */
    public static final String VERSION_LIB = "4.3.0";

    /**
     * Eagerly created single instance; all SDK state is held in statics or in this object.
     */
    private static final SMManager INSTANCE = new SMManager();
    /**
     * The legacy private key
     */
    static String privateKey = "";
    /**
     * The API key
     */
    static String apiKey = "";
    /**
     * The client id
     */
    static String clientId = "";
    /**
     * The encryption key
     */
    static String encryptionKey = "";
    /**
     * The web service URL
     */
    static String webServiceUrl = "";
    /**
     * The clear cache interval
     */
    static SMClearCache clearCacheInterval = SMClearCache.Auto;
    /**
     * The refresh types of the In App Contents and of the In App Messages
     */
    static SMInAppRefreshType inAppContentRefreshType = SMInAppRefreshType.None, inAppMessageRefreshType = SMInAppRefreshType.None;
    /**
     * The display type of the remote messages
     */
    static SMRemoteMessageDisplayType remoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
    static boolean enableNotifications = true;
    static boolean setInfoSent = false;
    static boolean inAppContentEnabled = false, inAppMessageEnabled = false;
    static boolean notificationCleanupEnabled = false, loadCacheAsynchronously = false, doNotFetchToken = false, doNotListenToPush = false, addInAppMessageFromPush = false;
    static int pendingEventCount = 0;
    static String registrationToken = "";
    static boolean inAppDisplayPending = false;
    static SMWebViewNavigationOverride webViewNavigationOverride = null;
    static boolean useHuaweiPush = false;
    static boolean usingApiKey = false;
    static boolean isTablet = false;
    static String userAgent;
    /**
     * The id, name and description of the notification channel
     */
    static String notificationChannelId = "", notificationChannelName = "", notificationChannelDescription = "";
    static SMFrameworkType frameworkType = SMFrameworkType.none;
    static long lastUpdateTime = 0;
    static boolean startupComplete = false;
    static int playServicesResultCode = ConnectionResult.SUCCESS;
    /**
     * Use this value to enable/disable the debug logs of the library
     */
    public static boolean DEBUG = false;
    /**
     * The activities used by the SDK when handling notifications
     */
    public static Class<? extends Activity> NOTIFICATION_ACTIVITY = SMNotificationActivity.class, MAIN_ACTIVITY = null;
    /**
     * The instance of the application used for the calls within the SDK
     */
    Application application;
    /**
     * Is true when the SDK was started with a valid configuration
     */
    boolean started;
    /**
     * The keys of some of the stored values
     */
    final String countryKey = "SMCountry", firstLaunchKey = "FirstLaunch", setInfoStatusKey = "SMFirstSetInfoStatus";
    /**
     * The icons used by the notifications
     */
    int notificationSmallIcon = R.drawable.ic_stat_name, notificationLargeIcon;
    /**
     * The notification color used by the notifications
     */
    int notificationIconColor;
    boolean initialized = false;
    /**
     * The services needed by the manager
     */
    private StorageManager storageManager;
    private WebServiceManager webServiceManager;
    private CacheManager cacheManager;
    private ApplicationStateHandler applicationStateHandler;
    private InAppContentManager inAppContentManager;
    private NotificationManagerCompat notificationManager;
    /**
     * The observer manager of the SDK
     */
    SMObserverManager observerManager = new SMObserverManager();

    /**
     * Package-private constructor, the instance is obtained with {@link SMManager#getInstance()}
     */
    SMManager() {

    }

    /**
     * Creates a map containing the infos wished to be correct in the server with their value
     *
     * @return a map containing the infos wished to be correct in the server with their value
     */
    private HashMap<String, String> getInfoCurrentValues() {

        // FirstLaunch is always "false", so after the first start it never counts as changed.
        HashMap<String, String> infos = new HashMap<String, String>();

        infos.put("FirstLaunch", "false");
        infos.put("SMLocationPermission", createPermissionManager().hasPermissions(application, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) ? "true" : "false");
        infos.put("NotificationAllowedByOS", createDeviceManager().areNotificationsAllowed(application) ? "true" : "false");
        infos.put("SMSDKVersion", getSdkVersion());
        infos.put("SMSystemVersion", getSystemVersion());
        infos.put("SMTimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));

        // API-key mode reports language, app version and feature flags, while legacy mode reports
        // only the country.
        if (usingApiKey) {
            infos.put("language", createDeviceManager().getLanguage(application));
            infos.put("app_version", createDeviceManager().getAppVersion(application));
            infos.put("iac_enabled", String.valueOf(inAppContentEnabled));
            infos.put("iam_enabled", String.valueOf(inAppMessageEnabled));
        } else {
            infos.put(countryKey, createDeviceManager().getCountry(application));
        }

        return infos;

    }

    /**
     * Gets the current instance of the Melvarel SDK
     *
     * @return The current instance of the Melvarel SDK
     */
    public static SMManager getInstance() {
        return INSTANCE;
    }

    NotificationMessage createNotificationMessage(Bundle extras) {
        return new NotificationMessage(extras);
    }

    NotificationMessageDisplayer createNotificationMessageDisplayer() {
        return new NotificationMessageDisplayer();
    }

    PermissionManager createPermissionManager() {
        return new PermissionManager();
    }

    PushManager createPushManager() {
        return new PushManager();
    }

    RegistrationManager createRegistrationManager() {
        return new RegistrationManager();
    }

    String getSdkVersion() {
        return VERSION_LIB;
    }

    SMNotificationManager createSMNotificationManager() {
        return new SMNotificationManager();
    }

    StorageManager getStorageManager() {

        if (storageManager == null) {
            storageManager = new StorageManager();
        }

        return storageManager;
    }

    String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    WebServiceManager getWebServiceManager() {

        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }

        return webServiceManager;
    }

    /**
     * Logs every missing value before returning instead of stopping at the first; one of the API
     * key and the legacy private key is enough.
     */
    boolean validateConfiguration() {

        boolean noErrors = true;

        if (application == null) {
            SMLog.d("SM_SDK", "The instance of Application is missing, the Melvarel Mobile SDK will not start correctly");
            noErrors = false;
        }

        if (webServiceUrl == null || webServiceUrl.equals("")) {
            SMLog.d("SM_SDK", "The web service URL is missing, the Melvarel Mobile SDK will not start correctly");
            noErrors = false;
        }

        if (clientId == null || clientId.equals("")) {
            SMLog.d("SM_SDK", "The client id is missing, the Melvarel Mobile SDK will not start correctly");
            noErrors = false;
        }

        if ((privateKey == null || privateKey.equals("")) && (apiKey == null || apiKey.equals(""))) {
            SMLog.d("SM_SDK", "The API key and the legacy private key are both missing, you need one of them. The Melvarel Mobile SDK will not start correctly");
            noErrors = false;
        }

        return noErrors;
    }

    void initUserAgent() {
        // The user agent is read from a WebView only below API 18; on newer versions it stays null
        // here.
        if (createDeviceManager().getSdkInt() < 18) {
            userAgent = new WebView(application).getSettings().getUserAgentString();
        }
    }

    /**
     * Huawei is used only when HMS reports available and Google Play services does not; if neither
     * can be checked this returns false and a Firebase token is fetched.
     */
    boolean shouldUseHuaweiPush(Context context) {

        List<Integer> problemCodes = Arrays.asList(
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_INVALID
        );

        boolean shouldUseHuawei = false;

        try {
            // NoClassDefFoundError is caught as well because the HMS or Play services libraries
            // may be absent from the app at runtime.
            shouldUseHuawei = !problemCodes.contains(getHuaweiApiAvailability().isHuaweiMobileServicesAvailable(context));
        } catch (NoClassDefFoundError | Exception e) {
            SMLog.d("SM_SDK", "Huawei HMS not available");
        }

        boolean useGoogle = false;

        try {
            useGoogle = !problemCodes.contains(getGoogleApiAvailability().isGooglePlayServicesAvailable(context));
        } catch (NoClassDefFoundError | Exception e) {
            SMLog.e("SM_SDK", "Google Play Services not available", e);
        }

        // Favouring Google - if both Google and Huawei availability tests fail then we will collect a Google token anyway
        return shouldUseHuawei && !useGoogle;
    }

    void storeInfos(HashMap<String, String> infos) {

        StorageManager storageManager = getStorageManager();

        for (Map.Entry<String, String> e : infos.entrySet()) {
            storageManager.saveStringPreference(application, e.getKey(), e.getValue());
        }

    }

    /**
     * Checks if the In-App messages are enabled
     *
     * @return true if the In-App messages are enabled
     */
    public boolean areInAppMessagesEnabled() {

        boolean areInAppMessagesEnabled = false;

        try {

            StorageManager storageManager = getStorageManager();

            String inAppMessagesEnabled = storageManager.getStringPreference(application, "InAppMessageEnabled");

            if (inAppMessagesEnabled.equals("true")) {
                areInAppMessagesEnabled = true;
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages status", e);
        }

        return areInAppMessagesEnabled;
    }

    /**
     * Checks if the push notifications are enabled
     *
     * @return true if the push notifications are enabled
     */
    public boolean areNotificationEnabled() {

        boolean areNotificationsEnabled = false;

        try {

            StorageManager storageManager = getStorageManager();

            String notificationsEnabled = storageManager.getStringPreference(application, "NotificationEnabled");

            if (notificationsEnabled.equals("true")) {
                areNotificationsEnabled = true;
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
        }

        return areNotificationsEnabled;
    }

    /**
     * Will check if the OS has authorized the notifications for Melvarel. A user can for instance deny authorization
     * using OS-specific settings while keeping notifications "activated" in the app.
     *
     * @return true if the user has authorized the notifications for Melvarel
     */
    public boolean areNotificationsAllowedByOS() {
        try {
            return createDeviceManager().areNotificationsAllowed(application);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
        }

        return false;
    }

    /**
     * This method will check if a Melvarel message must be displayed because the application was started from a push
     * and parse it to display it if necessary.
     * <p>
     * You need to call this method in the Activity that was started by the push, you can use the
     * {@link SMManager#checkAndDisplayMessage(Intent, Context, SMInAppMessageDisplay)} to choose if the In-App
     * message is displayed or not.
     *
     * @param intent  The Android intent that started the app
     * @param context An Android context to create an Android dialog
     */
    public void checkAndDisplayMessage(Intent intent, Context context) {
        checkAndDisplayMessage(intent, context, null);
    }

    /**
     * Deleting In-App message with the given id.
     *
     * @param id Id of the message to delete
     */
    public void deleteInAppMessage(String id) {

        try {
            InAppMessageManager inAppMessageManager = getInAppMessageManager();
            inAppMessageManager.deleteMessage(application, id);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App message", e);
        }

    }

    /**
     * Delete In-App messages with the given ids.
     *
     * @param ids Array of ids of the messages to delete
     */
    public void deleteInAppMessages(String[] ids) {

        try {
            InAppMessageManager inAppMessageManager = getInAppMessageManager();
            inAppMessageManager.deleteMessages(application, ids);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App messages", e);
        }

    }

    /**
     * This function does nothing
     */
    public void disableGeolocation() {
    }

    /**
     * Disables In-App messages. No In-App messages will be displayed within the app and the refresh will not occur either.
     */
    public void disableInAppMessages() {

        try {
            StorageManager storageManager = getStorageManager();
            WebServiceManager webservicemanager = getWebServiceManager();

            if (storageManager.getStringPreference(application, "InAppMessageEnabled").equals("true")) {
                SMLog.i("SM_SDK", "Disabling In-App messages...");

                storageManager.saveStringPreference(application, "InAppMessageEnabled", "false");
                storageManager.saveStringPreference(application, "InAppMessageRefreshType", "None");

                inAppMessageEnabled = false;
                inAppMessageRefreshType = SMInAppRefreshType.None;

                // The opt-out event exists only in legacy private-key mode; an API-key backend
                // gets the change through the setInfo alone.
                if (!usingApiKey) {
                    SMEventInAppOptOut event = new SMEventInAppOptOut();
                    webservicemanager.sendEvent(application, event);
                }

                SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                webservicemanager.sendEvent(application, smEventSetInfo);
            } else {
                SMLog.i("SM_SDK", "In-App messages already disabled.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while disabling the In App Messages", e);
        }

    }

    /**
     * Disables notifications and sends the new status with a setInfo.
     */
    public void disableNotifications() {

        try {

            StorageManager storageManager = getStorageManager();

            // The check avoids a redundant setInfo when notifications are already disabled.
            if (storageManager.getStringPreference(application, "NotificationEnabled").equals("true")) {
                SMLog.i("SM_SDK", "Disabling notifications...");
                getStorageManager().saveStringPreference(application, "NotificationEnabled", "false");

                SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                WebServiceManager webservicemanager = getWebServiceManager();
                webservicemanager.sendEvent(application, smEventSetInfo);
            } else {
                SMLog.i("SM_SDK", "Notifications already disabled.");
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while disabling the notifications", e);
        }

    }

    /**
     * Displays the popup of the message with the given id.
     * <p>
     * You can get the id when retrieving the messages using {@link SMManager#getInAppMessages(SMInAppMessageReturn)}
     *
     * @param id       Id of the message to display
     * @param activity The activity in which to display the message
     */
    public void displayInAppMessage(String id, Activity activity) {
        try {
            InAppMessageManager inAppMessageManager = getInAppMessageManager();
            inAppMessageManager.displayMessage(id, activity);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
        }
    }

    /**
     * Displays the last received notification if it exists
     */
    public void displayLastReceivedNotification() {

        CacheManager cacheManager = getCacheManager();
        Bundle extras = cacheManager.getLastNotificationExtras();

        if (extras != null) {

            NotificationMessage notificationMessage = new NotificationMessage(extras);

            SMNotificationManager smNotificationManager = createSMNotificationManager();
            smNotificationManager.showNotification(application, notificationMessage, extras);

        } else {
            SMLog.i("SM_SDK", "No notification to display");
        }

    }

    /**
     * Displays the last received notification in app message if it exists
     *
     * @param activity The activity in which to display the message
     */
    public void displayLastReceivedNotificationContent(Activity activity) {

        try {

            CacheManager cacheManager = getCacheManager();
            Bundle extras = cacheManager.getLastNotificationExtras();

            if (extras != null) {

                NotificationMessage notificationMessage = new NotificationMessage(extras);
                boolean isInAppNotification = notificationMessage.displayType == NotificationMessage.DisplayType.ShowInApp;

                if (isInAppNotification) {
                    NotificationMessageDisplayer notificationMessageDisplayer = createNotificationMessageDisplayer();
                    notificationMessageDisplayer.display(activity, notificationMessage);
                } else {
                    SMLog.i("SM_SDK", "No content to display");
                }

            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
        }

    }

    /**
     * Displays the last received notification in app message if it exists
     *
     * @param activity The activity in which to display the message
     */
    public void displayLastReceivedRemotePushNotification(Activity activity) {
        displayLastReceivedNotificationContent(activity);
    }

    /**
     * Displays the popup of the message with the given id.
     * <p>
     * You can get the id when retrieving the messages using {@link SMManager#getInAppMessages(SMInAppMessageReturn)}
     * <p>
     * This method call {@link SMManager#displayInAppMessage(String, Activity)} in reality
     *
     * @param id       Id of the message to display
     * @param activity The activity in which to display the message
     */
    public void displayMessage(String id, Activity activity) {
        displayInAppMessage(id, activity);
    }

    /**
     * @param context An Android context to create an Android dialog
     * @param intent  The intent that must be parsed to register the opening of the notification in Melvarel
     */
    public void displayNotification(Context context, Intent intent) {
        try {
            PushManager pushManager = createPushManager();
            pushManager.processIntent(intent, context);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occured while treating the push.", e);
        }
    }

    /**
     * Save received deviceId in shared preferences then refresh In-App messages and contents
     *
     * @param jsonResponse Json containing the deviceId returned by setInfo request
     */
    void onDeviceIdReceived(String jsonResponse) {

        StorageManager storageManager = getStorageManager();
        String uniqueIdValue = parseDeviceId(jsonResponse);

        // An empty id means the response could not be parsed or lacked the key; in that case
        // nothing is stored and no refresh or retry happens.
        if (!uniqueIdValue.equals("")) {
            setInfoSent = true;
            storageManager.saveStringPreference(application, "SMUniqueID", uniqueIdValue);
            storageManager.saveStringPreference(application, setInfoStatusKey, "sent");

            getObserverManager().getDeviceId().postValue(uniqueIdValue);

            // Pending events are retried only after the device id is stored, since events sent
            // before the first setInfo are kept pending.
            getWebServiceManager().retryPendingEvents(application);
            getInAppContentManager().refresh(application);
            getInAppMessageManager().refresh(application);
        }

    }

    /**
     * This function does nothing
     */
    public void enableGeolocation() {
    }

    /**
     * Enables In-App messages with given refresh type. The In-App messages will be fetched and displayed if the refresh type requires it.
     *
     * @param refreshType refresh type for the messages
     */
    public void enableInAppMessages(SMInAppRefreshType refreshType) {

        try {
            // Calls made before a valid start only log, because the storage and the network need
            // the configured application.
            if (started) {

                StorageManager storageManager = getStorageManager();

                if (!storageManager.getStringPreference(application, "InAppMessageEnabled").equals("true")) {
                    SMLog.i("SM_SDK", "Enabling In-App messages..");
                    WebServiceManager webservicemanager = getWebServiceManager();

                    storageManager.saveStringPreference(application, "InAppMessageEnabled", "true");

                    if (!usingApiKey) {
                        SMEventInAppOptOut event = new SMEventInAppOptOut();
                        getWebServiceManager().sendEvent(application, event);
                    }

                    SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                    webservicemanager.sendEvent(application, smEventSetInfo);
                } else {
                    SMLog.i("SM_SDK", "In-App messages already enabled.");
                }

                // The refresh type is stored and applied even when messages were already enabled,
                // so this call can change the type alone.
                storageManager.saveStringPreference(application, "InAppMessageRefreshType", refreshType.toString());

                inAppMessageEnabled = true;
                inAppMessageRefreshType = refreshType;

                getInAppMessageManager().refresh(application);
            } else {
                SMLog.d("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while enabling the In App Messages", e);
        }

    }

    /**
     * Enables notifications and sends the new status with a setInfo.
     */
    public void enableNotifications() {
        try {
            if (started) {
                String previouslyEnabledNotifications = getStorageManager().getStringPreference(application, "NotificationEnabled");
                String notificationAllowed = getStorageManager().getStringPreference(application, "NotificationAllowedByOS");
                String currentNotificationAllowed = String.valueOf(createDeviceManager().areNotificationsAllowed(application));

                // Having the same notification permission status from the OS and in storage means we were already enabled
                if (previouslyEnabledNotifications.equals("true") && notificationAllowed.equals(currentNotificationAllowed)) {
                    SMLog.i("SM_SDK", "Notifications already enabled.");
                } else {
                    SMLog.i("SM_SDK", "Enabling notifications...");

                    getStorageManager().saveStringPreference(application, "NotificationEnabled", "true");
                    getStorageManager().saveStringPreference(application, "NotificationAllowedByOS", currentNotificationAllowed);

                    SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                    WebServiceManager webservicemanager = getWebServiceManager();
                    webservicemanager.sendEvent(application, smEventSetInfo);
                }
            } else {
                SMLog.d("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while enabling the notifications", e);
        }

    }

    /**
     * Executes the action linked to the button
     *
     * @param context The actual context
     * @param button  Button clicked
     * @param inApp   In-App message containing the button
     */
    public void executeButtonAction(Context context, SMNotificationButton button, SMInAppMessage inApp) {

        try {

            ButtonFactory buttonFactory = getButtonFactory();
            buttonFactory.onButtonClick(context, button, inApp);

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the button", e);
        }

    }

    /**
     * Executes the action linked to the link
     *
     * @param context The actual context
     * @param link    Link clicked
     * @param inApp   SMInAppContent containing the link
     */
    public void executeLinkAction(Context context, SMLink link, SMInAppContent inApp) {

        try {

            ButtonFactory buttonFactory = getButtonFactory();
            buttonFactory.onButtonClick(context, link, inApp);

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the link", e);
        }

    }

    /**
     * A key is kept when its value differs from the stored preference, e.g. a stored time zone
     * "GMT+01:00" against a current "GMT+02:00" keeps the time zone.
     */
    HashMap<String, String> filterChangedInfos(HashMap<String, String> infos) {

        HashMap<String, String> infosToSend = new HashMap<String, String>();
        StorageManager storageManager = getStorageManager();

        for (Map.Entry<String, String> e : infos.entrySet()) {
            String oldValue = storageManager.getStringPreference(application, e.getKey());

            if (!e.getValue().equals(oldValue)) {
                infosToSend.put(e.getKey(), e.getValue());
            }

        }

        return infosToSend;
    }

    void sendFirstSetInfo(SMCallback listener) {
        SMLog.d("SM_SDK", "Sending first SetInfo...");

        WebServiceManager webservicemanager = getWebServiceManager();
        // The caller's listener gets an empty string on success, not the raw response, which goes
        // to onDeviceIdReceived.
        SMEventSetInfo smEventSetInfo = new SMEventSetInfo(new SMCallback() {
            @Override
            public void onSuccess(String result) {
                onDeviceIdReceived(result);
                if (listener != null) {
                    listener.onSuccess("");
                }
            }

            @Override
            public void onError(int errorCode, Exception e) {
                if (listener != null) {
                    listener.onError(errorCode, e);
                }
            }
        }, true);
        webservicemanager.sendEvent(application, smEventSetInfo);

    }

    /**
     * Gets the uniqueId of the device stored on the device
     *
     * @return the uniqueId of the device stored on the device
     */
    public String getDeviceId() {

        String uniqueId = "";

        try {

            StorageManager storageManager = getStorageManager();

            uniqueId = storageManager.getStringPreference(application, "SMUniqueID");

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored device id", e);
        }

        return uniqueId;
    }

    /**
     * Gets the push token of the phone stored by Melvarel
     *
     * @return the push token of the phone stored by Melvarel
     */
    public String getGCMToken() {
        String token = "";

        try {

            StorageManager storageManager = getStorageManager();

            token = storageManager.getStringPreference(application, "RegistrationID");

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored GCM token", e);
        }

        return token;
    }

    /**
     * Gets the In App Contents in cache and applies the filters
     *
     * @param filterKey   the filter of the In App Content requested
     * @param contentType the type of the In App Content requested
     * @param limit       the limit of contents
     * @return the filtered In App Contents in cache
     */
    public ArrayList<SMInAppContent> getInAppContents(String filterKey, SMContentType contentType, int limit) {

        ArrayList<SMInAppContent> inAppContents = new ArrayList<>();

        try {

            InAppContentManager inAppContentManager = getInAppContentManager();

            inAppContents = inAppContentManager.getContents(filterKey, contentType, limit);

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);
        }

        return inAppContents;
    }

    /**
     * Gets the In App Messages in cache then gives them to callback next
     *
     * @param callback a callback in which the messages will be returned
     */
    public void getInAppMessages(SMInAppMessageReturn callback) {

        try {

            InAppMessageManager inAppMessageManager = getInAppMessageManager();

            inAppMessageManager.getMessages(application, inAppMessages -> {
                if (callback != null) {
                    callback.onRetrieve((ArrayList) inAppMessages);
                }
            });

        } catch (Exception e) {
            // On failure the callback gets null, not an empty list.
            if (callback != null) {
                callback.onRetrieve(null);
            }

            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages", e);

        }

    }

    /**
     * Returns null when no notification is cached or when reading it fails.
     */
    public HashMap<String, String> getLastRemotePushNotification() {

        HashMap<String, String> notification = null;

        try {

            CacheManager cacheManager = getCacheManager();
            Bundle extras = cacheManager.getLastNotificationExtras();

            if (extras != null) {

                NotificationMessage notificationMessage = new NotificationMessage(extras);

                notification = new HashMap<>();
                notification.put("id", notificationMessage.messageId);
                notification.put("title", notificationMessage.alertTitle);

            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification", e);
        }

        return notification;
    }

    /**
     * Returns the color set using {@link SMManager#setNotificationIconColor(int)}
     *
     * @return The color set using {@link SMManager#setNotificationIconColor(int)}
     */
    public int getNotificationIconColor() {
        return notificationIconColor;
    }

    /**
     * Returns bitmap large icon set using {@link SMManager#setNotificationLargeIcon(int)}
     *
     * @return the icon of the notification's large icon
     */
    public Bitmap getNotificationLargeIcon() {

        Bitmap icon = null;

        try {
            // With no large icon set the resource id is 0, which does not decode, so null is
            // returned.
            icon = BitmapFactory.decodeResource(application.getResources(), notificationLargeIcon);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while decoding the resource for the notification large icon", e);
        }

        return icon;
    }

    /**
     * Returns the small icon set using {@link SMManager#setNotificationSmallIcon(int)}
     *
     * @return The small icon set using {@link SMManager#setNotificationSmallIcon(int)}
     */
    public int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    /**
     * Gets the {@link SMObserverManager} of the manager
     *
     * @return the {@link SMObserverManager} of the manager
     */
    public SMObserverManager getObserverManager() {
        if (observerManager == null) {
            observerManager = new SMObserverManager();
        }

        return observerManager;
    }

    /**
     * Returns the remote message display type currently set
     *
     * @return The remote message display type currently set
     */
    public SMRemoteMessageDisplayType getRemoteMessagesDisplayType() {
        return remoteMessageDisplayType;
    }

    void retrieveEncryptionKey(final SMCallback listener) {

        WebServiceManager webServiceManager = getWebServiceManager();

        webServiceManager.requestEncryptionKey(application, new SMCallback() {
            @Override
            public void onError(int errorCode, Exception e) {

                SMLog.e("SM_SDK", "Could not retrieve the security key", e);
                // The listener must not be null; neither callback checks it.
                listener.onError(errorCode, e);

            }

            @Override
            public void onSuccess(String result) {

                encryptionKey = parseEncryptionKey(result);
                listener.onSuccess(encryptionKey);

            }
        });

    }

    void fetchFirebaseToken(Context context) {

        if (!doNotFetchToken) {

            // getToken is called separately from listener registration so that a missing or old
            // Firebase dependency, shown by NoClassDefFoundError, only skips token fetching.
            Task<String> task = null;

            try {
                task = getFirebaseMessaging().getToken();
            } catch (NoClassDefFoundError e) {
                SMLog.d("SM_SDK", "Cannot retrieve token using FirebaseMessaging.getInstance().getToken(), Firebase dependency probably too old or missing");
            }

            if (task != null) {

                try {

                    SMLog.i("SM_SDK", "Fetching Firebase token...");

                    task.addOnCompleteListener(task1 -> {

                        if (task1.isSuccessful()) {

                            String token = task1.getResult();

                            if (token != null) {
                                createRegistrationManager().registerToken(context, token);
                            } else {
                                SMLog.d("SM_SDK", "Result of token fetch is null");
                            }

                        } else {
                            SMLog.e("SM_SDK", "Token not retrieved", task1.getException());
                        }

                    });

                } catch (Exception e) {
                    SMLog.d("SM_SDK", "Cannot retrieve token using Firebase");
                }

            }

        }

    }

    /**
     * Will check if an explanation is needed before we request POST_NOTIFICATIONS permission.
     * <p>
     * This is in cases when the user has already denied this permission and selected "Do not ask again".
     *
     * @param activity {@link android.app.Activity} the activity that needs to request for the permission and wants to check if an explanation is needed
     * @return true if the given permission should show request rationale, this always return false before Android 13
     */
    @SuppressLint("InlinedApi")
    public boolean isExplanationNeededForPostNotificationPermission(Activity activity) {

        boolean isExplanationNeeded = false;

        try {

            DeviceManager deviceManager = createDeviceManager();

            // POST_NOTIFICATIONS exists only above S_V2, that is from Android 13 (API 33), so
            // older versions return false.
            if (deviceManager.getSdkInt() > Build.VERSION_CODES.S_V2) {
                PermissionManager permissionManager = createPermissionManager();
                isExplanationNeeded = permissionManager.shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while checking if an explanation is needed before requesting the notification permission", e);
        }

        return isExplanationNeeded;
    }

    /**
     * @return this always returns false
     */
    public boolean isGeolocationEnabled() {
        return false;
    }

    /**
     * Will check if the POST_NOTIFICATIONS is granted. This allows to check the status at runtime.
     *
     * @return true if the permission has been granted, this always return true before Android 13
     */
    @SuppressLint("InlinedApi")
    public boolean isPostNotificationPermissionGranted() {

        boolean isGranted = true;

        try {

            DeviceManager deviceManager = createDeviceManager();

            // Below Android 13 the permission is granted at install, so the default of true is
            // kept.
            if (deviceManager.getSdkInt() > Build.VERSION_CODES.S_V2) {
                PermissionManager permissionManager = createPermissionManager();
                isGranted = permissionManager.hasPermissions(application, new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while checking the post notification permission", e);
        }

        return isGranted;
    }

    void fetchHuaweiToken(final Context context) {

        if (!doNotFetchToken) {

            // HmsInstanceId.getToken blocks, so it runs on its own thread instead of the caller's.
            Thread huaweiThread = new Thread() {

                @Override
                public void run() {

                    try {

                        SMLog.i("SM_SDK", "Fetching Huawei token...");
                        AGConnectOptionsBuilder agConnectOptionsBuilder = createHuaweiOptionsBuilder();
                        AGConnectOptions options = agConnectOptionsBuilder.build(context);
                        String appId = options.getString("client/app_id");

                        HmsInstanceId hmsInstanceId = getHmsInstanceId(context);
                        String token = hmsInstanceId.getToken(appId, "HCM");

                        SMLog.i("SM_SDK", "Huawei token:" + token);

                        // An empty token is treated like null and not registered.
                        if (token != null && !token.equals("")) {
                            RegistrationManager registrationManager = createRegistrationManager();
                            registrationManager.registerToken(context, token);
                        } else {
                            SMLog.d("SM_SDK", "Result of Huawei token fetch is empty");
                        }

                    } catch (NoClassDefFoundError e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, a dependency might be missing", e);
                    } catch (NullPointerException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when \"apply plugin: 'com.huawei.agconnect'\" is missing from the app gradle file", e);
                    } catch (ApiException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when you are not connected in AppGallery on the device you are using", e);
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed", e);
                    }

                }
            };

            huaweiThread.start();

        }

    }

    AGConnectOptionsBuilder createHuaweiOptionsBuilder() {
        return new AGConnectOptionsBuilder();
    }

    ApplicationStateHandler getApplicationStateHandler() {

        if (applicationStateHandler == null) {
            applicationStateHandler = new ApplicationStateHandler();
        }

        return applicationStateHandler;

    }

    ButtonFactory getButtonFactory() {
        return new ButtonFactory();
    }

    /**
     * Lazily created and then shared, so the user event queue and the last notification extras
     * stay in one instance.
     */
    CacheManager getCacheManager() {

        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }

        return cacheManager;
    }

    /**
     * Returns "" when the response is not JSON or has no EncryptionKey, and that value is still
     * stored and passed to the listener.
     */
    String parseEncryptionKey(String result) {

        String tempKey = "";

        try {
            JSONObject jsonObject = new JSONObject(result);
            tempKey = jsonObject.getString("EncryptionKey");
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while parsing the json containing the security key", e);
        }

        return tempKey;

    }

    String parseDeviceId(String result) {

        String tempId = "";

        try {
            JSONObject jsonObject = new JSONObject(result);

            String key = "Id";

            // The device id field name depends on the mode: "device_id" with an API key, "Id" with
            // the legacy private key.
            if (usingApiKey) {
                key = "device_id";
            }

            tempId = jsonObject.getString(key);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while parsing the json returned by the SetInfo", e);
        }

        return tempId;

    }

    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    SMEventPushOpened createInAppPushOpenedEvent(String id, Hashtable<String, String> event) {
        return new SMEventPushOpened(id, BaseMessage.LogicalType.inAppMessage, event);
    }

    /**
     * Reloads the configuration of the SDK using the given settings.
     * If the client id or one of the keys changed, the stored data is cleared and a first setInfo is sent.
     *
     * @param settings the settings necessary to start the Melvarel SDK
     * @param listener a callback notified of the result of the first setInfo
     */
    public void reload(SMSettings settings, final SMCallback listener) {
        SMLog.i("SM_SDK", "Reloading...");

        try {

            // A change of client id, private key or API key is treated as a different account, so
            // the event params, the unique id and the cache are wiped and a new first setInfo is
            // sent.
            boolean clearCache = !(clientId.equals(settings.ClientId) && privateKey.equals(settings.PrivateKey) && apiKey.equals(settings.tag));

            StorageManager storageManager = getStorageManager();

            if (clearCache) {

                //Reset the params for custom events
                SharedPreferences sharedPrefForEventParams = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor editForEventParams = sharedPrefForEventParams.edit();
                editForEventParams.clear();
                editForEventParams.apply();

                //clear existing uniqueId
                storageManager.saveStringPreference(application, "SMUniqueID", "");

                getCacheManager().clear(application);
            }


            if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1) {
                webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
            } else {
                webServiceUrl = settings.WebServiceUrl;
            }
            clientId = settings.ClientId;
            apiKey = settings.tag;
            privateKey = settings.PrivateKey;
            clearCacheInterval = settings.ClearCacheIntervalValue;
            remoteMessageDisplayType = settings.RemoteMessageDisplayType;
            inAppMessageRefreshType = settings.InAppMessageRefreshType;
            inAppContentRefreshType = settings.InAppContentRefreshType;
            loadCacheAsynchronously = settings.LoadCacheAsynchronously;
            doNotFetchToken = settings.DoNotFetchTheToken;
            doNotListenToPush = settings.DoNotListenToThePush;
            addInAppMessageFromPush = settings.AddInAppMessageFromPushToInAppMessageList;
            notificationChannelId = settings.NotificationChannelId;
            notificationChannelName = settings.NotificationChannelName;
            notificationChannelDescription = settings.NotificationChannelDescription;
            usingApiKey = (apiKey != null && !apiKey.equals(""));

            if (validateConfiguration()) {
                started = true;
                SMLog.i("SM_SDK", "Melvarel Mobile SDK started correctly.");

                if (clearCache) {
                    // After a reset, In-App messages are enabled exactly when the settings give a
                    // refresh type; a null type stores them as disabled.
                    if (inAppMessageRefreshType != null) {
                        //Feature in App Message
                        storageManager.saveStringPreference(application, "InAppMessageEnabled", "true");
                        storageManager.saveStringPreference(application, "InAppMessageRefreshType", settings.InAppMessageRefreshType.toString());
                    } else {
                        //Feature in App Message
                        storageManager.saveStringPreference(application, "InAppMessageEnabled", "false");
                    }

                    sendFirstSetInfo(listener);
                }

                SMNotificationManager smNotificationManager = createSMNotificationManager();
                smNotificationManager.createNotificationChannel(application);

            } else {
                started = false;
                SMLog.d("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }

        } catch (Exception e) {
            // Any exception marks the SDK as not started, even when an earlier validation had set
            // started to true.
            started = false;
            SMLog.e("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
        }
    }

    /**
     * Will ask the user for the POST_NOTIFICATIONS permission if it hasn't been authorized yet. This will do nothing
     * before Android 13
     *
     * @param activity  {@link android.app.Activity} the activity that needs to request the permission
     * @param requestId int a request id to identify which permission request result we are responding to
     */
    @SuppressLint("InlinedApi")
    public void requestPostNotificationPermission(Activity activity, int requestId) {
        try {

            DeviceManager deviceManager = createDeviceManager();

            if (deviceManager.getSdkInt() > Build.VERSION_CODES.S_V2) {
                PermissionManager permissionManager = createPermissionManager();
                permissionManager.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestId);
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while requesting the post notification permission", e);
        }
    }

    /**
     * Returns null when no notification is cached or the cached extras cannot be parsed.
     */
    public SMNotificationMessage retrieveLastReceivedNotificationContent() {
        CacheManager cacheManager = getCacheManager();
        Bundle extras = cacheManager.getLastNotificationExtras();

        if (extras != null) {

            try {
                return new SMNotificationMessage(extras);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification message", e);
            }

        }

        return null;
    }

    /**
     * Retrieves the content of the Intent if it contains the payload of a Melvarel push.
     * It has to be called in the activity that is first launched by the system after a click on the notification
     *
     * @param intent                       The Intent sent to the activity after a click on the notification
     * @param notificationMessageRetrieved A callback returning the SMNotificationMessage built with the data sent in the Intent,
     *                                     or the error that occurred while processing the Intent
     */
    public void retrieveNotificationMessage(Intent intent, final OnSMNotificationMessageRetrieved notificationMessageRetrieved) {

        if (intent == null) {

            SMLog.e("SM_SDK", "The intent cannot be null", new IllegalArgumentException("The intent cannot be null"));

        } else if (notificationMessageRetrieved == null) {

            SMLog.e("SM_SDK", "The notificationMessageRetrieved cannot be null", new IllegalArgumentException("The notificationMessageRetrieved cannot be null"));

        } else {

            try {

                final Bundle extras = intent.getExtras();
                SMNotificationMessage notificationMessage = null;

                if (extras != null) {
                    notificationMessage = new SMNotificationMessage(extras);
                }

                // Extras without a message id are not treated as a Melvarel payload and neither
                // callback is called.
                if (notificationMessage == null || notificationMessage.messageId == null || notificationMessage.messageId.equals("")) {
                    SMLog.d("SM_SDK", "Not the payload of a Melvarel push, nothing is done.");
                } else if (notificationMessage.needsDecryption) {
                    SMLog.i("SM_SDK", "The message needs decrypting");
                    retrieveEncryptionKey(new SMCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // The message is rebuilt from the same extras once the encryption key
                            // is stored, so the second build can decrypt the payload.
                            SMNotificationMessage decryptedNotificationMessage = new SMNotificationMessage(extras);
                            notificationMessageRetrieved.onSuccess(decryptedNotificationMessage);
                        }

                        @Override
                        public void onError(int errorCode, Exception e) {
                            SMLog.e("SM_SDK", "Error while retrieving the security key", e);
                            notificationMessageRetrieved.onError(e);
                        }
                    });
                } else {
                    notificationMessageRetrieved.onSuccess(notificationMessage);
                }

            } catch (Exception e) {
                notificationMessageRetrieved.onError(e);
            }

        }

    }

    SMEventPushOpened createPushOpenedEvent(String id, Hashtable<String, String> event, SMInAppContent.DisplayMode displayMode) {
        return new SMEventPushOpened(id, event, displayMode);
    }

    /**
     * Sends infos to Melvarel, this method include setInfo
     *
     * @param infos the infos to send
     * @deprecated this method should not be used anymore, see {@link SMManager#sendSMEvent(SMEvent)}
     */
    @Deprecated
    public void sendDeviceInfos(SMDeviceInfos infos) {

        // Only the external id is sent, and only in legacy private-key mode when it differs from
        // the stored value.
        if (infos != null && !usingApiKey) {

            try {

                HashMap<String, String> infoMap = new HashMap<String, String>();
                infoMap.put("SMExternalId", infos.ExternalId);

                infoMap = filterChangedInfos(infoMap);

                if (infoMap.size() > 0) {
                    storeInfos(infoMap);
                    SMEventSetInfo setInfoEvent = new SMEventSetInfo();
                    WebServiceManager webservicemanager = getWebServiceManager();
                    webservicemanager.sendEvent(application, setInfoEvent);
                }

            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while sending an event", e);
            }

        }

    }

    /**
     * Sends the given event to Melvarel
     *
     * @param event the event to send
     */
    public void sendSMEvent(SMEvent event) {

        try {

            // The deduplication applies only to legacy private-key mode; with an API key every
            // event is queued for SMUserEventService instead of sent directly.
            if (event.action == SMEventActionEnum.UserCustomEvent && !usingApiKey && event.Data != null) {

                SharedPreferences sharedPref = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();

                boolean shouldSend = true;

                for (Map.Entry<String, String> e : event.Data.entrySet()) {
                    // Every changed key is written, but the event is dropped only when no value
                    // differs from what was stored; the same custom data sent twice is therefore
                    // sent only once.
                    String storedValue = sharedPref.getString(e.getKey(), "");

                    if (!e.getValue().equals(storedValue)) {
                        editor.putString(e.getKey(), e.getValue());
                        shouldSend = false;
                    }

                }

                // If no value changed then don't send anything
                if (shouldSend == true) {
                    SMLog.i("SM_SDK", "No value changed since the last time they were sent so this custom event will not be sent");
                    return;
                }

                // The new values are stored only when the event will be sent, so a dropped event
                // leaves the stored params as they were.
                editor.apply();

            }

            if (usingApiKey) {

                CacheManager cacheManager = getCacheManager();

                // With an API key the event is added to the in-memory list and also persisted, so
                // it survives until the service sends it.
                cacheManager.userEvents.add(event);
                cacheManager.saveUserEvent(application, event);

                Intent i = new Intent(application, SMUserEventService.class);
                application.startService(i);

            } else {
                WebServiceManager webservicemanager = getWebServiceManager();
                webservicemanager.sendEvent(application, event);
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while sending an event", e);
        }

    }

    /**
     * Set the android application that will be used by the sdk
     * Attempting to call this although {@link SMManager#application} is not null will overwrite the previous
     * Application
     *
     * @param application The Android application from which to get a Context
     */
    public void setApplication(Application application) {

        this.application = application;

    }

    /**
     * Sends the click event of the given button
     *
     * @param notificationMessage Message containing the button
     * @param button              The button clicked
     */
    public void setButtonAsClicked(SMNotificationMessage notificationMessage, SMNotificationButton button) {

        if (notificationMessage == null) {

            // Null arguments are logged, not thrown, so callers get no exception.
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));

        } else if (button == null) {

            SMLog.e("SM_SDK", "notificationButton cannot be null", new IllegalArgumentException("notificationButton cannot be null"));

        } else {

            try {

                SMEventButtonClick buttonEvent = new SMEventButtonClick(button.id, button.label, notificationMessage.messageId, notificationMessage.messageType, notificationMessage.customData, button.data);
                sendSMEvent(buttonEvent);

            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
            }

        }

    }

    /**
     * Set the firebase push notification token to store and use in the server calls
     *
     * @param token The Firebase token received through the Firebase SDK
     */
    public void setFirebaseToken(String token) {
        try {
            RegistrationManager registrationManager = createRegistrationManager();
            registrationManager.registerToken(application, token);
        } catch (Exception e) {
            // Any registration failure is only logged; the caller is not told.
            SMLog.e("SM_SDK", "An error occured while seeting the token", e);
        }
    }

    /**
     * Marks the In App Content as seen
     *
     * @param inAppContent The In App Content that we want to update
     */
    public void setInAppContentAsSeen(SMInAppContent inAppContent) {

        try {

            // A content already seen is ignored, so the opened event is sent at most once for each
            // seen transition.
            if (!inAppContent.seen) {

                InAppContentManager inAppContentManager = getInAppContentManager();
                inAppContentManager.markAsSeen(application, inAppContent);

                SMEventPushOpened pushOpenedEvent = createPushOpenedEvent(inAppContent.messageId, inAppContent.customData, inAppContent.displayMode);

                WebServiceManager webServiceManager = getWebServiceManager();
                webServiceManager.sendEvent(application, pushOpenedEvent);

            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App Content as seen", e);
        }

    }

    /**
     * Marks the In App message as seen
     *
     * @param inAppMessage The In App message that we want to update
     */
    public void setInAppMessageAsSeen(SMInAppMessage inAppMessage) {

        try {

            // Only the first transition to seen sends an opened event; marking as unseen
            // afterwards sends nothing.
            if (!inAppMessage.seen) {

                InAppMessageManager inAppMessageManager = getInAppMessageManager();
                inAppMessageManager.markAsSeen(application, inAppMessage);

                SMEvent smEvent = createInAppPushOpenedEvent(inAppMessage.id, inAppMessage.customData);

                WebServiceManager webServiceManager = getWebServiceManager();
                webServiceManager.sendEvent(application, smEvent);

            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as seen", e);
        }

    }

    /**
     * Marks the In App message as unseen
     *
     * @param inAppMessage The In App message that we want to update
     */
    public void setInAppMessageAsUnseen(SMInAppMessage inAppMessage) {

        try {

            if (inAppMessage.seen) {

                InAppMessageManager inAppMessageManager = getInAppMessageManager();
                inAppMessageManager.markAsUnseen(application, inAppMessage);

            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as unseen", e);
        }

    }

    /**
     * Sets the color used by the notifications, if not set this will simply use the default
     *
     * @param iconColor the color used by the notifications
     */
    public void setNotificationIconColor(int iconColor) {
        notificationIconColor = iconColor;
    }

    /**
     * Sets the large icon used by the notifications
     *
     * @param iconResId the resource id of the icon
     */
    public void setNotificationLargeIcon(int iconResId) {
        notificationLargeIcon = iconResId;
    }

    /**
     * Sets the Notification Message to behave as if it was received
     *
     * @param notificationMessage the notification message that has been received
     */
    public void setNotificationMessageAsReceived(SMNotificationMessage notificationMessage) {

        if (notificationMessage == null) {

            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));

        } else {

            try {

                SMEventPushReceived pushReceivedEvent = new SMEventPushReceived(notificationMessage.messageId, notificationMessage.messageType, notificationMessage.customData);
                sendSMEvent(pushReceivedEvent);

            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
            }

        }

    }

    /**
     * Sets the Notification Message to behave as if it was seen
     *
     * @param notificationMessage the notification message that has been seen
     */
    public void setNotificationMessageAsSeen(SMNotificationMessage notificationMessage) {

        if (notificationMessage == null) {

            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));

        } else {

            try {

                SMEventPushOpened pushOpenedEvent = new SMEventPushOpened(notificationMessage.messageId, notificationMessage.messageType, notificationMessage.customData);
                sendSMEvent(pushOpenedEvent);

            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
            }

        }

    }

    /**
     * Sets the small icon used by the notifications, if not set this will simply use a default icon.
     *
     * @param iconResId the resource id of the icon
     */
    public void setNotificationSmallIcon(int iconResId) {
        notificationSmallIcon = iconResId;
    }

    /**
     * Starts the SDK and sends a setInfo
     *
     * @param settings All the settings necessary to start the Melvarel SDK
     */
    public void start(SMSettings settings) {
        start(settings, null);
    }

    FirebaseMessaging getFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    GoogleApiAvailability getGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    HmsInstanceId getHmsInstanceId(Context context) {
        return HmsInstanceId.getInstance(context);
    }

    HuaweiApiAvailability getHuaweiApiAvailability() {
        return HuaweiApiAvailability.getInstance();
    }

    InAppContentManager getInAppContentManager() {

        if (inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }

        return inAppContentManager;
    }

    /**
     * A new InAppMessageManager is created on each call, unlike the cached managers above.
     */
    InAppMessageManager getInAppMessageManager() {
        return new InAppMessageManager();
    }

    NotificationManagerCompat getNotificationCompatManager() {

        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(application);
        }

        return notificationManager;
    }

    /**
     * This method will check if a Melvarel message must be displayed because the application was started from a push
     * and parse it to display it if necessary
     * This method must be called in the Activity that is started by the push
     *
     * @param intent               The Android intent that started the app
     * @param context              An Android context to create an Android dialog
     * @param inAppMessageDisplay  An interface letting the developer decide if the sdk will display the message or not
     */
    public void checkAndDisplayMessage(Intent intent, Context context, SMInAppMessageDisplay inAppMessageDisplay) {

        // The intent must not be null; it is read before the try block.
        String notificationId = intent.getStringExtra("NotificationId");
        boolean fromHistory = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;

        //Step1: return if no notification id is sent or it was launched from the history
        if (notificationId == null || notificationId.equals("") || fromHistory) {
            return;
        }

        NotificationManagerCompat notificationManager = getNotificationCompatManager();

        //Step2: remove the notification
        notificationManager.cancel(notificationId, 0);

        Bundle notificationExtras = intent.getExtras();

        try {
            //Step3 : Send the events
            if (notificationExtras != null) {

                NotificationMessage notificationMessage = createNotificationMessage(notificationExtras);

                //We retrieve the id of the button linked with the notification
                String inAppMessageButtonId = notificationExtras.getString("buttonId", "");
                boolean displayInAppMessage = notificationExtras.getBoolean("DisplayMessage");
                boolean logOpened = true;

                //Step 4: Display the In-App
                //We display the In-App if we want to display the message and no button was clicked (show in app or action button)
                if (displayInAppMessage && inAppMessageButtonId.equals("")) {

                    boolean display = true;
                    SMInAppMessage smInAppMessage = new SMInAppMessage(notificationMessage);

                    if (inAppMessageDisplay != null) {
                        SMLog.i("SM_SDK", "In-app message given to the app");
                        display = inAppMessageDisplay.onBeforeDisplay(smInAppMessage);
                    }

                    if (display) {
                        SMLog.i("SM_SDK", "In-app message displayed by the SDK");
                        NotificationMessageDisplayer notificationMessageDisplayer = createNotificationMessageDisplayer();
                        // The context is cast to Activity, so a non-Activity context throws
                        // ClassCastException here, which the catch below only logs.
                        notificationMessageDisplayer.display(((Activity) context), notificationMessage);
                        // When the SDK shows the message it does not log an opened here; the
                        // opened event is sent only when the message was not displayed or the app
                        // vetoed it through onBeforeDisplay.
                        logOpened = false;
                    } else {
                        SMLog.i("SM_SDK", "In-app message not displayed by the SDK because onBeforeDisplay returned false");
                    }

                }

                //if the message was not displayed by the SDK, we log an opened
                if (logOpened) {
                    WebServiceManager webServiceManager = getWebServiceManager();
                    SMEvent openedEvent = new SMEventPushOpened(notificationMessage.messageId, notificationMessage.messageType, notificationMessage.customData);
                    webServiceManager.sendEvent(application, openedEvent);
                }

                //process button click if any
                if (!inAppMessageButtonId.equals("") && notificationMessage.buttons != null) {
                    //clicked button event & execute action
                    for (SMNotificationButton nb : notificationMessage.buttons) {
                        // Only the first button whose id matches is handled; the break stops any
                        // later duplicate ids from firing a second action.
                        if (nb.id.equals(inAppMessageButtonId)) {

                            // Deeplink buttons only report the click here, while every other
                            // action goes through ButtonFactory.
                            if (nb.action == SMLinkAction.deeplink) {
                                SMEventButtonClick buttonClick = new SMEventButtonClick(inAppMessageButtonId, nb.label, notificationMessage.messageId, BaseMessage.LogicalType.push, notificationMessage.customData, nb.data);
                                WebServiceManager webServiceManager = getWebServiceManager();
                                webServiceManager.sendEvent(application, buttonClick);
                            } else {
                                ButtonFactory buttonFactory = getButtonFactory();
                                buttonFactory.onButtonClick(context, nb, notificationMessage);
                            }

                            break;
                        }
                    }
                } else if (notificationMessage.actionButton != null) {
                    //clicked button event & execute action
                    if (notificationMessage.actionButton.action != SMLinkAction.deeplink) {
                        ButtonFactory buttonFactory = getButtonFactory();
                        buttonFactory.onButtonClick(context, notificationMessage.actionButton, notificationMessage);
                    } else {
                        SMEventButtonClick buttonClick = new SMEventButtonClick("", "", notificationMessage.messageId, BaseMessage.LogicalType.push, notificationMessage.customData, null);
                        WebServiceManager webServiceManager = getWebServiceManager();
                        webServiceManager.sendEvent(application, buttonClick);
                    }
                }

            }
            //Last step: clear the extras of the intent
            intent.replaceExtras((Bundle) null);

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
        }

    }

    /**
     * Starts the SDK, registers the user if the uniqueId does not exist and sends a setInfo
     *
     * @param settings    All the settings necessary to start the Melvarel SDK
     * @param application The Android application from which to get a Context
     */
    public void start(SMSettings settings, Application application) {

        try {

            SMLog.i("SM_SDK", "Starting Melvarel SDK...");

            // Each credential is taken from the settings only when it is still empty, so values
            // set earlier (for example by reload) win over those passed to start.
            if (webServiceUrl == null || webServiceUrl.equals("")) {
                if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1) {
                    webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
                } else {
                    webServiceUrl = settings.WebServiceUrl;
                }
            }

            if (clientId == null || clientId.equals("")) {
                clientId = settings.ClientId;
            }

            if (apiKey == null || apiKey.equals("")) {
                apiKey = settings.tag;
                usingApiKey = (apiKey != null && !apiKey.equals(""));
            }

            if (privateKey == null || privateKey.equals("")) {
                privateKey = settings.PrivateKey;
            }

            // Auto counts as unset, so a non-Auto interval set earlier is kept and an Auto value
            // is replaced by the one in the settings.
            if (clearCacheInterval == null || clearCacheInterval.equals(SMClearCache.Auto)) {
                clearCacheInterval = settings.ClearCacheIntervalValue;
            }

            if (settings.InAppMessageRefreshType != null) {
                inAppMessageRefreshType = settings.InAppMessageRefreshType;
            }

            if (settings.InAppContentRefreshType != null) {
                inAppContentRefreshType = settings.InAppContentRefreshType;
            }

            loadCacheAsynchronously = settings.LoadCacheAsynchronously;
            remoteMessageDisplayType = settings.RemoteMessageDisplayType;
            doNotFetchToken = settings.DoNotFetchTheToken;
            doNotListenToPush = settings.DoNotListenToThePush;
            enableNotifications = settings.EnableNotifications;
            addInAppMessageFromPush = settings.AddInAppMessageFromPushToInAppMessageList;
            webViewNavigationOverride = settings.WebViewNavigationOverride;
            notificationChannelId = settings.NotificationChannelId;
            notificationChannelName = settings.NotificationChannelName;
            notificationChannelDescription = settings.NotificationChannelDescription;
            frameworkType = settings.FrameworkType;

            // A null application leaves any instance set by setApplication in place and registers
            // no lifecycle callbacks.
            if (application != null) {
                this.application = application;
                // Setting the application

                ApplicationStateHandler applicationStateHandler = getApplicationStateHandler();

                this.application.registerActivityLifecycleCallbacks(applicationStateHandler);
            }

            if (validateConfiguration()) {
                started = true;
                SMLog.i("SM_SDK", "Melvarel Mobile SDK started correctly.");
            } else {
                SMLog.d("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }

            if (started) {
                isTablet = createDeviceManager().isTablet(this.application);
                useHuaweiPush = shouldUseHuaweiPush(this.application);
                initUserAgent();

                WebServiceManager webServiceManager = getWebServiceManager();
                StorageManager storageManager = getStorageManager();

                registrationToken = storageManager.getStringPreference(this.application, "RegistrationID");
                // The "sent" flag is stored only after a device id is parsed from a first setInfo
                // response, so it stays false until one succeeds.
                setInfoSent = storageManager.getStringPreference(this.application, setInfoStatusKey).equals("sent");

                final Application appPointer = this.application;

                // With asynchronous loading, pending events are retried only from the load
                // callback, once the cache exists; the synchronous branch can retry at once.
                if (loadCacheAsynchronously) {
                    getCacheManager().setCacheLoadedCallback(this.application, cacheLoaded -> {
                        SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                        webServiceManager.retryPendingEvents(appPointer);
                    });

                    getCacheManager().loadAsynchronously(this.application, null);
                } else {
                    getCacheManager().loadSynchronously(this.application);
                    SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                    webServiceManager.retryPendingEvents(this.application);

                }

                // A stored "true" or "false" means the user or a previous start already chose;
                // only an empty value, meaning never stored, takes the refresh type from the
                // settings.
                String inAppActivated = storageManager.getStringPreference(this.application, "InAppMessageEnabled");

                if (inAppActivated.equals("true")) {
                    inAppMessageEnabled = true;
                    // valueOf throws on a stored name that is not an SMInAppRefreshType constant,
                    // and the outer catch then marks the SDK as not started.
                    inAppMessageRefreshType = SMInAppRefreshType.valueOf(storageManager.getStringPreference(this.application, "InAppMessageRefreshType"));
                } else if (inAppActivated.equals("")) {
                    SMInAppRefreshType savedRefreshType = settings.InAppMessageRefreshType;

                    if (savedRefreshType != null) {
                        inAppMessageEnabled = true;
                        inAppMessageRefreshType = savedRefreshType;

                        storageManager.saveStringPreference(this.application, "InAppMessageEnabled", "true");
                        storageManager.saveStringPreference(this.application, "InAppMessageRefreshType", inAppMessageRefreshType.toString());
                    }

                }

                if (settings.InAppContentRefreshType != null) {
                    inAppContentEnabled = true;
                }

                HashMap<String, String> infos = getInfoCurrentValues();

                infos = filterChangedInfos(infos);

                // A setInfo goes out when some tracked value changed or when the first setInfo
                // never succeeded; in the second case the full first setInfo is sent even if
                // nothing changed.
                if (infos.size() > 0 || !setInfoSent) {
                    // The filtered values are saved before the request completes, so a later start
                    // compares against them even if this setInfo fails.
                    storeInfos(infos);
                    SMLog.i("SM_SDK", "Sending setInfo...");

                    if (setInfoSent) {

                        // A change in NotificationAllowedByOS alone is sent only when the user has
                        // notifications enabled in the app; any other change always triggers a
                        // setInfo.
                        if (infos.size() == 1 && infos.containsKey("NotificationAllowedByOS")) {
                            String previouslyEnabledNotifications = storageManager.getStringPreference(this.application, "NotificationEnabled");

                            if (previouslyEnabledNotifications.equals("true")) {
                                SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                                webServiceManager.sendEvent(this.application, smEventSetInfo);
                            }

                        } else {
                            SMEventSetInfo smEventSetInfo = new SMEventSetInfo();
                            webServiceManager.sendEvent(this.application, smEventSetInfo);
                        }

                    } else {
                        sendFirstSetInfo(null);
                    }

                } else {

                    SMLog.i("SM_SDK", "Infos did not change, setInfo not sent.");
                    SMLog.i("SM_SDK", "Currently stored token is: " + storageManager.getStringPreference(this.application, "RegistrationID"));

                }

                // Only one push provider is used per start; Huawei is chosen only when Google Play
                // services are unavailable.
                if (useHuaweiPush) {
                    fetchHuaweiToken(this.application);
                } else {
                    fetchFirebaseToken(this.application);
                }
                SMNotificationManager smNotificationManager = createSMNotificationManager();
                smNotificationManager.createNotificationChannel(this.application);

                createSMNotificationManager().configureChannels();
            }

        } catch (Exception e) {
            started = false;
            SMLog.e("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
        }

    }

    /**
     * Gets the In App Contents in cache and applies the filters then gives them to callback next
     *
     * @param filterKey   the filter of the In App Content requested
     * @param contentType the type of the In App Content requested
     * @param limit       the limit of contents
     * @param callback    a callback in which the contents will be returned
     */
    public void getInAppContents(String filterKey, SMContentType contentType, int limit, SMInAppContentReturn callback) {

        try {

            InAppContentManager inAppContentManager = getInAppContentManager();

            inAppContentManager.loadContents(application, filterKey, contentType, limit, inAppContents -> {
                if (callback != null) {
                    callback.onRetrieve((ArrayList) inAppContents);
                }
            });

        } catch (Exception e) {
            // On failure the callback gets null, not an empty list.
            if (callback != null) {
                callback.onRetrieve(null);
            }

            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);

        }

    }

}
