package com.melvarel.sdk;

import java.io.Serializable;

/**
 * The fields shared by in-app messages and pushes (whose in-app part is shown in a dialog, a web
 * view or a map, depending on messageKind). Passed in intents and fragment arguments.
 */
class InternalInAppMessage extends BaseMessage implements Serializable {
    String messageTitle = "";
    String body = "";
    SMNotificationButton[] buttons;
    SMNotificationButton[] extraButtons;
    SMMapMarker[] markers;
    SMMessageType type;
    SMMessageType messageKind;
    Long timestamp;
    long creationDate;
    long expirationDate;
    long receptionDate;

    InternalInAppMessage() {
    }

    InternalInAppMessage(String id) {
        messageId = id;
    }
}
