package com.melvarel.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Hashtable;

import app.capture.ClickTracer;

/**
 * <p>
 * Util Fragment management. When a new In App Content model in inherited the method
 * {@link SMInAppContentFragment#createView(LayoutInflater, ViewGroup)} <b>must</b> be overridden. This
 * implementation will be invoked during {@link androidx.fragment.app.Fragment#onCreateView}
 * to return the view for the fragment.
 * <p>
 * When content is loaded, the method
 * {@link SMInAppContentFragment#bindView(View)} is called. Use this callback to update the view
 * components with the updated dataset.
 * <p>
 */
abstract class SMInAppContentFragment extends DialogFragment {
    final String contentKey = "Content";
    final String fullScreenKey = "IsFullScreen";

    /**
     * Indicates whether this instance is in full screen mode.
     */
    boolean fullScreen = false;

    /**
     * Defaults to 1; newInstance overloads pass -1 when any number of items is allowed.
     */
    int count = 1;
    String contentCategory = null;
    SMContentType contentType = null;
    ArrayList<SMInAppContent> content = null;

    public SMInAppContentFragment() {
    }

    /**
     * Populate an instance of `SMInAppContentFragment` with the minimum information necessary to query WebService.
     *
     * @param instance The instance of the class inheriting `SMInAppContentFragment`.
     * @param type     The value must be:
     *                 {@link SMContentType#Url} for {@link SMInAppContentUrlFragment}.
     *                 {@link SMContentType#Html} for {@link SMInAppContentHtmlFragment}.
     *                 {@link SMContentType#Image} for {@link SMInAppContentImageFragment}.
     * @param category The category linked to the request.
     * @param count    The count of maximum In In App Content to retrieve.
     */
    static void configure(SMInAppContentFragment instance, SMContentType type, String category, int count) {
        // The arguments survive fragment re-creation and are restored in onCreateView; the fields
        // set below cover the current instance only.
        Bundle args = new Bundle();
        args.putInt("ContentType", type.getValue());
        args.putString("ContentCategory", category);
        args.putInt("ContentCount", count);

        instance.setArguments(args);
        instance.count = count;
        instance.contentCategory = category;
        instance.contentType = type;

        // In async mode, content starts empty and is filled later by getContentAsync; otherwise it
        // is loaded here, synchronously.
        if (SMManager.loadCacheAsynchronously)
            instance.content = new ArrayList<>();
        else
            instance.content = instance.contentManager().getContents(category, type, count);
    }

    private static void dismissOnClick(SMInAppContentFragment fragment, View v) {
        // enterClick and exitClick must pair even if dismiss throws, hence the finally.
        ClickTracer.enterClick(v);
        try {
            fragment.dismiss();
        } finally {
            ClickTracer.exitClick();
        }
    }

    ButtonFactory buttonFactory() {
        return new ButtonFactory();
    }

    /**
     * Factory methods like this one return fresh collaborators on each call, so tests can override
     * them.
     */
    SMEventPushOpened createOpenedEvent(String messageId, Hashtable<String, String> customData, SMInAppContent.DisplayMode displayMode) {
        return new SMEventPushOpened(messageId, customData, displayMode);
    }

    InAppContentManager contentManager() {
        return new InAppContentManager();
    }

    WebServiceManager getWebServiceManager() {
        return new WebServiceManager();
    }

    void reportOpened(SMInAppContent content) {
        // The event is sent and the content marked seen only on the first display, so repeated
        // binds do not report twice.
        if (!content.seen) {
            SMEventPushOpened event = createOpenedEvent(content.messageId, content.customData, content.displayMode);
            getWebServiceManager().sendEvent(getContext(), event);
            contentManager().markAsSeen(getContext(), content);
        }
    }

    /**
     * Calls through to the DialogFragment implementation, which onSaveInstanceState below
     * overrides.
     */
    void saveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    int showSuperDialog(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    void showFragmentDialog(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Gets the name of the category on which the `SMInAppContentFragment` will query the WebService.
     *
     * @return Category name.
     */
    public String getContentCategory() {
        return contentCategory;
    }

    /**
     * Gets the number of `SMInAppContent` that the `SMInAppContentFragment` can display.
     *
     * @return Number of loaded In App Content.
     */
    public int getContentCount() {
        if (content == null)
            return 0;
        else
            return content.size();
    }

    /**
     * Gets the kind of `SMInAppContent` that the `SMInAppContentFragment` can display.
     *
     * @return Type of content.
     */
    public SMContentType getContentType() {
        return contentType;
    }

    /**
     * Indicates whether the `SMInAppContentFragment` retrieved content upon calling an update.
     *
     * @return True if the loaded content is not null or empty.
     */
    public boolean hasContent() {
        return content != null && content.size() > 0;
    }

    /**
     * Initialize the layout of the fragment.
     *
     * @param inflater           The layout inflater
     * @param container          The parent view that the fragment's UI should be attached to
     * @param savedInstanceState The saved instance
     * @return Root view for the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are restored after re-creation, because the fields set by configure are lost
        // with the old instance.
        if (args != null) {
            SMContentType type = SMContentType.fromInteger(args.getInt("ContentType"));
            String category = args.getString("ContentCategory");
            int count = args.getInt("ContentCount");

            this.contentType = type;
            this.count = count;
            this.contentCategory = category;
        }

        if (savedInstanceState != null) {
            fullScreen = savedInstanceState.getBoolean(fullScreenKey);
            // Content is restored from the saved state only in sync mode, which mirrors
            // onSaveInstanceState; async mode reloads it in onViewCreated.
            if (!SMManager.loadCacheAsynchronously)
                content = (ArrayList<SMInAppContent>) savedInstanceState.getSerializable(contentKey);
            else
                content = new ArrayList<>();
        }

        // A null type means configure never ran, so no view is created and null is returned.
        if (contentType != null) {
            View view = null;
            try {
                view = createView(inflater, container);
                // Only a fragment shown through show() is full screen and gets the visible close
                // button.
                if (fullScreen) {
                    ImageButton closeBtn = view.findViewById(R.id.sm_close_button);
                    closeBtn.setVisibility(View.VISIBLE);
                    closeBtn.setOnClickListener(v -> dismissOnClick(this, v));
                }
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while creating the layout of the In App Content fragment", e);
            }

            // Returns null if createView threw, because the exception is only logged.
            return view;
        } else {
            SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            return null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(fullScreenKey, fullScreen);
        // Content is saved only in sync mode; async mode reloads it after restore, so the list is
        // not serialized.
        if (!SMManager.loadCacheAsynchronously)
            savedInstanceState.putSerializable(contentKey, content);
        saveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Async loading starts only when nothing is loaded yet, then binds the same view once
        // results arrive.
        if (!hasContent() && SMManager.loadCacheAsynchronously) {
            contentManager().loadContents(getContext(), contentCategory, contentType, count, contents -> {
                content = (ArrayList<SMInAppContent>) contents;
                bindView(view);
            });
        }
    }

    /**
     * Called when the view needs to be refreshed with the new data.<br/><br/>
     * An implementation class should override the {@link #bindView(View)}
     * method in order to perform last-minute actions before the view is displayed on the screen.
     */
    public void refresh() {
        try {
            contentManager().loadContents(getContext(), contentCategory, contentType, count, content -> {
                ArrayList<SMInAppContent> contentsSaved = (ArrayList<SMInAppContent>) content;

                // Identical results, compared with SMInAppContent equality (messageId), skip the
                // rebind; a null result keeps the old content.
                if (contentsSaved != null && !contentsSaved.equals(this.content)) {
                    this.content = contentsSaved;
                    if (isVisible() && hasContent()) {
                        View view = getView();
                        if (view != null) {
                            bindView(view);
                        }
                    }
                }
            });
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while refreshing the In App Content", e);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Set before the content check so that createView adds the close button.
        fullScreen = true;
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);

        if (SMManager.loadCacheAsynchronously) {
            contentManager().loadContents(getContext(), contentCategory, contentType, count, contents -> {
                content = (ArrayList<SMInAppContent>) contents;
                if (hasContent()) {
                    // In async mode the dialog opens only after loading, and stays hidden when
                    // nothing is found.
                    showFragmentDialog(manager, tag);
                } else
                    SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            });
        } else {
            if (hasContent()) {
                showFragmentDialog(manager, tag);
            } else
                SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
        }
    }

    @Override
    public int show(FragmentTransaction transaction,
                    String tag) {
        // This overload loads synchronously even in async mode, because it must return a value
        // right away.
        if (SMManager.loadCacheAsynchronously)
            content = contentManager().getContents(contentCategory, contentType, count);

        if (hasContent()) {
            fullScreen = true;
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);
            return showSuperDialog(transaction, tag);
        } else {
            SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            // Returns -1 instead of a commit id when there is nothing to show.
            return -1;
        }
    }

    abstract void bindView(View view);

    /**
     * Creates the layout of the view.<br/><br/>
     * An implementation class should override the {@link #createView(LayoutInflater,
     * ViewGroup)} method in order to create a layout for a particular fragment.
     *
     * @param inflater  The layout inflater
     * @param container The parent view that the fragment's UI should be attached to
     * @return The view to display on the screen
     */
    abstract View createView(LayoutInflater inflater, ViewGroup container);
}
