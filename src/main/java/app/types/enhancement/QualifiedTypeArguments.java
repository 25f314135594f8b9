/*
 * Plain holder that pairs qualifier information with a list of type arguments, storing both
 * exactly as given.
 */
package app.types.enhancement;

import java.util.List;

public final class QualifiedTypeArguments {
	public final QualifierInfo qualifier;
	public final List arguments;

	public QualifiedTypeArguments(QualifierInfo qualifier, List arguments) {
		super();
		this.qualifier = qualifier;
		this.arguments = arguments;
	}
}
