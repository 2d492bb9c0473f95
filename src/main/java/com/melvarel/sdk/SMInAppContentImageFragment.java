/*
 * Shows one image In App Content, fetched for a category with a count fixed at 1. createView shows
 * the stored bitmap in an ImageView when one is present, and otherwise loads the content's
 * sourceId into the web view. bindView, which runs after content has been loaded, always uses the
 * web view. Both paths call reportOpened, which sends the opened event only for content that is
 * not yet seen. Lifting a finger on the image opens the content's first link.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Fragment used for displaying image In App Content in a WebView.
 */
public class SMInAppContentImageFragment extends SMInAppContentFragment implements View.OnTouchListener {
    /**
     * Initialize a new instance of this.
     *
     * @param category Name of the category used to filter In App Content to retrieve
     * @return Fragment that you can show in a fragment manager.
     */
    public static SMInAppContentImageFragment newInstance(String category) {
        SMInAppContentImageFragment fragment = null;
        try {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
            } else {
                fragment = new SMInAppContentImageFragment();
                SMInAppContentFragment.configure(fragment, SMContentType.Image, category, 1);
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
            // Also null when category is null, so callers must check the result before showing it.
            fragment = null;
        }

        return fragment;
    }


    @Override
    void bindView(View view) {
        SMWebView webView = view.findViewById(R.id.sm_inappcontent_web_view);

        if (hasContent()) {
            // Only the first item is used, since configure requests a single item.
            SMInAppContent content = this.content.get(0);
            if (content != null) {
                String url = content.sourceId;
                webView.loadImage(url);
                webView.setOnTouchListener(this);
                reportOpened(content);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_web_view, container, false);

        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            SMWebView webView = view.findViewById(R.id.sm_inappcontent_web_view);

            // A decoded bitmap takes precedence, and the web view is hidden so that only one of
            // the two views is visible.
            if (content.image != null) {
                ImageView imageView = view.findViewById(R.id.sm_inappcontent_image_view);
                webView.setVisibility(View.GONE);
                imageView.setImageBitmap(content.image);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnTouchListener(this);
            } else {
                String url = content.sourceId;
                webView.loadImage(url);
                webView.setOnTouchListener(this);
            }
            reportOpened(content);
        }

        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the release of a touch fires the link; down and move events are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (hasContent()) {
                SMInAppContent content = this.content.get(0);
                if (content.links != null && content.links.length > 0) {
                    buttonFactory().onButtonClick(getActivity(), content.links[0], content);
                }
            }
        }
        // Returning true consumes every touch event, so the view's own touch handling never runs.
        return true;
    }
}
