/*
 * Static helpers that write values straight into VideoActivity's fields from outside the class.
 * Each method assigns one parameter to one field and does nothing else.
 */
package com.evtetra.productdetail.videoPage;

import com.evtetra.common.di.SubcomponentBuilder;

import java.util.Map;

import ui.SnackBarPresenter;

public final class VideoActivityFieldSetters {

    public static void setSubcomponentBuilders(VideoActivity instance, Map<Class<?>, javax.inject.Provider<SubcomponentBuilder>> subcomponentBuilders) {
        instance.subcomponentBuilders = subcomponentBuilders;
    }

    public static void setPlayerState(VideoActivity instance, SnackBarPresenter playerState) {
        // The SnackBarPresenter passed as playerState is stored in errorLogger.
        instance.errorLogger = playerState;
    }

    public static void setFullscreenFlag(VideoActivity instance, boolean fromFullscreenFlag) {
        // The flag is stored in forceDefaultTrack.
        instance.forceDefaultTrack = fromFullscreenFlag;
    }
}
