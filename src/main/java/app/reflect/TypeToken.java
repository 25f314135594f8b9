package app.reflect;

import Constants5.TypeUtil;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Wraps a {@link Type} in canonical form together with its raw class
 * and its cached hash code.
 */
public class TypeToken
{

	public final Type type;

	public final Class rawType;

	public final int hash;


	public TypeToken(Type type)
	{
		Objects.requireNonNull(type);


		this.type = TypeUtil.canonicalize(type);
		this.rawType = TypeUtil.getRawType(this.type);
		this.hash = this.type.hashCode();
	}


	@Override
	public final boolean equals(Object o)
	{
		return o instanceof TypeToken
				&& TypeUtil.equalTypes(type, ((TypeToken) o).type);
	}

	@Override
	public final int hashCode()
	{
		return hash;
	}

	@Override
	public final String toString()
	{
		return TypeUtil.typeToString(type);
	}

}
