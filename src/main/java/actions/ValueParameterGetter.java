/*
 * Fetches one value parameter from a DescriptorNode: each invoke reads the parameter list anew,
 * takes the entry at index, requires it to be non-null and returns it cast to
 * ValueParameterDescriptor.
 */
package actions;

import Constants.LambdaBase;
import app.ui.helpers.BrowserUtilsKt;
import descriptors.DescriptorNode;
import descriptors.ValueParameterDescriptor;
import functional.invoke.NullaryFunction;

public final class ValueParameterGetter extends LambdaBase implements NullaryFunction {
    /**
     * Stored as Object but cast back to DescriptorNode on every call.
     */
    public final Object descriptor;

    public final int index;

    @Override
    public Object invoke() {
        Object value = ((DescriptorNode) this.descriptor).getValueParameters().get(this.index);
        BrowserUtilsKt.requireNotNullExpression(value, "descriptor.valueParameters[i]");
        return (ValueParameterDescriptor) value;
    }

    public ValueParameterGetter(DescriptorNode descriptor, int index) {
        super(0);
        this.descriptor = descriptor;
        this.index = index;
    }
}
