// Part of the server replacement (stands in for the app's servers): its in-memory data.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The server's data, seeded from every *.json file of stubs/server (each holds top-level
 * collections by name; each area keeps its own file). Endpoints read and change it in memory.
 */
public final class Store {

    private static final JSONObject DATA = new JSONObject(true);

    private Store() {
    }

    static synchronized void seed(File dir) throws java.io.IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            DATA.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
    }

    /** The named collection (created empty when missing). */
    public static synchronized JSONArray list(String name) {
        JSONArray list = DATA.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            DATA.put(name, list);
        }
        return list;
    }

    public static synchronized void add(String name, JSONObject item) {
        list(name).add(item);
    }

    /** The named object (created empty when missing). */
    public static synchronized JSONObject object(String name) {
        JSONObject obj = DATA.getJSONObject(name);
        if (obj == null) {
            obj = new JSONObject(true);
            DATA.put(name, obj);
        }
        return obj;
    }
}
