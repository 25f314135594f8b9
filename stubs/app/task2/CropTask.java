// Stands in for cropme's crop-result dispatch task (com.takusemba:cropme is not served) under an invented name; only the members called
package app.task2;

public class CropTask {
    public Object layout;
}
