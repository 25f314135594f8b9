// Stands in for Firebase Analytics' (measurement) screen info.
package app.dispatch;

public class ScreenInfo {
}
