// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.descriptors.impl;

public class ClassRefHolder {
    public Object classId;
}
