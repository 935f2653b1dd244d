/*
 * STAND-IN, not app code: a stand-in for the Steam Web API (api.steampowered.com), the Steam store
 * API (store.steampowered.com/api) and the Steam community achievements pages (steamcommunity.com),
 * which can't be reached here. A small HTTP server on 127.0.0.1 that computes each answer from the
 * request and the data file it ships (steam-data.json next to this class, read from the class
 * path), in the shapes Steam answers with. The app reaches it through the system properties that
 * SteamServices reads (steam.api.url, steam.store.url, steam.community.url): see pointAppHere().
 * Start: SteamStubServer.start(0).pointAppHere(), or `main` with a port for a running app.
 */
package steam.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SteamStubServer {

    public static final String API_URL_PROPERTY = "steam.api.url";
    public static final String STORE_URL_PROPERTY = "steam.store.url";
    public static final String COMMUNITY_URL_PROPERTY = "steam.community.url";

    private static final Pattern COMMUNITY_PAGE =
            Pattern.compile("/(id|profiles)/([^/]+)/stats/appid/([^/]+)/achievements/?");
    private static final String CDN = "https://cdn.akamai.steamstatic.com/";
    /** ISO codes the app sends as `l`, to Steam's language names (Steam takes either). */
    private static final Map<String, String> LANGUAGES = Map.of("en", "english", "de", "german",
            "ru", "russian", "es", "spanish", "pt", "portuguese", "fr", "french", "it", "italian");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final Set<Integer> failingApps = new HashSet<>();

    private SteamStubServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the stand-in on 127.0.0.1 with a fresh copy of its data; port 0 takes a free port. */
    public static SteamStubServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                SteamStubServer.class.getResourceAsStream("steam-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SteamStubServer stub = new SteamStubServer(http, data);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    /** Runs the stand-in for a running app: `java steam.stub.SteamStubServer [port]`. */
    public static void main(String[] args) throws IOException {
        SteamStubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Steam stand-in at " + stub.url() + "; run the app with -D"
                + API_URL_PROPERTY + "=" + stub.url() + " -D" + STORE_URL_PROPERTY + "=" + stub.url()
                + "api/ -D" + COMMUNITY_URL_PROPERTY + "=" + stub.url());
    }

    /** Base URL, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's SteamServices at this server (read when SteamServices is created). */
    public SteamStubServer pointAppHere() {
        System.setProperty(API_URL_PROPERTY, url());
        System.setProperty(STORE_URL_PROPERTY, url() + "api/");
        System.setProperty(COMMUNITY_URL_PROPERTY, url());
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(API_URL_PROPERTY);
        System.clearProperty(STORE_URL_PROPERTY);
        System.clearProperty(COMMUNITY_URL_PROPERTY);
    }

    /** The live data (players, friendships, apps): a test may change it under synchronized(data()). */
    public JsonObject data() {
        return data;
    }

    /** Unlocks an achievement of an owned game for a player, as playing the game would. */
    public void unlockAchievement(String steamId, int appId, String apiName, long unlockTime) {
        synchronized (data) {
            JsonObject game = ownedGame(player(steamId), appId);
            if (!game.has("unlocked")) game.add("unlocked", new JsonObject());
            game.getAsJsonObject("unlocked").addProperty(apiName, unlockTime);
        }
    }

    /** Adds play time to an owned game (as the last two weeks' play). */
    public void addPlaytime(String steamId, int appId, int minutes) {
        synchronized (data) {
            JsonObject game = ownedGame(player(steamId), appId);
            game.addProperty("playtime_forever", game.get("playtime_forever").getAsInt() + minutes);
            game.addProperty("playtime_2weeks", intOr(game, "playtime_2weeks", 0) + minutes);
        }
    }

    /** While failing, every call about this app answers HTTP 500. */
    public void setFailing(int appId, boolean failing) {
        synchronized (data) {
            if (failing) failingApps.add(appId); else failingApps.remove(appId);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Answer answer;
        try {
            synchronized (data) {
                answer = answer(path, query);
            }
        } catch (RuntimeException e) {
            answer = html(500, "<html><body><h1>Internal Server Error</h1></body></html>");
        }
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Answer answer(String path, Map<String, String> query) {
        Matcher page = COMMUNITY_PAGE.matcher(path);
        if (page.matches()) return achievementsPage(page.group(1), page.group(2), page.group(3), language(query));
        if (path.equals("/api/appdetails")) return appDetails(query.get("appids"), language(query));

        String[] parts = path.split("/");
        if (parts.length != 4) return html(404, "<html><body><h1>Not Found</h1></body></html>");
        // Any non-empty key is accepted here, unlike Steam, which answers 403 to a key it does not
        // recognise.
        if (isEmpty(query.get("key"))) {
            return html(403, "<html><head><title>Forbidden</title></head><body><h1>Forbidden</h1>"
                    + "Access is denied. Retrying will not help. Please verify your <pre>key=</pre> parameter."
                    + "</body></html>");
        }
        // Only the interface and method segments choose the answer, and the version segment is not
        // checked here, while Steam answers 404 for a version a method lacks.
        switch (parts[1] + "/" + parts[2]) {
            case "ISteamUser/ResolveVanityURL": return resolveVanityUrl(query.get("vanityurl"));
            case "ISteamUser/GetFriendList": return friendList(query.get("steamid"));
            case "ISteamUser/GetPlayerSummaries": return playerSummaries(query.get("steamids"));
            case "IPlayerService/GetOwnedGames":
                return ownedGames(query.get("steamid"), "1".equals(query.get("include_appinfo")),
                        "1".equals(query.get("include_played_free_games")), false);
            case "IPlayerService/GetRecentlyPlayedGames":
                // The count parameter is ignored here, so every game played in the last two weeks
                // comes back, whereas Steam cuts the list to count when it is given.
                return ownedGames(query.get("steamid"), true, true, true);
            case "ISteamUserStats/GetPlayerAchievements":
                // The l parameter is ignored here, while Steam then also returns each
                // achievement's localized name and description.
                return playerAchievements(query.get("steamid"), toInt(query.get("appid")));
            case "ISteamUserStats/GetGlobalAchievementPercentagesForApp":
                return globalPercentages(toInt(query.get("gameid")));
            case "ISteamUserStats/GetSchemaForGame":
                return schema(toInt(query.get("appid")), language(query));
            default:
                return html(404, "<html><body><h1>Not Found</h1></body></html>");
        }
    }

    // ---- ISteamUser ----

    private Answer resolveVanityUrl(String vanity) {
        JsonObject response = new JsonObject();
        JsonObject player = playerByVanity(String.valueOf(vanity));
        if (player == null) {
            response.addProperty("success", 42);
            response.addProperty("message", "No match");
        } else {
            response.addProperty("steamid", player.get("steamid").getAsString());
            response.addProperty("success", 1);
        }
        return json(wrap("response", response));
    }

    private Answer friendList(String steamId) {
        JsonObject player = player(steamId);
        if (player == null || !player.get("public").getAsBoolean()) {
            return html(401, "<html><head><title>Unauthorized</title></head><body><h1>Unauthorized</h1>"
                    + "</body></html>");
        }
        JsonArray friends = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("friendships")) {
            JsonObject friendship = each.getAsJsonObject();
            String a = friendship.get("a").getAsString();
            String b = friendship.get("b").getAsString();
            if (!a.equals(steamId) && !b.equals(steamId)) continue;
            JsonObject friend = new JsonObject();
            friend.addProperty("steamid", a.equals(steamId) ? b : a);
            friend.addProperty("relationship", "friend");
            friend.addProperty("friend_since", friendship.get("since").getAsLong());
            friends.add(friend);
        }
        return json(wrap("friendslist", wrap("friends", friends)));
    }

    private Answer playerSummaries(String steamIds) {
        String[] ids = isEmpty(steamIds) ? new String[0] : steamIds.split(",");
        if (ids.length > 100) {
            return html(400, "<html><head><title>Bad Request</title></head><body><h1>Bad Request</h1>"
                    + "</body></html>");
        }
        JsonArray players = new JsonArray();
        for (String id : ids) {
            JsonObject player = player(id.trim());
            if (player == null) continue;
            String hash = player.get("avatarhash").getAsString();
            JsonObject summary = new JsonObject();
            summary.addProperty("steamid", player.get("steamid").getAsString());
            boolean isPublic = player.get("public").getAsBoolean();
            summary.addProperty("communityvisibilitystate", isPublic ? 3 : 1);
            summary.addProperty("profilestate", 1);
            summary.addProperty("personaname", player.get("personaname").getAsString());
            summary.addProperty("profileurl",
                    "https://steamcommunity.com/id/" + player.get("vanity").getAsString() + "/");
            summary.addProperty("avatar", "https://avatars.steamstatic.com/" + hash + ".jpg");
            summary.addProperty("avatarmedium", "https://avatars.steamstatic.com/" + hash + "_medium.jpg");
            summary.addProperty("avatarfull", "https://avatars.steamstatic.com/" + hash + "_full.jpg");
            summary.addProperty("avatarhash", hash);
            summary.addProperty("personastate", 0);
            if (isPublic) {
                summary.addProperty("timecreated", player.get("timecreated").getAsLong());
                summary.addProperty("loccountrycode", player.get("loccountrycode").getAsString());
            }
            players.add(summary);
        }
        return json(wrap("response", wrap("players", players)));
    }

    // ---- IPlayerService ----

    private Answer ownedGames(String steamId, boolean appInfo, boolean playedFreeGames, boolean recentOnly) {
        JsonObject player = player(steamId);
        JsonObject response = new JsonObject();
        if (player == null || !player.get("public").getAsBoolean()) return json(wrap("response", response));
        JsonArray games = new JsonArray();
        for (JsonElement each : player.getAsJsonArray("games")) {
            JsonObject owned = each.getAsJsonObject();
            JsonObject app = app(owned.get("appid").getAsInt());
            int recent = intOr(owned, "playtime_2weeks", 0);
            if (recentOnly && recent == 0) continue;
            if (!playedFreeGames && app.has("free") && app.get("free").getAsBoolean()) continue;
            JsonObject game = new JsonObject();
            game.addProperty("appid", app.get("appid").getAsInt());
            if (appInfo) {
                game.addProperty("name", app.get("name").getAsString());
                game.addProperty("img_icon_url", app.get("img_icon_url").getAsString());
                if (app.getAsJsonArray("achievements").size() > 0) {
                    game.addProperty("has_community_visible_stats", true);
                }
            }
            if (recent > 0) game.addProperty("playtime_2weeks", recent);
            game.addProperty("playtime_forever", owned.get("playtime_forever").getAsInt());
            games.add(game);
        }
        response.addProperty(recentOnly ? "total_count" : "game_count", games.size());
        response.add("games", games);
        return json(wrap("response", response));
    }

    // ---- ISteamUserStats ----

    private Answer playerAchievements(String steamId, int appId) {
        if (failingApps.contains(appId)) return serverError();
        JsonObject player = player(steamId);
        if (player == null) return statsError(400, "Invalid SteamID");
        if (!player.get("public").getAsBoolean()) return statsError(403, "Profile is not public");
        JsonObject owned = ownedGame(player, appId);
        JsonObject app = app(appId);
        if (owned == null || app == null || app.getAsJsonArray("achievements").size() == 0) {
            return statsError(400, "Requested app has no stats");
        }
        JsonObject unlocked = owned.has("unlocked") ? owned.getAsJsonObject("unlocked") : new JsonObject();
        JsonArray achievements = new JsonArray();
        JsonObject stats = new JsonObject();
        for (JsonElement each : app.getAsJsonArray("achievements")) {
            String name = each.getAsJsonObject().get("name").getAsString();
            JsonObject achievement = new JsonObject();
            achievement.addProperty("apiname", name);
            achievement.addProperty("achieved", unlocked.has(name) ? 1 : 0);
            achievement.addProperty("unlocktime", unlocked.has(name) ? unlocked.get(name).getAsLong() : 0);
            achievements.add(achievement);
        }
        stats.addProperty("steamID", player.get("steamid").getAsString());
        stats.addProperty("gameName", app.get("name").getAsString());
        stats.add("achievements", achievements);
        stats.addProperty("success", true);
        return json(wrap("playerstats", stats));
    }

    private Answer globalPercentages(int appId) {
        if (failingApps.contains(appId)) return serverError();
        JsonObject app = app(appId);
        List<JsonObject> sorted = new ArrayList<>();
        if (app != null) {
            for (JsonElement each : app.getAsJsonArray("achievements")) sorted.add(each.getAsJsonObject());
        }
        sorted.sort((a, b) -> Double.compare(b.get("percent").getAsDouble(), a.get("percent").getAsDouble()));
        JsonArray achievements = new JsonArray();
        for (JsonObject each : sorted) {
            JsonObject achievement = new JsonObject();
            achievement.addProperty("name", each.get("name").getAsString());
            achievement.addProperty("percent", each.get("percent").getAsDouble());
            achievements.add(achievement);
        }
        return json(wrap("achievementpercentages", wrap("achievements", achievements)));
    }

    private Answer schema(int appId, String language) {
        if (failingApps.contains(appId)) return serverError();
        JsonObject app = app(appId);
        JsonObject game = new JsonObject();
        if (app != null) {
            game.addProperty("gameName", app.get("name").getAsString());
            game.addProperty("gameVersion", "1");
            JsonArray achievements = new JsonArray();
            for (JsonElement each : app.getAsJsonArray("achievements")) {
                JsonObject source = each.getAsJsonObject();
                JsonObject text = text(source, language);
                JsonObject achievement = new JsonObject();
                achievement.addProperty("name", source.get("name").getAsString());
                achievement.addProperty("defaultvalue", 0);
                achievement.addProperty("displayName", text.get("displayName").getAsString());
                achievement.addProperty("hidden", source.get("hidden").getAsInt());
                // Steam leaves the description of a hidden achievement out of the schema.
                if (source.get("hidden").getAsInt() == 0) {
                    achievement.addProperty("description", text.get("description").getAsString());
                }
                achievement.addProperty("icon", iconUrl(appId, source.get("icon").getAsString()));
                achievement.addProperty("icongray", iconUrl(appId, source.get("icongray").getAsString()));
                achievements.add(achievement);
            }
            if (achievements.size() > 0) game.add("availableGameStats", wrap("achievements", achievements));
        }
        return json(wrap("game", game));
    }

    // ---- store ----

    private Answer appDetails(String appIds, String language) {
        JsonObject app = app(toInt(appIds));
        if (app != null && failingApps.contains(app.get("appid").getAsInt())) return serverError();
        JsonObject details = new JsonObject();
        details.addProperty("success", app != null);
        if (app != null) {
            int appId = app.get("appid").getAsInt();
            JsonObject store = app.getAsJsonObject("store");
            JsonObject text = text(store, language);
            JsonObject body = new JsonObject();
            body.addProperty("type", store.get("type").getAsString());
            body.addProperty("name", app.get("name").getAsString());
            body.addProperty("steam_appid", appId);
            body.addProperty("is_free", app.has("free") && app.get("free").getAsBoolean());
            body.addProperty("short_description", text.get("short_description").getAsString());
            body.addProperty("header_image", CDN + "steam/apps/" + appId + "/header.jpg");
            body.add("website", store.get("website"));
            body.add("publishers", store.get("publishers"));
            if (store.has("metacritic")) body.add("metacritic", store.get("metacritic"));
            JsonArray genres = new JsonArray();
            for (JsonElement id : store.getAsJsonArray("genres")) {
                JsonObject genre = new JsonObject();
                genre.addProperty("id", id.getAsString());
                genre.addProperty("description",
                        textIn(data.getAsJsonObject("genres").getAsJsonObject(id.getAsString()), language));
                genres.add(genre);
            }
            body.add("genres", genres);
            JsonArray screenshots = new JsonArray();
            for (JsonElement each : store.getAsJsonArray("screenshots")) {
                JsonObject screenshot = new JsonObject();
                String file = CDN + "steam/apps/" + appId + "/" + each.getAsString();
                screenshot.addProperty("id", screenshots.size());
                screenshot.addProperty("path_thumbnail", file + ".600x338.jpg");
                screenshot.addProperty("path_full", file + ".1920x1080.jpg");
                screenshots.add(screenshot);
            }
            body.add("screenshots", screenshots);
            JsonObject release = new JsonObject();
            // coming_soon is always false here, whereas Steam sets it to true for games not yet
            // released.
            release.addProperty("coming_soon", false);
            release.addProperty("date", text.get("release_date").getAsString());
            body.add("release_date", release);
            details.add("data", body);
        }
        return json(wrap(String.valueOf(appIds), details));
    }

    // ---- community ----

    /** Community pages name a player by vanity name under id/ and by Steam id under profiles/. */
    private Answer achievementsPage(String kind, String profileId, String appIdText, String language) {
        JsonObject player = kind.equals("id") ? playerByVanity(profileId) : player(profileId);
        int appId = toInt(appIdText);
        if (failingApps.contains(appId)) return serverError();
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>Steam Community :: ");
        if (player == null) {
            return html(200, page.append("Error</title></head><body><div id=\"message\">"
                    + "<h3>The specified profile could not be found.</h3></div></body></html>").toString());
        }
        JsonObject app = app(appId);
        JsonObject owned = ownedGame(player, appId);
        page.append(escape(player.get("personaname").getAsString())).append(" :: ")
                .append(app == null ? "" : escape(app.get("name").getAsString()))
                .append("</title></head><body><div id=\"mainContents\">");
        if (!player.get("public").getAsBoolean()) {
            page.append("<div class=\"profile_private_info\">This profile is private.</div>");
        } else if (app == null || owned == null) {
            page.append("<div id=\"message\"><h3>This user has not yet played this game.</h3></div>");
        } else {
            JsonObject unlocked = owned.has("unlocked") ? owned.getAsJsonObject("unlocked") : new JsonObject();
            JsonObject progress = owned.has("progress") ? owned.getAsJsonObject("progress") : new JsonObject();
            SimpleDateFormat format = new SimpleDateFormat("d MMM, yyyy '@' h:mma", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            int hiddenLocked = 0;
            page.append("<div id=\"personalAchieve\">");
            for (JsonElement each : app.getAsJsonArray("achievements")) {
                JsonObject achievement = each.getAsJsonObject();
                String name = achievement.get("name").getAsString();
                boolean isUnlocked = unlocked.has(name);
                // Steam lists a locked hidden achievement only in the count below the list.
                if (!isUnlocked && achievement.get("hidden").getAsInt() == 1) {
                    hiddenLocked++;
                    continue;
                }
                JsonObject text = text(achievement, language);
                page.append("<div class=\"achieveRow ").append(isUnlocked ? "" : "unachieved")
                        .append("\"><div class=\"achieveImgHolder\"><img src=\"")
                        .append(iconUrl(appId, achievement.get(isUnlocked ? "icon" : "icongray").getAsString()))
                        .append("\"></div><div class=\"achieveTxtHolder\">");
                if (isUnlocked) {
                    page.append("<div class=\"achieveUnlockTime\">Unlocked ")
                            .append(format.format(new Date(unlocked.get(name).getAsLong() * 1000)))
                            .append("</div>");
                }
                page.append("<div class=\"achieveTxt\"><h3 class=\"ellipsis\">")
                        .append(escape(text.get("displayName").getAsString()))
                        .append("</h3><h5 class=\"ellipsis\">")
                        .append(escape(text.get("description").getAsString())).append("</h5>");
                if (!isUnlocked && achievement.has("progress_max")) {
                    page.append("<div class=\"achievementProgressBar ellipsis\"><div class=\"progressText ellipsis\">")
                            .append(String.format(Locale.US, "%,d / %,d", intOr(progress, name, 0),
                                    achievement.get("progress_max").getAsInt()))
                            .append("</div></div>");
                }
                page.append("</div></div></div>");
            }
            if (hiddenLocked > 0) {
                page.append("<div class=\"achieveHiddenBox\">").append(hiddenLocked)
                        .append(" hidden achievements remaining</div>");
            }
            page.append("</div>");
        }
        return html(200, page.append("</div></body></html>").toString());
    }

    // ---- data ----

    private JsonObject player(String steamId) {
        for (JsonElement each : data.getAsJsonArray("players")) {
            if (each.getAsJsonObject().get("steamid").getAsString().equals(steamId)) return each.getAsJsonObject();
        }
        return null;
    }

    private JsonObject playerByVanity(String vanity) {
        for (JsonElement each : data.getAsJsonArray("players")) {
            if (each.getAsJsonObject().get("vanity").getAsString().equalsIgnoreCase(vanity)) return each.getAsJsonObject();
        }
        return null;
    }

    private JsonObject app(int appId) {
        for (JsonElement each : data.getAsJsonArray("apps")) {
            if (each.getAsJsonObject().get("appid").getAsInt() == appId) return each.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ownedGame(JsonObject player, int appId) {
        if (player == null) return null;
        for (JsonElement each : player.getAsJsonArray("games")) {
            if (each.getAsJsonObject().get("appid").getAsInt() == appId) return each.getAsJsonObject();
        }
        return null;
    }

    /** The text of a data entry in a language, English when that language has none. */
    private static JsonObject text(JsonObject entry, String language) {
        JsonObject texts = entry.getAsJsonObject("text");
        return texts.has(language) ? texts.getAsJsonObject(language) : texts.getAsJsonObject("english");
    }

    private static String textIn(JsonObject byLanguage, String language) {
        return (byLanguage.has(language) ? byLanguage.get(language) : byLanguage.get("english")).getAsString();
    }

    private static String language(Map<String, String> query) {
        String language = query.getOrDefault("l", "english").toLowerCase(Locale.US);
        return LANGUAGES.getOrDefault(language, language);
    }

    private static String iconUrl(int appId, String hash) {
        return CDN + "steamcommunity/public/images/apps/" + appId + "/" + hash + ".jpg";
    }

    // ---- helpers ----

    private static final class Answer {
        final int code;
        final String contentType;
        final String body;

        Answer(int code, String contentType, String body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static Answer json(JsonElement body) {
        return new Answer(200, "application/json; charset=UTF-8", GSON.toJson(body));
    }

    private static Answer html(int code, String body) {
        return new Answer(code, "text/html; charset=UTF-8", body);
    }

    private static Answer serverError() {
        return html(500, "<html><head><title>500 Internal Server Error</title></head><body>"
                + "<h1>Internal Server Error</h1></body></html>");
    }

    private static Answer statsError(int code, String error) {
        JsonObject stats = new JsonObject();
        stats.addProperty("error", error);
        stats.addProperty("success", false);
        return new Answer(code, "application/json; charset=UTF-8", GSON.toJson(wrap("playerstats", stats)));
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value == null ? JsonNull.INSTANCE : value);
        return object;
    }

    private static int intOr(JsonObject object, String name, int fallback) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : fallback;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
