// Stands in for kotlin-parcelize's @Parcelize annotation. This build runs no parcelize compiler plugin, so an annotated class writes its own Parcelable members.
package kotlinx.parcelize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Parcelize {
}
