/*
 * Part of the replacement for the app's own backend (see ShopBackend): the community's GraphQL
 * endpoint. It keeps a few users and their posts (each with the catalog's products, tags and a
 * category), the posts' comments and who liked each post, and live streams with their presenters and
 * products (the video itself is not served here), and answers the operations that the app
 * sends by their operation name, from the request's variables, in the shape of the app's generated
 * operation classes (integratedexperience/graphql). The viewer is the account that the request's
 * bearer token names (see Accounts), or the anonymous viewer when it names none; a signed-in
 * account's community profile is its nickname. An operation it does not know gets a GraphQL error.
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
import java.util.Locale;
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
        /** The comment that this one answers, or null. */
        String replyTo;
        final Set<String> likedBy = new LinkedHashSet<>();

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
        /** Whether the post carries a video reference (the next-gen feed's posts; the video itself is not served). */
        boolean video;

        Post(String id, User author, String content, long createdTime) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.createdTime = createdTime;
        }
    }

    static final class Stream {
        final String id;
        final User presenter;
        final String title;
        final String description;
        final long scheduledTime;
        final int durationSeconds;
        final List<Catalog.Product> products = new ArrayList<>();

        Stream(String id, User presenter, String title, String description, long scheduledTime, int durationSeconds) {
            this.id = id;
            this.presenter = presenter;
            this.title = title;
            this.description = description;
            this.scheduledTime = scheduledTime;
            this.durationSeconds = durationSeconds;
        }
    }

    private static final long HOUR = 3_600_000L;

    private final Catalog catalog;
    /** The shop's accounts: a signed-in account with a nickname is a community user too. */
    private final Accounts accounts;
    private final String baseUrl;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tagNames = new LinkedHashMap<>();
    /** The posts, newest first. */
    private final List<Post> posts = new ArrayList<>();
    private int commentCount = 3;
    /** The live streams, by start: one on air now, one to come. */
    private final List<Stream> streams = new ArrayList<>();
    /** Reports ("comment:{id}" or "user:{id}") with the viewers who made them and their remarks. */
    private final Map<String, Map<String, String>> reports = new LinkedHashMap<>();
    /** The users that each viewer has blocked. */
    private final Map<String, Set<String>> blocked = new LinkedHashMap<>();
    /** Each viewer's search terms, the latest last, and how often each term was searched by anyone. */
    private final Map<String, List<String>> searches = new LinkedHashMap<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();

    Community(Catalog catalog, Accounts accounts, String baseUrl) {
        this.catalog = catalog;
        this.accounts = accounts;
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
        kettle.video = true;
        pan.comments.add(new Comment("c1", naomi, "Bought it last month, no regrets.", now - HOUR));
        pan.comments.add(new Comment("c2", daiki, "Does it work on induction?", now - HOUR / 2));
        cream.comments.add(new Comment("c3", naomi, "Lovely texture.", now - 4 * HOUR));
        Stream kitchen = new Stream("s1", aoi, "Weeknight kitchen live", "Pans and kettles, cooked with live.", now - HOUR / 3, 3600);
        kitchen.products.add(catalog.product("K10001"));
        kitchen.products.add(catalog.product("K10002"));
        Stream winter = new Stream("s2", daiki, "Winter skincare hour", "Creams for dry skin.", now + 26 * HOUR, 3600);
        winter.products.add(catalog.product("B20001"));
        streams.add(kitchen);
        streams.add(winter);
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

    /** The answer to one GraphQL request ({operationName, variables, query}) of the signed-in account (or null). */
    synchronized JsonObject answer(JsonObject request, Accounts.User account) {
        String viewer = account != null ? account.id : "anonymous";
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
                data.add("comments", comments(post, variables, viewer));
                break;
            }
            case "CurrentUser": {
                if (account == null || account.nickname == null) {
                    return error(account == null ? "User not logged in" : "No profile");
                }
                data.add("myProfile", typed("User", userDetails(profile(account))));
                break;
            }
            case "SaveProfile": {
                if (account == null) {
                    return error("User not logged in");
                }
                String name = string(variables.getAsJsonObject("saveUserProfile"), "displayName");
                if (name == null || name.trim().isEmpty()) {
                    return error("Empty displayName");
                }
                account.nickname = name.trim();
                data.add("saveProfile", typed("User", userDetails(profile(account))));
                break;
            }
            case "CreateComment": {
                // a comment of the signed-in account's profile, last in the post's comments
                JsonObject input = variables.getAsJsonObject("createCommentData");
                Post post = find(string(input, "postId"));
                String content = string(input, "content");
                if (account == null || account.nickname == null) {
                    return error("User not logged in");
                } else if (post == null || content == null || content.trim().isEmpty()) {
                    return error(post == null ? "No post " + string(input, "postId") : "Empty comment");
                }
                Comment comment = new Comment("c" + (++commentCount), profile(account), content, System.currentTimeMillis());
                comment.replyTo = string(input, "replyTo");
                post.comments.add(comment);
                data.add("createComment", typed("Comment", comment(post, comment, viewer)));
                break;
            }
            case "LiveStreamList": {
                JsonArray list = new JsonArray();
                for (Stream stream : streams) {
                    list.add(typed("ScheduledStream", stream(stream)));
                }
                data.add("LiveStream", list);
                break;
            }
            case "FetchLiveStream": {
                String id = string(variables, "id");
                Stream stream = streams.stream().filter(each -> each.id.equals(id)).findFirst().orElse(null);
                if (stream == null) {
                    return error("No stream " + id);
                }
                data.add("stream", typed("ScheduledStream", stream(stream)));
                break;
            }
            case "User": {
                Accounts.User owner = accounts.get(string(variables, "userId"));
                User user = owner != null && owner.nickname != null ? profile(owner) : users.get(string(variables, "userId"));
                if (user == null) {
                    return error("No user " + string(variables, "userId"));
                }
                JsonObject json = typed("User", userDetails(user));
                JsonObject count = new JsonObject();
                count.addProperty("totalCount", posts.stream().filter(post -> post.author == user).count());
                json.add("posts", count);
                data.add("user", json);
                break;
            }
            case "UserPosts": {
                JsonObject user = new JsonObject();
                user.add("posts", page(variables, viewer));
                data.add("user", user);
                break;
            }
            case "Search": {
                // the posts whose text, tags or products hold the prompt, newest first
                JsonObject input = variables.getAsJsonObject("chatPromptInput");
                String term = String.valueOf(string(input, "prompt")).trim().toLowerCase(Locale.ROOT);
                JsonArray sources = new JsonArray();
                for (Post post : posts) {
                    if (about(post, term)) {
                        sources.add(typed("Post", node(post, viewer)));
                    }
                }
                JsonObject search = new JsonObject();
                search.addProperty("text", sources.size() == 0 ? "No posts about " + term + "."
                        : sources.size() + (sources.size() == 1 ? " post about " : " posts about ") + term + ".");
                search.addProperty("sessionId", string(input, "sessionId") != null ? string(input, "sessionId") : "session-" + viewer);
                search.add("sources", sources);
                data.add("search", search);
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
            default: {
                JsonObject other = other(operation, variables, account, viewer, data);
                if (other != null) {
                    return other;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // The operations of the community's other actions: a comment's like and report, a
    // user's report and block, posts by id and by tag, the next-gen search, the assistant's
    // suggestions and the recommendation metrics' event hub access.

    /** Puts the answer to one of those operations into data (null), or the error that it gets. */
    private JsonObject other(String operation, JsonObject variables, Accounts.User account, String viewer, JsonObject data) {
        switch (operation) {
            case "CommentReaction": {
                // a LIKE likes the comment for the viewer; no reaction takes the viewer's like back
                JsonObject reaction = variables.getAsJsonObject("commentReactionData");
                Post post = find(string(reaction, "postId"));
                Comment comment = post == null ? null : post.comments.stream()
                        .filter(each -> each.id.equals(string(reaction, "commentId"))).findFirst().orElse(null);
                if (comment == null) {
                    return error("No comment " + string(reaction, "commentId"));
                } else if (account == null) {
                    return error("User not logged in");
                }
                if ("LIKE".equals(string(reaction, "reactionType"))) {
                    comment.likedBy.add(viewer);
                } else {
                    comment.likedBy.remove(viewer);
                }
                data.add("setCommentReaction", typed("Comment", comment(post, comment, viewer)));
                return null;
            }
            case "ReportComment": {
                JsonObject input = variables.getAsJsonObject("reportCommentRequest");
                Post post = find(string(input, "postId"));
                if (post == null || post.comments.stream().noneMatch(each -> each.id.equals(string(input, "id")))) {
                    return error("No comment " + string(input, "id"));
                }
                return report(account, "comment:" + string(input, "id"), string(input, "remark"), "reportComment", data);
            }
            case "ReportUser": {
                JsonObject input = variables.getAsJsonObject("reportUserRequest");
                if (!users.containsKey(string(input, "id")) && accounts.get(string(input, "id")) == null) {
                    return error("No user " + string(input, "id"));
                }
                return report(account, "user:" + string(input, "id"), string(input, "remark"), "reportUser", data);
            }
            case "ToggleBlockedUser": {
                // blocks the user for the viewer, or unblocks a blocked one
                String id = string(variables.getAsJsonObject("blockedUserRequest"), "id");
                if (account == null) {
                    return error("User not logged in");
                } else if (!users.containsKey(id) && accounts.get(id) == null || viewer.equals(id)) {
                    return error(viewer.equals(id) ? "Can't block yourself" : "No user " + id);
                }
                Set<String> mine = blocked.computeIfAbsent(viewer, key -> new LinkedHashSet<>());
                data.addProperty("toggleBlockedUser", mine.remove(id) ? "UNBLOCKED" : mine.add(id) ? "BLOCKED" : "");
                return null;
            }
            case "BlockedUsers": {
                if (account == null) {
                    return error("User not logged in");
                }
                JsonArray ids = new JsonArray();
                blocked.getOrDefault(viewer, Set.of()).forEach(ids::add);
                data.add("blockedUsers", ids);
                return null;
            }
            case "ResolveUserProfile": {
                // the signed-in account's community profile
                if (account == null || account.nickname == null) {
                    return error(account == null ? "User not logged in" : "No profile");
                }
                data.add("resolveUserProfile", typed("User", userDetails(profile(account))));
                return null;
            }
            case "PostsByIdQuery": {
                JsonArray found = new JsonArray();
                for (JsonElement id : variables.getAsJsonArray("ids")) {
                    Post post = find(id.getAsString());
                    found.add(post == null ? null : typed("Post", node(post, viewer)));
                }
                data.add("postsByIds", found);
                return null;
            }
            case "PostsByTagsQuery":
                data.add("posts", page(variables, viewer));
                return null;
            case "PostsSearchQuery":
                searched(viewer, string(variables, "searchTerm"));
                data.add("videoSearches", page(variables, viewer));
                return null;
            case "ProductSearchQuery":
                searched(viewer, string(variables, "searchTerm"));
                data.add("searchProducts", products(variables, false));
                return null;
            case "SearchTermResults":
                searched(viewer, string(variables, "searchTerm"));
                data.add("productSearches", products(variables, true));
                data.add("videoSearches", page(variables, viewer));
                return null;
            case "SearchPopularData": {
                // the most searched terms (the tags' names before any search), the most liked posts
                // and their products, and the viewer's own recent terms
                List<String> popular = new ArrayList<>(searchCounts.keySet());
                popular.sort((one, other) -> searchCounts.get(other) - searchCounts.get(one));
                if (popular.isEmpty()) {
                    popular.addAll(tagNames.values());
                }
                List<Post> liked = new ArrayList<>(visible(viewer));
                liked.sort((one, other) -> other.likedBy.size() - one.likedBy.size());
                data.add("popularSearches", terms(popular));
                data.add("trendingVideos", postList(liked, variables, "postListCount", viewer));
                data.add("trendingProducts", productList(liked, variables, "productListCount"));
                List<String> recent = new ArrayList<>(searches.getOrDefault(viewer, List.of()));
                java.util.Collections.reverse(recent);
                data.add("recentSearches", terms(recent));
                return null;
            }
            case "SearchRecentData":
                // the newest posts and their products
                data.add("recentProducts", productList(visible(viewer), variables, "first"));
                data.add("recentVideos", postList(visible(viewer), variables, "first", viewer));
                return null;
            case "SuggestedSearchTerms": {
                // the tags' names, those with the most posts first
                List<String> tags = new ArrayList<>(tagNames.keySet());
                tags.sort((one, other) -> (int) (posts.stream().filter(post -> post.tags.contains(other)).count()
                        - posts.stream().filter(post -> post.tags.contains(one)).count()));
                JsonArray terms = new JsonArray();
                tags.forEach(tag -> terms.add(tagNames.get(tag)));
                data.add("suggestedSearchTerms", terms);
                return null;
            }
            case "EventHubAccessQuery": {
                // the event hub's access (the recommendation metrics') for the device: an hour's
                // tokens of the viewer's, renewed from the previous one
                JsonObject input = variables.getAsJsonObject("eventHubInput");
                String device = string(input, "deviceId") != null ? string(input, "deviceId") : "device-" + viewer;
                long expiry = System.currentTimeMillis() / 1000 + 3600;
                JsonObject access = new JsonObject();
                access.addProperty("endpoint", baseUrl + "/community/eventhub/" + String.valueOf(string(input, "sessionType")).toLowerCase(Locale.ROOT));
                access.addProperty("deviceId", device);
                access.addProperty("sasToken", "sr=" + device + "&se=" + expiry + "&skn=" + viewer);
                access.addProperty("jwtToken", java.util.Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(("{\"sub\":\"" + viewer + "\",\"device\":\"" + device + "\",\"exp\":" + expiry + "}").getBytes()));
                // the app reads the expiration in epoch milliseconds (EventHubAccessParams)
                access.addProperty("tokenExpiration", expiry * 1000d);
                data.add("generateEventHubAccess", access);
                return null;
            }
            default:
                return error("Unknown operation " + operation);
        }
    }

    /** Keeps the viewer's report (its remark, or none) of the comment or user: the report's answer. */
    private JsonObject report(Accounts.User account, String key, String remark, String field, JsonObject data) {
        if (account == null) {
            return error("User not logged in");
        }
        Map<String, String> reporters = reports.computeIfAbsent(key, each -> new LinkedHashMap<>());
        data.addProperty(field, reporters.containsKey(account.id) ? "ALREADY_REPORTED" : "REPORTED");
        reporters.put(account.id, remark);
        return null;
    }

    /** Whether the post's text, tags or products hold the term (any case). */
    private static boolean about(Post post, String term) {
        String word = term.trim().toLowerCase(Locale.ROOT);
        return !word.isEmpty() && (post.content.toLowerCase(Locale.ROOT).contains(word) || post.tags.contains(word)
                || post.products.stream().anyMatch(product -> product.name.toLowerCase(Locale.ROOT).contains(word)));
    }

    /** Counts the term as searched, the viewer's latest. */
    private void searched(String viewer, String term) {
        if (term != null && !term.trim().isEmpty()) {
            List<String> mine = searches.computeIfAbsent(viewer, key -> new ArrayList<>());
            mine.remove(term.trim());
            mine.add(term.trim());
            searchCounts.merge(term.trim(), 1, Integer::sum);
        }
    }

    /** The posts, newest first, of no user whom the viewer has blocked. */
    private List<Post> visible(String viewer) {
        List<Post> visible = new ArrayList<>(posts);
        visible.removeIf(post -> blocked.getOrDefault(viewer, Set.of()).contains(post.author.id));
        return visible;
    }

    private static JsonObject terms(List<String> terms) {
        JsonArray list = new JsonArray();
        terms.forEach(list::add);
        JsonObject json = new JsonObject();
        json.add("searchTerms", list);
        return json;
    }

    /** The first "count" of the posts (all without it) as a postList. */
    private JsonObject postList(List<Post> posts, JsonObject variables, String count, String viewer) {
        JsonArray list = new JsonArray();
        posts.stream().limit(limit(variables, count)).forEach(post -> list.add(typed("Post", node(post, viewer))));
        JsonObject json = new JsonObject();
        json.add("posts", list);
        return json;
    }

    /** The posts' products, each once, the first "count" of them, as a productList. */
    private JsonObject productList(List<Post> posts, JsonObject variables, String count) {
        JsonArray list = new JsonArray();
        posts.stream().flatMap(post -> post.products.stream()).distinct().limit(limit(variables, count))
                .forEach(product -> list.add(typed("Product", product(product))));
        JsonObject json = new JsonObject();
        json.add("products", list);
        return json;
    }

    private static long limit(JsonObject variables, String name) {
        return variables.has(name) && !variables.get(name).isJsonNull() ? variables.get(name).getAsInt() : Long.MAX_VALUE;
    }

    /** The catalog's products that hold every word of the search term, paged as posts are (with each edge's cursor where asked). */
    private JsonObject products(JsonObject variables, boolean cursors) {
        String term = string(variables, "searchTerm");
        List<Catalog.Product> found = term == null || term.trim().isEmpty() ? List.of() : catalog.search(term, null, null);
        int start = 0;
        for (int i = 0; string(variables, "after") != null && i < found.size(); i++) {
            if (found.get(i).number.equals(string(variables, "after"))) {
                start = i + 1;
            }
        }
        int end = start + (int) Math.min(found.size() - start, limit(variables, "first"));
        JsonArray edges = new JsonArray();
        for (Catalog.Product product : found.subList(start, end)) {
            JsonObject edge = new JsonObject();
            if (cursors) {
                edge.addProperty("cursor", product.number);
            }
            edge.add("node", typed("Product", product(product)));
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", end > start ? found.get(end - 1).number : "");
        pageInfo.addProperty("hasNextPage", end < found.size());
        JsonObject page = new JsonObject();
        page.add("edges", edges);
        page.add("pageInfo", pageInfo);
        page.addProperty("totalCount", found.size());
        return page;
    }

    /**
     * A page of posts, newest first: those with one of the asked tags (all when no tags are
     * asked) and of the asked user (any without a userId), about the search term (any without
     * one), no older than "maxDaysOld" days (any age without it), of no user whom the viewer has
     * blocked, after the post whose id is the "after" cursor,
     * at most "first" of them.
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
            if ((tags.isEmpty() || post.tags.stream().anyMatch(tags::contains))
                    && (string(variables, "userId") == null || post.author.id.equals(string(variables, "userId")))
                    && !blocked.getOrDefault(viewer, Set.of()).contains(post.author.id)
                    && (string(variables, "searchTerm") == null || about(post, string(variables, "searchTerm")))
                    && (!variables.has("maxDaysOld") || variables.get("maxDaysOld").isJsonNull()
                            || post.createdTime >= System.currentTimeMillis() - variables.get("maxDaysOld").getAsLong() * 24 * HOUR)) {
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
    private JsonObject comments(Post post, JsonObject variables, String viewer) {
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
            JsonObject edge = new JsonObject();
            edge.add("node", typed("Comment", comment(post, comment, viewer)));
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

    /** A live stream in the LiveStreamDetails fragment's form: active while it is on air, idle before. */
    private JsonObject stream(Stream stream) {
        long now = System.currentTimeMillis();
        JsonObject json = new JsonObject();
        json.addProperty("id", stream.id);
        json.addProperty("scheduledStreamId", stream.id);
        json.addProperty("title", stream.title);
        json.addProperty("description", stream.description);
        json.addProperty("duration", stream.durationSeconds);
        json.addProperty("country", "jp");
        json.addProperty("playbackURL", baseUrl + "/community/streams/" + stream.id + "/index.m3u8");
        json.addProperty("playbackId", stream.id);
        boolean onAir = stream.scheduledTime <= now && now < stream.scheduledTime + stream.durationSeconds * 1000L;
        json.addProperty("status", onAir ? "active" : stream.scheduledTime > now ? "idle" : "processed");
        json.addProperty("scheduledDate", Instant.ofEpochMilli(stream.scheduledTime).toString());
        JsonObject category = new JsonObject();
        category.addProperty("id", stream.products.get(0).categoryId);
        category.addProperty("name", catalog.categories().get(stream.products.get(0).categoryId));
        json.add("category", typed("Category", category));
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", baseUrl + "/images/stream-" + stream.id + ".png");
        json.add("thumbnail", thumbnail);
        json.addProperty("thumbnailUrl", baseUrl + "/images/stream-" + stream.id + ".png");
        json.addProperty("languageCode", "ja");
        json.addProperty("type", "stream");
        JsonArray products = new JsonArray();
        for (Catalog.Product product : stream.products) {
            products.add(typed("Product", product(product)));
        }
        json.add("products", products);
        json.add("presenter", typed("User", userDetails(stream.presenter)));
        json.add("content", new JsonArray());
        return json;
    }

    /** A comment in the CommentNode fragment's form. */
    private JsonObject comment(Post post, Comment comment, String viewer) {
        JsonObject node = new JsonObject();
        node.addProperty("id", comment.id);
        node.addProperty("postId", post.id);
        node.addProperty("replyTo", comment.replyTo);
        node.add("author", typed("User", userDetails(comment.author)));
        node.addProperty("content", comment.text);
        node.addProperty("createdAt", Instant.ofEpochMilli(comment.createdTime).toString());
        node.addProperty("viewerLiked", comment.likedBy.contains(viewer));
        node.addProperty("likeCount", comment.likedBy.size());
        // the app counts levels from 1 (a comment on the post), a reply one deeper
        node.addProperty("level", comment.replyTo == null ? 1 : 2);
        return node;
    }

    /** The community profile of a signed-in account: its nickname as the display name. */
    private static User profile(Accounts.User account) {
        return new User(account.id, account.nickname, null, "CUSTOMER");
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
        if (post.video) {
            JsonObject video = new JsonObject();
            video.addProperty("id", "v-" + post.id);
            video.addProperty("title", post.content);
            video.addProperty("createdAt", Instant.ofEpochMilli(post.createdTime).toString());
            video.addProperty("videoSourceId", "v-" + post.id);
            video.addProperty("videoPlaybackUrl", baseUrl + "/community/videos/" + post.id + "/index.m3u8");
            video.addProperty("videoProvider", "OTHER");
            video.addProperty("thumbnailUrl", baseUrl + "/images/video-" + post.id + ".png");
            video.addProperty("orientation", "PORTRAIT");
            video.addProperty("durationInSeconds", 60);
            attachments.add(typed("VideoReference", video));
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
        // no unit price (base price per basePriceText's unit) for the catalog's products
        pricing.add("baseMinimumPrice", null);
        pricing.add("baseMaximumPrice", null);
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
