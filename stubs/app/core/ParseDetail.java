// Stands in for the parameter type of ML Kit's shaded protobuf-lite UninitializedMessageException's constructor.
package app.core;

public final class ParseDetail {
}
