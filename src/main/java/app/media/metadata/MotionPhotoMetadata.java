/*
 * Immutable media3 metadata entry made of five longs: start position and size for the photo and
 * for the video, plus the photo's presentation timestamp in microseconds. equals, hashCode and
 * toString each use all five fields, so two entries with the same numbers are interchangeable as
 * map keys or in comparisons.
 */
package app.media.metadata;

import com.google.common.primitives.Longs;

import androidx.media3.common.Metadata;

@Deprecated
public class MotionPhotoMetadata implements Metadata.Entry {

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The getClass check, rather than instanceof, means a subclass instance never equals a plain
    // MotionPhotoMetadata, which keeps equals symmetric.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field in declaration order with multiplier 31.
    // Longs.hashCode XORs the high 32 bits into the low ones, so 1L<<32 hashes to 1 and not 0.
    int result = 17;
    result = 31 * result + Longs.hashCode(photoStartPosition);
    result = 31 * result + Longs.hashCode(photoSize);
    result = 31 * result + Longs.hashCode(photoPresentationTimestampUs);
    result = 31 * result + Longs.hashCode(videoStartPosition);
    result = 31 * result + Longs.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: "
        + "photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}
