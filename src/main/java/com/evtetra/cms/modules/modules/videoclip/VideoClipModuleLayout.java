/*
 * Video clip module layout that tracks whether it is attached to a window, adjusts the player
 * surface and play button after inflation, and delegates view-state save and restore to a
 * SaveDataDispatcher. The dispatcher wraps super's state on save and unwraps it before super on
 * restore. setSaveDataDispatcher must be called before either happens, because neither path checks
 * for null.
 */
package com.evtetra.cms.modules.modules.videoclip;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.TextView;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.databinding2.VideoClipBindingBase;

public class VideoClipModuleLayout extends BindingModuleLayout<VideoClipBindingBase> {

    /**
     * True between onAttachedToWindow and onDetachedFromWindow; exposed through isAttached.
     */
    private boolean attached;

    /**
     * Package-visible; refers to the title text view, or to the action button when the layout has
     * none.
     */
    TextView caption;

    private VideoClipModuleLayout.SaveDataDispatcher saveDataDispatcher;

    public VideoClipModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a SurfaceView gets media-overlay Z ordering, and only then are the content
        // descriptions set. With any other surface type, neither the surface nor the play button
        // gets one.
        if (binding.playerView.getVideoSurfaceView() instanceof SurfaceView) {
            ((SurfaceView) binding.playerView.getVideoSurfaceView()).setZOrderMediaOverlay(true);
            binding.playerView.getVideoSurfaceView().setContentDescription(getContext().getString(ArrayIds.arrayId31));
            binding.playButton.setContentDescription(getContext().getString(ArrayIds.arrayId29));
        }

        caption = ReferenceCheckerHelper.isNull(binding.titleText) ? binding.actionButton : binding.titleText;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The dispatcher must hand back the inner state that super originally produced, not its
        // own wrapper.
        Parcelable savedState = saveDataDispatcher.restoreState(state);
        super.onRestoreInstanceState(savedState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // Wraps super's state so extra data travels with it; restoreState above must undo exactly
        // this wrapping.
        return saveDataDispatcher.saveState(parcelable);
    }

    public void setSaveDataDispatcher(VideoClipModuleLayout.SaveDataDispatcher saveDataDispatcher) {
        this.saveDataDispatcher = saveDataDispatcher;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Implemented by VideoClipPresenter through VideoClipView, which keeps its cache entry in the
     * saved state.
     */
    interface SaveDataDispatcher {
        Parcelable saveState(Parcelable parcelable);

        Parcelable restoreState(Parcelable state);
    }
}
