// Stands in for firebase-encoders-json's JsonDataEncoderBuilder (not served here) under the name LogEventSender uses: it keeps
// the registrations; with no JSON encoder on this machine, the built encoder refuses to encode.
package json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderBuilder implements l9.b_2 {
    public final Map<Class, Object> encoders = new HashMap<>();
    public boolean ignoreNullValues;

    @Override
    public void a(Class type, Object encoder) {
        encoders.put(type, encoder);
    }

    public DataEncoder build() {
        return new DataEncoder() {
            @Override
            public void encode(Object value, Writer writer) {
                throw new EncodingException("No JSON encoder for " + value.getClass());
            }

            @Override
            public String encode(Object value) {
                throw new EncodingException("No JSON encoder for " + value.getClass());
            }
        };
    }
}
