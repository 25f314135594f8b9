package app.data;

import java.util.Date;

/**
 * The database's type converter: a Date column is stored as its epoch milliseconds. The kind
 * passed by the DAOs is kept but does not change the conversion.
 */
public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }

    public Date toDate(Long value) {
        return value == null ? null : new Date(value.longValue());
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
