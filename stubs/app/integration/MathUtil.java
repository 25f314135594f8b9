// Stands in for CameraX's ReadableConfig default methods (CameraX is not served): each reads the reader's own config.
package app.integration;

import java.util.Set;

import app.task.DispatchTask;
import config.ConfigOption;
import config.ConfigReader;
import config.OptionPriority;

public final class MathUtil {
    public static boolean containsOption(ConfigReader reader, ConfigOption option) {
        return reader.getConfig().containsOption(option);
    }

    public static Object retrieveOption(ConfigReader reader, ConfigOption option) {
        return reader.getConfig().retrieveOption(option);
    }

    public static Object retrieveOptionOrDefault(ConfigReader reader, ConfigOption option, Object valueIfMissing) {
        return reader.getConfig().retrieveOptionOrDefault(option, valueIfMissing);
    }

    public static void findOptions(ConfigReader reader, String idSearchString, DispatchTask matcher) {
        reader.getConfig().findOptions(idSearchString, matcher);
    }

    public static Set listOptions(ConfigReader reader) {
        return reader.getConfig().listOptions();
    }

    public static Object retrieveOptionWithPriority(ConfigReader reader, ConfigOption option, OptionPriority priority) {
        return reader.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static OptionPriority getOptionPriority(ConfigReader reader, ConfigOption option) {
        return reader.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(ConfigReader reader, ConfigOption option) {
        return reader.getConfig().getPriorities(option);
    }
}
