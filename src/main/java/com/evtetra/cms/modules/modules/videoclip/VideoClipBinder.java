/*
 * Connects one VideoClip to a fixed presenter and view pair. bind points the view at the
 * presenter, registers the presenter under the callback, refresh and lifecycle extension keys and
 * the view as lifecycle listener, then makes the view the presenter's screen and stores the clip
 * as its module data.
 */
package com.evtetra.cms.modules.modules.videoclip;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleRefreshable;
import app.layout.ModuleLifecycleListener;
import app.layout.ModuleRefreshAdapter;
import app.media.VideoClip;
import app.module.ViewBinder;

public class VideoClipBinder implements ViewBinder<VideoClipScreen, VideoClip> {
    private final VideoClipPresenter2 view;
    private final VideoClipPresenter presenter;

    public VideoClipBinder(VideoClipPresenter presenter, VideoClipPresenter2 view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public VideoClipScreen bind(VideoClip videoClip, long transitionId) {
        VideoClipPresenter2 view1 = view;
        view1.model = presenter;
        // Ties callback registration to the transition id passed into this bind.
        view1.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(transitionId));
        view1.getExtensions().bind(ModuleRefreshable.class, new ModuleRefreshAdapter(presenter));
        view1.getExtensions().bind(LifecycleAware.class, presenter);
        view1.getExtensions().bind(ModuleLifecycleListener.class, view1);
        VideoClipScreen result = presenter.screen = view;
        // Set last; presenter methods read moduleData without null checks, so they must not run
        // before bind. Each call reuses the same pair and overwrites the previous clip.
        presenter.moduleData = videoClip;
        return result;
    }
}
