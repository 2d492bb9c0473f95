/*
 * Part of the replacement for the app's own backend (see ShopBackend): its small catalog.
 */
package backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A few categories of products, with prices in yen and stock. */
final class Catalog {

    static final class Product {
        final String number;
        final String name;
        final String categoryId;
        final double price;
        final double wasPrice;
        final int stock;
        final String description;

        Product(String number, String name, String categoryId, double price, double wasPrice, int stock,
                String description) {
            this.number = number;
            this.name = name;
            this.categoryId = categoryId;
            this.price = price;
            this.wasPrice = wasPrice;
            this.stock = stock;
            this.description = description;
        }
    }

    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();

    Catalog() {
        categories.put("kitchen", "Kitchen");
        categories.put("beauty", "Beauty");
        categories.put("fashion", "Fashion");
        add(new Product("K10001", "Stainless Frying Pan 26cm", "kitchen", 4980, 5980, 12, "A three-layer pan for every hob."));
        add(new Product("K10002", "Electric Kettle 1.2L", "kitchen", 6480, 6480, 5, "Boils a cup in a minute, keeps it warm."));
        add(new Product("K10003", "Knife Set, 3 Pieces", "kitchen", 8900, 11800, 0, "Chef, utility and paring knives."));
        add(new Product("B20001", "Moisture Cream 50g", "beauty", 3300, 3300, 40, "Rich cream for dry skin."));
        add(new Product("B20002", "Cleansing Oil 150ml", "beauty", 2200, 2750, 25, "Removes make-up gently."));
        add(new Product("F30001", "Cotton Cardigan", "fashion", 7900, 9900, 8, "Light knit for every season."));
        add(new Product("F30002", "Leather Tote Bag", "fashion", 15800, 15800, 3, "Soft leather, fits a laptop."));
    }

    private void add(Product product) {
        products.put(product.number, product);
    }

    Product product(String number) {
        return number == null ? null : products.get(number.toUpperCase(Locale.ROOT));
    }

    Map<String, String> categories() {
        return Collections.unmodifiableMap(categories);
    }
}
