/*
 * Function object that reads the type of a declaration's extension receiver. The node passed in is
 * cast to Declaration, its extension receiver parameter is passed through requireNotNull, and that
 * parameter's type is returned. The untyped invoke only casts its argument and forwards it to the
 * typed one.
 */
package app.types.enhancement;

import static app.ui.helpers.BrowserUtilsKt.requireNotNull;

import types.KotlinType;

import descriptors.Declaration;
import descriptors.DescriptorNode;

import receivers.ReceiverParameter;

import Constants.LambdaBase;
import functional.invoke.UnaryFunction;

public final class ExtensionReceiverTypeGetter extends LambdaBase implements UnaryFunction {
	public static final ExtensionReceiverTypeGetter INSTANCE = new ExtensionReceiverTypeGetter();

	public KotlinType invoke(DescriptorNode conversion) {
		// A node that is not a Declaration fails here with ClassCastException.
		ReceiverParameter extensionReceiver = ((Declaration)conversion).getExtensionReceiverParameter();
		requireNotNull(extensionReceiver);

		KotlinType type = extensionReceiver.getType();
		return type;
	}

	@Override
	public Object invoke(Object arg) {
		// A non-DescriptorNode argument fails this cast before any lookup happens.
		return invoke((DescriptorNode)arg);
	}

	public ExtensionReceiverTypeGetter() {
		super(1);
	}
}
