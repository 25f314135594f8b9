/*
 * Factory whose get() builds a new UsCore each call from the two static dispatcher clocks, a
 * context helper and a scoped ticker provider.
 */
package app.ads.wiring;

import android.content.Context;

import java.util.Objects;

public final class UsFactory implements Factory {

  public final Provider contextFactory;
  public final Provider ticker;

  public UsFactory(Provider ignoredFirst, Provider ignoredSecond, Provider contextFactory, Provider ticker) {
    this.contextFactory = contextFactory;
    this.ticker = ticker;
  }

  @Override
  public final UsCore get() {
    Clock clock = Dispatchers.primary;
    Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    Clock secondary = Dispatchers.secondary;
    Objects.requireNonNull(secondary, "Cannot return null from a non-@Nullable @Provides method");
    // contextFactory must be a MeasureFactory; ScopedProvider wraps the ticker provider before it
    // is passed to UsCore.
    UsCore component = new UsCore(clock, secondary, new ContextHelper(
            (Context) ((MeasureFactory)this.contextFactory).contextProvider.get(), 0), ScopedProvider.create(this.ticker), 14);
    return component;
  }
}
