// Stand-in for Minecraft's MutableText; keys are looked up in assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public record class_5250(String literal, String key) implements class_2561 {
    private static final Map<String, JsonObject> LANGS = new HashMap<>();

    @Override
    public String getString() {
        if (key == null) return literal;
        // Keys name their namespace second: itemgroup.heartmod, item.heartmod.bandage.
        String[] parts = key.split("\\.");
        JsonObject lang = parts.length < 2 ? null
                : LANGS.computeIfAbsent(parts[1], namespace -> class_2989.readJson("/assets/" + namespace + "/lang/en_us.json"));
        return lang == null || !lang.has(key) ? key : lang.get(key).getAsString();
    }
}
