package com.melvarel.sdk;

import android.os.Bundle;

/**
 * Public read-only view of a received push and its in-app message fields.
 */
public class SMNotificationMessage extends NotificationMessage
{
    /**
     * Getter for the push title
     * @return SMNotificationMessage title
     */
    public String getNotificationTitle()
    {
        return alertTitle;
    }

    /**
     * Getter for the push body
     * @return SMNotificationMessage body */
    public String getNotificationBody()
    {
        return body;
    }

    /**
     * Getter for the push buttons
     * @return SMNotificationButton[] buttons */
    public SMNotificationButton[] getNotificationButtons()
    {
        return buttons;
    }

    /**
     * Getter for the main action of the push
     * @return SMNotificationButton main action */
    public SMNotificationButton getMainAction()
    {
        return actionButton;
    }

    /**
     * Returns the stored reception time as a long, in the same form as creation and expiration
     * dates.
     */
    public long getReceptionDate()
    {
        return receptionDate;
    }

    /**
     * Getter for the push id
     * @return String push message id*/
    public String getId()
    {
        return messageId;
    }

    /**
     * Getter for the push media type
     * @return String push media type */
    public String getMediaType()
    {
        return pushMediaType;
    }

    /**
     * Getter for the SMMessageType
     * @return SMMessageType push SMMessageType */
    public SMMessageType getIAMType()
    {
        return messageKind;
    }

    /**
     * Getter for the in App message title
     * @return String IAM title
     */
    public String getIAMTitle(){
        return label;
    }

    /**
     * Getter for the in App message body
     * @return String IAM body 
     */
    public String getIAMBody(){
        return sourceId;
    }


    /**
     * Getter for the in App message buttons
     * @return SMNotificationButton[] IAM buttons 
     */
    public SMNotificationButton[] getIAMButtons(){
        return extraButtons;

    }

    /**
     * Getter for the in App message markers
     * @return SMMapMarker[] IAM Marker 
     */
    public SMMapMarker[] getIAMMarkers(){
        return markers;
    }

    /**
     * Getter for the message media url
     * @return String Message media url
     */
    public String getMediaUrl()
    {
        return url;
    }

    /**
     * Getter for the push creation date
     * @return long push creation date
     */
    public long getCreationDate()
    {
        return creationDate;
    }

    /**
     * Getter for the push expiration date
     * @return long push expiration date
     */
    public long getExpirationDate()
    {
        return this.expirationDate;
    }

    /**
     * Public no-argument constructor; the Bundle and String constructors stay package-private and
     * leave parsing to NotificationMessage.
     */
    public SMNotificationMessage()
    {
    }

    SMNotificationMessage(Bundle bundle)
    {
        super(bundle);
    }

    SMNotificationMessage(String message)
    {
        super(message);
    }
}
