/*
 * Shows an in-app message as a popup dialog. newInstance stores the message in the fragment
 * arguments, and onCreateDialog inflates the layout, reads the message back, binds the title, text
 * and buttons, then applies an optional rounded-corner background. Buttons are grouped into rows,
 * with the number per row derived from ButtonFactory's measured widths against 75% of the screen
 * width minus the dialog's decor padding. onResume sizes the window to that same 75% width, and
 * onDismiss broadcasts a dismissal event and posts null to the manager's dismissed-message value.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * This class is the displayed popup for in-app messages.
 */
public class SMDialogFragment extends DialogFragment {
	/**
	 * Share of the screen width used for both the window width and the button width budget; a 1080
	 * px wide display gives 810 px.
	 */
	private final float SCREEN_WIDTH_PERCENTAGE = 0.75f;
	/**
	 * Bundle key written by newInstance and read back in onCreateDialog.
	 */
	private static final String NOTIFICATION_ARGUMENT = "Notification";
	
	private ButtonFactory buttonFactory;
	
	/** The message that this dialog is displaying. */
	InternalInAppMessage message;

	/**
	 * Static factory method to create a dialog for the notification passed to the method.
	 *
	 * @param message The message to add to this dialog.
	 * @return The created dialog.
	 */
	public static SMDialogFragment newInstance(InternalInAppMessage message) {
		final SMDialogFragment frag = new SMDialogFragment();
		Bundle args = new Bundle();
		// Kept in the arguments Bundle, which the framework restores when the fragment is
		// recreated.
		args.putSerializable(NOTIFICATION_ARGUMENT, message);
		frag.setArguments(args);
		return frag;
	}
	
	/**
	 * Adds one Button per message button to the button container, wrapping them in horizontal rows
	 * when more than one fits per row; does nothing when the fragment has no activity.
	 */
	void addButtons(View view, InternalInAppMessage notification, float screenWidth) {
		Resources resources = getResources();
		ButtonFactory buttonFactory = getButtonFactory();
		StyleHelper styleHelper;
		LinearLayout.LayoutParams buttonMargins;
		LinearLayout.LayoutParams buttonWidthParams;
		Activity activity = getActivity();
		if (activity == null) {
            return;
        }
		SMNotificationButton[] buttons = notification.buttons;
		// With no buttons, a single OK button is synthesized, using the simple action and id "#".
		if(buttons == null || buttons.length == 0) {
			buttons = new SMNotificationButton[1];
			buttons[0] = new SMNotificationButton();
			buttons[0].action = SMLinkAction.simple;
			buttons[0].id = "#";
			buttons[0].label = resources.getString(R.string.button_ok);
		}
		LinearLayout currentRow = null;
		ViewGroup buttonsContainer = (LinearLayout) view.findViewById(R.id.sm_dialog_button_container);
		styleHelper = getStyleHelper();
		// Row width comes from the ButtonRow style's layout_width, falling back to WRAP_CONTENT.
		LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
						styleHelper.getLayoutDimension(activity, android.R.attr.layout_width,
								R.style.Melvarel_Dialog_ButtonRow, ViewGroup.LayoutParams.WRAP_CONTENT),
						ViewGroup.LayoutParams.WRAP_CONTENT);
		// Created once; buttonWidthParams below aliases it, so every button receives the same
		// LayoutParams instance and the same margins.
		buttonMargins = createMarginParams();
		rowLayoutParams.weight = 1.0f;
		int buttonsPerRow = computeButtonsPerRow(buttonFactory, buttons, screenWidth);
		for(int i = 0; i < buttons.length; i++) {
			// A row starts at every multiple of buttonsPerRow: 5 buttons at 2 per row start rows
			// at i = 0, 2 and 4, giving 2, 2 and 1 buttons. With 1 per row, currentRow stays null
			// and buttons go straight into the container.
			if(i % buttonsPerRow == 0 && buttonsPerRow > 1) {
				currentRow = createButtonRow();
				currentRow.setLayoutParams(rowLayoutParams);
				currentRow.setOrientation(LinearLayout.HORIZONTAL);
				currentRow.setGravity(Gravity.BOTTOM);
				buttonsContainer.addView(currentRow);
			}
			Button newButton = buttonFactory.createButton(activity,
					R.layout.sm_dialog_button, activity.getLayoutInflater(),
					buttons[i], notification, this);
			// button parameters
			buttonWidthParams = buttonMargins;
			styleHelper = getStyleHelper();
			int right, left, bottom, top;
			// Margin lookup: a nonzero uniform layout_margin wins; otherwise start and end are
			// preferred, each falling back to its left or right counterpart, and margins are set
			// only if any side is nonzero.
			right = left = top = bottom = styleHelper.getDimensionPixelSize(activity,
					android.R.attr.layout_margin,
					R.style.Melvarel_Dialog_Button, 0);
			if (right != 0) {
				buttonWidthParams.setMargins(left, top, right, bottom);
			} else {
				left = styleHelper.getDimensionPixelSize(activity,
						android.R.attr.layout_marginStart,
						R.style.Melvarel_Dialog_Button, 0);
				if (left == 0) {
					left = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginLeft,
							R.style.Melvarel_Dialog_Button, 0);
				}
				right = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginEnd,
						R.style.Melvarel_Dialog_Button, 0);
				if (right == 0) {
					right = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginRight,
							R.style.Melvarel_Dialog_Button, 0);
				}
				top = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginTop,
						R.style.Melvarel_Dialog_Button, 0);
				bottom = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginBottom,
						R.style.Melvarel_Dialog_Button, 0);
				if (left != 0 || top != 0 || right != 0 || bottom != 0) {
					buttonWidthParams.setMargins(left, top, right, bottom);
				}
			}
			newButton.setLayoutParams(buttonWidthParams);
			newButton.setMaxLines(2);
			// button container layout
			if (currentRow != null) {
				currentRow.addView(newButton);
			} else {
				buttonsContainer.addView(newButton);
			}
		}
	}

	/**
	 * Makes the label scroll its own text when the content is taller than the view.
	 */
	void bindMessageText(View dialogView, InternalInAppMessage notification) {
		TextView messageLabel = dialogView.findViewById(R.id.sm_dialog_message);
		messageLabel.setText(notification.sourceId);
		messageLabel.setVerticalScrollBarEnabled(true);
		messageLabel.setMovementMethod(new ScrollingMovementMethod());
	}
	
	void bindTitle(View dialogView, InternalInAppMessage notification) {
		TextView titleTextView = dialogView.findViewById(R.id.sm_dialog_title);
		// A null or empty label hides both the title and the upper divider.
		if (notification.label == null || notification.label.equals("")) {
			titleTextView.setVisibility(View.GONE);
			dialogView.findViewById(R.id.sm_dialog_upper_divider).setVisibility(View.GONE);
		}
		else {
			titleTextView.setText(notification.label);
		}
	}

	AlertDialog.Builder createAlertBuilder() {
		return new AlertDialog.Builder(getActivity());
	}

	/**
	 * Created on first call, so addButtons and computeButtonsPerRow share one factory per
	 * fragment.
	 */
	ButtonFactory getButtonFactory() {
		if(buttonFactory == null)
			buttonFactory = new ButtonFactory();
		return buttonFactory;
	}

	LinearLayout.LayoutParams createMarginParams() {
		return new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Takes index 1 of ButtonFactory's result as the row width and index 0 as the minimum button
	 * width. If the row width exceeds the minimum, one button fits per row; otherwise the count is
	 * floor(screenWidth / rowWidth), e.g. 760 / 240 gives 3. Returns 0 when detached.
	 */
	int computeButtonsPerRow(ButtonFactory buttonFactory, SMNotificationButton[] buttons, float screenWidth) {
		Activity activity = getActivity();
		if (activity == null) {
            return 0;
        }
		float[] buttonMaxWidths = buttonFactory.getButtonMaxWidths(activity,
				R.layout.sm_dialog_button, activity.getLayoutInflater(),
                screenWidth, buttons,
				R.style.Melvarel_Dialog_ButtonContainer,
				R.style.Melvarel_Dialog_Button);
		float rowWidth = buttonMaxWidths[1];
		float minimumButtonWidth = buttonMaxWidths[0];
		return rowWidth > minimumButtonWidth ? 1 : (int)Math.floor(screenWidth / rowWidth);
	}
	
	/**
	 * Reads the default display's size; while detached the Point stays at 0, so the width is 0.
	 */
	float getScreenWidth() {
		float width;
		Point displaySize = new Point();
		if (getActivity() != null) {
			getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
		}
		width = displaySize.x;
		return width;
	}

	SMLocalBroadcastManager getLocalBroadcastManager() {
		return new SMLocalBroadcastManager();
	}

	StyleHelper getStyleHelper() {
		return new StyleHelper();
	}

	LinearLayout createButtonRow() {
		return new LinearLayout(getActivity(), null);
	}

	@SuppressLint("InflateParams")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog newDialog;
		View dialogView = null, messageDialogView = null;
		Bundle arguments;
		LayoutInflater inflater;
		
		AlertDialog.Builder builder = createAlertBuilder();

		if (getActivity() != null) {
			inflater = getActivity().getLayoutInflater();
			try {
				// fills dialog with layout
				messageDialogView = inflater.inflate(R.layout.fragment_smdialog_material, null);
				builder.setView(messageDialogView);
			} catch (Exception e) {
				// If inflation fails, the dialog is still built, but without the custom view and
				// without any bound content.
				SMLog.e("SM_SDK", "An error occurred while creating the layout of a message", e);
			}
			// gets inner dialog frame view; we have to create the alert dialog for this
			Window builderWindow = builder.create().getWindow();
			// The throwaway dialog's decor view is used only for its horizontal padding in the
			// button width budget.
			if (builderWindow != null) {
				dialogView = builderWindow.getDecorView();
			}
			// inserts content into layout
			arguments = getArguments();
			if (arguments != null) {
				// dialog could be created without arguments
				message = (InternalInAppMessage)arguments.getSerializable(NOTIFICATION_ARGUMENT);
			}

			// Binding needs both the arguments and the inflated view; any exception while binding
			// is logged and the partly filled dialog is still returned.
			if (arguments != null) {
				// dialog could be created without arguments
				if (messageDialogView != null) {
					try {
						bindTitle(messageDialogView, message);
						bindMessageText(messageDialogView, message);
						if (dialogView != null) {
							// Width budget example: a 1080 px display times 0.75 gives 810, and
							// subtracting 24 px of left and right padding leaves 762 px for
							// buttons.
							addButtons(messageDialogView, message,
									getScreenWidth() * SCREEN_WIDTH_PERCENTAGE -
											dialogView.getPaddingLeft() -
											dialogView.getPaddingRight());
						}
					} catch (Exception e) {
						SMLog.e("SM_SDK", "An error occurred while creating the layout of a message", e);
					}
				}
			}
		}

		// The dialog returned is a new one from the same builder, now holding the bound view.
		newDialog = builder.create();

		if(getContext() != null) {
			// The drawable is looked up by name in the app package; an id of 0 means it is absent,
			// and the default background stays.
			int resId = getContext().getResources().getIdentifier("sm_dialog_rounded_corner", "drawable", getContext().getPackageName());
			if(resId != 0) {
				newDialog.getWindow().setBackgroundDrawableResource(resId);
			}
		}

		return newDialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		Intent willDismissNotificationIntent = new Intent("SMEventWillDismissNotification");
		SMLog.i("SM_SDK", "Sending broadcast SMEventWillDismissNotification");
		getLocalBroadcastManager().sendLocalBroadcast(getActivity(), willDismissNotificationIntent);
		SMManager.getInstance().getObserverManager().getDismissedMessage().postValue(null);
		super.onDismiss(dialog);
	}

	@Override
	public void onResume() {
		if (getDialog() != null) {
			Window dialogWindow = getDialog().getWindow();
			if (dialogWindow != null) {
				// Reapplies the 75% width on each resume, with the height wrapping the content,
				// before the superclass resume runs.
				dialogWindow.setLayout((int) (getScreenWidth() * SCREEN_WIDTH_PERCENTAGE), WindowManager.LayoutParams.WRAP_CONTENT);
			}
		}
		super.onResume();
	}
}
