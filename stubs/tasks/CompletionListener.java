// Stands in for play-services-tasks' OnCompleteListener under the name the oss-licenses copy uses (loadLicenses = onComplete, on the AppSetIdInfo task adapter).
package tasks;

public interface CompletionListener {
    void loadLicenses(AppSetIdInfo task);
}
