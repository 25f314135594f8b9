package app.ads.wiring;

public abstract class SchemaRegistry {
    /**
     * FULL_SCHEMA is null when the full class is missing or fails to construct, so callers must
     * check it before use.
     */
    public static final ExtensionSchemaSupport FULL_SCHEMA;
    public static final ExtensionSchemaSupport LITE_SCHEMA = new ExtensionSchemaSupport();

    static {
        // The full schema exists only when the full protobuf runtime is on the classpath.
        ExtensionSchemaSupport schema = null;
        try {
            schema = (ExtensionSchemaSupport) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            schema = null;
        }
        FULL_SCHEMA = schema;
    }
}
