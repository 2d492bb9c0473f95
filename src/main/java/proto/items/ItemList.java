/*
 * Protocol-buffer lite message with one repeated field, items (field 1, Item2 messages). Any
 * unrecognised fields are kept as raw bytes so they survive re-serialisation. PARSER reads wire
 * data through the private parsing constructor, which collects items into a list and freezes it.
 * The Builder accumulates items by merging messages or streams and shares its list with each built
 * message. It uses bit 0 of bitField0_ to copy the list before adding whenever it does not own a
 * private ArrayList. Messages cannot change once built, which is what lets the serialized size be
 * memoised.
 */
package proto.items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class ItemList extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {
   // Use ItemList.newBuilder() to construct.
    private ItemList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
        // Carries over any unknown fields the builder collected, so writeTo can reproduce them.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It skips initFields, so the static block below must set
     * items before the instance is read.
     */
    private ItemList(boolean noInit) {
        this.unknownFields = com.google.protobuf.ByteString.EMPTY;
    }

    private static final ItemList defaultInstance = new ItemList(true);

    static {
        defaultInstance.initFields();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;

    private ItemList(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Sets items to the empty list first, so a message with no field 1 still returns a
        // non-null list.
        initFields();
        // Bit 0 records that items has been replaced by this parse's own ArrayList.
        int mutable_bitField0_ = 0;
        com.google.protobuf.ByteString.Output unknownFields =
                com.google.protobuf.ByteString.newOutput();
        com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput = com.google.protobuf.CodedOutputStream.newInstance(
                unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop via case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Copies the unrecognised field into unknownFields. A false return (an
                        // end-group tag) stops parsing.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1: items
                    case 10: {
                        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. On
                        // its first occurrence the shared empty list is replaced by a fresh
                        // ArrayList.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<Item2>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.readMessage(Item2.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly built message, so callers such as Builder.mergeFrom can still
            // use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after a failure, so the list is wrapped as unmodifiable in both complete
            // and partial messages.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                // Flush errors are dropped, and unknownFields is still assigned from whatever
                // bytes reached the buffer.
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // Intentionally ignored.
            } finally {
                this.unknownFields = unknownFields.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public com.google.protobuf.Parser<ItemList> getParserForType() {
        return PARSER;
    }

    public static com.google.protobuf.Parser<ItemList> PARSER =
            new com.google.protobuf.AbstractParser<ItemList>() {
        @Override
        public ItemList parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry);
        }
    };

    private List<proto.items.Item2> items;
    public List<proto.items.Item2> getItemsList() {
        return items;
    }
    public int getItemsCount() {
        return items.size();
    }

    private void initFields() {
        items = Collections.emptyList();
    }
    /**
     * Cached tri-state: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message declares no required fields, so the first check stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computes and caches sizes first, because writeMessage needs each nested item's size for
        // its length prefix.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The cache stays valid because the message cannot change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Counts the tag, the length prefix and the item body. For example, an item of 5 bytes
            // adds 1 + 1 + 5 = 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static proto.items.ItemList.Builder newBuilder() { return proto.items.ItemList.Builder.create(); }
    @Override
    public proto.items.ItemList.Builder newBuilderForType() { return newBuilder(); }
    public static proto.items.ItemList.Builder newBuilder(proto.items.ItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public proto.items.ItemList.Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<proto.items.ItemList, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {

        // Construct using proto.items.ItemList.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // Builds a snapshot and merges it into a new builder, so the clone shares the frozen
            // list until either side adds items.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public proto.items.ItemList build() {
            proto.items.ItemList result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public proto.items.ItemList buildPartial() {
            proto.items.ItemList result = new proto.items.ItemList(this);
            // Passes the builder's list to the message without copying. Freezing it and clearing
            // bit 0 makes the next merge copy into a new ArrayList instead of changing this
            // message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        @Override
        public Builder mergeFrom(proto.items.ItemList other) {
            // Merging the default instance changes nothing, so it returns immediately.
            if (other == proto.items.ItemList.getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                // An empty builder list just adopts the other message's unmodifiable list. Bit 0
                // is cleared so a later merge copies before adding.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }

            }
            // Unknown fields of both messages are kept, with the other's appended after this
            // builder's.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            proto.items.ItemList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Keeps the partial message so the finally block merges the items read before the
                // error, then rethrows.
                parsedMessage = (proto.items.ItemList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * When bit 0 is set, items is an ArrayList owned by this builder alone and may be added to
         * in place.
         */
        private int bitField0_;

        private List<proto.items.Item2> items =
                Collections.emptyList();
        /**
         * Copy-on-write: a shared or unmodifiable list is copied once, and bit 0 then stays set
         * until buildPartial hands the list off.
         */
        private void ensureItemsIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                items = new ArrayList<Item2>(items);
                bitField0_ |= 0x00000001;
            }
        }
    }

}
