package theme

/**
 * Applies the app's look (its chosen font) to views; TheApplication touches it at start so that it
 * is ready before the first screen.
 */
object ViewThemer
