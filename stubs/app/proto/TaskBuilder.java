// Stands in for the real builder of Task (see there) under an invented name: merging combines the messages as the real
// builder does.
package app.proto;

public final class TaskBuilder extends qg.m_2 {
    public Task current = Task.defaultInstance;

    public TaskBuilder mergeFrom(Task other) {
        this.current = Task.merge(this.current, other);
        return this;
    }

    public Task buildPartial() {
        return this.current;
    }
}
