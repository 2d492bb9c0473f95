package com.melvarel.sdk;

/**
 * What an SDK event reports: a user's login, logout, registration or unregistration, profile info
 * set, a custom event, a push received or opened, a button clicked or cancelled, in-app opt-out.
 */
public enum SMEventActionEnum {
    UserLogin,
    UserLogout,
    UserRegistration,
    UserUnregistration,
    SetInfo,
    UserCustomEvent,
    PushReceived,
    PushOpened,
    ClickButton,
    ClickButtonCancel,
    InAppOptOut
}
