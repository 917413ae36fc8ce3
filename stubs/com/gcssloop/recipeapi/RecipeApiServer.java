// Stand-in for the recipe API: the real server cannot be had here, so this small HTTP server
// answers the app's three calls on loopback (127.0.0.1), computing each answer from the app's own
// asset data (caipufenlei.json, caipubiaoqian/*.json, caipuname/*.json).
package com.gcssloop.recipeapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecipeApiServer implements HttpHandler {
    private final HttpServer server;
    private JSONObject fenlei = new JSONObject();
    private final Map<String, JSONObject> recipes = new LinkedHashMap<>();

    private RecipeApiServer(File assetsDir) throws IOException {
        try {
            File f = new File(assetsDir, "caipufenlei.json");
            fenlei = f.isFile() ? new JSONObject(read(f)) : new JSONObject().put("list", new JSONArray());
            for (String dir : new String[]{"caipubiaoqian", "caipuname"}) {
                File[] files = new File(assetsDir, dir).listFiles();
                if (files == null) continue;
                Arrays.sort(files);
                for (File file : files) {
                    if (!file.getName().endsWith(".json")) continue;
                    JSONArray list = new JSONObject(read(file)).optJSONArray("list");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject r = list.getJSONObject(i);
                        if (!recipes.containsKey(r.optString("name"))) recipes.put(r.optString("name"), r);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/caipu/", this);
    }

    public static RecipeApiServer start(File assetsDir) throws IOException {
        RecipeApiServer s = new RecipeApiServer(assetsDir);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String path = ex.getRequestURI().getPath(), body = null;
        try {
            if (path.equals("/caipu/fenlei")) {
                body = fenlei.toString();
            } else if (path.equals("/caipu/biaoqian") || path.equals("/caipu/name")) {
                boolean byTag = path.equals("/caipu/biaoqian");
                String text = byTag ? null : q.containsKey("name") ? q.get("name") : "";
                JSONArray kinds = fenlei.optJSONArray("list");
                for (int i = 0; byTag && kinds != null && i < kinds.length(); i++) {
                    JSONArray cs = kinds.getJSONObject(i).optJSONArray("categories");
                    for (int j = 0; cs != null && j < cs.length(); j++) {
                        if (cs.getJSONObject(j).optInt("id") == number(q.get("id"), -1)) text = cs.getJSONObject(j).optString("name");
                    }
                }
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : recipes.values()) {
                    if (text != null && (byTag ? Arrays.asList(r.optString("tags").split(";")).contains(text) : r.optString("name").contains(text))) found.add(r);
                }
                body = page(found, q);
            }
        } catch (JSONException e) {
            body = null;
        }
        byte[] bytes = (body == null ? "{}" : body).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String page(List<JSONObject> found, Map<String, String> q) throws JSONException {
        int start = number(q.get("start"), 0), num = number(q.get("num"), 30);
        JSONArray list = new JSONArray();
        for (int i = Math.max(start, 0); i < found.size() && i < start + num; i++) list.put(found.get(i));
        return new JSONObject().put("total", found.size()).put("list", list).toString();
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
