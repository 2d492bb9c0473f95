/*
 * Holds one embedded picture as a media metadata entry: its type, MIME type, description,
 * dimensions, colour info and raw bytes. parse reads these fields in a fixed order from a byte
 * buffer, and populateMediaMetadata hands the bytes on as artwork. equals and hashCode compare
 * every field, including the byte contents.
 */
package metadata;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.ParsableByteArray;

public final class PictureFrame implements Metadata.Entry {
  public final int pictureType;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int colorDepth;
  public final int colorCount;
  /**
   * A public array whose contents can be changed after construction. equals and hashCode read it
   * on each call.
   */
  public final byte[] pictureData;

  public PictureFrame(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int colorDepth,
      int colorCount,
      byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = colorDepth;
    this.colorCount = colorCount;
    this.pictureData = pictureData;
  }

  public static PictureFrame parse(ParsableByteArray data) {
    // Each int is four big-endian bytes. The MIME type, the description and the picture bytes are
    // each preceded by their byte length.
    int pictureType = data.readInt();
    // The MIME type is decoded as US-ASCII and normalized, while the description uses readString's
    // default charset.
    String mimeType =
        MimeTypes.normalizeMimeType(
            data.readString(data.readInt(), StandardCharsets.US_ASCII));
    String description = data.readString(data.readInt());
    int width = data.readInt();
    int height = data.readInt();
    int colorDepth = data.readInt();
    int colorCount = data.readInt();
    int pictureDataLength = data.readInt();
    // A negative length fails here, and a length beyond the remaining data fails in readBytes.
    byte[] pictureData = new byte[pictureDataLength];
    data.readBytes(pictureData, 0, pictureDataLength);
    return new PictureFrame(
        pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {
    // Whether this replaces artwork already in the builder is left to maybeSetArtworkData, which
    // receives the picture type for that choice.
    builder.maybeSetArtworkData(pictureData, pictureType);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PictureFrame.class != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    return (pictureType == other.pictureType)
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && colorDepth == other.colorDepth
        && colorCount == other.colorCount
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in every field that equals compares, using a content hash for the
    // bytes, so equal frames hash alike.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + colorDepth;
    result = 31 * result + colorCount;
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the type, the dimensions and the bytes.
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }
}
