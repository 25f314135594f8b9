// Stands in for CameraX's Config.OptionMatcher under the name the first commit gives it.
package task;

import config.ConfigOption;

public interface OptionMatcher {
    boolean onOptionMatched(ConfigOption option);
}
