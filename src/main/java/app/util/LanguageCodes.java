/*
 * Shares one array of three two-letter language codes.
 */
package app.util;

public abstract class LanguageCodes {
    public static final String[] SUPPORTED_LANGUAGES = {"en", "ja", "ko"};
}
