// Stands in for the kotlin-reflect type-enhancement qualifier that app.types.enhancement.QualifiedTypeArguments
// holds; the first commit names it without holding it, and no member of it is called.
package app.types.enhancement;

public final class QualifierInfo {
    private QualifierInfo() {
    }
}
