// Stands in for CameraX's ReadableConfig default methods (each reads the source's getConfig()), as ComponentAdapter calls them.
package app.integration;

import java.util.Set;

import config.ConfigOption;
import config.ConfigSource;
import config.OptionPriority;
import task.OptionMatcher;

public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static Object retrieveOptionWithPriority(ConfigSource source, ConfigOption option, OptionPriority priority) {
        return source.getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Walks every option from listOptions, keeps those whose id starts with idSearchString, and
     * stops at the first the matcher rejects; CameraX's ReadableConfig instead passes this to
     * getConfig().findOptions.
     */
    public static void findOptions(ConfigSource source, String idSearchString, OptionMatcher matcher) {
        for (Object option : source.getConfig().listOptions()) {
            ConfigOption configOption = (ConfigOption) option;
            if (configOption.id.startsWith(idSearchString) && !matcher.onOptionMatched(configOption)) {
                return;
            }
        }
    }

    public static OptionPriority getOptionPriority(ConfigSource source, ConfigOption option) {
        return source.getConfig().getOptionPriority(option);
    }

    public static boolean containsOption(ConfigSource source, ConfigOption option) {
        return source.getConfig().containsOption(option);
    }

    public static Set listOptions(ConfigSource source) {
        return source.getConfig().listOptions();
    }

    public static Object retrieveOption(ConfigSource source, ConfigOption option, Object defaultValue) {
        return source.getConfig().containsOption(option) ? source.getConfig().retrieveOption(option) : defaultValue;
    }

    public static Object retrieveOption(ConfigSource source, ConfigOption option) {
        return source.getConfig().retrieveOption(option);
    }

    public static Set getPriorities(ConfigSource source, ConfigOption option) {
        return source.getConfig().getPriorities(option);
    }
}
