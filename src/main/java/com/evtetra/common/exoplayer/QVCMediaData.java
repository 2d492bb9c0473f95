/*
 * Holds an immutable video URL and optional sidecar caption settings, created only through the
 * nested Builder. build checks that the video URL is present and that a non-blank caption URL
 * comes with a mime type, and QVCExoPlayer.loadMedia then reads the public fields directly.
 */
package com.evtetra.common.exoplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class QVCMediaData {
    public final String videoUrl;
    public final String closedCaptionUrl;
    public final String closedCaptionMimeType;
    public final int closedCaptionSelectionFlag;
    public final String closedCaptionLanguage;

    public static Builder newBuilder(final String videoUrl) {
        return new Builder(videoUrl);
    }

    /**
     * Private, so every instance has passed the checks in Builder.build.
     */
    private QVCMediaData(@NonNull String videoUrl,
                         @Nullable String closedCaptionUrl,
                         @Nullable String closedCaptionMimeType,
                         int closedCaptionSelectionFlag,
                         @Nullable String ccLanguage) {
        this.videoUrl = videoUrl;
        this.closedCaptionUrl = closedCaptionUrl;
        this.closedCaptionMimeType = closedCaptionMimeType;
        this.closedCaptionSelectionFlag = closedCaptionSelectionFlag;
        this.closedCaptionLanguage = ccLanguage;
    }

    public static class Builder {
        private final String videoUrl;
        private String closedCaptionUrl;
        private String captionMimeType;
        private int captionSelectionFlag;
        private String captionLanguage;

        public Builder(@NonNull final String videoUrl) {
            this.videoUrl = videoUrl;
            // default caption selection flag
            this.captionSelectionFlag = 1;
        }

        public Builder setCaptionLanguage(String language) {
            this.captionLanguage = language;
            return this;
        }

        /**
         * The URL and mime type are set together because build requires a mime type whenever the
         * caption URL has text.
         */
        public Builder setClosedCaption(@NonNull String url, @NonNull String mimeType) {
            this.closedCaptionUrl = url;
            this.captionMimeType = mimeType;
            return this;
        }

        /**
         * Null or empty video URLs throw. setClosedCaption("c.vtt", "") throws for the missing
         * mime type, while a blank caption URL such as "  " skips the mime check and is carried
         * through but ignored by loadMedia.
         */
        public QVCMediaData build() {
            if (ReferenceCheckerHelper.isNullOrEmpty(videoUrl)) {
                throw new RuntimeException("Video URL can not be null");
            }
            if (ReferenceCheckerHelper.hasNonBlankText(closedCaptionUrl)) {
                if (ReferenceCheckerHelper.isNullOrEmpty(captionMimeType)) {
                    throw new RuntimeException("Mime Type for closed caption is not defined");
                }
            }
            return new QVCMediaData(videoUrl, closedCaptionUrl, captionMimeType, captionSelectionFlag, captionLanguage);
        }
    }
}
