package media.mp4.box;

/**
 * A parsed chunk of an AVI file, known by its four-character type code read as a little-endian int.
 */
interface Box {
    int getType();
}
