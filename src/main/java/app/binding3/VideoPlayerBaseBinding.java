/*
 * Abstract base for the video player layout, holding a frame container, an image, a nested
 * ProgressFrameBinding for the controls and a media3 PlayerView. The constructor stores those four
 * after passing the component, root and local field count to ViewDataBinding. The static inflate
 * overloads inflate the video_player layout through ViewDataBinding.inflateInternal; the
 * three-argument one uses DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.resources9.ResourceIds;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    /**
     * controls is a binding rather than a view, so the controls layout's views are reached through
     * its own fields.
     */
    @NonNull
    public final ProgressFrameBinding controls;
    @NonNull
    public final PlayerView player;


    protected VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView image
        , ProgressFrameBinding controls
        , PlayerView player
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.controls = controls;
        this.player = player;

    }

    @NonNull
    public static VideoPlayerBaseBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoPlayerBaseBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        // Returns the binding the mapper produces for video_player, typed as this abstract class.
        return ViewDataBinding
            .<VideoPlayerBaseBinding>inflateInternal(inflater, ResourceIds.video_player
                , root, attachToRoot, _bindingComponent);
    }
}
