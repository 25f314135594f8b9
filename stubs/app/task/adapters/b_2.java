// Stands in for an obfuscated consumer interface (c = accept) that TaskCallbackAdapter implements.
package app.task.adapters;

public interface b_2 {
    void c(Object value);
}
