package oq0;

import mq0.ProfileList;

/**
 * A visitor profile as the visitor service sends it: six lists, each handed to its differ in
 * tealium.visitor (getProviders: ProviderDiffer, getProducts: ProductDiffer, getItems: ItemDiffer,
 * getOffers: OfferDiffer, getPrices: PriceDiffer, getImages: ImageDiffer). A list is null when the
 * profile has none.
 */
public final class VisitorProfile {

    private final ProfileList<mq0.ProviderEntry> providers;
    private final ProfileList<mq0.ProductEntry> products;
    private final ProfileList<mq0.ItemEntry> items;
    private final ProfileList<mq0.OfferEntry> offers;
    private final ProfileList<mq0.PriceEntry> prices;
    private final ProfileList<mq0.ImageEntry> images;

    public VisitorProfile(ProfileList<mq0.ProviderEntry> providers, ProfileList<mq0.ProductEntry> products, ProfileList<mq0.ItemEntry> items,
               ProfileList<mq0.OfferEntry> offers, ProfileList<mq0.PriceEntry> prices, ProfileList<mq0.ImageEntry> images) {
        this.providers = providers;
        this.products = products;
        this.items = items;
        this.offers = offers;
        this.prices = prices;
        this.images = images;
    }

    public ProfileList<mq0.ProviderEntry> getProviders() {
        return providers;
    }

    public ProfileList<mq0.ProductEntry> getProducts() {
        return products;
    }

    public ProfileList<mq0.ItemEntry> getItems() {
        return items;
    }

    public ProfileList<mq0.OfferEntry> getOffers() {
        return offers;
    }

    public ProfileList<mq0.PriceEntry> getPrices() {
        return prices;
    }

    public ProfileList<mq0.ImageEntry> getImages() {
        return images;
    }
}
