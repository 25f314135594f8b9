// The type of QrScannerActivity.Companion as app.task.adapters.TaskCallbackAdapter names it (R8 kept only the companion's class).
package z9;

public class SystemBarsController {
}
