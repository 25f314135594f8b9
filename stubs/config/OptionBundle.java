// Stands in for CameraX's OptionsBundle under the name the first commit gives it: EMPTY is the empty bundle.
package config;

import java.util.Collections;
import java.util.Set;

/**
 * Unlike CameraX's OptionsBundle, this stub has no retrieveOption that takes a fallback value and
 * no findOptions.
 */
public final class OptionBundle implements OptionConfig {
    public static final OptionBundle EMPTY = new OptionBundle();

    private OptionBundle() {
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return false;
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        throw new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public Set listOptions() {
        return Collections.emptySet();
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return Collections.emptySet();
    }
}
