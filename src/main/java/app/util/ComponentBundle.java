/*
 * Unpacks the six loosely typed slots of a MainBinding into typed final fields, once at
 * construction.
 */
package app.util;

import binding.MainBinding;

public final class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;
    public final DetectorConfig quaternary;
    public final ServiceHolder quinary;
    public final SenaryComponent senary;

    /**
     * Each slot is cast to its expected type. A slot holding another type throws
     * ClassCastException here, while a null slot is kept as null.
     */
    public ComponentBundle(MainBinding mainBinding) {
        this.primary = (PrimaryComponent) mainBinding.primary;
        this.secondary = (SecondaryComponent) mainBinding.secondary;
        this.tertiary = (TertiaryComponent) mainBinding.tertiary;
        this.quaternary = (DetectorConfig) mainBinding.quaternary;
        this.quinary = (ServiceHolder) mainBinding.quinary;
        this.senary = (SenaryComponent) mainBinding.senary;
    }
}
