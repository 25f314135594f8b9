/*
 * Holds one language entry: an uploader, the language, a date, a version string and a map of data,
 * all in final fields. equals, hashCode and toString all cover the same five fields, so two
 * entries with equal fields act as the same key in hash-based collections.
 */
package app.settings2;

import java.util.Date;
import java.util.Map;
import java.util.Objects;


public final class LanguageData {
    /**
     * Kept as a raw Map, so equality relies on the map's own equals.
     */
    public final Map data;
    public final Date date;
    public final String language;
    public final String uploader;
    public final String version;

    public LanguageData(String uploader, String language, Date date, String version, Map data) {
        // version is the only field checked for null. A null version throws at construction, which
        // lets hashCode call version.hashCode() directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "version");
        this.uploader = uploader;
        this.language = language;
        this.date = date;
        this.version = version;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual counts two nulls as equal, so entries with the same null fields
        // still match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageData)) {
            return false;
        }
        LanguageData languageData = (LanguageData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uploader, languageData.uploader)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, languageData.language)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, languageData.date)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, languageData.version)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, languageData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null uploader, language, date or data hash to 0, as equals accepts nulls. Fields
        // fold in the order uploader, language, date, version, data, multiplied by 31 between
        // steps. Keep equals and this method in step.
        return Objects.hashCode(this.data) + (((Objects.hashCode(this.date) + (Objects.hashCode(this.uploader) * 31 + Objects.hashCode(this.language)) * 31) * 31 + this.version.hashCode()) * 31);
    }

    @Override
    public String toString() {
        // With uploader "u1", language "en", a null date, version "2" and an empty map, the output
        // is LanguageData(uploader=u1, language=en, date=null, version=2, data={}).
        StringBuilder s = new StringBuilder("LanguageData(uploader=");
        s.append(this.uploader);
        s.append(", language=");
        s.append(this.language);
        s.append(", date=");
        s.append(this.date);
        s.append(", version=");
        s.append(this.version);
        s.append(", data=");
        s.append(this.data);
        s.append(')');
        return s.toString();
    }
}
