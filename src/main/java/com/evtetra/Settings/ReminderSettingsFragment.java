package com.evtetra.Settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alarms.AlarmScheduler;
import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.Ids;
import app.Layouts;
import app.resources9.MainApplication;
import app.Strings;
import app.fragment.BaseScreenFragment;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import app.checkout3.PreviousPageNameProvider;

import settingsdi.ReminderSubcomponent;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Lets the user pick how many minutes before a program the reminder alarm fires; exactly one
 * option is kept checked.
 */
public class ReminderSettingsFragment extends BaseScreenFragment {

    // Track alarm preference changes.
    @Inject
    CheckoutEventHandler tracker;
    @Inject
    javax.inject.Provider<AdobeAnalyticsBuilder> settingsProvider;
    @Inject
    javax.inject.Provider<CheckoutRequestBuilder> alertSettingsProvider;
    @Inject
    PreviousPageNameProvider userPreferences;
    private Context context = null;
    // Each alert option is displayed in a view
    private final ArrayList<LinearLayout> optionViews = new ArrayList<LinearLayout>();
    // Lead time options in minutes, displayed in this order
    private final int[] leadMinutesOptions = new int[]{0, 1, 5, 15, 30, 60};

    @Override
    public int getLayoutId() {
        return Layouts.reminder_settings;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider) {
        ((ReminderSubcomponent.Builder) builderProvider.getSubcomponentBuilder(ReminderSubcomponent.Builder.class)).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // The Activity is stored as the context for preferences, alarms and option views. It is
        // only valid while attached.
        context = this.getActivity();

        trackPage("PROGRAM GUIDE: SETTINGS");
    }

    private void trackPage(String page) {
        if (page != null && !page.trim().isEmpty()) {
            MainApplication.getAnalytics().trackPageView(page);
        }
    }

    private View rootView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView2 = super.onCreateView(inflater, container, savedInstanceState);
        return rootView2;
    }

    // Handle onResume for this fragment
    @Override
    public void onResume() {
        super.onResume();
        // Options are rebuilt on every resume, so they always reflect the stored lead time.
        buildOptions();
        // To Track User Activity
        tracker.handle(alertSettingsProvider.get()
                .setOrderId("reminder settings")
                .setShippingMethod("reminder settings")
                .setSessionId("reminder settings")
                .setCartSegment("regularPageLoad")
                .setStepName("reminder settings")
                .setPaymentMethod(userPreferences.getPreviousPageName())
                .setStatusCode(128)
                .build());
        // Set after the event is sent, so the event carries the page the user came from.
        userPreferences.setPreviousPageName("reminder settings");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    // User clicked on an option from alert settings
    protected View.OnClickListener onOptionClickListener = v -> {
        app.capture.ClickTracer.onClickEnter(v);
        try {
            handleOptionClickSafely(v);
        } finally {
            app.capture.ClickTracer.onClickExit();
        }
    };

    private void handleOptionClick(View view) {
        // Check if the checkbox within this option is currently checked
        CheckBox checkBox1 = view.findViewById(Ids.option_checkbox);
        // Unchecking the only checked box makes the change listener re-check the default option.
        if (checkBox1.isChecked()) {
            // If it was checked, we just want to turn it off
            checkBox1.setChecked(false);
        } else {
            // Uncheck all of the options
            updatingChecks = true;
            Iterator<LinearLayout> iter = optionViews.iterator();
            while (iter.hasNext()) {
                LinearLayout alertOption = iter.next();
                CheckBox checkBox = (CheckBox) alertOption.findViewById(Ids.option_checkbox);
                checkBox.setChecked(false);
            }
            updatingChecks = false;

            // Then check just this option
            CheckBox checkBox = (CheckBox) view.findViewById(Ids.option_checkbox);
            checkBox.setChecked(true);
        }
    }

    protected CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                // The tag holds the index into leadMinutesOptions, set in buildOptions.
                Integer alertLeadIndex = (Integer) buttonView.getTag();
                if (isChecked) {
                    selectAlert(alertLeadIndex);
                } else if (!updatingChecks) {
                    // User unchecked an option; if no other option is checked, check the default one
                    if (anyOptionChecked() == false) {
                        checkDefaultOption();
                    }
                }
            } catch (Exception ex) {
                Logger2.error(ex, "== alertSettingsCheckHandler ==");
            }
        }
    };

    // This flag is used to disable the redundant calls to onCheckedChanged. This flag will not be true
    // if the user is actively checking an alert option on the Settings page. It will only be true
    // when the code is programatically checking/unchecking the checkboxes.
    private boolean updatingChecks;

    // Called when user selects one of the alert options (eg. 15m).
    private void selectAlert(Integer alertLeadIndex) {

        // In addition to adjusting the alert option that they just selected, uncheck all
        // of the other options
        Iterator<LinearLayout> iter = optionViews.iterator();
        while (iter.hasNext()) {
            LinearLayout alertOption = iter.next();
            Integer optionIndex = (Integer) alertOption.getTag();
            CheckBox checkBox = (CheckBox) alertOption.findViewById(Ids.option_checkbox);
            // The selected box is left as it is. The other boxes are unchecked, which calls back
            // with isChecked false.
            if (optionIndex.equals(alertLeadIndex) == false)
                checkBox.setChecked(false);
        }

        // Store the selected lead minutes and refresh the alarms
        trackPage("PROGRAM GUIDE: SETTINGS : ALERT SET - " + formatLeadTime(leadMinutesOptions[alertLeadIndex]));
        trackAlertSet("PROGRAM GUIDE: SETTINGS : ALERT SET - " + leadMinutesOptions[alertLeadIndex]);
        // Storing the new value comes before refreshAlarms, so the alarms use the new lead time.
        AlarmScheduler.setLeadMinutes(context, leadMinutesOptions[alertLeadIndex]);
        AlarmScheduler.refreshAlarms(context);
    }

    private String formatLeadTime(Integer minutes) {
        // For example, 60 shows as the one-hour string, 1 as "1" plus the singular suffix, and 5
        // as "5" plus the plural suffix.
        if (minutes == 60) {
            return getResources().getString(Strings.lead_time_one_hour);
        } else if (minutes == 1) {
            return minutes + getResources().getString(Strings.lead_time_minute_suffix);
        } else {
            return minutes + getResources().getString(Strings.lead_time_minutes_suffix);
        }
    }

    // If no alert options are currently checked, check the default option (index 3).
    private void checkDefaultOption() {
        Iterator<LinearLayout> iter = optionViews.iterator();
        while (iter.hasNext()) {
            LinearLayout alertOption = iter.next();
            Integer alertLeadIndex = (Integer) alertOption.getTag();
            // Index 3 is the 15-minute option. If no option has that tag, nothing is checked.
            if (alertLeadIndex == 3) {
                CheckBox checkBox = (CheckBox) alertOption.findViewById(Ids.option_checkbox);
                if (checkBox != null)
                    checkBox.setChecked(true);
                break;
            }
        }
    }

    // Return true if any alert option is currently checked
    private Boolean anyOptionChecked() {
        Boolean anyOptionChecked = false;

        Iterator<LinearLayout> iter = optionViews.iterator();
        while (iter.hasNext()) {
            LinearLayout alertOption = iter.next();
            CheckBox checkBox = (CheckBox) alertOption.findViewById(Ids.option_checkbox);
            if (checkBox.isChecked()) {
                anyOptionChecked = true;
                break;
            }
        }

        return anyOptionChecked;
    }

    // Return true if the lead time represented by the given index is the one stored in the
    // preferences. This lets us know which option to check to represent current pref.
    private Boolean isCurrentLeadTime(Integer alertLeadIndex) {
        // Reads the same "alarms" preference that AlarmScheduler presumably writes. A missing
        // value counts as 0, which never matches a shown option.
        SharedPreferences alarms = context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
        int minutes = alarms.getInt("leadMinutes", 0);
        int leadTime = leadMinutesOptions[alertLeadIndex];
        // The leadTime > 0 check keeps the hidden 0-minute option from ever counting as current.
        return leadTime > 0 && leadTime == minutes ? true : false;
    }

    private void buildOptions() {
        boolean selected = false;
        // rootView2 is set in onCreateView, so this runs only after the view exists.
        LinearLayout optionsList = (LinearLayout) rootView2.findViewById(Ids.options_list);
        optionsList.removeAllViews();

        optionViews.clear();
        int alertLeadIndex = 0;
        LinearLayout option = null;
        View default_option = null; //create this option to set the default lead time.
        for (Integer leadMinutes : leadMinutesOptions) {
            // The index still advances for the skipped entry, so tags match the array positions: 1
            // minute gets tag 1, and 15 minutes gets tag 3.
            if (leadMinutes > 0) { // skip the "0 minutes" option
                option = createOptionView(formatLeadTime(leadMinutes));
                if (leadMinutes == 15) {
                    default_option = option;
                }
                if (leadMinutes == 60) {
                    // The 60-minute option is last, so its divider is drawn full-width with no
                    // left margin.
                    ImageView divider = (ImageView) option.findViewById(Ids.option_divider);
                    if (divider != null) {
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                        mp.leftMargin = 0;
                        divider.setLayoutParams(mp);
                    }
                }
                option.setTag(alertLeadIndex);
                option.setOnClickListener(onOptionClickListener);

                CheckBox checkBox = (CheckBox) option.findViewById(Ids.option_checkbox);
                checkBox.setTag(alertLeadIndex);
                // Only the first match is checked, which enforces a single selection.
                if (selected == false && isCurrentLeadTime(alertLeadIndex)) {
                    checkBox.setChecked(true);
                    trackPage("PROGRAM GUIDE: SETTINGS : ALERT SET - " + formatLeadTime(leadMinutesOptions[alertLeadIndex]));
                    trackAlertSet("PROGRAM GUIDE: SETTINGS : ALERT SET - " + leadMinutes);
                    checkBox.requestFocusFromTouch();
                    selected = true;
                }
                // The listener is attached after the initial check, so restoring the saved state
                // does not re-store it or refresh alarms.
                checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
                optionViews.add(option);
                optionsList.addView(option);
            }
            alertLeadIndex++;
        }

        if (selected == false) {
            Logger2.debug("Alert time default to " + leadMinutesOptions[3]);
            // If the user has not set any alert, then default to 15 minutes.
            AlarmScheduler.setToastEnabled(false);
            // default_option is the 15-minute view, which is always built because 15 is in the
            // options array.
            CheckBox checkBox = (CheckBox) default_option.findViewById(Ids.option_checkbox);
            checkBox.setChecked(true);
            AlarmScheduler.setToastEnabled(true);
        }
    }

    // To track user preference changes.
    private void trackAlertSet(String set) {

        // The builder comes from the provider on each call, so every event gets its own builder.
        tracker.handle(settingsProvider.get()
                .setLinkType("btn")
                .setLinkCategory("reminder settings")
                .setLinkName(set.toLowerCase())
                .setLinkSection("reminder settings")
                .setPageName("reminder settings")
                .setPageNumber(128)
                .build());
    }

    // Return a new view that looks like an Alert option
    private LinearLayout createOptionView(String optionText) {
        LinearLayout option = new LinearLayout(context);
        option.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Inflates the option layout into this LinearLayout, which becomes the tagged, clickable
        // row.
        View.inflate(context, Layouts.reminder_option, option);

        ImageView logo = option.findViewById(Ids.option_logo);
        logo.setVisibility(View.GONE);

        TextView text = option.findViewById(Ids.option_text);
        text.setText(optionText);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        text.setTextColor(Color.BLACK);


        option.setGravity(Gravity.CENTER_VERTICAL);

        return option;
    }

    private void handleOptionClickSafely(View view) {
        try {
            handleOptionClick(view);
        } catch (Exception ex) {
            // Exceptions from a click are swallowed, so a failed click does nothing.
            ex.toString();
        }
    }
}
