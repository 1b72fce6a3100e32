// The replacement of the app's REST server for runs and tests: what it holds in memory (accounts,
// sessions, verify codes, albums, items, topics, comments, likes, collections, notifications,
// uploads, release info) and the JSON views of it that the app's pojos read.
package com.galdevel.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {
    /** Tables by name: accounts, categories, brands, items, albums, ads, topics, comments,
     *  topicComments, notifications. Keys starting with "_" are internal and never sent. */
    final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> thirdParty = new HashMap<>();
    /** "table/id/account" for likes and collections. */
    final Set<String> likes = new HashSet<>();
    final Set<String> collections = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Integer, Set<String>> deviceTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    JsonObject release = new JsonObject();
    byte[] apk;
    private final SecureRandom random = new SecureRandom();

    Map<Integer, JsonObject> table(String name) {
        Map<Integer, JsonObject> table = tables.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(name, table);
        }
        return table;
    }

    /** The seed data: the system property "apiserver.seed", stubs/api-server/seed.json, or seed.json on the class path. */
    static Store seeded() throws IOException {
        Path path = Paths.get(System.getProperty("apiserver.seed", "stubs/api-server/seed.json"));
        InputStream in = Files.exists(path) ? Files.newInputStream(path) : Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("no seed data at " + path.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    Store(JsonObject seed) throws IOException {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getKey().equals("likes") || entry.getKey().equals("collections")) {
                for (JsonElement e : entry.getValue().getAsJsonArray()) {
                    (entry.getKey().equals("likes") ? likes : collections).add(e.getAsString());
                }
            } else if (entry.getValue().isJsonArray()) {
                for (JsonElement e : entry.getValue().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    table(entry.getKey()).put(row.get("id").getAsInt(), row);
                }
            }
        }
        // The app reads an album's pages by pager position, and position 0 is the cover: entry 0 of
        // pages is a cover page made from the album's own fields, numbered N0 as album N's pages are N1, N2, ...
        for (JsonObject album : table("albums").values()) {
            JsonObject cover = new JsonObject();
            cover.addProperty("id", album.get("id").getAsInt() * 10);
            cover.addProperty("type", "COVER");
            cover.add("style", album.get("style"));
            cover.add("title", album.get("title"));
            cover.add("description", album.get("subtitle"));
            cover.add("content", album.get("cover"));
            JsonArray pages = new JsonArray();
            pages.add(cover);
            pages.addAll(album.has("pages") ? album.getAsJsonArray("pages") : new JsonArray());
            album.add("pages", pages);
        }
        for (JsonObject account : table("accounts").values()) {
            JsonElement password = account.remove("password");
            if (password != null) {
                passwords.put(account.get("id").getAsInt(), password.getAsString());
            }
        }
        if (seed.has("release")) {
            release = seed.getAsJsonObject("release");
        }
        apk = buildApk(release.has("version") ? release.get("version").getAsString() : "0");
    }

    /** A small zip standing for the released APK. */
    private static byte[] buildApk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("com.galdevel.app " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- rows ----

    JsonObject get(String table, int id) throws ApiServer.Fail {
        JsonObject row = table(table).get(id);
        if (row == null) {
            throw new ApiServer.Fail(404, null);
        }
        return row;
    }

    /** Stores a new row with the next id and a creation time. */
    JsonObject insert(String table, JsonObject row) {
        int id = 1;
        for (int key : table(table).keySet()) {
            id = Math.max(id, key + 1);
        }
        row.addProperty("id", id);
        row.addProperty("createdAt", now());
        row.addProperty("updatedAt", now());
        table(table).put(id, row);
        return row;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static int intOf(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String stringOf(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- accounts and sessions ----

    Integer accountOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    JsonObject findAccount(String key, String value) {
        for (JsonObject account : table("accounts").values()) {
            if (value != null && value.equals(stringOf(account, key))) {
                return account;
            }
        }
        return null;
    }

    /** Opens a session and answers the LoginInfo the app reads: the account with its token. */
    JsonObject signIn(int accountId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, accountId);
        JsonObject loginInfo = new JsonObject();
        JsonObject account = self(accountId);
        account.addProperty("token", token);
        loginInfo.add("account", account);
        return loginInfo;
    }

    /** Issues a six-digit verify code for the phone; the log stands for the SMS gateway. */
    void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("api-server: SMS to " + phone + ": verify code " + code);
    }

    // ---- views: what the app's pojos read ----

    /** The account as its owner sees it (pojo Account). */
    JsonObject self(int accountId) {
        JsonObject account = table("accounts").get(accountId).deepCopy();
        strip(account);
        return account;
    }

    /** The account as others see it (pojos Author and Account): no phone or email. */
    JsonObject author(JsonElement accountId) {
        if (accountId == null || accountId.isJsonNull()) {
            return null;
        }
        JsonObject account = table("accounts").get(accountId.getAsInt());
        if (account == null) {
            return null;
        }
        JsonObject author = account.deepCopy();
        author.remove("phone");
        author.remove("email");
        strip(author);
        return author;
    }

    private static void strip(JsonObject row) {
        for (String key : new ArrayList<>(row.keySet())) {
            if (key.startsWith("_")) {
                row.remove(key);
            }
        }
    }

    private JsonObject ref(String table, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return null;
        }
        JsonObject row = table(table).get(id.getAsInt());
        return row == null ? null : row.deepCopy();
    }

    JsonObject category(JsonObject row) {
        JsonObject view = row.deepCopy();
        int count = 0;
        for (JsonObject album : table("albums").values()) {
            if (row.get("id").equals(album.get("category"))) {
                count++;
            }
        }
        view.addProperty("albumsCount", count);
        return view;
    }

    int count(String table, String key, int id) {
        int n = 0;
        for (JsonObject row : table(table).values()) {
            if (intOf(row, key) == id) {
                n++;
            }
        }
        return n;
    }

    int countSet(Set<String> set, String prefix) {
        int n = 0;
        for (String key : set) {
            if (key.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** pojo Album: category, column and author resolved, counts from what is stored. */
    JsonObject album(JsonObject row) {
        JsonObject view = row.deepCopy();
        int id = row.get("id").getAsInt();
        view.add("category", row.has("category") ? category(table("categories").get(row.get("category").getAsInt())) : null);
        view.add("column", ref("categories", row.get("column")));
        view.add("author", author(row.get("author")));
        view.addProperty("commentsCount", count("comments", "_album", id));
        view.addProperty("pagesCount", row.has("pages") ? row.getAsJsonArray("pages").size() : 0);
        strip(view);
        return view;
    }

    /** pojo FeedItem: an album without its pages. */
    JsonObject feedItem(JsonObject row) {
        JsonObject view = album(row);
        view.remove("pages");
        view.remove("column");
        view.remove("tags");
        view.remove("poster");
        return view;
    }

    /** pojo Item: brand resolved, reviews counted. */
    JsonObject item(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.add("brand", ref("brands", row.get("brand")));
        view.addProperty("reviewsCount", count("comments", "_item", row.get("id").getAsInt()));
        strip(view);
        return view;
    }

    JsonObject page(int pageId) {
        for (JsonObject album : table("albums").values()) {
            if (album.has("pages")) {
                for (JsonElement page : album.getAsJsonArray("pages")) {
                    if (intOf(page.getAsJsonObject(), "id") == pageId) {
                        return page.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** pojo Comment: author, page and parent resolved; likes counted; likeState for the caller. */
    JsonObject comment(JsonObject row, Integer caller, boolean withParent) {
        JsonObject view = row.deepCopy();
        int id = row.get("id").getAsInt();
        view.add("author", author(row.get("author")));
        view.addProperty("likesCount", countSet(likes, "comments/" + id + "/"));
        view.addProperty("likeState", caller != null && likes.contains("comments/" + id + "/" + caller) ? 1 : 0);
        view.addProperty("type", row.has("parent") ? "REPLY" : "COMMENT");
        view.add("page", row.has("page") ? page(row.get("page").getAsInt()) : null);
        JsonObject parent = row.has("parent") ? table("comments").get(row.get("parent").getAsInt()) : null;
        view.add("parent", withParent && parent != null ? comment(parent, caller, false) : null);
        strip(view);
        return view;
    }

    /** pojo TopicComment. */
    JsonObject topicComment(JsonObject row, boolean withParent) {
        JsonObject view = row.deepCopy();
        view.add("author", author(row.get("author")));
        view.addProperty("type", row.has("parent") ? "REPLY" : "COMMENT");
        JsonObject parent = row.has("parent") ? table("topicComments").get(row.get("parent").getAsInt()) : null;
        view.add("parent", withParent && parent != null ? topicComment(parent, false) : null);
        strip(view);
        return view;
    }

    /** The published posts under a topic, oldest first. */
    List<JsonObject> posts(int topicId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject row : table("topics").values()) {
            if (intOf(row, "_parent") == topicId && isPublished(row)) {
                posts.add(row);
            }
        }
        return posts;
    }

    static boolean isPublished(JsonObject topic) {
        return !topic.has("_published") || topic.get("_published").getAsBoolean();
    }

    List<JsonObject> topicComments(int topicId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject row : table("topicComments").values()) {
            if (intOf(row, "_topic") == topicId) {
                comments.add(row);
            }
        }
        return comments;
    }

    /** pojo TopicDetails: author and albums resolved, counts computed, the first four comments. */
    JsonObject topic(JsonObject row) {
        JsonObject view = row.deepCopy();
        int id = row.get("id").getAsInt();
        view.add("author", author(row.get("author")));
        view.addProperty("postsCount", posts(id).size());
        view.addProperty("likesCount", countSet(likes, "topics/" + id + "/"));
        List<JsonObject> comments = topicComments(id);
        view.addProperty("commentsCount", comments.size());
        JsonArray preview = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(4, comments.size()))) {
            preview.add(topicComment(comment, true));
        }
        view.add("comments", preview);
        JsonArray albums = new JsonArray();
        if (row.has("albums")) {
            for (JsonElement albumId : row.getAsJsonArray("albums")) {
                JsonObject album = table("albums").get(albumId.getAsInt());
                if (album != null) {
                    albums.add(feedItem(album));
                }
            }
        }
        view.add("albums", albums);
        if (!view.has("photos")) {
            view.add("photos", new JsonArray());
        }
        strip(view);
        return view;
    }

    /** pojo Notification: senders resolved. */
    JsonObject notification(JsonObject row) {
        JsonObject view = row.deepCopy();
        JsonArray senders = new JsonArray();
        if (row.has("senders")) {
            for (JsonElement sender : row.getAsJsonArray("senders")) {
                JsonObject author = author(sender);
                if (author != null) {
                    senders.add(author);
                }
            }
        }
        view.add("senders", senders);
        if (!view.has("received")) {
            view.addProperty("received", false);
        }
        strip(view);
        return view;
    }

    /** Tells an account of something another one did (no notice to oneself). */
    void notify(JsonElement accountId, int senderId, String type, String content, String targetType,
                String targetTitle, int targetId) {
        if (accountId == null || accountId.isJsonNull() || accountId.getAsInt() == senderId) {
            return;
        }
        JsonObject notification = new JsonObject();
        notification.add("_account", accountId);
        notification.addProperty("type", type);
        notification.addProperty("content", content);
        notification.addProperty("received", false);
        JsonArray senders = new JsonArray();
        senders.add(senderId);
        notification.add("senders", senders);
        JsonObject target = new JsonObject();
        target.addProperty("type", targetType);
        target.addProperty("title", targetTitle);
        target.addProperty("data", String.valueOf(targetId));
        notification.add("target", target);
        insert("notifications", notification);
    }
}
