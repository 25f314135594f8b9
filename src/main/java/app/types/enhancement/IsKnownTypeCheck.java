/*
 * Predicate over type references that is true only when the type's declaration matches
 * KnownNames.KNOWN_TYPE_NAME. A type whose constructor has no declaration gives false. Otherwise
 * both the short name and the fully qualified name must match.
 */
package app.types.enhancement;

import static app.ui.helpers.BrowserUtilsKt.areEqual;

import builtins.KnownNames;

import descriptors.DeclarationContainer;

import resolve.DescriptorNames;

import types.TypeReference;

import Constants.LambdaBase;
import functional.invoke.UnaryFunction;

public final class IsKnownTypeCheck extends LambdaBase implements UnaryFunction {
	public static final IsKnownTypeCheck INSTANCE = new IsKnownTypeCheck();

	@Override
	public Boolean invoke(Object type) {
		DeclarationContainer container
			= ((TypeReference) type).getConstructor().getDeclaration();

		// The short-name test runs first, and && then skips building the qualified name for any
		// type whose short name already differs.
		return container == null
				   ? Boolean.FALSE
				   : areEqual(container.getName(), KnownNames.KNOWN_TYPE_NAME.shortName())
						 && areEqual(DescriptorNames.qualifiedNameOf(container), KnownNames.KNOWN_TYPE_NAME);

	}

	public IsKnownTypeCheck() {
		super(1);
	}
}
