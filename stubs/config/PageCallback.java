// Stands in for CameraX's Config (CameraX is not served): the option reads a ReadableConfig hands on to it.
package config;

import java.util.Set;

import app.task.DispatchTask;

public interface PageCallback {
    boolean containsOption(ConfigOption option);

    Object retrieveOption(ConfigOption option);

    Object retrieveOptionOrDefault(ConfigOption option, Object valueIfMissing);

    void findOptions(String idSearchString, DispatchTask matcher);

    Set listOptions();

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    OptionPriority getOptionPriority(ConfigOption option);

    Set getPriorities(ConfigOption option);
}
