package recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.livetv2.PlayerControls;

/**
 * A video container placed over a product list. While attached to the list it follows the list's
 * scrolling and tells its listener how much of it is on screen: stop() when it is fully on screen,
 * pause() when only part of it is, play() when it has scrolled out of sight.
 */
public class RecyclerAttachable extends FrameLayout {
    private static final int HIDDEN = 0;
    private static final int PARTLY_SHOWN = 1;
    private static final int FULLY_SHOWN = 2;

    /** How far the list is scrolled to bring its first row under the video. */
    public int scrollOffset;
    /** While true the owner does not move the view with the list (full screen). */
    public boolean translationLocked;

    private PlayerControls onVideoScreenListener;
    private RecyclerView recyclerView;
    private int shownState = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            updateShownState();
        }
    };

    public RecyclerAttachable(Context context) {
        super(context);
    }

    /** A container holding the given layout. */
    public static RecyclerAttachable create(Context context, int layoutRes) {
        RecyclerAttachable view = new RecyclerAttachable(context);
        LayoutInflater.from(context).inflate(layoutRes, view, true);
        return view;
    }

    public void setOnVideoScreenListener(PlayerControls listener) {
        this.onVideoScreenListener = listener;
    }

    /** Puts the container over the list (in the list's parent) and follows the list's scrolling. */
    public void attach(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (getParent() == null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        recyclerView.addOnScrollListener(scrollListener);
        updateShownState();
    }

    /** Docks the container above the list, moving with it. */
    public void attachToRecycler(RecyclerView recyclerView) {
        translationLocked = false;
        attach(recyclerView);
    }

    /** Keeps the container in place over the list, as in full screen. */
    public void setupFullScreen(RecyclerView recyclerView) {
        translationLocked = true;
        setTranslationY(0);
        attach(recyclerView);
    }

    /** Stops following the list, drops the listener and takes the container off the screen. */
    public void release() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
        onVideoScreenListener = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void updateShownState() {
        Rect visible = new Rect();
        int state;
        if (!getGlobalVisibleRect(visible) || getHeight() == 0) {
            state = HIDDEN;
        } else {
            state = visible.height() >= getHeight() ? FULLY_SHOWN : PARTLY_SHOWN;
        }
        if (state == shownState || onVideoScreenListener == null) {
            return;
        }
        shownState = state;
        if (state == FULLY_SHOWN) {
            onVideoScreenListener.stop();
        } else if (state == PARTLY_SHOWN) {
            onVideoScreenListener.pause();
        } else {
            onVideoScreenListener.play();
        }
    }
}
