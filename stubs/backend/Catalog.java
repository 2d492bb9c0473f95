/*
 * Part of the replacement for the app's own backend (see ShopBackend): its small catalog.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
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
        /** Taken down as orders are placed. */
        int stock;
        final String description;
        // a product on special price names the special price's type (its former price is its regular
        // price), a product's information can list its features (bulleted, each after "<li>"), and a product can name
        // its manufacturer's address, its buy-more-save-more offer and a video (its title)
        String specialPriceType;
        String bullets;
        String manufacturerAddress;
        String multiQuantityDiscount;
        // the buy-more-save-more offer's terms, which the cart applies: this much off each from this quantity on
        int multiQuantityFrom;
        int multiQuantityOff;
        String video;
        // the service contracts that can be bought with a product
        final List<ServiceContract> serviceContracts = new ArrayList<>();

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

    // a service contract: its number, title, price in yen, years, class and the kind of product it covers
    // (its page is /warranty/<class>-<kind>/<number>/<years>)
    static final class ServiceContract {
        final String number;
        final String title;
        final int price;
        final int years;
        final String warrantyClass;
        final String kind;

        ServiceContract(String number, String title, int price, int years, String warrantyClass, String kind) {
            this.number = number;
            this.title = title;
            this.price = price;
            this.years = years;
            this.warrantyClass = warrantyClass;
            this.kind = kind;
        }
    }

    static final class Review {
        final String productNumber;
        final int rating;
        final String title;
        final String text;
        final String reviewer;
        /** Whether the reviewer recommends the product; null when the review doesn't say. */
        final Boolean recommended;
        final long submissionTime;

        Review(String productNumber, int rating, String title, String text, String reviewer, Boolean recommended, long submissionTime) {
            this.productNumber = productNumber;
            this.rating = rating;
            this.title = title;
            this.text = text;
            this.reviewer = reviewer;
            this.recommended = recommended;
            this.submissionTime = submissionTime;
        }
    }

    static final class Question {
        final String id;
        final String productNumber;
        final String title;
        final String text;
        final String asker;
        final long createdTime;
        final List<Answer> answers = new ArrayList<>();

        Question(String id, String productNumber, String title, String text, String asker, long createdTime) {
            this.id = id;
            this.productNumber = productNumber;
            this.title = title;
            this.text = text;
            this.asker = asker;
            this.createdTime = createdTime;
        }

        Question answer(String id, String text, String answerer, int points, long createdTime) {
            answers.add(new Answer(id, text, answerer, points, createdTime));
            return this;
        }
    }

    static final class Answer {
        final String id;
        final String text;
        final String answerer;
        final int points;
        final long createdTime;

        Answer(String id, String text, String answerer, int points, long createdTime) {
            this.id = id;
            this.text = text;
            this.answerer = answerer;
            this.points = points;
            this.createdTime = createdTime;
        }
    }

    private final Map<String, String> categories = new LinkedHashMap<>();
    private final List<Question> questions = new ArrayList<>();
    private final List<Review> reviews = new ArrayList<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    // the service contracts, each also a product of its own (its page and its cart line), under the
    // category of the product it covers; kept out of the catalog's lists
    private final Map<String, Product> contractProducts = new LinkedHashMap<>();
    /** Each product's brand, by product number (the brands screen's list, a brand's products). */
    private final Map<String, String> brands = new LinkedHashMap<>();
    /** A product set's member products, by the set's product number. */
    private final Map<String, List<Product>> setMembers = new LinkedHashMap<>();

    Catalog() {
        categories.put("kitchen", "Kitchen");
        categories.put("beauty", "Beauty");
        categories.put("fashion", "Fashion");
        add(new Product("K10001", "Stainless Frying Pan 26cm", "kitchen", 4980, 5980, 12, "A three-layer pan for every hob."));
        add(new Product("K10002", "Electric Kettle 1.2L", "kitchen", 6480, 6480, 5, "Boils a cup in a minute, keeps it warm."));
        add(new Product("K10003", "Knife Set, 3 Pieces", "kitchen", 8900, 11800, 0, "Chef, utility and paring knives."));
        add(new Product("B20001", "Moisture Cream 50g", "beauty", 3300, 3300, 40, "Rich cream for dry skin."));
        add(new Product("B20002", "Cleansing Oil 150ml", "beauty", 2200, 2750, 25, "Removes make-up gently."));
        add(new Product("B20003", "Cream and Oil Set", "beauty", 5500, 5500, 10, "The moisture cream with the cleansing oil."));
        setMembers.put("B20003", List.of(products.get("B20001"), products.get("B20002")));
        add(new Product("F30001", "Cotton Cardigan", "fashion", 7900, 9900, 8, "Light knit for every season."));
        add(new Product("F30002", "Leather Tote Bag", "fashion", 15800, 15800, 3, "Soft leather, fits a laptop."));
        brands.put("K10001", "Cookwell");
        brands.put("K10002", "Cookwell");
        brands.put("K10003", "Edge & Co");
        brands.put("B20001", "Aqua Skin");
        brands.put("B20002", "Aqua Skin");
        brands.put("B20003", "Aqua Skin");
        brands.put("F30001", "Knitworks");
        brands.put("F30002", "Hideaway");
        reviews.add(new Review("K10001", 5, "Heats evenly", "Nothing sticks, and it cleans in a minute.", "Aiko", true, 1_700_000_000_000L));
        reviews.add(new Review("K10001", 4, "Good pan", "A little heavy, but it cooks well.", "Ken", true, 1_705_000_000_000L));
        reviews.add(new Review("K10001", 2, "Handle gets warm", "The handle is hot after long frying.", "Mari", false, 1_710_000_000_000L));
        reviews.add(new Review("B20001", 5, "My skin loves it", "Soft all day without feeling greasy.", "Yuki", true, 1_702_000_000_000L));
        reviews.add(new Review("F30001", 3, "Runs small", "Nice colour; take one size up.", "Sora", false, 1_708_000_000_000L));
        questions.add(new Question("Q1", "K10001", "Induction?", "Does this pan work on an induction hob?", "Hana", 1_701_000_000_000L)
                .answer("A1", "Yes, it works on induction and gas.", "Ken", 4, 1_701_100_000_000L)
                .answer("A2", "Mine works fine on induction.", "Aiko", 2, 1_701_200_000_000L));
        questions.add(new Question("Q2", "K10001", "Oven safe?", "Can it go in the oven?", "Jun", 1_706_000_000_000L)
                .answer("A3", "Up to 200 degrees, without the lid.", "Mari", 3, 1_706_100_000_000L));
        questions.add(new Question("Q3", "K10001", "Lid included?", "Does it come with a lid?", "Rin", 1_709_000_000_000L));
        questions.add(new Question("Q4", "B20001", "Scent", "Does the cream have a scent?", "Emi", 1_704_000_000_000L)
                .answer("A4", "Very light, it fades quickly.", "Yuki", 1, 1_704_100_000_000L));
        // the pan is on sale; the pan and the kettle list their features; the kettle names its maker, is on a buy-more offer and has a video
        products.get("K10001").specialPriceType = "Sale price";
        products.get("K10001").bullets = "<li>Three layers of steel<li>Works on gas and induction";
        products.get("K10002").bullets = "<li>1.2 litres<li>Keeps warm for an hour";
        products.get("K10002").manufacturerAddress = "Cookwell Co., Ltd., 1-2-3 Nihonbashi, Tokyo, support@cookwell.example";
        products.get("K10002").multiQuantityFrom = 2;
        products.get("K10002").multiQuantityOff = 500;
        products.get("K10002").multiQuantityDiscount = "Buy 2 or more: 500 yen off each";
        products.get("K10002").video = "The kettle on air";
        // the kettle's service contracts
        products.get("K10002").serviceContracts.add(new ServiceContract("W50001", "2-year protection", 1200, 2, "Protection", "Small appliances"));
        products.get("K10002").serviceContracts.add(new ServiceContract("W50002", "3-year protection", 1800, 3, "Protection", "Small appliances"));
        for (ServiceContract contract : products.get("K10002").serviceContracts) {
            contractProducts.put(contract.number, new Product(contract.number, contract.title, "kitchen", contract.price, contract.price, 99,
                    "Repairs or a replacement for " + contract.years + " years after the maker's warranty ends."));
        }
    }

    private void add(Product product) {
        products.put(product.number, product);
    }

    Product product(String number) {
        return number == null ? null : products.getOrDefault(number.toUpperCase(Locale.ROOT), contractProducts.get(number.toUpperCase(Locale.ROOT)));
    }

    /** Today's special: the product in stock with the largest saving off its former price. */
    Product todaysSpecial() {
        Product special = null;
        for (Product product : products.values()) {
            if (product.stock > 0 && (special == null
                    || product.wasPrice - product.price > special.wasPrice - special.price)) {
                special = product;
            }
        }
        return special;
    }

    /** A review written in the app, kept with the product's reviews. */
    synchronized Review review(String productNumber, int rating, String title, String text, String reviewer, Boolean recommended) {
        Review review = new Review(productNumber, rating, title, text, reviewer, recommended, System.currentTimeMillis());
        reviews.add(review);
        return review;
    }

    /** The product's reviews, newest first. */
    synchronized List<Review> reviews(String productNumber) {
        List<Review> found = new ArrayList<>();
        for (Review review : reviews) {
            if (review.productNumber.equalsIgnoreCase(productNumber)) {
                found.add(review);
            }
        }
        found.sort((a, b) -> Long.compare(b.submissionTime, a.submissionTime));
        return found;
    }

    /** The member products of a product set; empty for a product that is no set. */
    List<Product> setMembers(Product product) {
        return setMembers.getOrDefault(product.number, Collections.emptyList());
    }

    /** The product's brand. */
    String brand(Product product) {
        return brands.get(product.number);
    }

    /** A brand's id: its name in lower case, each run of other characters a "-". */
    static String brandId(String brand) {
        return brand.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    /** All products, in catalog order. */
    // the service contract of the number (null for none)
    ServiceContract serviceContract(String number) {
        for (Product product : products.values()) {
            for (ServiceContract contract : product.serviceContracts) {
                if (contract.number.equals(number)) {
                    return contract;
                }
            }
        }
        return null;
    }

    List<Product> products() {
        return new ArrayList<>(products.values());
    }

    /**
     * The products whose name or description holds every word of the term (any case) and that lie
     * in the category (null or empty: all), in the given order: "price-asc", "price-desc", "name",
     * "rating" (best average first) or catalog order for anything else.
     */
    List<Product> search(String term, String categoryId, String sort) {
        String[] words = term == null || term.trim().isEmpty() ? new String[0]
                : term.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Product> found = new ArrayList<>();
        for (Product product : products.values()) {
            if (categoryId != null && !categoryId.isEmpty() && !product.categoryId.equalsIgnoreCase(categoryId)) {
                continue;
            }
            String text = (product.name + " " + product.description).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(product);
            }
        }
        if ("price-asc".equals(sort)) {
            found.sort(Comparator.comparingDouble(p -> p.price));
        } else if ("price-desc".equals(sort)) {
            found.sort(Comparator.comparingDouble((Product p) -> p.price).reversed());
        } else if ("name".equals(sort)) {
            found.sort(Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT)));
        } else if ("rating".equals(sort)) {
            found.sort(Comparator.comparingDouble((Product p) -> averageRating(p.number)).reversed());
        }
        return found;
    }

    /** A new question about the product, asked now. */
    synchronized Question ask(String productNumber, String title, String text, String asker) {
        Question question = new Question("Q" + (questions.size() + 1), productNumber, title, text, asker, System.currentTimeMillis());
        questions.add(question);
        return question;
    }

    /** The question with the id, or null. */
    synchronized Question question(String id) {
        for (Question question : questions) {
            if (question.id.equals(id)) {
                return question;
            }
        }
        return null;
    }

    /** The product's questions, newest first. */
    synchronized List<Question> questions(String productNumber) {
        List<Question> found = new ArrayList<>();
        for (Question question : questions) {
            if (question.productNumber.equalsIgnoreCase(productNumber)) {
                found.add(question);
            }
        }
        found.sort((a, b) -> Long.compare(b.createdTime, a.createdTime));
        return found;
    }

    /** The average of the product's ratings, 0 when it has none. */
    double averageRating(String productNumber) {
        List<Review> list = reviews(productNumber);
        double sum = 0;
        for (Review review : list) {
            sum += review.rating;
        }
        return list.isEmpty() ? 0 : sum / list.size();
    }

    Map<String, String> categories() {
        return Collections.unmodifiableMap(categories);
    }
}
