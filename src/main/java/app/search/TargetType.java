/*
 * Search target kinds: query, documents, or not set, each with an integer code.
 */
package app.search;

public enum TargetType {
    QUERY(5),
    DOCUMENTS(6),
    TARGETTYPE_NOT_SET(0);

    TargetType(int value) {}
}
