// Stand-in for Cloth Config's AutoConfig @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

/**
 * Unlike Cloth Config's, these lack runtime retention.
 */
public class ConfigEntry {
    public @interface Category {
        String value();
    }

    public @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }

    public static class Gui {
        public @interface Tooltip {
            int count() default 1;
        }

        public @interface Excluded {
        }
    }
}
