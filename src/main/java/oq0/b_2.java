package oq0;

import mq0.a_2;

/**
 * A visitor profile as the visitor service sends it: six lists, each handed to its differ in
 * tealium.visitor (n: ProviderDiffer, o: ProductDiffer, b: ItemDiffer, c: OfferDiffer,
 * d: PriceDiffer, e: ImageDiffer). A list is null when the profile has none.
 */
public final class b_2 {

    private final a_2<mq0.b_2> providers;
    private final a_2<mq0.c_2> products;
    private final a_2<mq0.e_2> items;
    private final a_2<mq0.f_2> offers;
    private final a_2<mq0.g_2> prices;
    private final a_2<mq0.h_2> images;

    public b_2(a_2<mq0.b_2> providers, a_2<mq0.c_2> products, a_2<mq0.e_2> items,
               a_2<mq0.f_2> offers, a_2<mq0.g_2> prices, a_2<mq0.h_2> images) {
        this.providers = providers;
        this.products = products;
        this.items = items;
        this.offers = offers;
        this.prices = prices;
        this.images = images;
    }

    public a_2<mq0.b_2> n() {
        return providers;
    }

    public a_2<mq0.c_2> o() {
        return products;
    }

    public a_2<mq0.e_2> b() {
        return items;
    }

    public a_2<mq0.f_2> c() {
        return offers;
    }

    public a_2<mq0.g_2> d() {
        return prices;
    }

    public a_2<mq0.h_2> e() {
        return images;
    }
}
