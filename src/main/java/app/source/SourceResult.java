/*
 * Immutable value that holds a source, an optional MIME type and a data-source code, with equals,
 * hashCode and toString based on those values. The constructor rejects a null source and checks
 * the data-source code before storing any field.
 */
package app.source;

import app.ads.wiring.DataSourceNames;
import app.task.ChipTypeMapper;
import app.ui.helpers.BrowserUtilsKt;
import checks.ArgChecks;
import io.Source;
import strings.Preconditions;

public final class SourceResult extends BaseResult {
    public final Source source;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public final String mimeType;
    public final int dataSource;

    public SourceResult(Source source, String mimeType, int dataSource) {
        super(null);
        BrowserUtilsKt.requireParameterNotNull(source, "source");
        ArgChecks.checkDataSource(dataSource, "dataSource");
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResult)) {
            return false;
        }
        SourceResult sourceResult = (SourceResult) obj;
        return BrowserUtilsKt.areEqual(this.source, sourceResult.source) && BrowserUtilsKt.areEqual(this.mimeType, sourceResult.mimeType) && this.dataSource == sourceResult.dataSource;
    }

    @Override
    public int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        // Combines the fields with multiplier 31. For example, a source hash of 1, a null mimeType
        // and a hashOf result of 2 give 2 + (31 + 0) * 31 = 963.
        return ChipTypeMapper.hashOf(this.dataSource) + ((hashCode + (mimeType == null ? 0 : mimeType.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Preconditions.newStringBuilder("SourceResult(source=");
        builder.append(this.source);
        builder.append(", mimeType=");
        builder.append((Object) this.mimeType);
        builder.append(", dataSource=");
        // Prints the name of the data-source code rather than its number.
        builder.append(DataSourceNames.nameOf(this.dataSource));
        builder.append(')');
        return builder.toString();
    }
}
