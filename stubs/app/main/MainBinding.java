// Stands in for a Google Mobile Ads internal configuration object handed to the JavaScript engine task.
package app.main;

public class MainBinding {
}
