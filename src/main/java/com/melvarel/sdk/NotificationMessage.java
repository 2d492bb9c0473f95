/*
 * Builds a push notification model from a payload made of JSON strings under the keys aps,
 * pushType, pushMedia, btn, mainAction and sm, which can arrive as a Bundle, as WorkManager Data
 * or as one JSON string. The static helpers copy those six keys between the three carriers. Each
 * constructor parses the strings into JSON objects and passes them to initNotif, which fills the
 * notification fields and the inherited message fields. When sm carries an encryption token,
 * initNotif either decrypts the text fields with SMManager.encryptionKey or replaces them with a
 * placeholder and sets needsDecryption. The object is also written and read with Java
 * externalization, where a leading version number decides which fields a stored stream holds.
 */
package com.melvarel.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Alongside the notification fields below, initNotif and readExternal set label, sourceId,
 * messageId, messageKind, messageType, timestamp, customData, extraButtons and markers, which are
 * not declared in this class and so come from InternalInAppMessage or its ancestors.
 */
class NotificationMessage extends InternalInAppMessage implements Externalizable {

    /**
     * Maps the integer pushType of a payload to a display mode. fromInteger returns null for any
     * integer other than -1, 0 or 1, so displayType can remain null after parsing.
     */
    enum DisplayType {
        Hidden(-1),
        NotificationOnly(0),
        ShowInApp(1);

        private final int id;

        DisplayType(int id) { this.id = id; }
        public int getValue() { return id; }

        public static DisplayType fromInteger(int value){
            switch (value){
                case -1:
                    return Hidden;
                case 0:
                    return NotificationOnly;
                case 1:
                    return ShowInApp;
                default:
                    return null;
            }
        }
    }

    /**
     * writeExternal writes this value first. readExternal compares the stored value with 1.4, 1.5
     * and 3.4 to decide which later fields the stream holds, so a new field has to be appended
     * after markers and read behind a higher version check.
     */
    double version = 3.4;

    /**
     * Stays null when mainAction is absent or its action is SMLinkAction.simple.
     */
    SMNotificationButton actionButton;
    DisplayType displayType;

    //region initialization
    String alertTitle = "";
    String body = "";
    int badge = 0;
    String sound = "";
    SMNotificationButton[] buttons;
    String url = "";
    String pushMediaType = "";
    /**
     * True when the payload has an encryption token but no key was available. PushManager then
     * skips caching and rebuilds the message once it has fetched the key.
     */
    boolean needsDecryption = false;

    public NotificationMessage() {
    }

    /**
     * Inverse of workDataFromBundle. A key missing from the Data is stored as a null string rather
     * than being left out.
     */
    static Bundle bundleFromWorkData(Data workData) {
        Bundle bundle = new Bundle();
        bundle.putString("aps", workData.getString("aps"));
        bundle.putString("pushType", workData.getString("pushType"));
        bundle.putString("pushMedia", workData.getString("pushMedia"));
        bundle.putString("btn", workData.getString("btn"));
        bundle.putString("mainAction", workData.getString("mainAction"));
        bundle.putString("sm", workData.getString("sm"));
        return bundle;
    }

    /**
     * aps and sm are required. If either is missing, getString throws, the catch logs the error,
     * and a partial or empty bundle is returned, never null. The optional keys are copied only
     * when they are present and not JSON null. Nested objects are stored as their JSON text, and
     * getJSONObject parses them back later.
     */
    static Bundle bundleFromJson(String pushMessage) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jObj = new JSONObject(pushMessage);
            bundle.putString("aps", jObj.getString("aps"));
            bundle.putString("sm", jObj.getString("sm"));
            if (!jObj.isNull("pushType")) {
                bundle.putString("pushType", jObj.getString("pushType"));
            }
            if (!jObj.isNull("pushMedia")) {
                bundle.putString("pushMedia", jObj.getString("pushMedia"));
            }
            if (!jObj.isNull("btn")) {
                bundle.putString("btn", jObj.getString("btn"));
            }
            if (!jObj.isNull("mainAction")) {
                bundle.putString("mainAction", jObj.getString("mainAction"));
            }
        }catch (Exception e) {
            SMLog.e("SM_SDK", "Could not create a bundle from the json string", e);
        }
        return bundle;
    }

    /**
     * Returns the builder rather than built Data so that PushManager can add the NeedsDecryption
     * flag before building.
     */
    static Data.Builder workDataFromBundle(Bundle bundle) {
        Data.Builder builder = new Data.Builder();
        builder.putString("aps", bundle.getString("aps"));
        builder.putString("pushType", bundle.getString("pushType"));
        builder.putString("pushMedia", bundle.getString("pushMedia"));
        builder.putString("btn", bundle.getString("btn"));
        builder.putString("mainAction", bundle.getString("mainAction"));
        builder.putString("sm", bundle.getString("sm"));
        return builder;
    }

    /**
     * Returns null for null, empty or unparseable input instead of throwing. In initNotif a null
     * media is treated as absent, while a null aps or sm throws on first use into the outer catch.
     */
    private JSONObject getJSONObject(String toDeserialize) {
        JSONObject result = null;

        try {
            if (toDeserialize != null && !toDeserialize.equals("")) {
                result = new JSONObject(toDeserialize);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing \"" + toDeserialize + "\"", e);
        }

        return result;
    }

    /**
     * Fills the fields in a fixed order: alert text from aps, the buttons, the media, the main
     * action, the display type, then the sm block (which can fall back to the alert title and
     * body), and finally decryption. An uncaught exception is logged and stops all remaining
     * steps, so fields set before it keep their values and the rest keep their defaults. For
     * example, a missing aps.alert leaves every field at its default, messageId included.
     */
    private void initNotif(JSONObject aps, String pushType, String buttons,
                           JSONObject media, String mainAction, JSONObject sm) {
        Gson gson = new Gson();

        try {
            // alert is required here; without it nothing after this line runs.
            JSONObject jAlert = aps.getJSONObject("alert");
            if (!jAlert.isNull("title")) {
                alertTitle = jAlert.getString("title");
            }
            if (!jAlert.isNull("body")) {
                body = jAlert.getString("body");
            }
            if (!aps.isNull("badge")) {
                badge = aps.getInt("badge");
            }
            if (!aps.isNull("sound")) {
                sound = aps.getString("sound");
            }
            if (buttons != null && !buttons.equals("")) {
                this.buttons = gson.fromJson(buttons, SMNotificationButton[].class);
            }
            if (media != null) {
                // Once pushMedia is present, url is required and a missing url throws to the outer
                // catch. type is optional, and its absence only leaves pushMediaType empty.
                url = media.getString("url");
                try {
                    // The numeric type is kept as its decimal string, so 2 becomes "2".
                    pushMediaType = String.valueOf(media.getInt("type"));
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "Could not retrieve push media type from " + media, e);
                }
            }
            if (mainAction != null && !mainAction.equals("")) {
                SMNotificationButton mainActionBtn = gson.fromJson(mainAction, SMNotificationButton.class);
                // A simple main action is dropped, which leaves actionButton null.
                if (mainActionBtn.action != SMLinkAction.simple) {
                    actionButton = mainActionBtn;
                }
            }
            if (pushType != null && !pushType.equals("")) {
                // A non-numeric pushType throws here and aborts everything after it, including
                // messageId. The push is then ignored as not being a Melvarel payload.
                this.displayType = DisplayType.fromInteger(Integer.parseInt(pushType));
            }
            if (!sm.isNull("id")) {
                messageId = sm.getString("id");
            }
            // label takes sm.title, or else the alert title when that is non-empty.
            if (!sm.isNull("title")) {
                this.label = sm.getString("title");
            } else {
                if (alertTitle != null && !alertTitle.equals("")) {
                    this.label = alertTitle;
                }
            }
            // Copies the label into an empty alertTitle, so a title given only in sm still reaches
            // the notification title.
            if (!this.label.equals("") && alertTitle != null && alertTitle.equals("")) {
                alertTitle = this.label;
            }
            // sourceId takes sm.body, or else the alert body when sm has none.
            if (!sm.isNull("body")) {
                this.sourceId = sm.getString("body");

                // For type 4 the body holds map markers as JSON rather than content. sourceId is
                // cleared so the marker JSON is never shown as text. Encrypted markers are parsed
                // after decryption.
                if (!this.sourceId.isEmpty() && !sm.isNull("type") && sm.getInt("type") == 4
                        && (sm.isNull("encrypt") || sm.getJSONObject("encrypt").isNull("token"))) {
                    markers = gson.fromJson(this.sourceId, SMMapMarker[].class);
                    this.sourceId = "";
                }
            } else {
                if (body != null && !body.equals("")) {
                    this.sourceId = body;
                }
            }
            if (!sm.isNull("type")) {
                this.messageKind = gson.fromJson(sm.get("type").toString(), SMMessageType.class);
            }
            // sm.data has to be readable by Gson as a string-to-string table. Anything else throws
            // to the outer catch and skips the button and encryption steps.
            if (!sm.isNull("data")) {
                String customDataString = sm.get("data").toString();
                if (!TextUtils.isEmpty(customDataString)) {
                    customData = gson.fromJson(customDataString, new TypeToken<Hashtable<String, String>>() {}.getType());
                }
            }
            if (!sm.isNull("btn")) {
                String extraButtonsString = sm.get("btn").toString();
                if (!TextUtils.isEmpty(extraButtonsString)) {
                    extraButtons = gson.fromJson(extraButtonsString, SMNotificationButton[].class);
                }
            }
            // Decryption needs a non-empty SMManager.encryptionKey. Without one, the message is
            // marked encrypted and needsDecryption lets PushManager fetch the key and rebuild the
            // message from the same extras.
            if (!sm.isNull("encrypt")) {
                JSONObject encrypt = sm.getJSONObject("encrypt");
                if (!encrypt.isNull("token")) {
                    if ((SMManager.encryptionKey == null) || SMManager.encryptionKey.isEmpty()) {
                        needsDecryption = true;
                        setAsEncrypted();
                    } else {
                        // The helper is initialized once with the key and this payload's token,
                        // then reused for every text field. Any exception during decryption falls
                        // to setAsEncrypted.
                        try {
                            CryptographyHelper cryptographyHelper = new CryptographyHelper();
                            cryptographyHelper.initialize(SMManager.encryptionKey, encrypt.getString("token"));
                            alertTitle = cryptographyHelper.decrypt(alertTitle);
                            body = cryptographyHelper.decrypt(body);
                            if (actionButton != null) {
                                actionButton.value = cryptographyHelper.decrypt(actionButton.value);
                            }
                            if (this.buttons != null) {
                                for (SMNotificationButton button : this.buttons) {
                                    button.label = cryptographyHelper.decrypt(button.label);
                                    button.value = cryptographyHelper.decrypt(button.value);
                                }
                            }
                            label = cryptographyHelper.decrypt(label);
                            sourceId = cryptographyHelper.decrypt(sourceId);
                            if (!sourceId.isEmpty() && !sm.isNull("type") && sm.getInt("type") == 4) {
                                markers = gson.fromJson(sourceId, SMMapMarker[].class);
                                sourceId = "";
                            }
                            if (extraButtons != null) {
                                for (SMNotificationButton btn : extraButtons) {
                                    btn.label = cryptographyHelper.decrypt(btn.label);
                                    btn.value = cryptographyHelper.decrypt(btn.value);
                                }
                            }
                        } catch (Exception e) {
                            setAsEncrypted();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            SMLog.e("SM_SDK", ex.getMessage(), ex);
        }
    }

    /**
     * Replaces visible text with a placeholder. actionButton is left untouched, only the labels of
     * buttons are reset, and extra buttons lose both label and value.
     */
    void setAsEncrypted() {
        alertTitle = "(Encrypted)";
        body = "(Encrypted)";
        if (buttons != null) {
            for (SMNotificationButton button : buttons) {
                button.label = "(Encrypted)";
            }
        }
        label = "(Encrypted)";
        sourceId = "(Encrypted)";
        if (extraButtons != null) {
            for (SMNotificationButton btn : extraButtons) {
                btn.label = "(Encrypted)";
                btn.value = "(Encrypted)";
            }
        }

    }
    //endregion

    //region SEALIZABLE
    @Override
    public void readExternal(ObjectInput in) {
        // Reads fields in the same order writeExternal writes them, with newer fields gated on
        // inputVersion. Streams older than 1.5 hold an inApp flag that sets messageType; for
        // example, version 1.2 with true gives inAppMessage. A 1.4 stream holds both the flag and
        // messageType, and the messageType read second wins. Any read or cast error is logged, not
        // thrown, and fields not yet read keep their current values.
        try {
            double inputVersion = (Double) in.readObject();
            alertTitle = (String) in.readObject();
            body = (String) in.readObject();
            label = (String) in.readObject();
            sourceId = (String) in.readObject();
            messageId = (String) in.readObject();
            messageKind = (SMMessageType) in.readObject();
            timestamp = (Long) in.readObject();
            extraButtons = (SMNotificationButton[]) in.readObject();
            customData = (Hashtable<String, String>) in.readObject();
            if (inputVersion < 1.5) {
                boolean inApp = (Boolean) in.readObject();
                messageType = inApp
                        ? BaseMessage.LogicalType.inAppMessage
                        : BaseMessage.LogicalType.push;
            }
            sound = (String) in.readObject();
            badge = (Integer) in.readObject();
            if (inputVersion >= 1.4)
                messageType = (BaseMessage.LogicalType) in.readObject();
            if (inputVersion >= 1.5) {
                url = (String) in.readObject();
                pushMediaType = (String) in.readObject();
                buttons = (SMNotificationButton[]) in.readObject();
                actionButton = (SMNotificationButton) in.readObject();
                displayType = (DisplayType)in.readObject();
            }
            if (inputVersion >= 3.4)
                markers = (SMMapMarker[]) in.readObject();
        } catch (Exception ex) {
            SMLog.e("SM_SDK", "NotificationMessage : error while deserializing", ex);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Always writes the current version followed by every field, in an order that must stay
        // aligned with readExternal.
        out.writeObject(version);
        out.writeObject(alertTitle);
        out.writeObject(body);
        out.writeObject(label);
        out.writeObject(sourceId);
        out.writeObject(messageId);
        out.writeObject(messageKind);
        out.writeObject(timestamp);
        out.writeObject(extraButtons);
        out.writeObject(customData);
        out.writeObject(sound);
        out.writeObject(badge);
        out.writeObject(messageType);
        out.writeObject(url);
        out.writeObject(pushMediaType);
        out.writeObject(buttons);
        out.writeObject(actionButton);
        out.writeObject(displayType);
        out.writeObject(markers);
    }

    /**
     * pushType, btn and mainAction are passed as raw strings, while aps, pushMedia and sm are
     * parsed first. messageType is set to push after initNotif, whether or not parsing succeeded.
     */
    NotificationMessage(Bundle bundle) {
        initNotif(getJSONObject(bundle.getString("aps")),
                bundle.getString("pushType") != null ? bundle.getString("pushType") : null,
                bundle.getString("btn"),
                getJSONObject(bundle.getString("pushMedia")),
                bundle.getString("mainAction"),
                getJSONObject(bundle.getString("sm")));
        messageType = BaseMessage.LogicalType.push;
    }

    NotificationMessage(Data workData) {
        initNotif(getJSONObject(workData.getString("aps")),
                workData.getString("pushType"),
                workData.getString("btn"),
                getJSONObject(workData.getString("pushMedia")),
                workData.getString("mainAction"),
                getJSONObject(workData.getString("sm")));
        messageType = BaseMessage.LogicalType.push;
    }

    /**
     * Unlike the Bundle and Data constructors, this one needs aps, sm and any pushMedia to be JSON
     * objects inside the string. If aps or sm is missing, initNotif is never called and
     * messageType is not set here.
     */
    NotificationMessage(String strMessage) {
        try {
            JSONObject jObj = new JSONObject(strMessage);
            JSONObject aps = jObj.getJSONObject("aps");
            String pushType = jObj.isNull("pushType") ? null : jObj.getString("pushType");
            String buttons = jObj.isNull("btn") ? null : jObj.getString("btn");
            JSONObject media = jObj.isNull("pushMedia") ? null : jObj.getJSONObject("pushMedia");
            String mainAction = jObj.isNull("mainAction") ? null : jObj.getString("mainAction");
            JSONObject sm = jObj.getJSONObject("sm");

            initNotif(aps, pushType, buttons, media, mainAction, sm);

        } catch (Exception ex) {
            SMLog.e("SM_SDK", "Error while deserializing", ex);
        }
    }
    //endregion
}
