/*
 * Builds, once at class load, a table from MessageLevel ordinal to codes TIP 1 through ERROR 5.
 * ChromeClientDelegate.onConsoleMessage switches on these codes to choose a log priority.
 */
package app.script;

import android.webkit.ConsoleMessage;

public abstract class ConsoleMessageLevels {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        levels[ConsoleMessage.MessageLevel.TIP.ordinal()] = 1;
        levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 2;
        levels[ConsoleMessage.MessageLevel.LOG.ordinal()] = 3;
        levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 4;
        levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 5;
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}
