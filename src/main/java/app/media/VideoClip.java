/*
 * Holds a video clip module as ten string fields plus an image request and a styled button,
 * layered on ModuleItem. Equality and hashing cover every field together with the parent state.
 * writeToParcel and the Parcel constructor handle the same fields in the same order, so a clip
 * survives a round trip through a Parcel.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.converter.ModuleItem;
import app.image3.ImageRequest;
import app.module.styled.StyledButtonModule;

public class VideoClip extends ModuleItem implements Parcelable {

    public String title;
    public String description;
    public String clipUrl;
    public String duration;
    public String format;
    public String caption;
    public String subtitle;
    public String thumbnailUrl;
    public String quality;
    public String language;
    public ImageRequest sourceMedia;
    public StyledButtonModule coverImage;

    public VideoClip() {
        // The type tag is fixed here and again in the Parcel constructor, so every VideoClip
        // reports VIDEO_CLIP.
        super.moduleType = "VIDEO_CLIP";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain VideoClip,
        // and the reverse also holds.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The parent's fields must match before any clip field is compared.
        if (!super.equals(o)) {
            return false;
        }

        VideoClip videoClip = (VideoClip) o;

        if (!Objects.equals(title, videoClip.title)) {
            return false;
        }
        if (!Objects.equals(clipUrl, videoClip.clipUrl)) {
            return false;
        }
        if (!Objects.equals(thumbnailUrl, videoClip.thumbnailUrl)) {
            return false;
        }
        if (!Objects.equals(description, videoClip.description)) {
            return false;
        }
        if (!Objects.equals(duration, videoClip.duration)) {
            return false;
        }
        if (!Objects.equals(format, videoClip.format)) {
            return false;
        }
        if (!Objects.equals(quality, videoClip.quality)) {
            return false;
        }
        if (!Objects.equals(language, videoClip.language)) {
            return false;
        }
        if (!Objects.equals(caption, videoClip.caption)) {
            return false;
        }
        if (!Objects.equals(subtitle, videoClip.subtitle)) {
            return false;
        }
        if (!Objects.equals(sourceMedia, videoClip.sourceMedia)) {
            return false;
        }
        return Objects.equals(coverImage, videoClip.coverImage);
    }

    @Override
    public int hashCode() {
        // Every field used in equals also feeds the hash, and a null field adds 0. For example, if
        // super.hashCode() is h and only title is set, with hash t, the result is (31*h + t)
        // multiplied by 31 eleven times more. The arithmetic overflows and wraps silently.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clipUrl != null ? clipUrl.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (format != null ? format.hashCode() : 0);
        result = 31 * result + (quality != null ? quality.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (caption != null ? caption.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (sourceMedia != null ? sourceMedia.hashCode() : 0);
        result = 31 * result + (coverImage != null ? coverImage.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in VideoClip(Parcel): parent first, then
        // title, clipUrl, thumbnailUrl and so on. Reordering either side shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(clipUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(description);
        dest.writeString(duration);
        dest.writeString(format);
        dest.writeString(quality);
        dest.writeString(language);
        dest.writeString(caption);
        dest.writeString(subtitle);
        dest.writeParcelable(sourceMedia, flags);
        dest.writeParcelable(coverImage, flags);
    }

    protected VideoClip(Parcel in) {
        super(in);
        // Setting the tag after super(in) makes it VIDEO_CLIP whatever the parent constructor
        // assigned.
        super.moduleType = "VIDEO_CLIP";
        this.title = in.readString();
        this.clipUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.description = in.readString();
        this.duration = in.readString();
        this.format = in.readString();
        this.quality = in.readString();
        this.language = in.readString();
        this.caption = in.readString();
        this.subtitle = in.readString();
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found.
        // A null written by writeParcelable comes back as null.
        this.sourceMedia = in.readParcelable(ImageRequest.class.getClassLoader());
        this.coverImage = in.readParcelable(StyledButtonModule.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild clips from a Parcel. newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<VideoClip> CREATOR = new Creator<VideoClip>() {
        @Override
        public VideoClip createFromParcel(Parcel source) {
            return new VideoClip(source);
        }

        @Override
        public VideoClip[] newArray(int size) {
            return new VideoClip[size];
        }
    };
}
