/*
 * Parses a run of chunks, each headed by a little-endian type and length, into a tree of boxes.
 * LIST chunks recurse and other chunks go to parseChild. Each strh result updates lastTrackId,
 * which the following strf parse receives, so an strf needs an earlier strh in the same list.
 */
package media.mp4.box;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.ParsableByteArray;

final class ContainerBox implements Box {
    private final int type;
    public final ImmutableList<Box> children;

    private ContainerBox(int type, ImmutableList<Box> children) {
        this.type = type;
        this.children = children;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the first hit or null.
     */
    public <T extends Box> T getChild(Class<T> clazz) {
        for (Box box : children) {
            if (box.getClass() == clazz) {
                return (T) box;
            }
        }

        return null;
    }

    private static Box parseChild(int type, int trackId, ParsableByteArray in) {
        switch (type) {
            case 1751742049:    // avih
                return ItemListBox.b(in);
            case 1752331379:    // strh
                return TrackHeader.c(in);
            case 1718776947:    // strf
                return SampleEntryBox.d(trackId, in);
            case 1852994675:    // strn
                return StringBox.parse(in);
        }

        // Unlisted types give null, and parseContainer drops them.
        return null;
    }

    public static ContainerBox parseContainer(int type, ParsableByteArray in) {
        ImmutableList.Builder<Box> boxes = new ImmutableList.Builder<>();
        Box box;
        int pos = in.limit();
        int lastTrackId = -2;

        // The loop needs more than the 8-byte header left, so a trailing header with no payload is
        // not read.
        while (in.bytesLeft() > 8) {
            int format = in.readLittleEndianInt();
            int length = in.readLittleEndianInt();
            int nextPos = in.getPosition() + length;

            // Narrowing the limit keeps a child parser, including a nested container's loop,
            // inside this chunk.
            in.setLimit(nextPos);

            if (format == 1414744396) {      // LIST
                // For LIST, the first 4 payload bytes are read as the nested container's type.
                int nameLen = in.readLittleEndianInt();
                box = parseContainer(nameLen, in);
            } else {
                box = parseChild(format, lastTrackId, in);
            }

            if (box != null) {
                if (box.getType() == 1752331379) {
                    lastTrackId = ((TrackHeader) box).b();
                }

                boxes.add(box);
            }

            // Restoring the position and the saved outer limit skips whatever the child left
            // unread, so the next header is read from the right place.
            in.setPosition(nextPos);
            in.setLimit(pos);
        }

        return new ContainerBox(type, boxes.build());
    }
}
