/*
 * Stand-in for the app's remote servers (its static config server): a small local HTTP server on
 * this machine (JDK com.sun.net.httpserver). It serves {static_server_url}/apps/Finsta/configs.json,
 * built from the made-up config in stubs/standin/server/configs.json whose selector fields that the
 * app decrypts are encrypted here with the stand-in key ("enc.key" in stubs/standin.properties),
 * and its reward items and limits (rwdBis, rwdCf) with the made-up reward password and salt (assets.finsta.rwp/rws).
 * Other answers can be added per path with handle(); a path can be made to fail with fail(); a test
 * can add config fields with extendConfig().
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class LocalServer {
    public static final String CONFIG_PATH = "/apps/Finsta/configs.json";
    /** Selector fields that the app decrypts with EncryptUtils before use. */
    private static final String[] ENCRYPTED_FIELDS = {"parser", "ws", "wsjn", "wr", "cv", "cvEx", "rlgnIf"};

    private static LocalServer running;

    private final HttpServer server;
    private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** Fields a test adds to the served config until reset(). */
    private static volatile JsonObject extra = new JsonObject();

    private LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        handlers.put(CONFIG_PATH, exchange -> send(exchange, 200, "application/json", configJson().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts the server on the port of "standin.server.port" once per JVM and returns it. */
    public static synchronized LocalServer start() {
        if (running == null) {
            try {
                running = new LocalServer(Integer.getInteger("standin.server.port", 18089));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot start", e);
            }
        }
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Serves path (exact match) with the handler. */
    public void handle(String path, HttpHandler handler) {
        handlers.put(path, handler);
    }

    /** Answers path with the HTTP status until reset(). */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    /** Adds the fields of the JSON object to the served config until reset(). */
    public void extendConfig(String json) {
        extra = JsonParser.parseString(json).getAsJsonObject();
    }

    public void reset() {
        extra = new JsonObject();
        failures.clear();
        hits.clear();
    }

    /** How many requests reached path since the last reset(). */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        Integer status = failures.get(path);
        HttpHandler handler = handlers.get(path);
        if (status != null) {
            send(exchange, status, "text/plain", ("failure " + status).getBytes(StandardCharsets.UTF_8));
        } else if (handler != null) {
            handler.handle(exchange);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The made-up config with each selector's decrypted fields encrypted with the stand-in key. */
    static String configJson() throws IOException {
        JsonObject config;
        try (InputStream in = new java.io.FileInputStream(System.getProperty("standin.server.dir", "stubs/standin/server") + "/configs.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            // its addresses are this server's: "{server}" stands for it
            config = JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)
                .replace("{server}", "http://127.0.0.1:" + start().port())).getAsJsonObject();
        }
        // a copy of each added field: the encryption below must not change the kept ones
        for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
            config.add(entry.getKey(), entry.getValue().deepCopy());
        }
        // the reward items and limits are read with the reward file's password and salt
        for (String field : new String[]{"rwdBis", "rwdCf"}) {
            if (config.has(field)) {
                config.addProperty(field, encrypt(config.get(field).getAsString(),
                    System.getProperty("assets.finsta.rwp", ""), System.getProperty("assets.finsta.rws", "")));
            }
        }
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            if (!entry.getValue().isJsonObject()) continue;
            JsonObject selector = entry.getValue().getAsJsonObject();
            for (String field : ENCRYPTED_FIELDS) {
                if (selector.has(field) && selector.get(field).isJsonPrimitive()) {
                    selector.addProperty(field, encrypt(selector.get(field).getAsString()));
                }
            }
        }
        return config.toString();
    }

    /** The format that EncryptUtils.decrypt reads: PBKDF2 key from the stand-in key, AES/CBC, Base64. */
    static String encrypt(String text) {
        return encrypt(text, System.getProperty("enc.key", ""), "SALT_PLACEHOLDER");
    }

    static String encrypt(String text, String password, String salt) {
        try {
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10, 128);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec("8119745113154120".getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
