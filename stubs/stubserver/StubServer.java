// Stand-in for the app's HTTP server (app/config/Api.kt) and the weather API: an in-memory server on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Serves the paths under {@code smartBracelet-1.0.0/app/v1/} in the app's reply envelope
 * ({@code resultStatus, resultData, errorCode, errorMessage}), the weather at {@code /api} and the
 * files it generates at {@code /files/}. State lives in memory: accounts, tokens, the codes it
 * issues (printed to stdout), uploads, avatars. Signing in is a plain stand-in: the password hash
 * the app sends is stored and compared; a WeChat code is taken as the WeChat identity itself.
 */
public class StubServer {
    static final String APP = "/smartBracelet-1.0.0/app/v1/";
    // The catalogues this server starts with. Dials: sizeType|dialType|name|alias|customizable
    static final String[] DIALS = {
            "06-000|1|WATCH11|Sunrise|false", "06-000|2|WATCH12|Pulse|false",
            "06-000|3|WATCH13|Plain|true", "06-000|4|WATCH14|Cat|false",
            "06-001|1|WATCH21|Orbit|false", "06-001|5|WATCH22|Gears|true"};
    // Firmware: bluetoothName (firmware customer number)|firmwareNo
    static final String[] FIRMWARE = {"06-00-00|V1.0.6", "06-01-00|V2.1.3"};
    // App versions: versionsType|versionsNo|versionsStatus
    static final String[] VERSIONS = {"ANDROID|1.9.9|true"};
    // Weather: city|English name|days from today as wea_img wea tem1 tem2 humidity win win_speed uv
    static final String[] WEATHER = {
            "北京|Beijing|qing 晴 16 4 28% 北风 3-4级 强|yun 多云 14 3 35% 西北风 2级 中等|yin 阴 11 2 50% 东北风 2级 弱|xiaoyu 小雨 9 3 80% 东风 3级 最弱",
            "上海|Shanghai|yu 雨 18 12 85% 东南风 3级 最弱|yin 阴 19 13 70% 东风 2级 弱|yun 多云 21 14 60% 南风 2级 中等|qing 晴 23 15 55% 西南风 1级 强",
            "深圳|Shenzhen|leizhenyu 雷阵雨 29 24 88% 南风 3级 弱|yun 多云 30 25 75% 东南风 2级 中等|qing 晴 31 25 70% 东风 2级 很强|yun 多云 30 24 72% 南风 2级 强"};

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new HashMap<>(); // phone or e-mail -> account
    private final Map<String, String> tokens = new HashMap<>();       // accessToken -> account key
    private final Map<String, String> codes = new HashMap<>();        // phone or e-mail -> code issued
    private final Map<String, List<JsonObject>> uploads = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();        // path under /files/ -> bytes
    private int nextId = 1;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        for (String d : DIALS) {
            String name = d.split("\\|")[2];
            files.put("dial/" + name + ".bin", bytes("DIAL " + d, 4096));
            files.put("dial/" + name + ".png", png(name));
        }
        for (String f : FIRMWARE) {
            String[] v = f.split("\\|");
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(v[1] + ".ufw"));
                out.write(bytes("FIRMWARE " + f, 8192));
            }
            files.put("firmware/" + v[0] + "-" + v[1] + ".zip", zip.toByteArray());
        }
        for (String v : VERSIONS) {
            files.put("app/" + v.replaceAll("\\|[^|]*$", "").replace('|', '-') + ".apk", bytes("APK " + v, 4096));
        }
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's settings point at; the weather URL is this plus "api". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last issued for a phone number or e-mail address and not used yet, or null. */
    public synchronized String code(String account) {
        return codes.get(key(account));
    }

    /** What was uploaded to uploading/{kind}: "heart", "pressure" or "electrocardiogram". */
    public synchronized List<JsonObject> uploads(String kind) {
        return new ArrayList<>(uploads.getOrDefault(kind, new ArrayList<>()));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("stub server: " + server.getBaseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (path.startsWith("/files/")) {
            serveFile(ex, path.substring(7));
            return;
        }
        JsonElement reply;
        if (path.equals("/api")) {
            reply = weather(q.getOrDefault("city", ""));
        } else if (path.startsWith(APP)) {
            JsonObject b = body.length == 0 || type.startsWith("multipart") ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            reply = app(ex.getRequestMethod(), path.substring(APP.length()), q, b, body, type,
                    ex.getRequestHeaders().getFirst("accessToken"));
        } else {
            reply = null;
        }
        if (reply == null) {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement app(String method, String path, Map<String, String> q, JsonObject b, byte[] body, String type, String token) {
        String k = key(q.containsKey("validateParam") ? q.get("validateParam") : str(b, "validateParam"));
        JsonObject a = k == null ? null : accounts.get(k);
        switch (path) {
            case "account/isexist":
                return ok(a != null);
            case "account/validatecode": // issues a code (the app's validateSmsCode and sendSmsCode)
                if (k == null) return fail("100001", "validateParam missing");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(k, code);
                System.out.println("[stub server] " + q.get("validateMethod") + " code for " + k + ": " + code);
                return ok(null);
            case "account/login/common":
                if ("VALIDATE_CODE".equals(str(b, "loginMethod"))) {
                    if (!takeCode(k, str(b, "loginParam"))) return fail("100201", "wrong verification code");
                    if (a == null) a = register(k, str(b, "password"));
                } else {
                    if (a == null) return fail("100101", "account not registered");
                    if (!String.valueOf(str(a, "password")).equals(str(b, "loginParam"))) return fail("100102", "wrong password");
                }
                return ok(session(a));
            case "account/login/thirdLogin":
                for (JsonObject each : accounts.values()) {
                    if (str(b, "wxCode") != null && str(b, "wxCode").equals(str(each, "thirdId"))) return ok(session(each));
                }
                return fail("200101", "WeChat account not bound");
            case "account/login/thirdBinding":
                if (str(b, "wxCode") == null) return fail("100001", "wxCode missing");
                if (!takeCode(k, str(b, "validateCode"))) return fail("100201", "wrong verification code");
                if (a == null) a = register(k, null);
                a.addProperty("thirdId", str(b, "wxCode"));
                return ok(session(a));
            case "account/password/forgot":
                if (a == null) return fail("100101", "account not registered");
                if (!takeCode(k, str(b, "validateCode"))) return fail("100201", "wrong verification code");
                a.addProperty("password", str(b, "newPassword"));
                return ok(session(a));
            case "firmware/update": {
                for (String f : FIRMWARE) {
                    String[] v = f.split("\\|");
                    if (v[0].equals(q.get("bluetoothName")) && v[1].compareTo(q.getOrDefault("firmwareNo", "")) > 0) {
                        JsonObject r = new JsonObject();
                        r.addProperty("bluetoothName", v[0]);
                        r.addProperty("firmwareNo", v[1]);
                        r.addProperty("firmwareFileUrl", getBaseUrl() + "files/firmware/" + v[0] + "-" + v[1] + ".zip");
                        return ok(r);
                    }
                }
                return ok(null); // nothing newer
            }
            case "versions/update": {
                for (String e : VERSIONS) {
                    String[] v = e.split("\\|");
                    if (v[0].equals(q.get("versionsType"))) {
                        JsonObject r = new JsonObject();
                        r.addProperty("versionsType", v[0]);
                        r.addProperty("versionsNo", v[1]);
                        r.addProperty("versionsStatus", Boolean.parseBoolean(v[2]));
                        r.addProperty("versionsFile", getBaseUrl() + "files/app/" + v[0] + "-" + v[1] + ".apk");
                        return ok(r);
                    }
                }
                return ok(null);
            }
            case "background/size/listall": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject d : dials(q.get("sizeType"))) {
                    String t = d.get("dialType").getAsString();
                    if (q.get("dialType") == null || q.get("dialType").equals(t)) groups.computeIfAbsent(t, x -> new JsonArray()).add(d);
                }
                JsonArray list = new JsonArray();
                groups.forEach((t, ds) -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("dialType", Integer.parseInt(t));
                    g.add("background", ds);
                    list.add(g);
                });
                return ok(dialList(q.get("sizeType"), list));
            }
        }
        if (path.startsWith("background/size/list/")) {
            String sizeType = path.substring(21);
            JsonArray list = new JsonArray();
            dials(sizeType).forEach(list::add);
            return ok(dialList(sizeType, list));
        }
        // the rest need a signed-in account
        if (!path.startsWith("account/") && !path.startsWith("uploading/")) return null;
        String user = tokens.get(String.valueOf(token));
        a = user == null ? null : accounts.get(user);
        if (a == null) return fail("100401", "not signed in");
        switch (path) {
            case "account/password":
                if (!String.valueOf(str(a, "password")).equals(str(b, "oldPassword"))) return fail("100102", "wrong password");
                a.addProperty("password", str(b, "newPassword"));
                return ok(null);
            case "account/info":
                if (method.equals("POST")) {
                    for (String f : new String[]{"gender", "dateBirth", "height", "weight", "strideWidth", "avatar", "nickName", "nickname"}) {
                        if (b.has(f)) a.add(f.equals("nickName") ? "nickname" : f, b.get(f));
                    }
                }
                JsonObject info = a.deepCopy();
                info.remove("password");
                try {
                    String[] d = str(a, "dateBirth").split("-");
                    LocalDate born = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
                    info.addProperty("age", Period.between(born, LocalDate.now()).getYears());
                } catch (RuntimeException e) {
                    info.add("age", JsonNull.INSTANCE);
                }
                return ok(info);
            case "account/uploading": { // multipart part "file" -> the URL it is served at
                String s = new String(body, StandardCharsets.ISO_8859_1);
                int at = s.indexOf("name=\"file\"");
                int start = s.indexOf("\r\n\r\n", at) + 4;
                int end = s.indexOf("\r\n--" + type.replaceAll(".*boundary=\"?([^\";]*).*", "$1"), start);
                if (at < 0 || start < 4 || end < 0) return fail("100001", "file missing");
                Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(s.substring(at, start));
                String file = "avatar/" + str(a, "accountId") + "-" + files.size() + (ext.find() && ext.group(1) != null ? ext.group(1) : "");
                files.put(file, Arrays.copyOfRange(body, start, end));
                return ok(getBaseUrl() + "files/" + file);
            }
            case "account/unbind":
                a.add("thirdId", JsonNull.INSTANCE);
                return ok(null);
            case "account/writeoff":
                accounts.remove(user);
                tokens.values().removeIf(user::equals);
                return ok(null);
            case "uploading/heart":
            case "uploading/pressure":
            case "uploading/electrocardiogram":
                if (!b.has("list")) return fail("100001", "list missing");
                for (JsonElement e : b.getAsJsonArray("list")) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.add("accountId", a.get("accountId"));
                    uploads.computeIfAbsent(path.substring(10), x -> new ArrayList<>()).add(r);
                }
                return ok(null);
        }
        return null;
    }

    private JsonObject register(String k, String password) {
        JsonObject a = new JsonObject();
        a.addProperty("accountId", nextId++);
        a.addProperty(k.contains("@") ? "email" : "phoneNumber", k);
        a.addProperty("password", password);
        a.add("thirdId", JsonNull.INSTANCE);
        a.addProperty("nickname", k);
        a.addProperty("avatar", "");
        // a new profile starts from the values the profile page starts from
        a.addProperty("gender", "MALE");
        a.addProperty("dateBirth", "1999-9-9");
        a.addProperty("height", 170);
        a.addProperty("weight", 50);
        a.addProperty("strideWidth", 60);
        accounts.put(k, a);
        return a;
    }

    private JsonObject session(JsonObject a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key(str(a, a.has("email") ? "email" : "phoneNumber")));
        JsonObject r = new JsonObject();
        for (String f : new String[]{"accountId", "thirdId", "nickname", "avatar", "phoneNumber", "email"}) {
            r.add(f, a.has(f) ? a.get(f) : JsonNull.INSTANCE);
        }
        r.addProperty("accessToken", token);
        return r;
    }

    private boolean takeCode(String k, String code) {
        return k != null && code != null && code.equals(codes.get(k)) && codes.remove(k) != null;
    }

    private List<JsonObject> dials(String sizeType) {
        List<JsonObject> list = new ArrayList<>();
        for (String d : DIALS) {
            String[] v = d.split("\\|");
            if (!v[0].equals(sizeType)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("dialType", Integer.parseInt(v[1]));
            r.addProperty("name", v[2]);
            r.addProperty("alias", v[3]);
            r.addProperty("customizable", Boolean.parseBoolean(v[4]));
            r.addProperty("url", getBaseUrl() + "files/dial/" + v[2] + ".png");
            r.addProperty("dialFile", getBaseUrl() + "files/dial/" + v[2] + ".bin");
            list.add(r);
        }
        return list;
    }

    private static JsonObject dialList(String sizeType, JsonArray list) {
        JsonObject r = new JsonObject();
        r.addProperty("sizeType", sizeType);
        r.add("backGroundList", list);
        return r;
    }

    private JsonObject weather(String city) {
        String asked = city.trim().replaceAll("市$", "");
        JsonObject r = new JsonObject();
        for (String c : WEATHER) {
            String[] v = c.split("\\|");
            if (!v[0].equals(asked) && !v[1].equalsIgnoreCase(asked)) continue;
            r.addProperty("city", v[0]);
            r.addProperty("cityEn", v[1]);
            r.addProperty("update_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            JsonArray data = new JsonArray();
            for (int i = 2; i < v.length; i++) {
                String[] w = v[i].split(" ");
                JsonObject day = new JsonObject();
                day.addProperty("date", LocalDate.now().plusDays(i - 2).toString());
                day.addProperty("wea_img", w[0]);
                day.addProperty("wea", w[1]);
                day.addProperty("tem", String.valueOf((Integer.parseInt(w[2]) + Integer.parseInt(w[3])) / 2));
                day.addProperty("tem1", w[2]);
                day.addProperty("tem2", w[3]);
                day.addProperty("humidity", w[4]);
                JsonArray win = new JsonArray();
                win.add(w[5]);
                day.add("win", win);
                day.addProperty("win_speed", w[6]);
                JsonObject uv = new JsonObject();
                uv.addProperty("title", "紫外线指数");
                uv.addProperty("level", w[7]);
                JsonArray index = new JsonArray();
                index.add(uv);
                day.add("index", index);
                data.add(day);
            }
            r.add("data", data);
            return r;
        }
        r.addProperty("errcode", 100);
        r.addProperty("errmsg", "unknown city: " + city);
        return r;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null) {
            send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range"); // "bytes=N-": resume from N
        int from = range != null && range.matches("bytes=\\d+-") ? Math.min(data.length, Integer.parseInt(range.replaceAll("\\D", ""))) : 0;
        if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
        send(ex, from > 0 ? 206 : 200, name.endsWith(".png") ? "image/png" : "application/octet-stream",
                Arrays.copyOfRange(data, from, data.length));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private JsonObject ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("resultStatus", true);
        r.add("resultData", gson.toJsonTree(data));
        r.addProperty("errorCode", "0");
        r.addProperty("errorMessage", "success");
        return r;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("resultStatus", false);
        r.add("resultData", JsonNull.INSTANCE);
        r.addProperty("errorCode", code);
        r.addProperty("errorMessage", message);
        return r;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Accounts are keyed by phone number or e-mail address (e-mail in lower case). */
    private static String key(String account) {
        return account == null || account.trim().isEmpty() ? null : account.contains("@") ? account.trim().toLowerCase() : account.trim();
    }

    /** A generated file: a text header, then bytes that follow from it. */
    private static byte[] bytes(String header, int size) {
        byte[] out = new byte[size];
        byte[] h = (header + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < size; i++) out[i] = i < h.length ? h[i] : (byte) (i * 31 + header.hashCode());
        return out;
    }

    /** A generated preview: a 96 x 96 PNG in a colour that follows from the dial's name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xFFFFFF).getRGB();
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, x > 8 && x < 88 && y > 8 && y < 88 ? rgb : 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
