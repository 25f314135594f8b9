// Stands in for CameraX's ReadableConfig under the name the first commit gives it: getConfig and the option methods.
package config;

import java.util.Set;

import task.OptionMatcher;

public interface ConfigSource {
    OptionConfig getConfig();

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    void findOptions(String idSearchString, OptionMatcher matcher);

    OptionPriority getOptionPriority(ConfigOption option);

    boolean containsOption(ConfigOption option);

    Set listOptions();

    Object retrieveOption(ConfigOption option, Object defaultValue);

    Object retrieveOption(ConfigOption option);

    Set getPriorities(ConfigOption option);
}
