// Replacement shop backend (stand-in for a server that can't be had): the HTTPS server, routing and test hooks.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's backend, which can't be had: an HTTPS server on loopback that answers
 * both API families of the app (generation A, the Retrofit "shimmer_liveshop" API with
 * {status:200,msg,data}; generation B, the EasyHttp API with {status:10000,msg,data}) from
 * in-memory state made at start ({@link Data}). The app keeps its host names; the JVM property
 * jdk.net.hosts.file (stubs/server/hosts) maps them to 127.0.0.1. At start a self-signed
 * certificate for those names is made with the JDK's keytool and added to a trust store that this
 * JVM then uses (javax.net.ssl.trustStore). Payment answers unpaid (billing stand-in); tests mark
 * an order paid through {@link #markPaid}. SMS codes are written to System.out.
 * Port: property shopserver.port (default 443).
 */
public final class ShopServer {

    /** Host names the app's addresses use; all are in the certificate and in stubs/server/hosts. */
    static final String[] HOSTS = {"web.shop.example", "test-web.shop.example", "api.shop.example",
            "app.shop.example", "shop.example", "app.example"};
    static final String ROOT = "https://web.shop.example";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static ShopServer running;

    final Data db = new Data();
    final Map<String, Handler> routes = new HashMap<>();
    private final Object delegate;
    private HttpsServer server;
    File dir;

    interface Handler {
        Object run(Req r) throws Exception;
    }

    /** A reply other than success: status code and message, thrown by handlers. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with its own shape (no status wrapper). */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized ShopServer start() {
        if (running == null) {
            running = new ShopServer();
        }
        return running;
    }

    /** Stops the server; a later start() makes a fresh one with fresh data. */
    public synchronized void stop() {
        if (delegate != null) {
            call("stop");
        } else if (server != null) {
            server.stop(0);
            server = null;
        }
        synchronized (ShopServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** The last SMS code sent to this phone number, or null. */
    public String smsCode(String phone) {
        if (delegate != null) {
            return (String) call("smsCode", phone);
        }
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    /** Marks an order paid (what the payment provider would report); takes an order id or number. */
    public boolean markPaid(String order) {
        if (delegate != null) {
            return (Boolean) call("markPaid", order);
        }
        synchronized (db) {
            return db.markPaid(order);
        }
    }

    /**
     * The platform's review of a submitted shop-in application (a person's decision, which tests
     * make): no reason passes it on to signing, a reason rejects it. B's settlement application
     * under review, else A's committed one (store_status 3 or 5); an A application that has passed
     * is, at the next call, signed, and its store opens (4). Each decision is written to the
     * applicant's messages. False when there is nothing to decide.
     */
    public boolean review(String phone, String rejectReason) {
        if (delegate != null) {
            return (Boolean) call("review", phone, rejectReason);
        }
        synchronized (db) {
            Data.User u = db.users.get(phone);
            if (u == null) {
                return false;
            }
            Map<String, Object> st = db.apply(u, "state");
            if (!"AUDITING".equals(st.get("applymentState"))) {
                return db.reviewA(u, rejectReason);
            }
            st.put("applymentState", rejectReason == null ? "NEED_SIGN" : "REJECTED");
            st.put("rejectReason", rejectReason);
            db.toldReview(u, rejectReason);
            return true;
        }
    }

    /**
     * The store's decision on an after-sale request, which no screen of the app makes (tests make
     * it): no reason approves it and refunds, a reason refuses it; the buyer gets a message. False
     * unless the request awaits a decision.
     */
    public boolean decideAfterSale(long afterId, String rejectReason) {
        if (delegate != null) {
            return (Boolean) call("decideAfterSale", afterId, rejectReason);
        }
        synchronized (db) {
            Data.After a = db.afterOrNull(afterId);
            if (a == null || a.status > 1) {
                return false;
            }
            a.status = rejectReason == null ? 4 : 2;
            a.rejectReason = rejectReason == null ? "" : rejectReason;
            db.tell(a.user, rejectReason == null ? "售后已通过" : "售后未通过", "售后单 " + a.no
                    + (rejectReason == null ? " 已通过，退款 ¥" + Data.yuan(a.amount) + " 将退回原支付渠道。" : " 未通过：" + rejectReason));
            return true;
        }
    }

    private Object call(String name, Object... args) {
        try {
            for (java.lang.reflect.Method m : delegate.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return m.invoke(delegate, args);
                }
            }
            throw new IllegalStateException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ShopServer() {
        // Robolectric loads test classes in its own class loader; the server (and its data) lives
        // once per JVM in the system class loader, and copies elsewhere hand on to it.
        ClassLoader sys = ClassLoader.getSystemClassLoader();
        Object d = null;
        if (getClass().getClassLoader() != sys) {
            try {
                d = sys.loadClass(getClass().getName()).getMethod("start").invoke(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                d = null;
            }
        }
        delegate = d;
        if (d == null) {
            try {
                open();
            } catch (Exception e) {
                throw new IllegalStateException("shop server failed to start", e);
            }
        }
    }

    private void open() throws Exception {
        dir = Files.createTempDirectory("shopserver").toFile();
        dir.deleteOnExit();
        new ApiB(this).register();
        new ApiA(this).register();
        char[] pw = "changeit".toCharArray();
        File ks = new File(dir, "server.p12");
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : HOSTS) {
            san.append(",dns:").append(h);
        }
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "shop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", ks.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore key = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            key.load(in, pw);
        }
        // Trust store = the JDK's CA certificates plus this certificate.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, pw);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            KeyStore ca = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                ca.load(in, null);
            }
            for (Enumeration<String> e = ca.aliases(); e.hasMoreElements(); ) {
                String a = e.nextElement();
                Certificate c = ca.getCertificate(a);
                if (c != null) {
                    trust.setCertificateEntry(a, c);
                }
            }
        }
        trust.setCertificateEntry("shopserver", key.getCertificate("shop"));
        File ts = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(ts)) {
            trust.store(out, pw);
        }
        System.setProperty("javax.net.ssl.trustStore", ts.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // The first TLS provider serves (under Robolectric that is Conscrypt, with which the JDK's
        // own TLS classes no longer start).
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(key, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // starts the provider's TLS classes now, before any other provider is put first
        int port = Integer.getInteger("shopserver.port", 443);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.start();
        log("listening on https://127.0.0.1:" + port + " for " + String.join(", ", HOSTS));
    }

    static void log(String s) {
        System.out.println("[shopserver] " + s);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        int code = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") || path.startsWith("/uploads/") || path.startsWith("/sign/")) {
                body = file(path);
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                if (body == null) {
                    code = 404;
                    body = new byte[0];
                }
            } else {
                Object reply = dispatch(ex, path, in);
                if (reply instanceof Integer) {
                    code = 404;
                    reply = wrap(path, 404, "no such endpoint: " + path, null);
                }
                body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = GSON.toJson(wrap(path, 500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            log("error on " + path + ": " + e);
            e.printStackTrace(System.out);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(body);
                }
            }
        } catch (Exception e) {
            log("write failed: " + e);
        } finally {
            ex.close();
        }
    }

    static boolean legacy(String path) {
        return path.startsWith("/addons/");
    }

    static Map<String, Object> wrap(String path, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** Route key: "A:shop/cart/add" for the legacy API, "B:/cart/add" for the new one. */
    static String key(String path) {
        if (!legacy(path)) {
            return "B:" + path;
        }
        String p = path.substring("/addons/shimmer_liveshop".length());
        if (p.startsWith("/index.php")) {
            p = p.substring("/index.php".length());
        }
        p = p.replaceFirst("^/api/6/[0-9]+/", "");
        return "A:" + p;
    }

    private Object dispatch(HttpExchange ex, String path, byte[] in) throws Exception {
        String k = key(path);
        List<String> seg = new ArrayList<>(Arrays.asList(k.split("/")));
        List<String> rest = new ArrayList<>();
        Handler h = routes.get(k);
        while (h == null && seg.size() > 1) {
            rest.add(0, dec(seg.remove(seg.size() - 1)));
            h = routes.get(String.join("/", seg) + "/*");
        }
        boolean a = legacy(path);
        if (h == null) {
            log(ex.getRequestMethod() + " " + path + " -> 404 unknown endpoint");
            return 404;
        }
        Req r = new Req(this, ex, a, rest, in);
        Object out;
        synchronized (db) {
            try {
                Object data = h.run(r);
                if (data instanceof Raw) {
                    out = ((Raw) data).body;
                } else {
                    out = wrap(path, a ? 200 : 10000, "success", data);
                }
            } catch (Fail f) {
                out = wrap(path, f.code, f.getMessage(), null);
            }
        }
        log(ex.getRequestMethod() + " " + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery())
                + " -> " + (out instanceof Map ? ((Map<?, ?>) out).get("status") : "raw"));
        return out;
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Served images: /img/NAME.png is a plain coloured square made from the name; /uploads/ are
     * kept files; /sign/ID.png is the signing QR code that B's /merchant/getSignQrCode gives user ID.
     */
    private byte[] file(String path) throws Exception {
        String name = dec(path.substring(path.indexOf('/', 1) + 1));
        if (path.startsWith("/sign/")) {
            return java.util.Base64.getDecoder().decode(ApiB.signQr(ROOT + "/sign/" + name.replace(".png", "")));
        }
        if (path.startsWith("/uploads/")) {
            File f = new File(dir, "up-" + name.replace("/", "_"));
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** Keeps an uploaded file and returns its address on this server. */
    String keep(String fileName, byte[] bytes) throws Exception {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
        String name = "f" + db.next() + ext.replaceAll("[^.A-Za-z0-9]", "");
        Files.write(new File(dir, "up-" + name).toPath(), bytes);
        return ROOT + "/uploads/" + name;
    }

    /** Request parameters from the query, a form, a JSON object or a multipart body, all in one map. */
    static final class Req {
        final ShopServer s;
        final boolean a;
        final List<String> rest;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, List<String>> files = new LinkedHashMap<>();
        JsonElement json;
        final String token;

        Req(ShopServer s, HttpExchange ex, boolean a, List<String> rest, byte[] body) throws Exception {
            this.s = s;
            this.a = a;
            this.rest = rest;
            form(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8);
            if (ct.startsWith("multipart/")) {
                multipart(ct, body);
            } else if (ct.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                if (!text.trim().isEmpty()) {
                    json = JsonParser.parseString(text);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                }
            } else {
                form(text);
            }
            String t = ex.getRequestHeaders().getFirst("Authori-zation");
            if (t == null || t.isEmpty()) {
                t = ex.getRequestHeaders().getFirst("Authorization");
            }
            if (t != null && t.startsWith("Bearer ")) {
                t = t.substring(7);
            }
            token = t == null ? "" : t.trim();
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                } else if (!kv.isEmpty()) {
                    p.put(dec(kv), "");
                }
            }
        }

        private void multipart(String ct, byte[] body) throws Exception {
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, b, 0);
            while (pos >= 0) {
                int start = pos + b.length + 2;
                int next = indexOf(body, b, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String fn = attr(head, "filename");
                if (fn != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(s.keep(fn, content));
                } else if (name != null) {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String n) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + n + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] h, byte[] n, int from) {
            outer:
            for (int i = Math.max(0, from); i <= h.length - n.length; i++) {
                for (int j = 0; j < n.length; j++) {
                    if (h[i + j] != n[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** First non-empty of the named parameters (path tail first when "@" is named). */
        String s(String... names) {
            for (String n : names) {
                String v = n.equals("@") ? (rest.isEmpty() ? null : rest.get(0)) : p.get(n);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return "";
        }

        int i(String name, int def) {
            try {
                return (int) Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long id(String... names) {
            try {
                return (long) Double.parseDouble(s(names));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        boolean b(String name) {
            String v = s(name);
            return v.equals("true") || v.equals("1");
        }

        /** A JSON array given as a JSON field or as a parameter holding JSON text. */
        List<Object> list(String name) {
            return listOf(p.get(name));
        }

        /** A JSON array, or JSON text holding one, or a plain comma list, as a list. */
        static List<Object> listOf(String v) {
            if (v == null || v.isEmpty()) {
                return new ArrayList<>();
            }
            try {
                JsonElement e = JsonParser.parseString(v);
                if (e.isJsonArray()) {
                    List<Object> out = new ArrayList<>();
                    e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : GSON.fromJson(x, Map.class)));
                    return out;
                }
            } catch (RuntimeException ignored) {
                // a plain comma list
            }
            return new ArrayList<>(Arrays.asList(v.split(",")));
        }

        List<String> uploads() {
            List<String> all = new ArrayList<>();
            files.values().forEach(all::addAll);
            return all;
        }

        /** The signed-in user; otherwise a login-needed reply in this family's codes. */
        Data.User user() {
            Data.User u = s.db.tokens.get(token);
            if (u != null) {
                return u;
            }
            if (a) {
                throw new Fail(401, "请先登录");
            }
            throw token.isEmpty() || s.db.guests.contains(token) ? new Fail(30001, "未登录") : new Fail(30008, "登录已失效，请重新登录");
        }

        /** The signed-in user or null for a guest. */
        Data.User who() {
            return s.db.tokens.get(token);
        }
    }

    static List<Object> none() {
        return Collections.emptyList();
    }
}
