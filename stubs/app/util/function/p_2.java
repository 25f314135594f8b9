// Stands in for kotlin-reflect's Named (the getName of a declaration descriptor) under its R8 name: h = getName.
package app.util.function;

public interface p_2 {
    pg.f_2 h();
}
