/*
 * Part of the replacement for the app's own backend (see ShopBackend): the community's GraphQL
 * endpoint. It keeps a few users and their posts (each with the catalog's products, tags and a
 * category), the posts' comments and who liked each post, and answers the operations that the app
 * sends by their operation name, from the request's variables, in the shape of the app's generated
 * operation classes (integratedexperience/graphql). The viewer is the request's bearer token, or the
 * anonymous viewer when it has none. An operation it does not know gets a GraphQL error.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Community {

    static final class User {
        final String id;
        final String displayName;
        final String bio;
        final String role;

        User(String id, String displayName, String bio, String role) {
            this.id = id;
            this.displayName = displayName;
            this.bio = bio;
            this.role = role;
        }
    }

    static final class Comment {
        final String id;
        final User author;
        final String text;
        final long createdTime;

        Comment(String id, User author, String text, long createdTime) {
            this.id = id;
            this.author = author;
            this.text = text;
            this.createdTime = createdTime;
        }
    }

    static final class Post {
        final String id;
        final User author;
        final String content;
        final long createdTime;
        final List<Catalog.Product> products = new ArrayList<>();
        final List<String> tags = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<String> likedBy = new LinkedHashSet<>();

        Post(String id, User author, String content, long createdTime) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.createdTime = createdTime;
        }
    }

    private static final long HOUR = 3_600_000L;

    private final Catalog catalog;
    private final String baseUrl;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tagNames = new LinkedHashMap<>();
    /** The posts, newest first. */
    private final List<Post> posts = new ArrayList<>();

    Community(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        User aoi = user(new User("u1", "Aoi Tanaka", "Kitchen host, ten years of weeknight cooking.", "PRESENTER"));
        User daiki = user(new User("u2", "Daiki Mori", "Beauty presenter.", "PRESENTER"));
        User naomi = user(new User("u3", "Naomi Kato", null, "CUSTOMER"));
        tagNames.put("cooking", "Cooking");
        tagNames.put("skincare", "Skincare");
        tagNames.put("tea", "Tea");
        long now = System.currentTimeMillis();
        Post pan = post(new Post("p1", aoi, "My favourite pan for weeknight dinners: heats evenly and cleans in a minute.", now - 2 * HOUR),
                new String[]{"K10001"}, "cooking");
        Post cream = post(new Post("p2", daiki, "Three steps to soft skin in winter.", now - 5 * HOUR),
                new String[]{"B20001", "B20002"}, "skincare");
        Post kettle = post(new Post("p3", aoi, "A kettle that keeps the tea warm all afternoon.", now - 26 * HOUR),
                new String[]{"K10002"}, "cooking", "tea");
        pan.comments.add(new Comment("c1", naomi, "Bought it last month, no regrets.", now - HOUR));
        pan.comments.add(new Comment("c2", daiki, "Does it work on induction?", now - HOUR / 2));
        cream.comments.add(new Comment("c3", naomi, "Lovely texture.", now - 4 * HOUR));
        pan.likedBy.add(naomi.id);
        pan.likedBy.add(daiki.id);
        kettle.likedBy.add(naomi.id);
    }

    private User user(User user) {
        users.put(user.id, user);
        return user;
    }

    private Post post(Post post, String[] productNumbers, String... tags) {
        for (String number : productNumbers) {
            post.products.add(catalog.product(number));
        }
        for (String tag : tags) {
            post.tags.add(tag);
        }
        posts.add(post);
        return post;
    }

    /** The answer to one GraphQL request ({operationName, variables, query}) of the viewer. */
    JsonObject answer(JsonObject request, String viewer) {
        String operation = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : "";
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        JsonObject data = new JsonObject();
        switch (operation) {
            case "Posts":
                data.add("posts", page(variables, viewer));
                break;
            case "SinglePost": {
                Post post = find(string(variables, "postId"));
                if (post == null) {
                    return error("No post " + string(variables, "postId"));
                }
                data.add("post", typed("Post", node(post, viewer)));
                break;
            }
            case "PostReaction": {
                // a LIKE likes the post for the viewer; no reaction takes the viewer's like back
                JsonObject reaction = variables.getAsJsonObject("postReactionData");
                Post post = find(string(reaction, "postId"));
                if (post == null) {
                    return error("No post " + string(reaction, "postId"));
                }
                if ("LIKE".equals(string(reaction, "reactionType"))) {
                    post.likedBy.add(viewer);
                } else {
                    post.likedBy.remove(viewer);
                }
                JsonObject result = new JsonObject();
                result.addProperty("id", post.id);
                result.addProperty("viewerLiked", post.likedBy.contains(viewer));
                result.addProperty("likeCount", post.likedBy.size());
                data.add("setPostReaction", result);
                break;
            }
            case "FetchComments": {
                Post post = find(string(variables, "postId"));
                if (post == null) {
                    return error("No post " + string(variables, "postId"));
                }
                data.add("comments", comments(post, variables));
                break;
            }
            case "Tags": {
                JsonArray tags = new JsonArray();
                for (Map.Entry<String, String> tag : tagNames.entrySet()) {
                    tags.add(typed("Tag", tag(tag.getKey())));
                }
                data.add("tags", tags);
                break;
            }
            // issue 46: a scheduled live stream by its id (the next-gen watch screen's stream)
            case "FetchLiveStream": {
                JsonObject stream = liveStream(string(variables, "id"));
                if (stream == null) {
                    return error("No stream " + string(variables, "id"));
                }
                data.add("stream", typed("ScheduledStream", stream));
                break;
            }
            default:
                return error("Unknown operation " + operation);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /**
     * A page of posts, newest first: those with one of the asked tags (all when no tags are
     * asked), after the post whose id is the "after" cursor, at most "first" of them.
     */
    private JsonObject page(JsonObject variables, String viewer) {
        List<String> tags = new ArrayList<>();
        if (variables.has("tags") && variables.get("tags").isJsonArray()) {
            for (JsonElement tag : variables.getAsJsonArray("tags")) {
                tags.add(tag.getAsString());
            }
        }
        List<Post> matching = new ArrayList<>();
        for (Post post : posts) {
            if (tags.isEmpty() || post.tags.stream().anyMatch(tags::contains)) {
                matching.add(post);
            }
        }
        String after = string(variables, "after");
        int start = 0;
        for (int i = 0; after != null && i < matching.size(); i++) {
            if (matching.get(i).id.equals(after)) {
                start = i + 1;
            }
        }
        int first = variables.has("first") && !variables.get("first").isJsonNull() ? variables.get("first").getAsInt() : matching.size();
        int end = Math.min(matching.size(), start + Math.max(first, 0));
        JsonArray edges = new JsonArray();
        for (Post post : matching.subList(start, end)) {
            JsonObject edge = new JsonObject();
            edge.add("node", typed("Post", node(post, viewer)));
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", end > start ? matching.get(end - 1).id : "");
        pageInfo.addProperty("hasNextPage", end < matching.size());
        JsonObject page = new JsonObject();
        page.addProperty("__typename", "PaginatedPost");
        page.add("edges", edges);
        page.addProperty("isRecommendation", false);
        page.add("pageInfo", pageInfo);
        page.addProperty("totalCount", matching.size());
        return page;
    }

    private Post find(String id) {
        for (Post post : posts) {
            if (post.id.equals(id)) {
                return post;
            }
        }
        return null;
    }

    /** The post's comments, oldest first, after the comment whose id is the "after" cursor, at most "first". */
    private JsonObject comments(Post post, JsonObject variables) {
        String after = string(variables, "after");
        int start = 0;
        for (int i = 0; after != null && i < post.comments.size(); i++) {
            if (post.comments.get(i).id.equals(after)) {
                start = i + 1;
            }
        }
        int first = variables.has("first") && !variables.get("first").isJsonNull() ? variables.get("first").getAsInt() : post.comments.size();
        int end = Math.min(post.comments.size(), start + Math.max(first, 0));
        JsonArray edges = new JsonArray();
        for (Comment comment : post.comments.subList(start, end)) {
            JsonObject node = new JsonObject();
            node.addProperty("id", comment.id);
            node.addProperty("postId", post.id);
            node.add("author", typed("User", userDetails(comment.author)));
            node.addProperty("content", comment.text);
            node.addProperty("createdAt", Instant.ofEpochMilli(comment.createdTime).toString());
            node.addProperty("viewerLiked", false);
            node.addProperty("likeCount", 0);
            node.addProperty("level", 0);
            JsonObject edge = new JsonObject();
            edge.add("node", typed("Comment", node));
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", end > start ? post.comments.get(end - 1).id : "");
        pageInfo.addProperty("hasNextPage", end < post.comments.size());
        JsonObject comments = new JsonObject();
        comments.add("edges", edges);
        comments.add("pageInfo", pageInfo);
        return comments;
    }

    /** A post in the PostNode fragment's form, as the viewer sees it. */
    private JsonObject node(Post post, String viewer) {
        JsonObject node = new JsonObject();
        node.addProperty("id", post.id);
        node.add("author", typed("User", userDetails(post.author)));
        JsonObject category = new JsonObject();
        String categoryId = post.products.get(0).categoryId;
        category.addProperty("id", categoryId);
        category.addProperty("name", catalog.categories().get(categoryId));
        node.add("category", typed("Category", category));
        node.addProperty("content", post.content);
        node.addProperty("createdAt", Instant.ofEpochMilli(post.createdTime).toString());
        node.addProperty("publishedAt", Instant.ofEpochMilli(post.createdTime).toString());
        node.addProperty("likeCount", post.likedBy.size());
        node.addProperty("viewerLiked", post.likedBy.contains(viewer));
        node.addProperty("commentCount", post.comments.size());
        JsonArray attachments = new JsonArray();
        for (Catalog.Product product : post.products) {
            attachments.add(typed("Product", product(product)));
        }
        node.add("attachments", attachments);
        node.addProperty("country", "jp");
        node.addProperty("language", "ja");
        JsonArray tags = new JsonArray();
        for (String tag : post.tags) {
            tags.add(typed("Tag", tag(tag)));
        }
        node.add("tags", tags);
        node.addProperty("canonicalUrl", baseUrl + "/community/posts/" + post.id);
        node.addProperty("pinned", false);
        return node;
    }

    /** A tag in the TagDetails fragment's form. */
    private JsonObject tag(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", tagNames.get(id));
        json.addProperty("weight", 1.0);
        return json;
    }

    /** A user in the UserDetails fragment's form. */
    private JsonObject userDetails(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("displayName", user.displayName);
        JsonObject image = new JsonObject();
        image.addProperty("url", baseUrl + "/images/user-" + user.id + ".png");
        json.add("profileImage", image);
        json.addProperty("bio", user.bio);
        JsonArray roles = new JsonArray();
        roles.add(user.role);
        json.add("roles", roles);
        json.addProperty("country", "jp");
        json.add("externalAccountId", null);
        return json;
    }

    /** A catalog product in the ProductDetails fragment's form. */
    private JsonObject product(Catalog.Product product) {
        JsonObject json = new JsonObject();
        json.addProperty("id", product.number);
        json.addProperty("productNumber", product.number);
        json.addProperty("shortDescription", product.name);
        json.addProperty("baseImageURL", ShopBackend.imageUrl(baseUrl, product));
        json.add("brandName", null);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("currencyCode", "JPY");
        pricing.addProperty("currentMinimumSellingPrice", product.price);
        pricing.addProperty("currentMaximumSellingPrice", product.price);
        pricing.addProperty("qvcMinimumPrice", product.price);
        pricing.addProperty("qvcMaximumPrice", product.price);
        pricing.addProperty("baseMinimumPrice", product.wasPrice);
        pricing.addProperty("baseMaximumPrice", product.wasPrice);
        pricing.add("basePriceText", null);
        pricing.addProperty("suppressQvcPrice", false);
        pricing.add("specialPriceType", null);
        pricing.add("comparisonPrice", null);
        json.add("pricing", pricing);
        JsonObject reviews = new JsonObject();
        reviews.addProperty("count", catalog.reviews(product.number).size());
        reviews.addProperty("averageRating", catalog.averageRating(product.number));
        json.add("reviews", reviews);
        json.add("shippingAndHandling", null);
        json.addProperty("available", product.stock > 0);
        json.add("energyLabels", new JsonArray());
        return json;
    }

    // issue 46: the community's one live stream, "s1": the first presenter's, two days from now
    // (to the hour), on the products of her newest post's category, in the LiveStreamDetails
    // fragment's form; null for any other id.
    private JsonObject liveStream(String id) {
        if (!"s1".equals(id)) {
            return null;
        }
        User presenter = users.get("u1");
        String categoryId = null;
        for (Post post : posts) {
            if (categoryId == null && post.author == presenter) {
                categoryId = post.products.get(0).categoryId;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("scheduledStreamId", id);
        json.addProperty("title", "Weeknight kitchen live");
        json.addProperty("description", presenter.displayName + " cooks with the pans and kettles of the week.");
        json.addProperty("duration", 60);
        json.addProperty("country", "jp");
        json.addProperty("playbackURL", baseUrl + "/live/" + id + ".m3u8");
        json.addProperty("playbackId", id);
        json.addProperty("status", "idle");
        long hour = (System.currentTimeMillis() / HOUR + 48) * HOUR;
        json.addProperty("scheduledDate", Instant.ofEpochMilli(hour).toString());
        JsonObject category = new JsonObject();
        category.addProperty("id", categoryId);
        category.addProperty("name", catalog.categories().get(categoryId));
        json.add("category", typed("Category", category));
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", baseUrl + "/images/live-" + id + ".png");
        json.add("thumbnail", thumbnail);
        json.addProperty("thumbnailUrl", baseUrl + "/images/live-" + id + ".png");
        json.addProperty("languageCode", "ja");
        json.addProperty("type", "stream");
        JsonArray products = new JsonArray();
        for (Catalog.Product product : catalog.search(null, categoryId, null)) {
            products.add(typed("Product", product(product)));
        }
        json.add("products", products);
        json.add("presenter", typed("User", userDetails(presenter)));
        json.add("content", null);
        return json;
    }

    /** The object with its GraphQL type name first, as the app's generated adapters read it. */
    private static JsonObject typed(String typename, JsonObject fields) {
        JsonObject json = new JsonObject();
        json.addProperty("__typename", typename);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            json.add(field.getKey(), field.getValue());
        }
        return json;
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        answer.add("data", null);
        return answer;
    }
}
