/*
 * Holds one cart line as an object whose fields are mostly final, created only through the nested
 * Builder because the constructor is private. A Builder collects values through chained setters,
 * turning many text fields into the empty string, checks them in build unless itemId is -1, and
 * passes each new entry to its Storage before returning it. toBuilder copies an entry back into a
 * Builder that shares the same Storage, so changing a field means building a new entry, and that
 * new entry is stored too. The predicate methods each read a single field, and equality uses only
 * six fields.
 */
package app.cart3;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.GroupSetBO;

import logging.Logger2;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmpty;

public class CartEntry {
    /**
     * Handed to every Builder that toBuilder creates, so entries derived from this one are stored
     * in the same place.
     */
    private final Storage<CartEntry> storage;
    /**
     * Not final, unlike most fields, so code holding an entry can change its uuid without building
     * a new one; equals and hashCode ignore it.
     */
    public String cartItemUuid;

    public final int requestedQuantity;
    public final int status;
    public final String continuityType;
    public final String returnCode;
    public final String typeDescription;
    public final String fulfillmentIndicator;
    public final String orderMode;
    public final String sku;
    public final String brandId;
    public final String skn;
    public final String brandName;
    public final String description;
    public final String title;
    public final String imageUrl;
    /**
     * Also mutable in place. CartPresenter treats the values 1 and 2 as the states in which it
     * refreshes items and shows the allocated-quantity dialog.
     */
    public int cartState;
    public final String personalizationTemplate;

    /**
     * Compared against deliveryType both by isIxnoTor here and by the Builder's private isIxnoTor.
     */
    private static final String IXNOTOR = "IXNOTOR";
    public final String deliveryType;
    public final long itemId;
    public final String availableToSellIndicator;
    public final String warehouseId;
    public final int allocatedQuantity;
    public final String size;
    public final String colorCode;
    public final String messageText;
    public final String giftMessage;
    public final boolean ixnoTorEnabled;
    public final double unitPrice;
    public final String productImage;
    public final String thumbnail;
    public final String shipMethod;
    public final GroupSetBO groupSet;
    private final boolean splitRequired;
    public final int maxQuantity;
    public final int minQuantity;

    /**
     * Copies every argument into its field without checks; all validation happens in
     * Builder.build. The arguments are positional and many neighbours are Strings, so the order in
     * build's call must match this list exactly.
     */
    private CartEntry(String cartItemUuid, int status, long itemId, Storage<CartEntry> storage, final String sku, final String warehouseId,
                      final String shipMethod, final String brandName, final String description, final String title,
                      final String imageUrl, String typeDescription, String fulfillmentIndicator, String deliveryType,
                      String continuityType, String brandId, String availableToSellIndicator, String personalizationTemplate,
                      String returnCode, String advancedOrderShipDate, String skn, int requestedQuantity, int allocatedQuantity,
                      int cartState, String size, String colorCodeViewValue, String messageText, String giftMessage,
                      boolean ixnoTorEnabled, double unitPrice, String productImage, String thumbnail, GroupSetBO groupSet,
                      boolean splitRequired, int minQuantity, int maxQuantity) {
        this.cartItemUuid = cartItemUuid;
        this.status = status;
        this.itemId = itemId;
        this.storage = storage;
        this.sku = sku;
        this.warehouseId = warehouseId;
        this.shipMethod = shipMethod;
        this.brandName = brandName;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.typeDescription = typeDescription;
        this.fulfillmentIndicator = fulfillmentIndicator;
        this.deliveryType = deliveryType;
        this.continuityType = continuityType;
        this.brandId = brandId;
        this.availableToSellIndicator = availableToSellIndicator;
        this.personalizationTemplate = personalizationTemplate;
        this.returnCode = returnCode;
        // orderMode takes the parameter named advancedOrderShipDate, which receives the Builder's
        // orderMode in build.
        this.orderMode = advancedOrderShipDate;
        this.skn = skn;
        this.requestedQuantity = requestedQuantity;
        this.allocatedQuantity = allocatedQuantity;
        this.cartState = cartState;
        this.size = size;
        // colorCode takes the value passed as colorCodeViewValue.
        this.colorCode = colorCodeViewValue;
        this.messageText = messageText;
        this.giftMessage = giftMessage;
        this.ixnoTorEnabled = ixnoTorEnabled;
        this.unitPrice = unitPrice;
        this.thumbnail = thumbnail;
        this.productImage = productImage;
        this.groupSet = groupSet;
        this.splitRequired = splitRequired;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
    }

    public boolean isIxnoTor() {
        return IXNOTOR.equals(deliveryType);
    }

    /**
     * True when continuityType has non-blank text according to hasNonBlankText; no other field is
     * read.
     */
    public boolean hasShipDate() {
        return hasNonBlankText(continuityType);
    }

    /**
     * Reads availableToSellIndicator; CartPresenter.checkStockAndFetch requires this before it
     * re-adds an item.
     */
    public boolean hasSupplier() {
        return hasNonBlankText(availableToSellIndicator);
    }

    /**
     * Exact, case-sensitive match against W; a null indicator gives false without throwing,
     * because equals is called on the literal.
     */
    public boolean isWarehouseItem() {
        return "W".equals(fulfillmentIndicator);
    }

    /**
     * CartPresenter.syncItem combines this with an itemId below 4 to decide whether product data
     * must be fetched first.
     */
    public boolean hasNoIndicator() {
        return isNullOrEmpty(fulfillmentIndicator);
    }

    /**
     * Reads only itemId. The ids that CartPresenter and asNew assign (-1, 1, 4 and 8) are all
     * below 32, so entries built along those paths report true; an id of 32 or more gives false.
     */
    public boolean isLegacy() {
        return 32L > itemId;
    }

    public boolean hasVariant() {
        return hasNonBlankText(personalizationTemplate);
    }

    /**
     * Needs both the IXNOTOR delivery type and the flag; the flag alone with any other
     * deliveryType gives false.
     */
    public boolean isIxnoTorEnabled() {
        return isIxnoTor() && ixnoTorEnabled;
    }

    /**
     * Nothing is checked until build, and build leaves the builder's fields as they were, so one
     * Builder can produce several entries in a row.
     */
    public static class Builder {

        private final Storage<CartEntry> storage;

        /**
         * With CartEntryStorage as the Storage, this replaces its cached entry.
         */
        private void store(CartEntry cartEntry) {
            storage.store(cartEntry);
        }


        /**
         * Returns the empty string when isNullOrEmpty(item) holds and item unchanged otherwise, so
         * setters that use it never store null. The setters for sku, shipMethod, skn,
         * typeDescription, cartItemUuid, warehouseId, size, colorCode, productImage and thumbnail
         * skip it and keep null as given.
         */
        private String emptyIfBlank(String item) {
            return isNullOrEmpty(item) ? "" : item;
        }

        private String cartItemUuid;
        private String sku;
        private String warehouseId;
        private String orderMode;
        private String returnCode;
        private String availableToSellIndicator;
        private String brandId;
        private String continuityType;
        private String deliveryType;
        private String fulfillmentIndicator;
        private int requestedQuantity;
        private String typeDescription;
        private String shipMethod;
        private String brandName;
        private long itemId;
        private String description;
        private String title;
        private String imageUrl;
        private int status;
        private String personalizationTemplate;
        private String skn;
        private int allocatedQuantity;
        private int cartState;
        private String size;
        private String colorCode;
        /**
         * Start as empty strings, while the other text fields start as null until they are set.
         */
        private String messageText = "";
        private String giftMessage = "";
        private boolean ixnoTorEnabled;
        private double unitPrice;
        private String productImage;
        private String thumbnail;
        private GroupSetBO groupSet;
        private boolean splitRequired;
        private int minQuantity;
        private int maxQuantity;


        public Builder(Storage<CartEntry> storage) {
            this.storage = storage;
        }

        public Builder setSku(final String sku) {
            this.sku = sku;
            return this;
        }

        public Builder setOrderMode(String orderMode) {
            this.orderMode = emptyIfBlank(orderMode);
            return this;
        }

        public Builder setReturnCode(String returnCode) {
            this.returnCode = emptyIfBlank(returnCode);
            return this;
        }

        public Builder setAvailableToSellIndicator(String availableToSellIndicator) {
            this.availableToSellIndicator = emptyIfBlank(availableToSellIndicator);
            return this;
        }

        public Builder setBrandId(String brandId) {
            this.brandId = emptyIfBlank(brandId);
            return this;
        }

        public Builder setContinuityType(String continuityType) {
            this.continuityType = emptyIfBlank(continuityType);
            return this;
        }

        public Builder setDeliveryType(String deliveryType) {
            this.deliveryType = emptyIfBlank(deliveryType);
            return this;
        }

        public Builder setFulfillmentIndicator(String fulfillmentIndicator) {
            this.fulfillmentIndicator = emptyIfBlank(fulfillmentIndicator);
            return this;
        }

        public Builder setShipMethod(String shipMethod) {
            this.shipMethod = shipMethod;
            return this;
        }

        public Builder setBrandName(String brandName) {
            this.brandName = emptyIfBlank(brandName);
            return this;
        }

        public Builder setDescription(String description) {
            this.description = emptyIfBlank(description);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = emptyIfBlank(title);
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = emptyIfBlank(imageUrl);
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setPersonalizationTemplate(String personalizationTemplate) {
            this.personalizationTemplate = emptyIfBlank(personalizationTemplate);
            return this;
        }

        public Builder setSkn(String skn) {
            this.skn = skn;
            return this;
        }

        public Builder setRequestedQuantity(int requestedQuantity) {
            this.requestedQuantity = requestedQuantity;
            return this;
        }

        public Builder setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
            return this;
        }

        public Builder setCartItemUuid(String cartItemUuid) {
            this.cartItemUuid = cartItemUuid;
            return this;
        }

        public Builder setAllocatedQuantity(int allocatedQuantity) {
            this.allocatedQuantity = allocatedQuantity;
            return this;
        }

        public Builder setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
            return this;
        }

        public Builder setCartState(int cartState) {
            this.cartState = cartState;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public Builder setColorCode(String colorCode) {
            this.colorCode = colorCode;
            return this;
        }

        public Builder setMessageText(String messageText) {
            this.messageText = emptyIfBlank(messageText);
            return this;
        }

        public Builder setGiftMessage(String giftMessage) {
            this.giftMessage = emptyIfBlank(giftMessage);
            return this;
        }

        public Builder setIxnoTorEnabled(boolean ixnoTorEnabled) {
            this.ixnoTorEnabled = ixnoTorEnabled;
            return this;
        }

        public Builder setItemId(long itemId) {
            // An id of -1 marks a blank entry: reset clears most fields first, then the id is
            // stored, and build skips validation for it. Example: asNew() calls this with -1, so
            // the next build succeeds even with an empty sku and a quantity of 0.
            if (-1L == itemId) {
                reset();
            }
            this.itemId = itemId;

            return this;
        }

        /**
         * The same test as CartEntry.isIxnoTor, applied to the builder's current deliveryType so
         * build can check it before any entry exists.
         */
        private boolean isIxnoTor() {
            return IXNOTOR.equals(deliveryType);
        }

        public Builder setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder setProductImage(String productImage) {
            this.productImage = productImage;
            return this;
        }

        public Builder setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public Builder setGroupSet(GroupSetBO groupSet) {
            this.groupSet = groupSet;
            return this;
        }

        /**
         * Sets empty strings, quantity 0, status -1, price 0 and GroupSetBO.NO_OP. It leaves
         * warehouseId, shipMethod, skn, personalizationTemplate, allocatedQuantity, cartState,
         * splitRequired, minQuantity, maxQuantity and itemId untouched, so those keep their
         * earlier values.
         */
        private void reset() {
            setSku("");
            setOrderMode("");
            setReturnCode("");
            setAvailableToSellIndicator("");
            setBrandId("");
            setContinuityType("");
            setDeliveryType("");
            setFulfillmentIndicator("");
            setRequestedQuantity(0);
            setTypeDescription("");
            setStatus(-1);
            setCartItemUuid("");
            setBrandName("");
            setDescription("");
            setTitle("");
            setImageUrl("");
            setSize("");
            setColorCode("");
            setMessageText("");
            setIxnoTorEnabled(false);
            setGiftMessage("");
            setUnitPrice(0d);
            setThumbnail("");
            setProductImage("");
            setGroupSet(GroupSetBO.NO_OP);
        }

        /**
         * Shorthand for setItemId(-1L), including the reset that it triggers.
         */
        public Builder asNew() {
            return setItemId(-1L);
        }

        public CartEntry build() {

            // Only entries whose id is not -1 are checked; blank entries from asNew and
            // CartEntryStorage's default skip all checks.
            if (-1L != itemId) {
                if (isNullOrEmpty(sku)) {
                    throw new IllegalArgumentException("Please check parameter sku before set.");
                }
                // This case only logs a warning: an IXNOTOR delivery with the flag off and an
                // empty returnCode or typeDescription still builds.
                if (isIxnoTor() && !ixnoTorEnabled && (isNullOrEmpty(returnCode) || isNullOrEmpty(typeDescription))) {
                    Logger2.warn("Auto delivery description should be provided with type parameter.");
                }

                // Accepts 1 through 5 inclusive. Example: 0 or 6 throws, while 5 passes.
                if (0 >= requestedQuantity || 5 < requestedQuantity) {
                    throw new IllegalArgumentException("Quantity parameter should be in range [1..5]");
                }
            }

            CartEntry cartEntry = new CartEntry(cartItemUuid, status, itemId, storage, sku, warehouseId, shipMethod, brandName, description,
                    title, imageUrl, typeDescription, fulfillmentIndicator, deliveryType, continuityType, brandId,
                    availableToSellIndicator, personalizationTemplate, returnCode, orderMode, skn, requestedQuantity,
                    allocatedQuantity, cartState, size, colorCode, messageText, giftMessage, ixnoTorEnabled,
                    unitPrice, productImage, thumbnail, groupSet, splitRequired, minQuantity, maxQuantity);
            // The entry is stored before it is returned, so every build, including intermediate
            // ones such as the working copy in loadProductData, reaches the Storage.
            store(cartEntry);
            return cartEntry;
        }

        /**
         * Copies every field of dto through the setters, so text fields go through emptyIfBlank
         * again. setItemId runs first: when dto.itemId is -1 it triggers reset, and the setters
         * after it overwrite the cleared values. Calling it last would wipe what had just been
         * copied. The Storage is not copied; the Builder keeps its own.
         */
        public void copyFrom(CartEntry dto) {
            setItemId(dto.itemId);
            setSku(dto.sku);
            setWarehouseId(dto.warehouseId);
            setOrderMode(dto.orderMode);
            setReturnCode(dto.returnCode);
            setAvailableToSellIndicator(dto.availableToSellIndicator);
            setPersonalizationTemplate(dto.personalizationTemplate);
            setBrandId(dto.brandId);
            setContinuityType(dto.continuityType);
            setDeliveryType(dto.deliveryType);
            setFulfillmentIndicator(dto.fulfillmentIndicator);
            setSkn(dto.skn);
            setRequestedQuantity(dto.requestedQuantity);
            setTypeDescription(dto.typeDescription);
            setShipMethod(dto.shipMethod);
            setBrandName(dto.brandName);
            setDescription(dto.description);
            setTitle(dto.title);
            setImageUrl(dto.imageUrl);
            setStatus(dto.status);
            setCartItemUuid(dto.cartItemUuid);
            setAllocatedQuantity(dto.allocatedQuantity);
            setCartState(dto.cartState);
            setSize(dto.size);
            setColorCode(dto.colorCode);
            setMessageText(dto.messageText);
            setGiftMessage(dto.giftMessage);
            setIxnoTorEnabled(dto.ixnoTorEnabled);
            setUnitPrice(dto.unitPrice);
            setProductImage(dto.productImage);
            setThumbnail(dto.thumbnail);
            setGroupSet(dto.groupSet);
            setSplitRequired(dto.splitRequired);
            setMinQuantity(dto.minQuantity);
            setMaxQuantity(dto.maxQuantity);
        }

        public Builder setSplitRequired(boolean splitRequired) {
            this.splitRequired = splitRequired;
            return this;
        }

        public Builder setMinQuantity(int minQuantity) {
            this.minQuantity = minQuantity;
            return this;
        }

        public Builder setMaxQuantity(int maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }
    }

    /**
     * The new Builder shares this entry's storage, so anything built from it is stored in the same
     * place.
     */
    public Builder toBuilder() {
        Builder builder = new Builder(storage);
        builder.copyFrom(this);

        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CartEntry that = (CartEntry) o;

        if (status != that.status) return false;
        if (requestedQuantity != that.requestedQuantity) return false;
        if (allocatedQuantity != that.allocatedQuantity) return false;
        if (skn != null ? !skn.equals(that.skn) : that.skn != null) return false;
        if (sku != null ? !sku.equals(that.sku) : that.sku != null) return false;
        return brandId != null ? brandId.equals(that.brandId) : that.brandId == null;

    }

    @Override
    public int hashCode() {
        int result = status;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        result = 31 * result + (skn != null ? skn.hashCode() : 0);
        result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
        result = 31 * result + requestedQuantity;
        result = 31 * result + allocatedQuantity;
        return result;
    }
}
