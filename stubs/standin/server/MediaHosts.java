/*
 * Stand-in for the media hosts that the app's resolvers call at fixed https addresses
 * (www.instagram.com, ...): an HTTPS server on this machine (JDK com.sun.net.httpserver) that
 * answers in each host's format, computed from the made-up posts in stubs/standin/server/posts/.
 * The test JVM's hosts file (stubs/standin/server/hosts, -Djdk.net.hosts.file) names these hosts
 * as 127.0.0.1; the server's certificate is made at run time with the JDK's keytool and put in a
 * trust store that javax.net.ssl.trustStore points at. The posts' files are served over plain
 * HTTP under /files/ by a second server on a free port. Answers: Instagram's graphql post, pin.it's
 * redirect to the pin page, Twitch's OAuth token (id.twitch.tv) and Helix videos/clips
 * (api.twitch.tv), pgl.yoyo.org's made-up ad-host list adservers.txt. For the sites scraped in a web view, pageAnswer() gives what the
 * page's parser script would hand back for a post.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class MediaHosts {
    private static final String PASSWORD = "standin";
    private static MediaHosts running;

    private final com.sun.net.httpserver.HttpServer files;
    private final java.util.Map<String, byte[]> fileBodies = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpsServer server;

    private MediaHosts(int port) throws Exception {
        files = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.setExecutor(Executors.newCachedThreadPool());
        files.createContext("/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            byte[] body = fileBodies.get(name);
            if (body == null) {
                LocalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".m3u8") ? "application/x-mpegURL"
                        : name.endsWith(".ts") ? "video/mp2t" : "image/jpeg";
                LocalServer.send(exchange, 200, type, body);
            }
        });
        files.start();
        File dir = Files.createTempDirectory("standin-tls").toFile();
        File keyStore = new File(dir, "server.p12");
        File trustStore = new File(dir, "trust.p12");
        File cert = new File(dir, "server.cer");
        String san = "SAN=dns:localhost,ip:127.0.0.1";
        for (String host : hostNames()) {
            san += ",dns:" + host;
        }
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=standin", "-ext", san, "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "standin", "-keystore", keyStore.getPath(), "-storepass", PASSWORD,
                "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(), "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", PASSWORD);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        // Clients of the test JVM (OkHttp, HttpURLConnection) trust the made-up certificate.
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
        server.start();
        for (String site : sites()) {
            for (JsonElement post : posts(site)) {
                for (JsonElement item : post.getAsJsonObject().getAsJsonArray("items")) {
                    serveFile(item.getAsJsonObject(), "file");
                    serveFile(item.getAsJsonObject(), "thumb");
                }
                if (post.getAsJsonObject().has("playlist")) {
                    servePlaylist(post.getAsJsonObject());
                }
            }
        }
    }

    /**
     * A post with "playlist" is also served as an HLS master playlist under that name: one
     * EXT-X-STREAM-INF line (bandwidth, resolution) per item, followed by the item's file name,
     * relative to the playlist.
     */
    private void servePlaylist(JsonObject post) {
        StringBuilder playlist = new StringBuilder("#EXTM3U\n");
        for (JsonElement element : post.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            playlist.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(item.get("bandwidth").getAsInt())
                    .append(",RESOLUTION=").append(item.get("width").getAsInt()).append('x').append(item.get("height").getAsInt())
                    .append(",CODECS=\"avc1.4d001f,mp4a.40.2\"\n")
                    .append(item.get("file").getAsString()).append('\n');
        }
        fileBodies.put(post.get("playlist").getAsString(), playlist.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * What the config's parser script hands back from the page of a post (a web-view scrape): the
     * JSON list of results (url, title, isVideo, thumb, width, height) of the made-up post of the
     * site whose id is in the link, or an empty list when no post matches.
     */
    public String pageAnswer(String site, String link) throws IOException {
        JsonArray results = new JsonArray();
        for (JsonElement element : posts(site)) {
            JsonObject post = element.getAsJsonObject();
            if (!link.matches(".*/" + post.get("id").getAsString() + "([/?#].*)?")) continue;
            for (JsonElement itemElement : post.getAsJsonArray("items")) {
                JsonObject item = itemElement.getAsJsonObject();
                JsonObject result = new JsonObject();
                result.addProperty("url", fileUrl(item.get("file").getAsString()));
                result.addProperty("title", post.get("title").getAsString());
                result.addProperty("isVideo", item.get("video").getAsBoolean());
                if (item.has("thumb")) {
                    result.addProperty("thumb", fileUrl(item.get("thumb").getAsString()));
                }
                result.addProperty("width", item.get("width").getAsInt());
                result.addProperty("height", item.get("height").getAsInt());
                results.add(result);
            }
        }
        return results.toString();
    }

    /** Starts the HTTPS host server (port "standin.server.httpsPort", 443) once per JVM. */
    public static synchronized MediaHosts start() {
        if (running == null) {
            try {
                running = new MediaHosts(Integer.getInteger("standin.server.httpsPort", 443));
            } catch (Exception e) {
                throw new IllegalStateException("stand-in media hosts cannot start", e);
            }
        }
        return running;
    }

    /** The app config as the config server serves it (LocalServer). */
    public String servedConfig() throws IOException {
        return LocalServer.configJson();
    }

    /** Address under which a post's file is served. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/files/" + name;
    }

    private static String[] hostNames() {
        return new String[]{"www.instagram.com", "id.twitch.tv", "api.twitch.tv", "www.pinterest.com", "pin.it", "pgl.yoyo.org"};
    }

    private void serveFile(JsonObject item, String field) {
        if (!item.has(field)) return;
        String name = item.get(field).getAsString();
        if (name.endsWith(".m3u8")) {
            // a variant playlist: two 4-second segments, each served beside it
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n");
            for (int i = 0; i < 2; i++) {
                String segment = name.replace(".m3u8", "_" + i + ".ts");
                fileBodies.put(segment, ("made-up content of " + segment).getBytes(StandardCharsets.UTF_8));
                playlist.append("#EXTINF:4.0,\n").append(segment).append('\n');
            }
            fileBodies.put(name, playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        fileBodies.put(name, ("made-up content of " + name).getBytes(StandardCharsets.UTF_8));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        if (host.equals("www.instagram.com")) {
            instagram(exchange, path);
        } else if (host.equals("pin.it")) {
            pinRedirect(exchange, path);
        } else if (host.equals("id.twitch.tv") && path.equals("/oauth2/token")) {
            twitchToken(exchange);
        } else if (host.equals("api.twitch.tv") && path.startsWith("/helix/")) {
            helix(exchange, path);
        } else if (host.equals("pgl.yoyo.org") && path.equals("/adservers/serverlist.php")) {
            // the ad-host block list (app.adblock.AdBlocker): the made-up list, one host a line
            File list = new File(System.getProperty("standin.server.dir", "stubs/standin/server"), "adservers.txt");
            LocalServer.send(exchange, 200, "text/plain", Files.readAllBytes(list.toPath()));
        } else {
            LocalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET /p/{shortcode}: the post's graphql answer (shortcode_media with its children), else 404. */
    private void instagram(HttpExchange exchange, String path) throws IOException {
        String shortcode = path.replaceFirst("^/+p/", "").replaceAll("/+$", "");
        for (JsonElement element : posts("instagram")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.get("shortcode").getAsString().equals(shortcode)) continue;
            JsonArray items = post.getAsJsonArray("items");
            JsonObject media = instagramMedia(post.get("id").getAsString(), shortcode, items.get(0).getAsJsonObject());
            JsonObject caption = new JsonObject();
            JsonArray captionEdges = new JsonArray();
            JsonObject captionNode = new JsonObject();
            JsonObject text = new JsonObject();
            text.addProperty("text", post.get("caption").getAsString());
            captionNode.add("node", text);
            captionEdges.add(captionNode);
            caption.add("edges", captionEdges);
            media.add("edge_media_to_caption", caption);
            if (items.size() > 1) {
                JsonArray children = new JsonArray();
                for (JsonElement item : items) {
                    JsonObject child = new JsonObject();
                    JsonObject itemObject = item.getAsJsonObject();
                    child.add("node", instagramMedia(itemObject.get("id").getAsString(), shortcode, itemObject));
                    children.add(child);
                }
                JsonObject sidecar = new JsonObject();
                sidecar.add("edges", children);
                media.add("edge_sidecar_to_children", sidecar);
            }
            JsonObject graphql = new JsonObject();
            graphql.add("shortcode_media", media);
            JsonObject answer = new JsonObject();
            answer.add("graphql", graphql);
            LocalServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        LocalServer.send(exchange, 404, "text/html", "<html><body>Sorry, this page isn't available.</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject instagramMedia(String id, String shortcode, JsonObject item) {
        JsonObject media = new JsonObject();
        media.addProperty("id", id);
        media.addProperty("shortcode", shortcode);
        JsonObject dimensions = new JsonObject();
        dimensions.addProperty("width", item.get("width").getAsInt());
        dimensions.addProperty("height", item.get("height").getAsInt());
        media.add("dimensions", dimensions);
        boolean video = item.get("video").getAsBoolean();
        media.addProperty("is_video", video);
        media.addProperty("display_url", fileUrl(video ? item.get("thumb").getAsString() : item.get("file").getAsString()));
        if (video) {
            media.addProperty("video_url", fileUrl(item.get("file").getAsString()));
        }
        return media;
    }

    /** GET /{shortcode}: a redirect to the pin's page (www.pinterest.com/pin/{id}/), else 404. */
    private void pinRedirect(HttpExchange exchange, String path) throws IOException {
        String shortcode = path.replaceAll("/", "");
        for (JsonElement element : posts("pinterest")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.get("shortcode").getAsString().equals(shortcode)) continue;
            exchange.getResponseHeaders().set("Location", "https://www.pinterest.com/pin/" + post.get("id").getAsString() + "/");
            LocalServer.send(exchange, 301, "text/html", new byte[0]);
            return;
        }
        LocalServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private static final String TWITCH_TOKEN = "standin-access-token";

    /**
     * POST /oauth2/token (client credentials): a bearer token when client_id and client_secret are
     * the stand-in's ("twitch.cid", "twitch.sid", Base64), else 400 as Twitch answers.
     */
    private void twitchToken(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = new String(java.util.Base64.getDecoder().decode(System.getProperty("twitch.cid", "")), StandardCharsets.UTF_8);
        String secret = new String(java.util.Base64.getDecoder().decode(System.getProperty("twitch.sid", "")), StandardCharsets.UTF_8);
        if (query == null || !query.contains("client_id=" + id) || !query.contains("client_secret=" + secret)
                || !query.contains("grant_type=client_credentials")) {
            LocalServer.send(exchange, 400, "application/json", "{\"status\":400,\"message\":\"invalid client\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = "{\"access_token\":\"" + TWITCH_TOKEN + "\",\"expires_in\":5011271,\"token_type\":\"bearer\"}";
        LocalServer.send(exchange, 200, "application/json", token.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * GET /helix/videos?id= or /helix/clips?id= with the token: {"data": [the made-up video or clip
     * of that id]} (an empty list for an unknown id); 401 without the token.
     */
    private void helix(HttpExchange exchange, String path) throws IOException {
        if (!("Bearer " + TWITCH_TOKEN).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            LocalServer.send(exchange, 401, "application/json", "{\"status\":401,\"message\":\"Invalid OAuth token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String kind = path.endsWith("/clips") ? "clip" : "video";
        String query = exchange.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst("^(.*&)?id=([^&]*).*$", "$2");
        JsonArray data = new JsonArray();
        for (JsonElement element : posts("twitch")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.get("id").getAsString().equals(id) || !post.get("kind").getAsString().equals(kind)) continue;
            JsonObject video = new JsonObject();
            video.addProperty("id", id);
            video.addProperty("title", post.get("title").getAsString());
            video.addProperty("description", "");
            video.addProperty("duration", post.get("duration").getAsString());
            JsonObject item = post.getAsJsonArray("items").get(0).getAsJsonObject();
            video.addProperty("thumbnail_url", fileUrl(item.get("thumb").getAsString()));
            data.add(video);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        LocalServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The sites that have made-up posts (posts/{site}.json). */
    private static String[] sites() {
        String[] names = new File(System.getProperty("standin.server.dir", "stubs/standin/server") + "/posts").list();
        java.util.List<String> sites = new java.util.ArrayList<>();
        for (String name : names == null ? new String[0] : names) {
            if (name.endsWith(".json")) sites.add(name.substring(0, name.length() - 5));
        }
        return sites.toArray(new String[0]);
    }

    /** The made-up posts of one site (posts/{site}.json). */
    static JsonArray posts(String site) throws IOException {
        File file = new File(System.getProperty("standin.server.dir", "stubs/standin/server") + "/posts/" + site + ".json");
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
        }
    }
}
