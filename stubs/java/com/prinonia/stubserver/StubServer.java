// Stands in for the app's REST server (the one SearchAPI calls): users, areas and form fields come from a
// JSON data file; tokens and saved forms live in memory. JDK HTTP server + Gson, bound to 127.0.0.1.
package com.prinonia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> saved = new HashMap<>();
    private int nextFormId = 1;

    private StubServer(int port, String dataPath) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port, String dataPath) throws IOException {
        StubServer server = new StubServer(port, dataPath);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The forms a user has saved, as sent, each with the server's id and date added. */
    public synchronized List<JsonObject> savedForms(String userName) {
        return new ArrayList<>(saved.getOrDefault(userName, new ArrayList<>()));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server-data.json");
        System.out.println("Stub server listening at " + server.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonElement out;
        if (path.equals("/api/AppStatus")) {
            JsonObject status = new JsonObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            status.addProperty("id", 1);
            status.addProperty("URL", host != null ? "http://" + host + "/" : baseUrl());
            JsonObject o = new JsonObject();
            o.add("getAppStatus", status);
            out = o;
        } else if (path.equals("/api/Account/Login") && ex.getRequestMethod().equals("POST")) {
            out = login(body(ex));
        } else {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            if (user == null) {
                send(ex, 401, message("Unauthorized: log in first"));
                return;
            }
            switch (path) {
                case "/api/Area/Divisions": out = areas(user, "Division", query.get("parentId")); break;
                case "/api/Area/Districts": out = areas(user, "District", query.get("parentId")); break;
                case "/api/Area/Tehsils": out = areas(user, "Tehsil", query.get("parentId")); break;
                case "/api/Area/UCs": out = areas(user, "UC", query.get("parentId")); break;
                case "/api/Forms/Indicators": out = indicators(query.get("formId"), query.get("userType")); break;
                case "/api/Forms/Save": out = save(user, body(ex)); break;
                case "/api/Dashboard/Stat": out = stat(user); break;
                default: send(ex, 404, message("No such endpoint: " + path)); return;
            }
        }
        send(ex, 200, out);
    }

    private JsonObject login(JsonObject req) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("userName").getAsString().equals(str(req, "userName"))) continue;
            if (!u.get("password").getAsString().equals(str(req, "password"))) break;
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            JsonObject user = new JsonObject();
            for (String k : new String[]{"id", "userType", "userLVL", "firstName", "lastName", "districtCode", "divisionCode", "tehsilCode", "ucCode"})
                if (u.has(k)) user.add(k, u.get(k));
            JsonArray roles = new JsonArray();
            for (JsonElement f : u.getAsJsonArray("roles")) {
                JsonObject role = new JsonObject();
                role.addProperty("id", f.getAsInt());
                role.add("name", data.getAsJsonObject("formNames").get(f.getAsString()));
                role.addProperty("formId", f.getAsInt());
                roles.add(role);
            }
            JsonObject o = new JsonObject();
            o.add("user", user);
            o.add("userrole", roles);
            o.addProperty("token", token);
            o.add("name", u.get("cityName"));
            o.addProperty("isException", false);
            return o;
        }
        return message("Invalid user name or password");
    }

    /** Areas of a level under parentId, or, with none, inside (or holding) the user's own area; all for Province/Admin. */
    private JsonObject areas(JsonObject user, String level, String parentId) {
        String lvl = str(user, "userLVL");
        String own = lvl.equals("Division") ? str(user, "divisionCode") : lvl.equals("District") ? str(user, "districtCode")
                : lvl.equals("Tehsil") ? str(user, "tehsilCode") : lvl.equals("UC") ? str(user, "ucCode") : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("level").getAsString().equals(level)) continue;
            if (parentId != null ? !parentId.equals(str(a, "parent")) : own != null && !within(a, own) && !within(find(own), str(a, "code"))) continue;
            JsonObject row = new JsonObject();
            row.add(level.equals("UC") ? "id" : "code", a.get("code"));
            row.add(level.equals("UC") ? "tehsilCode" : "parentCode", a.get("parent"));
            row.add("name", a.get("name"));
            row.addProperty("lvl", level);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private boolean within(JsonObject area, String code) {
        for (JsonObject a = area; a != null; a = find(str(a, "parent")))
            if (code.equals(str(a, "code"))) return true;
        return false;
    }

    private JsonObject find(String code) {
        for (JsonElement e : data.getAsJsonArray("areas"))
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject indicators(String formId, String userType) {
        JsonArray list = new JsonArray();
        JsonArray form = formId == null ? null : data.getAsJsonObject("forms").getAsJsonArray(formId);
        if (form != null)
            for (JsonElement e : form) {
                JsonObject ind = e.getAsJsonObject();
                if (!ind.has("userType") || ind.get("userType").getAsString().equalsIgnoreCase(userType))
                    list.add(indicator(ind, Integer.parseInt(formId), null));
            }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    /** The data file's short form of an indicator, in the names the app reads. */
    private JsonObject indicator(JsonObject in, int formId, Integer parentId) {
        JsonObject o = new JsonObject();
        o.add("id", in.get("id"));
        o.addProperty("formId", formId);
        o.add("indicatorName", in.get("name"));
        o.add("type", in.get("type"));
        o.addProperty("isrequired", in.has("req") && in.get("req").getAsBoolean());
        o.addProperty("comments", in.has("commentFor"));
        o.add("commentsForOptionList", in.get("commentFor"));
        o.addProperty("havingSubIndicator", in.has("subs"));
        o.add("subIndicatorForOptionList", in.get("subFor"));
        o.addProperty("parentIndicatorId", parentId);
        JsonArray options = new JsonArray();
        if (in.has("opts"))
            for (JsonElement e : in.getAsJsonArray("opts")) {
                JsonObject op = e.getAsJsonObject(), opt = new JsonObject();
                opt.add("id", op.get("id"));
                opt.add("label", op.get("label"));
                opt.add("value", op.get("label"));
                opt.add("parentIndicatorId", in.get("id"));
                opt.add("inputType", op.get("input"));
                opt.add("minValue", op.get("min"));
                opt.add("maxValue", op.get("max"));
                options.add(opt);
            }
        o.add("optionList", options);
        JsonArray subs = new JsonArray();
        if (in.has("subs"))
            for (JsonElement e : in.getAsJsonArray("subs")) subs.add(indicator(e.getAsJsonObject(), formId, in.get("id").getAsInt()));
        o.add("subIndicatorListDTOs", subs);
        return o;
    }

    private JsonObject save(JsonObject user, JsonObject form) {
        form.addProperty("id", nextFormId++);
        form.addProperty("savedOn", LocalDate.now().toString());
        saved.computeIfAbsent(str(user, "userName"), k -> new ArrayList<>()).add(form);
        return form;
    }

    private JsonObject stat(JsonObject user) {
        List<JsonObject> forms = saved.getOrDefault(str(user, "userName"), new ArrayList<>());
        String today = LocalDate.now().toString();
        JsonObject stat = new JsonObject();
        stat.addProperty("todayCount", forms.stream().filter(f -> today.equals(str(f, "savedOn"))).count());
        stat.addProperty("totalCount", forms.size());
        JsonObject o = new JsonObject();
        o.add("data", stat);
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("isException", true);
        o.addProperty("messages", text);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        return map;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
