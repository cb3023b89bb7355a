// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        CONFIGS.put(configClass, factory.create(configClass.getAnnotation(Config.class), configClass).deserialize());
        return getConfigHolder(configClass);
    }

    /**
     * Unregistered classes get a holder returning null; Cloth Config's AutoConfig throws.
     */
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return () -> configClass.cast(CONFIGS.get(configClass));
    }
}
