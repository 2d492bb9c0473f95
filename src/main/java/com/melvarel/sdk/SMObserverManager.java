package com.melvarel.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;

/**
 * This class allows you to handle the events from the mobile SMSDK
 *<pre><code>
 * 
 *   //For example, for the event representing the token, utilize the observeToken method.
 *   smObserverManager.observeToken(this, token -> 
 *   {
 *        //TODO Something with the observed value
 *   });

 *   // If it's inside a fragment, don't forget to pass the 'fragment' instead of 'this'
 *   smObserverManager.observeToken(fragment, token -> 
 *   {
 *        //TODO Something with the observed value
 *   });

 *   // The same methodology applies to other events
 * 
 *</code></pre>
 */
public class SMObserverManager 
{

    /**
     * All streams start null and are created by their getter; code must read them through the
     * getters, not the fields.
     */
    LiveEvent<String> token = null;
    LiveEvent<String> deviceId = null;
    LiveEvent<SMInAppMessage[]> inAppMessages = null;
    LiveEvent<HashMap<String,Integer>> inAppContents = null;
    LiveEvent<SMNotificationButton> clickedButton = null;
    LiveEvent<Void> displayedMessage = null;
    LiveEvent<Void> dismissedMessage = null;
    LiveEvent<String> event = null;
    LiveEvent<SMNotificationMessage> pushReceived = null;


    LiveEvent<SMNotificationButton> getClickedButton() {
        if(clickedButton == null){
            clickedButton = createLiveEvent();
        }

        return clickedButton;
    }

    LiveEvent<String> getDeviceId() {
        if(deviceId == null){
            deviceId = createLiveEvent();
        }

        return deviceId;
    }

    LiveEvent<String> getEvent() {
        if(event == null){
            event = createLiveEvent();
        }

        return event;
    }

    LiveEvent<HashMap<String, Integer>> getInAppContents() {
        if(inAppContents == null){
            inAppContents = createLiveEvent();
        }

        return inAppContents;
    }

    LiveEvent<SMInAppMessage[]> getInAppMessages() 
    {
        if(inAppMessages == null){
            inAppMessages = createLiveEvent();
        }

        return inAppMessages;
    }

    <T> LiveEvent<T> createLiveEvent() {
        return new LiveEvent<>();
    }

    LiveEvent<Void> getDismissedMessage() {
        if(dismissedMessage == null){
            dismissedMessage = createLiveEvent();
        }

        return dismissedMessage;
    }

    LiveEvent<Void> getDisplayedMessage() {
        if(displayedMessage == null){
            displayedMessage = createLiveEvent();
        }

        return displayedMessage;
    }

    LiveEvent<SMNotificationMessage> getPushReceived() {
        if(pushReceived == null){
            pushReceived = createLiveEvent();
        }

        return pushReceived;
    }

    LiveEvent<String> getToken() {
        if(token == null){
            token = createLiveEvent();
        }

        return token;
    }

    /**
     * Observes the deviceId, offering real-time updates when the deviceId changes. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each deviceId emission
     */
    public void observeDeviceId(  LifecycleOwner owner,   Observer<String> action) 
    {
        this.observeDeviceId(owner,action,false);
    }

    /**
     * Observes the pushReceived, offering real-time updates when a pushReceived is received. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each pushReceived emission
     */
    public void observePushReceived(  LifecycleOwner owner,   Observer<SMNotificationMessage> action) 
    {
        this.observePushReceived(owner,action,false);
    }

    /**
     * Observes the token, offering real-time updates when the token changes. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each token emission
     */
    public void observeToken(  LifecycleOwner owner,   Observer<String> action) 
    {
        this.observeToken(owner,action,false);
    }

    /**
     * Observes the inAppContents, offering real-time updates when the inAppContents changes. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each inAppContents emission
     */ 
    public void observeInAppContents(  LifecycleOwner owner,   Observer<HashMap<String,Integer>> action)
    {
        this.observeInAppContents(owner,action,false);
    }

    /**
     * Observes the inAppMessages, offering real-time updates when the inAppMessages changes. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each inAppMessages emission
     */
    public void observeInAppMessages(  LifecycleOwner owner,   Observer<SMInAppMessage[]> action) 
    {
        this.observeInAppMessages(owner,action,false);
    }

    /**
     * Observes journey events registered in the SDK, offering real-time updates  
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each event emission
     */
    public void observeEvent(  LifecycleOwner owner,   Observer<String> action)
    {
        this.observeEvent(owner,action,false);
    }

    /**
     * Observes button actions triggered by user interaction, offering real-time updates when button actions occur. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each clickedButton emission
     */
    public void observeClickedButton(  LifecycleOwner owner,  Observer<SMNotificationButton> action)
    {
        this.observeClickedButton(owner,action,false);
    }

    /**
     * Offers real-time updates triggered by the in-app messages being dismissed from the screen.  
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each dismissedMessage emission
     */
    public void observeDismissedMessage(  LifecycleOwner owner,   Observer<Void> action)
    {
        this.observeDismissedMessage(owner,action,false);
    }

    /**
     * Offers real-time updates triggered by the in-app messages being displayed on the screen. 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each displayedMessage emission
     */
    public void observeDisplayedMessage(  LifecycleOwner owner,   Observer<Void> action){
        this.observeDisplayedMessage(owner,action,false);
    }

    /**
     * Offers real-time updates from the deviceId, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each deviceId emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeDeviceId(  LifecycleOwner owner,   Observer<String> action,boolean hasToBeSticky) {
        this.getDeviceId().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates from the pushReceived, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each pushReceived emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observePushReceived(  LifecycleOwner owner,   Observer<SMNotificationMessage> action,boolean hasToBeSticky) {
        this.getPushReceived().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates from the token, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each token emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeToken(  LifecycleOwner owner,   Observer<String> action,boolean hasToBeSticky) {
        this.getToken().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates from the inAppContents, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each observable map of labels and Ids
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeInAppContents(  LifecycleOwner owner,   Observer<HashMap<String,Integer>> action,boolean hasToBeSticky) {
        this.getInAppContents().observe(owner, action, hasToBeSticky);
    }

    /**
     * Offers real-time updates from the inAppMessages, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each observable inAppMessage
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeInAppMessages(  LifecycleOwner owner,   Observer<SMInAppMessage[]> action,boolean hasToBeSticky) {
        this.getInAppMessages().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates from journey events registered in the SDK, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each event emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeEvent(  LifecycleOwner owner,   Observer<String> action,boolean hasToBeSticky) {
        this.getEvent().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates from clicked notification button, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each SMNotificationButton emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeClickedButton(  LifecycleOwner owner,   Observer<SMNotificationButton> action,boolean hasToBeSticky) {
        this.getClickedButton().observe(owner,action,hasToBeSticky);
    }

    /**
     * Offers real-time updates triggered by the in-app message being dismissed from the screen, (possibility of having a null value).  
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each dismissedMessage emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeDismissedMessage(  LifecycleOwner owner,   Observer<Void> action,boolean hasToBeSticky) {
        this.getDismissedMessage().observe(owner, action,hasToBeSticky);
    }

    /**
     * Offers real-time updates triggered by the in-app message being displayed on the screen, (possibility of having a null value). 
     * @param owner The lifecycle owner, usually 'this' (in Activity) or 'this' (in Fragment).
     * @param action Handles the result, it will be triggered for each displayedMessage emission
     * @param hasToBeSticky Allows to make an observable that becomes silent once the value is received.
     */
    public void observeDisplayedMessage(  LifecycleOwner owner,   Observer<Void> action,boolean hasToBeSticky) {
        this.getDisplayedMessage().observe(owner, action,hasToBeSticky);
    }
}
