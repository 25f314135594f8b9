// Stand-in: the renamed copy of androidx.dynamicanimation's FloatPropertyCompat that view/motion extends; hands on to the real class.
package util;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public abstract class PropertyBase extends FloatPropertyCompat<Object> {
    public PropertyBase(String name) {
        super(name);
    }
}
