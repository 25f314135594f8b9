// Stands in for CameraX's Config (the options read through a ReadableConfig) under the name the first commit gives it.
package config;

import java.util.Set;

public interface OptionConfig {
    boolean containsOption(ConfigOption option);

    Object retrieveOption(ConfigOption option);

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    OptionPriority getOptionPriority(ConfigOption option);

    Set listOptions();

    Set getPriorities(ConfigOption option);
}
