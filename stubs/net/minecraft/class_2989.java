// Stand-in for Minecraft's ServerAdvancementLoader: reads data/<namespace>/advancement/<path>.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_8779> loaded = new HashMap<>();

    public class_8779 method_12896(class_2960 id) {
        // Files are read on first lookup here; Minecraft loads all advancements when data packs
        // load.
        return loaded.computeIfAbsent(id, key -> {
            JsonObject json = readJson("/data/" + id.method_12836() + "/advancement/" + id.method_12832() + ".json");
            return json == null ? null : new class_8779(id, json.getAsJsonObject("criteria").keySet(),
                    json.getAsJsonObject("display").get("title").getAsString());
        });
    }

    /** A JSON file on the classpath, or null. */
    static JsonObject readJson(String path) {
        InputStream in = class_2989.class.getResourceAsStream(path);
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
