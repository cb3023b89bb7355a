// Stand-in for Minecraft's MutableText; keys are looked up in assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public record class_5250(String literal, String key) implements class_2561 {
    @Override
    public String getString() {
        if (key == null) return literal;
        // Keys name their namespace second: itemgroup.heartmod, item.heartmod.bandage.
        String[] parts = key.split("\\.");
        InputStream lang = parts.length < 2 ? null
                : class_5250.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json");
        JsonElement value = lang == null ? null
                : JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
        return value == null ? key : value.getAsString();
    }
}
