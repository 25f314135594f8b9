// Stands in for ML Kit's outlined helpers that tag a FieldDescriptor.Builder with @Protobuf and build it (s = tag and start the next field, t = tag); hands on to firebase-encoders.
package e;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class a_2 {
    private a_2() {
    }

    public static z6.f_2 s(k_2 tag, z6.f_2 builder, String next) {
        t(tag, builder);
        return new z6.f_2(FieldDescriptor.builder(next));
    }

    public static FieldDescriptor t(k_2 tag, z6.f_2 builder) {
        return builder.delegate.withProperty(AtProtobuf.builder().tag(tag.f0).build()).build();
    }
}
