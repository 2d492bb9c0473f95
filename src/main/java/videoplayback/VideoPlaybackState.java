package videoplayback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a video was when it goes full screen: which video, its url, the position reached and
 * whether it was paused.
 */
public class VideoPlaybackState implements Parcelable {

    public final String videoId;
    public final String videoUrl;
    public final int currentPosition;
    public final boolean isPaused;

    public VideoPlaybackState(String videoId, String videoUrl, int currentPosition, boolean isPaused) {
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.currentPosition = currentPosition;
        this.isPaused = isPaused;
    }

    protected VideoPlaybackState(Parcel in) {
        videoId = in.readString();
        videoUrl = in.readString();
        currentPosition = in.readInt();
        isPaused = in.readByte() != 0;
    }

    public static final Creator<VideoPlaybackState> CREATOR = new Creator<VideoPlaybackState>() {
        @Override
        public VideoPlaybackState createFromParcel(Parcel in) {
            return new VideoPlaybackState(in);
        }

        @Override
        public VideoPlaybackState[] newArray(int size) {
            return new VideoPlaybackState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(videoUrl);
        dest.writeInt(currentPosition);
        dest.writeByte((byte) (isPaused ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
