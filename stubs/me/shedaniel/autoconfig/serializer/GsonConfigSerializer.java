// Stand-in for Cloth Config's AutoConfig GsonConfigSerializer: config/<name>.json in the run folder (gameDir).
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // Resolves under the gameDir system property, default run, not Fabric Loader's config
        // folder as Cloth Config does.
        this.path = Path.of(System.getProperty("gameDir", "run"), "config", definition.name() + ".json");
        this.configClass = configClass;
    }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), configClass);
            T defaults = gson.fromJson("{}", configClass);
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
