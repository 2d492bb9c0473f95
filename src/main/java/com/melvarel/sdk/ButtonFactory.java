package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import java.util.Hashtable;

import app.capture.ClickTracer;

/**
 * Builds notification buttons and runs their click behaviour. getButtonMaxWidths measures the
 * available width from style dimensions and label text. createButton inflates a Button whose click
 * goes through trackButtonClick to onButtonClick. That method sends a click event, broadcasts the
 * click locally and to the observer manager, then runs the button's action through DeviceManager.
 * Its collaborators come from create methods that return a new instance on each call.
 */
class ButtonFactory {
    SMEventButtonClick createEventButtonClick(String buttonId, String buttonLabel, String messageId, BaseMessage.LogicalType logicalType, Hashtable<String, String> customData, Hashtable<String, String> buttonData) {
        return new SMEventButtonClick(buttonId, buttonLabel, messageId, logicalType, customData, buttonData);
    }

    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    StyleHelper createStyleHelper() {
        return new StyleHelper();
    }

    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }

    SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

    SMManager getSmManager() {
        return SMManager.getInstance();
    }

    /**
     * Returns two values. result[0] is half of mainContentWidth minus the negative style's margins
     * and padding; result[1] is the widest label plus 35, plus the positive style's padding and
     * margins. A uniform padding or margin above 0 counts twice, otherwise left plus right is
     * used.
     */
    public float[] getButtonMaxWidths(Context context, int themeId, LayoutInflater layoutInflater, float mainContentWidth, SMNotificationButton[] buttons, int negativeButtonStyleId, int positiveButtonStyleId) {
        float[] result = new float[2];
        StyleHelper styleHelper = createStyleHelper();

        // Inflated only to borrow its Paint for measuring label text; the button itself is never
        // shown.
        Button dummyButton = (Button) layoutInflater.inflate(themeId, null);
        Paint textPaint = dummyButton.getPaint();

        //Negative Button
        int onlyButtonPadding = styleHelper.getDimensionPixelSize(context, android.R.attr.padding, negativeButtonStyleId, 0);
        int onlyButtonPaddingLeft = styleHelper.getDimensionPixelSize(context, android.R.attr.paddingLeft, negativeButtonStyleId, 0);
        int onlyButtonPaddingRight = styleHelper.getDimensionPixelSize(context, android.R.attr.paddingRight, negativeButtonStyleId, 0);
        int onlyButtonMargin = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_margin, negativeButtonStyleId, 0);
        int onlyButtonMarginLeft = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_marginLeft, negativeButtonStyleId, 0);
        int onlyButtonMarginRight = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_marginRight, negativeButtonStyleId, 0);

        //Positive button
        int positiveButtonPadding = styleHelper.getDimensionPixelSize(context, android.R.attr.padding, positiveButtonStyleId, 0);
        int positiveButtonPaddingLeft = styleHelper.getDimensionPixelSize(context, android.R.attr.paddingLeft, positiveButtonStyleId, 0);
        int positiveButtonPaddingRight = styleHelper.getDimensionPixelSize(context, android.R.attr.paddingRight, positiveButtonStyleId, 0);
        int positiveButtonMargin = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_margin, positiveButtonStyleId, 0);
        int positiveButtonMarginLeft = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_marginLeft, positiveButtonStyleId, 0);
        int positiveButtonMarginRight = styleHelper.getDimensionPixelSize(context, android.R.attr.layout_marginRight, positiveButtonStyleId, 0);

        float onlyButtonWidth = mainContentWidth - (onlyButtonMargin > 0 ? (onlyButtonMargin * 2) : (onlyButtonMarginLeft + onlyButtonMarginRight));
        onlyButtonWidth -= onlyButtonPadding > 0 ? (onlyButtonPadding * 2) : (onlyButtonPaddingLeft + onlyButtonPaddingRight);
        // Example: width 600, margin 0 with left and right 10, padding 8 gives 600 - 20 - 16 =
        // 564, so result[0] is 282.
        result[0] = onlyButtonWidth / 2.0f;

        float positiveButtonMaxWidth = 0.0f;
        float textWidth;
        // An empty array leaves the maximum at 0 before padding and margins are added.
        for (SMNotificationButton button : buttons) {
            textWidth = textPaint.measureText(button.label) + 35.0f;
            if (textWidth > positiveButtonMaxWidth)
                positiveButtonMaxWidth = textWidth;
        }

        // Example: widest label 100 becomes 135; padding 0 with left and right 12 adds 24 to give
        // 159; margin 4 adds 8, so result[1] is 167.
        positiveButtonMaxWidth += (positiveButtonPadding > 0 ? (positiveButtonPadding * 2) : (positiveButtonPaddingLeft + positiveButtonPaddingRight));
        positiveButtonMaxWidth += (positiveButtonMargin > 0 ? (positiveButtonMargin * 2) : (positiveButtonMarginLeft + positiveButtonMarginRight));
        result[1] = positiveButtonMaxWidth;

        return result;
    }

    public Button createButton(Context context, int themeId, LayoutInflater layoutInflater, final SMNotificationButton button, final BaseMessage baseMessage, final DialogFragment dialogFragment) {
        Button buttonObject = (Button) layoutInflater.inflate(themeId, null);
        // The view id comes from the id string's hash, so two buttons whose ids share a hash get
        // the same view id.
        buttonObject.setId(button.id.hashCode());
        buttonObject.setText(button.label);
        // Every click goes through trackButtonClick so that the click tracing wraps it.
        buttonObject.setOnClickListener(view -> trackButtonClick(this, context, button, baseMessage, dialogFragment, view));
        return buttonObject;
    }

    // Wraps the click handling in the click tracking enter/exit callbacks
    private static void trackButtonClick(ButtonFactory factory, Context context, SMNotificationButton button, BaseMessage baseMessage, DialogFragment dialogFragment, View view) {
        ClickTracer.onClickEnter(view);
        // onClickExit runs on both success and failure, and any throwable is then rethrown
        // unchanged.
        try {
            factory.handleButtonClick(context, button, baseMessage, dialogFragment, view);
            ClickTracer.onClickExit();
        } catch (Throwable e) {
            ClickTracer.onClickExit();
            throw e;
        }
    }

    private void handleButtonClick(Context context, SMNotificationButton button, BaseMessage baseMessage, DialogFragment dialogFragment, View view) {
        onButtonClick(context, button, baseMessage);
        // The dialog is dismissed only after onButtonClick returns; a null dialogFragment skips
        // the dismissal.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public void onButtonClick(Context context, SMNotificationButton button, BaseMessage baseMessage) {
        // New manager instances are created for each click.
        WebServiceManager webServiceManager = createWebServiceManager();
        DeviceManager deviceManager = createDeviceManager();
        if (!button.id.equals("#"))//no click event is sent for the "#" button
            webServiceManager.sendEvent(context, createEventButtonClick(button.id, button.label, baseMessage.messageId, baseMessage.messageType, baseMessage.customData, button.data));

        // The local broadcast and the observer post below happen for every button, the "#" button
        // included.
        Intent intent = new Intent("SMEventButtonClicked");
        intent.putExtra("SMDataButton", button);
        SMLog.i("SM_SDK", "Sending broadcast SMEventButtonClicked");
        createLocalBroadcastManager().sendLocalBroadcast(context, intent);
        getSmManager().getObserverManager().getClickedButton().postValue(button);

        // Action values not listed do nothing more; deeplink and url both open button.value as a
        // URL.
        switch (button.action) {
            case externalApp:
                deviceManager.openApp(context, button.value);
                break;
            case deeplink:
            case url:
                deviceManager.openUrl(context, button.value);
                break;
            case mail:
                deviceManager.sendMail(context, button.value);
                break;
            case phone:
                deviceManager.callPhone(context, button.value);
                break;
            case sms:
                deviceManager.sendSms(context, button.value);
                break;
            case rateApp:
                // A null or empty value falls back to this app's own package name.
                deviceManager.rateApp(context, button.value != null && !button.value.equals("") ? button.value : context.getPackageName());
                break;
            case passbook:
                deviceManager.openPassbook(context, button.value);
                break;
            case broadcastEvent:
                // button.value becomes the action of a new intent, and is also posted to the event
                // observer.
                Intent customIntent = new Intent(button.value);
                SMLog.i("SM_SDK", "Sending broadcast " + button.value);
                createLocalBroadcastManager().sendLocalBroadcast(context, customIntent);
                getSmManager().getObserverManager().getEvent().postValue(button.value);
                break;
        }
    }
}
