// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import com.cn.prinelia.token.token.EncryptUtil;
import com.cn.prinelia.token.token.TDES_3DESUtil;
import com.cn.prinelia.token.token.TypeConvert;
import com.cn.prinelia.token.token.UUIDUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * The back-end protocol over HTTP on 127.0.0.1: the token.do handshake, then 3DES-encrypted,
 * signed "p" parameters for every registered Endpoint, answered in the JSON envelope the app's
 * beans read. Raw handlers (such as the object store under /oss/) bypass the protocol.
 */
public class BackendServer {
    /**
     * Base64 PKCS#8 private half of the RSA 1024-bit key pair; the public half is
     * com.cn.prinelia.token.token.RsaUtil.PUBLIC_KEY.
     */
    private static final String PRIVATE_KEY =
            "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMxQVYarYx6PuwSil72YgDjnwCow"
            + "E728ehemQn+tGccZRsI3aqVsMx+pHx4hHnOTNNaAIqS4GLSvdDdVj6mw6gqPsqhK0xPHErkz0w1R"
            + "cgYUDVdKJpD23xTXuDE7s2lbtwA6638p2FX5LwAy1z7BT7+Itia3lRiN9vql0yf9zuf7AgMBAAEC"
            + "gYAUj2T751VTJv2X6tDASI9mqpOg6zOhXU0gAiAg/wdgDMAdHTyDJw9B+V/jRUvuL3satsxFrSz3"
            + "Scy1IMwTNHVoqo02KZoQDQ3TW2QlH4lHHAjqcpW2vxJym3oV/pHnoYe+rj9zmjlxWsekvVT/QIpN"
            + "8/H1Vm8yKqH6AftnrZWsuQJBAPNK6T8m7dYUH6Dzz3fR1qVgoKSvIXVmyztiMN6QuEd8rioybYS1"
            + "bQTUd1vjxrw/2Y/tEiW+/m0AC40fsaCkofcCQQDW/DvF1Neag7A8Dp4XLKPVTnw098CuVcqafBAZ"
            + "Iay2728P5xK+mUe82FI5hLNPzXZ6mAsLUFB6yEAv+bIuiCkdAkANlkVobXgi2ITbrEIN4v4lxjuy"
            + "dsVblR4MdvNbuqFP/LqNSLutCaTI/ESeMR5MLRStYQP+b6gt1i7O9tIosokJAkEAjwYffe2rwk/5"
            + "3vqakjBQjog4ecSZm2HX+A6xZwbQMKP570p7XfH7l9cSXNG7uUunlsewEUbNQ+IVUdV8hRhwwQJA"
            + "PD98+IrPGFzThNEC8q89ZoBkx9KW7JdDzxTqRb161DZNzwcGoETW2iKWus0t0yFTX1noJDaY1iwP"
            + "aLNFaGzoZQ==";

    private static final String TOKEN_PATH = "token.do";
    private static final String OSS_PREFIX = "/oss/";

    private static BackendServer running;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> rawHandlers = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** Starts the server on 127.0.0.1:port, once per JVM; later calls return the running one. */
    public static synchronized BackendServer start(int port) {
        if (running == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new RuntimeException("cannot listen on 127.0.0.1:" + port, e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        BackendServer server = start(Integer.parseInt(System.getProperty("prinelia.port", "18080")));
        System.out.println("Back-end stand-in listening on http://127.0.0.1:" + server.port() + "/");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        registerRaw(OSS_PREFIX, this::objectStore);
        Accounts.register(this);
        Content.register(this);
        Merchants.register(this);
        Money.register(this);
        Shop.register(this);
        Profile.register(this);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers a protocol endpoint; path like "yh/login/login.do" matches any request path ending in it. */
    public void register(String path, Endpoint e) {
        endpoints.put(trimSlash(path), e);
    }

    /** The protocol endpoint registered for path, or null. */
    public Endpoint endpoint(String path) {
        return endpoints.get(trimSlash(path));
    }

    /** Registers a handler for every request path starting with pathPrefix, outside the protocol. */
    public void registerRaw(String pathPrefix, HttpHandler h) {
        rawHandlers.put(pathPrefix, h);
    }

    /** An object stored under /oss/ (path with or without the "/oss/" prefix), or null. */
    public byte[] object(String path) {
        return objects.get(objectKey(path));
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        HttpHandler raw = null;
        int best = -1;
        for (Map.Entry<String, HttpHandler> e : rawHandlers.entrySet()) {
            if (path.startsWith(e.getKey()) && e.getKey().length() > best) {
                raw = e.getValue();
                best = e.getKey().length();
            }
        }
        try {
            if (raw != null) {
                raw.handle(ex);
            } else {
                readAll(ex.getRequestBody());
                String json;
                try {
                    json = protocol(ex, trimSlash(path));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    json = securityError(null, "server error: " + e);
                }
                byte[] out = json.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
        } finally {
            ex.close();
        }
    }

    private String protocol(HttpExchange ex, String path) throws IOException {
        String p = queryParam(ex.getRequestURI().getRawQuery(), "p");
        Session session = sessions.get(cookie(ex, "SESSION"));
        if (path.equals(TOKEN_PATH) || path.endsWith("/" + TOKEN_PATH)) {
            return handshake(ex, p, session);
        }
        String key = endpointFor(path);
        if (key == null) {
            System.out.println("[backend] " + path + " unknown path");
            return securityError(session, "unknown path: " + path);
        }
        if (session == null) {
            System.out.println("[backend] " + key + " no session");
            return securityError(null, "invalid session, please restart the app");
        }
        Map<String, String> params;
        try {
            params = signedParams(TDES_3DESUtil.decode(p, session.workKey));
        } catch (Exception e) {
            params = null;
        }
        if (params == null) {
            System.out.println("[backend] " + key + " bad p or sign");
            return securityError(session, "request check failed");
        }
        System.out.println("[backend] " + key + " " + params);
        try {
            Object data = endpoints.get(key).handle(new Call(key, params, session));
            return envelope(session, "00", "成功", "00", "成功", data);
        } catch (Refusal r) {
            String message = "00".equals(r.responseCode) ? "成功" : r.getMessage();
            return envelope(session, r.responseCode, message, r.respCode, r.getMessage(), null);
        }
    }

    /** token.do: checks the RSA request, creates a session and answers token_servie. */
    private String handshake(HttpExchange ex, String p, Session old) {
        Map<String, String> params;
        String randomKey;
        try {
            params = signedParams(new String(
                    rsa(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(p), 128), StandardCharsets.UTF_8));
            randomKey = params == null ? null : new String(rsa(Cipher.DECRYPT_MODE,
                    Base64.getMimeDecoder().decode(params.get("token_client")), 128), StandardCharsets.UTF_8);
        } catch (Exception e) {
            randomKey = null;
            params = null;
        }
        if (randomKey == null) {
            System.out.println("[backend] " + TOKEN_PATH + " bad p or sign");
            return securityError(old, "token request check failed");
        }
        System.out.println("[backend] " + TOKEN_PATH + " " + params);
        String serverInfo = UUIDUtil.get16Key();
        Session s = new Session(UUIDUtil.get32UUID(), TypeConvert.xorTwoStrings(randomKey, serverInfo), serverInfo);
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + s.id + "; Path=/");
        byte[] info = Base64.getEncoder().encode(serverInfo.getBytes(StandardCharsets.UTF_8));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("token_servie", Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, info, 117)));
        return envelope(s, "00", "成功", "00", "成功", data);
    }

    // ---- envelope ----

    private String envelope(Session s, String responseCode, String message,
                            String respCode, String respMessage, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resp_code", respCode);
        body.put("resp_message", respMessage);
        body.put("data", data);
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("response_code", responseCode);
        env.put("message", message);
        env.put("body", body);
        env.put("sign", sign(s));
        return gson.toJson(env);
    }

    private String securityError(Session s, String text) {
        return envelope(s, "99", text, "99", text, null);
    }

    /** What TokenEncryTools.isSign expects; "" without a session. */
    private static String sign(Session s) {
        if (s == null) {
            return "";
        }
        try {
            return EncryptUtil.sha2EncryptToBase64(s.serverInfo + TDES_3DESUtil.encode(s.serverInfo, s.workKey))
                    .toUpperCase();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- request helpers ----

    /** "k=v&...&sign_hash=h" to its params (sorted, sign_hash removed), or null if the hash is wrong. */
    private static Map<String, String> signedParams(String plain) {
        int i = plain.lastIndexOf("&sign_hash=");
        if (i < 0 || !EncryptUtil.sha2Encrypt(plain.substring(0, i)).equals(plain.substring(i + 11))) {
            return null;
        }
        Map<String, String> params = new TreeMap<>();
        for (String pair : plain.substring(0, i).split("&", -1)) {
            int eq = pair.indexOf('=');
            params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return params;
    }

    private String endpointFor(String path) {
        String best = null;
        for (String key : endpoints.keySet()) {
            if ((path.equals(key) || path.endsWith("/" + key)) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best;
    }

    /** The URL-decoded query parameter, "" when absent. Base64 never holds spaces, so '+' survives. */
    private static String queryParam(String rawQuery, String name) throws IOException {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8").replace(' ', '+');
                }
            }
        }
        return "";
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String c : header.split(";")) {
                    c = c.trim();
                    if (c.startsWith(name + "=")) {
                        return c.substring(name.length() + 1);
                    }
                }
            }
        }
        return "";
    }

    private static String trimSlash(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** RSA/ECB/PKCS1Padding with the private key, in blocks (117 to encrypt, 128 to decrypt). */
    private static byte[] rsa(int mode, byte[] input, int block) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < input.length; i += block) {
                byte[] part = cipher.doFinal(input, i, Math.min(block, input.length - i));
                out.write(part, 0, part.length);
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- object store (/oss/) ----

    private static String objectKey(String path) {
        path = trimSlash(path);
        return path.startsWith(OSS_PREFIX.substring(1)) ? path.substring(OSS_PREFIX.length() - 1) : path;
    }

    /** PUT stores the body, GET returns it, HEAD answers its headers; 404 when absent. */
    private void objectStore(HttpExchange ex) throws IOException {
        String key = objectKey(ex.getRequestURI().getPath());
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        System.out.println("[backend] " + method + " " + OSS_PREFIX + key);
        if ("PUT".equals(method)) {
            objects.put(key, body);
            ex.getResponseHeaders().set("ETag", etag(body));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            ex.sendResponseHeaders(405, -1);
            return;
        }
        byte[] stored = objects.get(key);
        if (stored == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("ETag", etag(stored));
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(stored.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, stored.length == 0 ? -1 : stored.length);
            OutputStream out = ex.getResponseBody();
            out.write(stored);
        }
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
