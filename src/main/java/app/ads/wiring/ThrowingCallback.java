package app.ads.wiring;

/**
 * A callback whose work may throw {@link MediationException}.
 */
public interface ThrowingCallback {
  /**
   * Checked exception, so every caller must catch or declare MediationException.
   */
  void perform() throws MediationException;
}
