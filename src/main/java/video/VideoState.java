/*
 * Carries a video id, source, playback position and paused flag as an immutable value that can
 * travel in a Parcel.
 */
package video;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoState implements Parcelable {

  public final String videoId;
  public final String source;
  public final int position;
  public final boolean paused;

  public static final Creator<VideoState> CREATOR = new Creator<VideoState>() {
    public VideoState createFromParcel(Parcel parcel) {
      return new VideoState(parcel);
    }

    public VideoState[] newArray(int size) {
      return new VideoState[size];
    }
  };

  public VideoState(String videoId, String source, int position, boolean paused) {
    this.videoId = videoId;
    this.source = source;
    this.position = position;
    this.paused = paused;
  }

  /**
   * Fields are read in the same order writeToParcel writes them; changing one side without the
   * other mixes up fields.
   */
  private VideoState(Parcel in) {
    this.videoId = in.readString();
    this.source = in.readString();
    this.position = in.readInt();
    // The flag travels as one byte: 1 for paused, 0 otherwise, and any nonzero byte reads back as
    // paused.
    this.paused = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(videoId);
    dest.writeString(source);
    dest.writeInt(position);
    dest.writeByte((byte) (paused ? 1 : 0));
  }
}
