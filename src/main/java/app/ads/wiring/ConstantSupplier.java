package app.ads.wiring;

/**
 * ValueSupplier that returns the same Payload instance, fixed at construction, from every get()
 * call.
 */
public final class ConstantSupplier implements ValueSupplier {
  public final Payload value;

  public ConstantSupplier(Payload value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return this.value;
  }
}
