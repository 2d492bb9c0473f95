package proto.items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a repeated list of Item2 entries; instances come only from the
 * builder, the parser or the default instance.
 */
public  final class ItemList extends qx0.i_2
        implements qx0.r_2 {
   // Use ItemList.newBuilder() to construct.
    private ItemList(qx0.i_2.b_2 builder) {
        super(builder);
        this.unknownFields = builder.e();
    }

    /**
     * Used only for the shared default instance, which carries no unknown fields.
     */
    private ItemList(boolean noInit) {
        this.unknownFields = qx0.d_2.m;
    }

    private static final ItemList defaultInstance = new ItemList(true);

    static {
        defaultInstance.initFields();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    private final qx0.d_2 unknownFields;

    /**
     * Parses fields until tag 0 or until an unknown tag cannot be skipped; unknown fields are kept
     * so they are written back out unchanged.
     */
    private ItemList(
            qx0.e_2 input,
            qx0.g_2 extensionRegistry)
            throws qx0.k_2 {
        initFields();
        // Bit 0 records that items was replaced by a fresh ArrayList during this parse, so the
        // shared empty list is never mutated.
        int mutable_bitField0_ = 0;
        qx0.d_2.b_2 unknownFields =
                qx0.d_2.u();
        qx0.f_2 unknownFieldsCodedOutput = qx0.f_2.J(
                unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.K();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!j(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1: items
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<Item2>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.u(Item2.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (qx0.k_2 e) {
            throw e.i(this);
        } catch (IOException e) {
            throw new qx0.k_2(
                    e.getMessage()).i(this);
        } finally {
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.I();
            } catch (IOException e) {
                // Intentionally ignored.
            } finally {
                this.unknownFields = unknownFields.k();
            }
            g();
        }
    }

    @Override
    public qx0.s_2<ItemList> getParserForType() {
        return PARSER;
    }

    public static qx0.s_2<ItemList> PARSER =
            new qx0.b_2<ItemList>() {
        @Override
        public ItemList d(
                qx0.e_2 input,
                qx0.g_2 extensionRegistry)
                throws qx0.k_2 {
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
     * -1 means not yet computed, 1 means initialized, 0 means not; with no required fields this
     * always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(qx0.f_2 output)
            throws IOException {
        // Computes and caches nested sizes before writing, since length-delimited output needs
        // them.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.d0(1, items.get(i));
        }
        output.i0(unknownFields);
    }

    /**
     * Cached after the first call; this is valid only because the message is immutable after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += qx0.f_2
                    .s(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Builder entry point; the overload taking a prototype starts from a copy of that message's
     * contents.
     */
    public static proto.items.ItemList.Builder newBuilder() { return proto.items.ItemList.Builder.create(); }
    @Override
    public proto.items.ItemList.Builder newBuilderForType() { return newBuilder(); }
    public static proto.items.ItemList.Builder newBuilder(proto.items.ItemList prototype) {
        return newBuilder().f(prototype);
    }
    @Override
    public proto.items.ItemList.Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            qx0.i_2.b_2<proto.items.ItemList, Builder>
            implements qx0.r_2 {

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
            return create().f(buildPartial());
        }

        @Override
        public proto.items.ItemList build() {
            proto.items.ItemList result = buildPartial();
            if (!result.isInitialized()) {
                throw qx0.a_2.a_3.c(result);
            }
            return result;
        }

        /**
         * After building, the builder's list is frozen and bit 0 cleared, so a later add copies it
         * first instead of changing the built message.
         */
        public proto.items.ItemList buildPartial() {
            proto.items.ItemList result = new proto.items.ItemList(this);
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        @Override
        public Builder f(proto.items.ItemList other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == proto.items.ItemList.getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                // An empty builder list simply shares the other message's immutable list; clearing
                // bit 0 forces a copy before any later change.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }

            }
            g(e().f(other.unknownFields));
            return this;
        }

        /**
         * On a parse error the partial message is still merged before the exception propagates.
         */
        @Override
        public Builder w(
                qx0.e_2 input,
                qx0.g_2 extensionRegistry)
                throws IOException {
            proto.items.ItemList parsedMessage = null;
            try {
                parsedMessage = PARSER.d(input, extensionRegistry);
            } catch (qx0.k_2 e) {
                parsedMessage = (proto.items.ItemList) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    f(parsedMessage);
                }
            }
            return this;
        }
        private int bitField0_;

        private List<proto.items.Item2> items =
                Collections.emptyList();
        /**
         * Copy-on-write: the list is copied into a private ArrayList once, on the first change.
         */
        private void ensureItemsIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                items = new ArrayList<Item2>(items);
                bitField0_ |= 0x00000001;
            }
        }
    }

}
