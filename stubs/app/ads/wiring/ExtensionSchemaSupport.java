// Stands in for Google Mobile Ads' bundled protobuf-lite ExtensionSchema (the lite schema).
package app.ads.wiring;

public class ExtensionSchemaSupport {
}
