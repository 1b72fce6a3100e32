// The replacement of the app's REST server for runs and tests: the endpoints of the app's Retrofit
// interfaces (com.galdevel.app.api.ApiService and TopicService), plus the release info and the APK
// that UpdateChecker and the download fetch, each answered from what the Store holds.
package com.galdevel.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.galdevel.apiserver.ApiServer.Fail;
import com.galdevel.apiserver.ApiServer.Request;

final class Routes {
    private static final String ID = "(\\d+)";

    private Routes() {
    }

    /** The session token from the header the app's TokenInterceptor sends: "Authorization: Token <token>". */
    static String token(Request r) {
        String header = r.header("Authorization");
        return header != null && header.startsWith("Token ") ? header.substring(6).trim() : null;
    }

    /** A 422 answer in the app's ErrorList form. */
    static Fail unprocessable(String field, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Fail(422, body);
    }

    static String required(Request r, String field) throws Fail {
        String value = r.param(field);
        if (value == null || value.trim().isEmpty()) {
            throw unprocessable(field, "missing_field");
        }
        return value.trim();
    }

    static void checkPhone(String phone) throws Fail {
        if (!phone.matches("1\\d{10}")) {
            throw unprocessable("phone", "invalid");
        }
    }

    static void checkPassword(String field, String password) throws Fail {
        if (password.length() < 6 || password.length() > 32) {
            throw unprocessable(field, "invalid");
        }
    }

    /** The verify-code step: no code sends one (422 missing_field captcha), a wrong one is invalid. */
    static void checkCode(Store s, Request r, String phone) throws Fail {
        String captcha = r.param("captcha");
        if (captcha == null || captcha.isEmpty()) {
            s.sendCode(phone);
            throw unprocessable("captcha", "missing_field");
        }
        if (!captcha.equals(s.codes.get(phone))) {
            throw unprocessable("captcha", "invalid");
        }
    }

    /** A page of a list: "page" counts from 0, "size" entries each. */
    static <T> List<T> page(List<T> all, Request r) {
        int size = Math.max(1, r.intParam("size", 20));
        int from = Math.max(0, r.intParam("page", 0)) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    static List<JsonObject> newestFirst(Iterable<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(row);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byTime = String.valueOf(Store.stringOf(b, "createdAt")).compareTo(String.valueOf(Store.stringOf(a, "createdAt")));
                return byTime != 0 ? byTime : b.get("id").getAsInt() - a.get("id").getAsInt();
            }
        });
        return list;
    }

    static String baseUrl(Request r) {
        return "http://" + r.header("Host");
    }

    /** The file of a multipart upload (the first part), or the whole body. */
    static byte[] uploadedFile(Request r) {
        byte[] body = r.body;
        int boundaryAt = r.contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            return body;
        }
        byte[] boundary = ("\r\n--" + r.contentType.substring(boundaryAt + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        int end = indexOf(body, boundary, start);
        return Arrays.copyOfRange(body, start, end < 0 ? body.length : end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Stores an uploaded image and answers the URL that serves it back. */
    static String store(Store s, Request r, String prefix) {
        String name = prefix + "-" + (s.uploads.size() + 1) + ".jpg";
        s.uploads.put(name, uploadedFile(r));
        return baseUrl(r) + "/uploads/" + name;
    }

    static Object liked(Store s, Request r, String table) throws Fail {
        s.get(table, r.id(1));
        Integer caller = r.caller();
        if (caller == null || !s.likes.contains(table + "/" + r.id(1) + "/" + caller)) {
            throw new Fail(404, null);
        }
        return null;
    }

    static Object report(Store s, Request r, String table) throws Fail {
        int account = r.account();
        s.get(table, r.id(1));
        JsonObject report = new JsonObject();
        report.addProperty("table", table);
        report.addProperty("id", r.id(1));
        report.addProperty("account", account);
        s.reports.add(report);
        System.out.println("api-server: report of " + table + "/" + r.id(1) + " by account " + account);
        return null;
    }

    static JsonObject own(Store s, Request r, String table) throws Fail {
        int account = r.account();
        JsonObject row = s.get(table, r.id(1));
        if (Store.intOf(row, "author") != account) {
            throw new Fail(403, null);
        }
        return row;
    }

    static Object collected(Store s, Request r, String table) throws Fail {
        if (!s.collections.contains(table + "/" + r.id(1) + "/" + r.account())) {
            throw new Fail(404, null);
        }
        return null;
    }

    static List<JsonObject> collectedBy(Store s, String table, int accountId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.table(table).values()) {
            if (s.collections.contains(table + "/" + row.get("id").getAsInt() + "/" + accountId)) {
                rows.add(table.equals("albums") ? s.album(row) : s.item(row));
            }
        }
        return rows;
    }

    static JsonObject newComment(Request r, int author) throws Fail {
        JsonObject comment = new JsonObject();
        comment.addProperty("content", required(r, "content"));
        comment.addProperty("author", author);
        return comment;
    }

    /** Published top-level topics, in the given order. */
    static List<JsonObject> topics(Store s, boolean hotFirst) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject row : newestFirst(s.table("topics").values())) {
            if (!row.has("_parent") && Store.isPublished(row)) {
                topics.add(s.topic(row));
            }
        }
        if (hotFirst) {
            Collections.sort(topics, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return heat(b) - heat(a);
                }
            });
        }
        return topics;
    }

    static int heat(JsonObject topic) {
        return Store.intOf(topic, "likesCount") + Store.intOf(topic, "postsCount") + Store.intOf(topic, "commentsCount");
    }

    static List<JsonObject> albumFeed(Store s, Request r) {
        String category = r.param("category");
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject row : newestFirst(s.table("albums").values())) {
            if (category == null || category.equals(Store.stringOf(row, "category"))) {
                feed.add(s.feedItem(row));
            }
        }
        return page(feed, r);
    }

    static JsonArray comments(Store s, Request r, String key, boolean hot) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject row : newestFirst(s.table("comments").values())) {
            if (Store.intOf(row, key) == r.id(1)) {
                comments.add(s.comment(row, r.caller(), true));
            }
        }
        if (hot) {
            List<JsonObject> hotOnes = new ArrayList<>();
            for (JsonObject comment : comments) {
                if (Store.intOf(comment, "likesCount") > 0) {
                    hotOnes.add(comment);
                }
            }
            Collections.sort(hotOnes, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Store.intOf(b, "likesCount") - Store.intOf(a, "likesCount");
                }
            });
            return array(hotOnes.subList(0, Math.min(3, hotOnes.size())));
        }
        return array(page(comments, r));
    }

    static JsonArray accountTopics(Store s, Request r, boolean participated) throws Fail {
        int accountId = r.id(1);
        s.get("accounts", accountId);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject row : newestFirst(s.table("topics").values())) {
            if (row.has("_parent") || !Store.isPublished(row)) {
                continue;
            }
            int id = row.get("id").getAsInt();
            boolean mine = Store.intOf(row, "author") == accountId;
            boolean joined = false;
            for (JsonObject post : s.posts(id)) {
                joined |= Store.intOf(post, "author") == accountId;
                for (JsonObject comment : s.topicComments(post.get("id").getAsInt())) {
                    joined |= Store.intOf(comment, "author") == accountId;
                }
            }
            for (JsonObject comment : s.topicComments(id)) {
                joined |= Store.intOf(comment, "author") == accountId;
            }
            if (participated ? joined && !mine : mine) {
                topics.add(s.topic(row));
            }
        }
        return array(page(topics, r));
    }

    static void register(ApiServer server) {
        final Store s = server.store;

        // ---- sessions and accounts ----
        server.route("POST", "/sessions", r -> {
            JsonObject account = s.findAccount("phone", r.param("phone"));
            String password = r.param("password");
            if (account == null || password == null || !password.equals(s.passwords.get(account.get("id").getAsInt()))) {
                throw new Fail(401, null);
            }
            return s.signIn(account.get("id").getAsInt());
        });
        server.route("DELETE", "/sessions", r -> {
            Integer account = r.caller();
            if (account != null) {
                s.sessions.remove(token(r));
                s.deviceTokens.remove(account);
            }
            return null;
        });
        server.route("POST", "/sessions/([^/]+)/([^/]+)", r -> {
            Integer account = s.thirdParty.get(r.path(1) + "/" + r.path(2));
            if (account == null) {
                throw new Fail(404, null);
            }
            return s.signIn(account);
        });
        server.route("POST", "/accounts/([a-z]+)", r -> {
            String key = r.path(1) + "/" + required(r, "uid");
            Integer bound = s.thirdParty.get(key);
            if (bound != null) {
                return s.signIn(bound);
            }
            String nickname = required(r, "nickname");
            if (s.findAccount("nickname", nickname) != null) {
                throw unprocessable("nickname", "already_exists");
            }
            JsonObject account = new JsonObject();
            account.addProperty("nickname", nickname);
            account.addProperty("username", key);
            s.insert("accounts", account);
            s.thirdParty.put(key, account.get("id").getAsInt());
            return s.signIn(account.get("id").getAsInt());
        });
        server.route("POST", "/accounts", r -> {
            String nickname = required(r, "nickname");
            String password = required(r, "password");
            String phone = required(r, "phone");
            if (nickname.length() > 20) {
                throw unprocessable("nickname", "invalid");
            }
            checkPassword("password", password);
            checkPhone(phone);
            if (s.findAccount("phone", phone) != null) {
                throw unprocessable("phone", "already_exists");
            }
            if (s.findAccount("nickname", nickname) != null) {
                throw unprocessable("nickname", "already_exists");
            }
            checkCode(s, r, phone);
            s.codes.remove(phone);
            JsonObject account = new JsonObject();
            account.addProperty("nickname", nickname);
            account.addProperty("username", phone);
            account.addProperty("phone", phone);
            s.insert("accounts", account);
            s.passwords.put(account.get("id").getAsInt(), password);
            return s.signIn(account.get("id").getAsInt());
        });
        server.route("POST", "/password", r -> {
            String phone = required(r, "phone");
            JsonObject account = s.findAccount("phone", phone);
            if (account == null) {
                throw new Fail(404, null);
            }
            checkCode(s, r, phone);
            String password = required(r, "password");
            checkPassword("password", password);
            s.codes.remove(phone);
            s.passwords.put(account.get("id").getAsInt(), password);
            return null;
        });
        server.route("POST", "/captchas", r -> {
            String phone = required(r, "phone");
            checkPhone(phone);
            s.sendCode(phone);
            return null;
        });
        server.route("GET", "/accounts/" + ID, r -> s.author(s.get("accounts", r.id(1)).get("id")));
        server.route("GET", "/me", r -> withToken(s.self(r.account()), r));
        server.route("PUT", "/me", r -> {
            JsonObject account = s.get("accounts", r.account());
            String nickname = r.param("nickname");
            String gender = r.param("gender");
            if (nickname != null) {
                JsonObject holder = s.findAccount("nickname", nickname);
                if (holder != null && holder != account) {
                    throw unprocessable("nickname", "already_exists");
                }
                if (nickname.trim().isEmpty() || nickname.length() > 20) {
                    throw unprocessable("nickname", "invalid");
                }
                account.addProperty("nickname", nickname);
            }
            if (gender != null) {
                if (!gender.equals("MALE") && !gender.equals("FEMALE")) {
                    throw unprocessable("gender", "invalid");
                }
                account.addProperty("gender", gender);
            }
            if (r.param("biography") != null) {
                account.addProperty("biography", r.param("biography"));
            }
            account.addProperty("updatedAt", Store.now());
            return withToken(s.self(r.account()), r);
        });
        server.route("PUT", "/me/password", r -> {
            int account = r.account();
            String original = required(r, "originalPassword");
            String password = required(r, "password");
            if (!original.equals(s.passwords.get(account))) {
                throw unprocessable("originalPassword", "invalid");
            }
            checkPassword("password", password);
            s.passwords.put(account, password);
            return null;
        });
        server.route("PUT", "/me/phone", r -> {
            JsonObject account = s.get("accounts", r.account());
            String phone = required(r, "phone");
            checkPhone(phone);
            JsonObject holder = s.findAccount("phone", phone);
            if (holder != null && holder != account) {
                throw unprocessable("phone", "already_exists");
            }
            checkCode(s, r, phone);
            s.codes.remove(phone);
            account.addProperty("phone", phone);
            return null;
        });
        server.route("PUT", "/me/credentials", r -> {
            JsonObject account = s.get("accounts", r.account());
            String phone = required(r, "phone");
            String password = required(r, "password");
            checkPhone(phone);
            checkPassword("password", password);
            JsonObject holder = s.findAccount("phone", phone);
            if (holder != null && holder != account) {
                throw unprocessable("phone", "already_exists");
            }
            checkCode(s, r, phone);
            s.codes.remove(phone);
            account.addProperty("phone", phone);
            s.passwords.put(account.get("id").getAsInt(), password);
            return null;
        });
        server.route("POST", "/me/avatar", r -> {
            JsonObject account = s.get("accounts", r.account());
            String url = store(s, r, "avatar");
            account.addProperty("avatar", url);
            r.exchange.getResponseHeaders().set("Location", url);
            return null;
        });
        server.route("POST", "/me/device-tokens", r -> {
            int account = r.account();
            if (!s.deviceTokens.containsKey(account)) {
                s.deviceTokens.put(account, new HashSet<String>());
            }
            s.deviceTokens.get(account).add(required(r, "deviceToken"));
            return null;
        });

        // ---- notifications ----
        server.route("GET", "/me/notifications", r -> {
            int account = r.account();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject row : newestFirst(s.table("notifications").values())) {
                if (Store.intOf(row, "_account") == account) {
                    mine.add(s.notification(row));
                }
            }
            return array(mine);
        });
        server.route("PUT", "/me/notifications/" + ID + "/received", r -> {
            JsonObject notification = s.get("notifications", r.id(1));
            if (Store.intOf(notification, "_account") != r.account()) {
                throw new Fail(404, null);
            }
            notification.addProperty("received", true);
            return null;
        });

        // ---- collections ----
        for (final String table : new String[] {"albums", "items"}) {
            server.route("GET", "/accounts/" + ID + "/collections/" + table, r -> {
                s.get("accounts", r.id(1));
                return array(collectedBy(s, table, r.id(1)));
            });
            server.route("GET", "/me/collections/" + table + "/" + ID, r -> collected(s, r, table));
            server.route("PUT", "/me/collections/" + table + "/" + ID, r -> {
                s.get(table, r.id(1));
                s.collections.add(table + "/" + r.id(1) + "/" + r.account());
                return null;
            });
            server.route("DELETE", "/me/collections/" + table + "/" + ID, r -> {
                s.collections.remove(table + "/" + r.id(1) + "/" + r.account());
                return null;
            });
        }

        // ---- home: feed and ads ----
        server.route("GET", "/feed", r -> {
            List<JsonObject> feed = new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>(s.table("albums").values());
            for (JsonObject topic : s.table("topics").values()) {
                if (!topic.has("_parent") && Store.isPublished(topic)) {
                    rows.add(topic);
                }
            }
            for (JsonObject row : newestFirst(rows)) {
                JsonObject entry = new JsonObject();
                entry.add("id", row.get("id"));
                boolean album = s.table("albums").get(row.get("id").getAsInt()) == row;
                entry.addProperty("type", album ? "ALBUM" : "TOPIC");
                entry.add(album ? "album" : "topic", album ? s.album(row) : s.topic(row));
                feed.add(entry);
            }
            return array(page(feed, r));
        });
        server.route("GET", "/ads", r -> {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject row : s.table("ads").values()) {
                if (row.get("_slot").getAsString().equals(r.param("slot"))) {
                    JsonObject ad = row.deepCopy();
                    ad.remove("_slot");
                    ads.add(ad);
                }
            }
            return array(ads);
        });

        // ---- albums, items, brands, categories ----
        server.route("GET", "/categories", r -> {
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject row : s.table("categories").values()) {
                categories.add(s.category(row));
            }
            return array(categories);
        });
        server.route("GET", "/albums/feed", r -> array(albumFeed(s, r)));
        server.route("GET", "/albums/search", r -> {
            String keyword = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : newestFirst(s.table("albums").values())) {
                String text = (Store.stringOf(row, "title") + " " + Store.stringOf(row, "subtitle") + " "
                        + Store.stringOf(row, "description") + " " + row.get("tags")).toLowerCase();
                if (text.contains(keyword)) {
                    found.add(s.album(row));
                }
            }
            return array(page(found, r));
        });
        server.route("GET", "/albums/" + ID, r -> {
            JsonObject album = s.get("albums", r.id(1));
            album.addProperty("viewsCount", Store.intOf(album, "viewsCount") + 1);
            return s.album(album);
        });
        server.route("GET", "/items/" + ID, r -> s.item(s.get("items", r.id(1))));
        server.route("GET", "/brands/" + ID, r -> s.get("brands", r.id(1)));

        // ---- album and item comments ----
        server.route("GET", "/albums/" + ID + "/comments/hot", r -> {
            s.get("albums", r.id(1));
            return comments(s, r, "_album", true);
        });
        server.route("GET", "/albums/" + ID + "/comments", r -> {
            s.get("albums", r.id(1));
            return comments(s, r, "_album", false);
        });
        server.route("GET", "/items/" + ID + "/comments/hot", r -> {
            s.get("items", r.id(1));
            return comments(s, r, "_item", true);
        });
        server.route("GET", "/items/" + ID + "/comments", r -> {
            s.get("items", r.id(1));
            return comments(s, r, "_item", false);
        });
        server.route("POST", "/pages/" + ID + "/comments", r -> {
            JsonObject comment = newComment(r, r.account());
            for (JsonObject album : s.table("albums").values()) {
                for (JsonElement page : album.has("pages") ? album.getAsJsonArray("pages") : new JsonArray()) {
                    if (Store.intOf(page.getAsJsonObject(), "id") == r.id(1)) {
                        comment.addProperty("page", r.id(1));
                        comment.add("_album", album.get("id"));
                        return s.comment(s.insert("comments", comment), r.caller(), true);
                    }
                }
            }
            throw new Fail(404, null);
        });
        server.route("POST", "/items/" + ID + "/comments", r -> {
            s.get("items", r.id(1));
            JsonObject comment = newComment(r, r.account());
            comment.addProperty("_item", r.id(1));
            return s.comment(s.insert("comments", comment), r.caller(), true);
        });
        server.route("POST", "/comments/" + ID + "/replies", r -> {
            JsonObject parent = s.get("comments", r.id(1));
            int account = r.account();
            JsonObject reply = newComment(r, account);
            reply.addProperty("parent", r.id(1));
            for (String key : new String[] {"page", "_album", "_item"}) {
                if (parent.has(key)) {
                    reply.add(key, parent.get(key));
                }
            }
            s.insert("comments", reply);
            boolean onAlbum = parent.has("_album");
            JsonObject target = onAlbum ? s.get("albums", parent.get("_album").getAsInt()) : s.get("items", parent.get("_item").getAsInt());
            s.notify(parent.get("author"), account, onAlbum ? "ALBUM_COMMENT_REPLIED" : "ITEM_REVIEW_REPLIED",
                    Store.stringOf(reply, "content"), onAlbum ? "ALBUM" : "ITEM",
                    Store.stringOf(target, onAlbum ? "title" : "name"), target.get("id").getAsInt());
            return s.comment(reply, account, true);
        });
        server.route("DELETE", "/comments/" + ID, r -> {
            own(s, r, "comments");
            s.table("comments").remove(r.id(1));
            return null;
        });
        server.route("POST", "/comments/" + ID + "/reports", r -> report(s, r, "comments"));
        server.route("GET", "/comments/" + ID + "/like", r -> liked(s, r, "comments"));
        server.route("PUT", "/comments/" + ID + "/like", r -> {
            s.get("comments", r.id(1));
            s.likes.add("comments/" + r.id(1) + "/" + r.account());
            return null;
        });
        server.route("DELETE", "/comments/" + ID + "/like", r -> {
            s.likes.remove("comments/" + r.id(1) + "/" + r.account());
            return null;
        });

        // ---- topics, posts and their comments ----
        server.route("GET", "/topics/hot", r -> array(page(topics(s, true), r)));
        server.route("GET", "/topics/find", r -> array(page(topics(s, false), r)));
        server.route("GET", "/topics/latest", r -> {
            long since = r.intParam("since", 0);
            List<JsonObject> latest = new ArrayList<>();
            for (JsonObject topic : topics(s, false)) {
                if (since <= 0 || Instant.parse(Store.stringOf(topic, "createdAt")).getEpochSecond() < since) {
                    latest.add(topic);
                }
            }
            return array(latest.subList(0, Math.min(latest.size(), Math.max(1, r.intParam("size", 20)))));
        });
        server.route("GET", "/topics/" + ID, r -> s.topic(s.get("topics", r.id(1))));
        server.route("GET", "/topics/" + ID + "/posts", r -> {
            s.get("topics", r.id(1));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : s.posts(r.id(1))) {
                posts.add(s.topic(post));
            }
            return array(page(posts, r));
        });
        server.route("GET", "/topics/" + ID + "/comments", r -> {
            s.get("topics", r.id(1));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : s.topicComments(r.id(1))) {
                comments.add(s.topicComment(comment, true));
            }
            return array(page(comments, r));
        });
        server.route("GET", "/accounts/" + ID + "/topics", r -> accountTopics(s, r, false));
        server.route("GET", "/accounts/" + ID + "/topics/participated", r -> accountTopics(s, r, true));
        server.route("POST", "/topics/" + ID + "/photos", r -> {
            JsonObject topic = own(s, r, "topics");
            if (!topic.has("photos")) {
                topic.add("photos", new JsonArray());
            }
            topic.getAsJsonArray("photos").add(store(s, r, "topic-" + r.id(1)));
            return null;
        });
        server.route("DELETE", "/topics/" + ID + "/photos/" + ID, r -> {
            JsonObject topic = own(s, r, "topics");
            JsonArray photos = topic.has("photos") ? topic.getAsJsonArray("photos") : new JsonArray();
            if (r.id(2) >= photos.size()) {
                throw new Fail(404, null);
            }
            photos.remove(r.id(2));
            return null;
        });
        server.route("POST", "/topics", r -> s.topic(s.insert("topics", newTopic(r))));
        server.route("POST", "/topics/" + ID + "/posts", r -> {
            JsonObject parent = s.get("topics", r.id(1));
            if (parent.has("_parent")) {
                throw new Fail(404, null);
            }
            JsonObject post = newTopic(r);
            post.addProperty("_parent", r.id(1));
            return s.topic(s.insert("topics", post));
        });
        server.route("POST", "/topics/" + ID + "/albums", r -> {
            JsonObject topic = own(s, r, "topics");
            int albumId = s.get("albums", Integer.parseInt(required(r, "id"))).get("id").getAsInt();
            if (!topic.has("albums")) {
                topic.add("albums", new JsonArray());
            }
            if (!topic.getAsJsonArray("albums").contains(new JsonPrimitive(albumId))) {
                topic.getAsJsonArray("albums").add(albumId);
            }
            return null;
        });
        server.route("DELETE", "/topics/" + ID + "/albums/" + ID, r -> {
            JsonObject topic = own(s, r, "topics");
            if (topic.has("albums")) {
                topic.getAsJsonArray("albums").remove(new JsonPrimitive(r.id(2)));
            }
            return null;
        });
        server.route("PUT", "/topics/" + ID + "/published", r -> {
            JsonObject topic = own(s, r, "topics");
            if (!Store.isPublished(topic)) {
                topic.addProperty("_published", true);
                topic.addProperty("createdAt", Store.now());
                if (topic.has("_parent")) {
                    JsonObject parent = s.get("topics", topic.get("_parent").getAsInt());
                    s.notify(parent.get("author"), r.account(), "TOPIC_RESPONDED", Store.stringOf(topic, "content"),
                            "TOPIC", Store.stringOf(parent, "title"), parent.get("id").getAsInt());
                }
            }
            return s.topic(topic);
        });
        server.route("DELETE", "/topics/" + ID, r -> {
            own(s, r, "topics");
            List<Integer> gone = new ArrayList<>();
            gone.add(r.id(1));
            for (Map.Entry<Integer, JsonObject> row : s.table("topics").entrySet()) {
                if (Store.intOf(row.getValue(), "_parent") == r.id(1)) {
                    gone.add(row.getKey());
                }
            }
            for (int id : gone) {
                s.table("topics").remove(id);
                s.table("topicComments").values().removeAll(s.topicComments(id));
            }
            return null;
        });
        server.route("GET", "/topics/" + ID + "/like", r -> liked(s, r, "topics"));
        server.route("PUT", "/topics/" + ID + "/like", r -> {
            JsonObject topic = s.get("topics", r.id(1));
            int account = r.account();
            if (s.likes.add("topics/" + r.id(1) + "/" + account) && topic.has("_parent")) {
                JsonObject parent = s.get("topics", topic.get("_parent").getAsInt());
                s.notify(topic.get("author"), account, "TOPIC_COMMENT_LIKED", Store.stringOf(topic, "content"),
                        "TOPIC", Store.stringOf(parent, "title"), parent.get("id").getAsInt());
            }
            return null;
        });
        server.route("DELETE", "/topics/" + ID + "/like", r -> {
            s.likes.remove("topics/" + r.id(1) + "/" + r.account());
            return null;
        });
        server.route("POST", "/topics/" + ID + "/reports", r -> report(s, r, "topics"));
        server.route("POST", "/topics/" + ID + "/comments", r -> {
            s.get("topics", r.id(1));
            JsonObject comment = newComment(r, r.account());
            comment.addProperty("_topic", r.id(1));
            return s.topicComment(s.insert("topicComments", comment), true);
        });
        server.route("POST", "/topic-comments/" + ID + "/replies", r -> {
            JsonObject parent = s.get("topicComments", r.id(1));
            int account = r.account();
            JsonObject reply = newComment(r, account);
            reply.addProperty("parent", r.id(1));
            reply.add("_topic", parent.get("_topic"));
            s.insert("topicComments", reply);
            JsonObject post = s.get("topics", parent.get("_topic").getAsInt());
            JsonObject topic = post.has("_parent") ? s.get("topics", post.get("_parent").getAsInt()) : post;
            s.notify(parent.get("author"), account, "TOPIC_COMMENT_REPLIED", Store.stringOf(reply, "content"),
                    "TOPIC", Store.stringOf(topic, "title"), topic.get("id").getAsInt());
            return s.topicComment(reply, true);
        });
        server.route("DELETE", "/topic-comments/" + ID, r -> {
            own(s, r, "topicComments");
            s.table("topicComments").remove(r.id(1));
            return null;
        });
        server.route("POST", "/topic-comments/" + ID + "/reports", r -> report(s, r, "topicComments"));

        // ---- uploads, release info and the APK ----
        server.route("GET", "/uploads/([^/]+)", r -> {
            byte[] file = s.uploads.get(r.path(1));
            if (file == null) {
                throw new Fail(404, null);
            }
            r.exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            return file;
        });
        server.route("GET", "/release.json", r -> {
            JsonObject release = s.release.deepCopy();
            if (!release.has("url")) {
                release.addProperty("url", baseUrl(r) + "/dists/app.apk");
            }
            release.addProperty("size", String.format("%.1fKB", s.apk.length / 1024.0));
            return release;
        });
        server.route("GET", "/dists/app.apk", r -> {
            r.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            return s.apk;
        });
    }

    static JsonObject newTopic(Request r) throws Fail {
        JsonObject topic = new JsonObject();
        topic.addProperty("title", r.param("title"));
        topic.addProperty("content", required(r, "content"));
        topic.addProperty("author", r.account());
        topic.addProperty("_published", false);
        // The feed paints each topic's card in its colour (hex digits without '#').
        topic.addProperty("color", "90A4AE");
        topic.add("photos", new JsonArray());
        topic.add("albums", new JsonArray());
        return topic;
    }

    static JsonObject withToken(JsonObject account, Request r) {
        account.addProperty("token", token(r));
        return account;
    }
}
