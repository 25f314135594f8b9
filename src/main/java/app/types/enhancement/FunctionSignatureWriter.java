/*
 * Writes one of six fixed nullability signatures into a FunctionBuilder. Each signature uses the
 * two stored type names for its parameters and return value. The id given at construction picks
 * the signature: 0 runs callback5, 1 runs callback, 2 to 4 run callback2 to callback4, and any
 * other id runs getSignature. Every variant declares its parameters first and its return type
 * last, adding to the builder it receives and returning nothing useful.
 */
package app.types.enhancement;

import Constants.LambdaBase;
import functional.invoke.UnaryFunction;
import lang.Unit;

public final class FunctionSignatureWriter extends LambdaBase implements UnaryFunction {
	/**
	 * Type name used for the first parameter in every variant, and for the return value in
	 * callback, callback2, callback3 and callback5.
	 */
	public final String functionName;
	/**
	 * Type name used for the second parameter in callback, callback2, callback3 and callback5, and
	 * for the return value in getSignature and callback4.
	 */
	public final String alternateName;
	/**
	 * Fixed at construction, so each instance always writes the same signature.
	 */
	public final int switchId;

	public FunctionSignatureWriter(String s, String s2, int id) {
		super(1);

		switchId = id;

		functionName = s;
		alternateName = s2;
	}

	public Unit getSignature(FunctionBuilder builder) {
		// A single nullable parameter, then a return type marked both non-null and strictly
		// non-null.
		builder.parameter(functionName, TypeAttributeValue.NULLABLE);
		builder.returns(alternateName, TypeAttributeValue.NON_NULL, TypeAttributeValue.NON_NULL_STRICT);
		return Unit.INSTANCE;
	}

	public Unit callback2(FunctionBuilder builder) {
		builder.parameter(functionName, new TypeQualifierSet[] { TypeAttributeValue.NON_NULL });

		// Four qualifier sets are given for the second parameter, in this order.
		TypeQualifierSet[] paramArray1 = new TypeQualifierSet[4];

		paramArray1[0] = TypeAttributeValue.NON_NULL;
		paramArray1[1] = TypeAttributeValue.NON_NULL;
		paramArray1[2] = TypeAttributeValue.NON_NULL_STRICT;
		paramArray1[3] = TypeAttributeValue.NULLABLE;

		builder.parameter(alternateName, paramArray1);
		builder.returns(functionName, TypeAttributeValue.NULLABLE);

		return Unit.INSTANCE;
	}

	public Unit callback3(FunctionBuilder builder) {
		builder.parameter(functionName, new TypeQualifierSet[] { TypeAttributeValue.NON_NULL });
		// The same name is declared a second time, now strictly non-null, so this signature has
		// three parameters before its return type.
		builder.parameter(this.functionName, new TypeQualifierSet[] { TypeAttributeValue.NON_NULL_STRICT });

		TypeQualifierSet[] paramArray1 = new TypeQualifierSet[4];

		paramArray1[0] = TypeAttributeValue.NON_NULL;
		paramArray1[1] = TypeAttributeValue.NON_NULL_STRICT;
		paramArray1[2] = TypeAttributeValue.NON_NULL_STRICT;
		paramArray1[3] = TypeAttributeValue.NULLABLE;

		builder.parameter(this.alternateName, paramArray1);
		builder.returns(this.functionName, TypeAttributeValue.NULLABLE);

		return Unit.INSTANCE;
	}

	public Unit callback4(FunctionBuilder builder) {
		// Only one parameter, strictly non-null, so this is the shortest signature apart from
		// getSignature.
		builder.parameter(this.functionName, new TypeQualifierSet[] { TypeAttributeValue.NON_NULL_STRICT });
		builder.returns(this.alternateName, TypeAttributeValue.NON_NULL, TypeAttributeValue.NON_NULL_STRICT);
		return Unit.INSTANCE;
	}

	public Unit callback5(FunctionBuilder builder) {
		builder.parameter(functionName, new TypeQualifierSet[] { TypeAttributeValue.NON_NULL });

		TypeQualifierSet[] paramArray1 = new TypeQualifierSet[4];

		paramArray1[0] = TypeAttributeValue.NON_NULL;
		paramArray1[1] = TypeAttributeValue.NON_NULL;
		// This variant differs from callback2 only in positions 2 and 3, which are nullable here.
		paramArray1[2] = TypeAttributeValue.NULLABLE;
		paramArray1[3] = TypeAttributeValue.NULLABLE;

		builder.parameter(alternateName, paramArray1);
		builder.returns(functionName, TypeAttributeValue.NULLABLE);
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object arg) {
		// The id order does not match the method names: id 0 runs callback5 and id 1 runs
		// callback.
		switch(switchId) {
			case 0:
				callback5((FunctionBuilder)arg);
				return Unit.INSTANCE;
			case 1:
				callback((FunctionBuilder)arg);
				return Unit.INSTANCE;
			case 2:
				callback2((FunctionBuilder)arg);
				return Unit.INSTANCE;
			case 3:
				callback3((FunctionBuilder)arg);
				return Unit.INSTANCE;
			case 4:
				callback4((FunctionBuilder)arg);
				return Unit.INSTANCE;
			default:
				getSignature((FunctionBuilder)arg);
				return Unit.INSTANCE;
		}

	}

	public Unit callback(FunctionBuilder builder) {
		builder.parameter(this.functionName, TypeAttributeValue.NON_NULL);
		// Three non-null qualifier sets for the second parameter, so this variant is non-null
		// everywhere, return value included.
		builder.parameter(this.alternateName, TypeAttributeValue.NON_NULL, TypeAttributeValue.NON_NULL, TypeAttributeValue.NON_NULL);
		builder.returns(functionName, TypeAttributeValue.NON_NULL);
		return Unit.INSTANCE;
	}
}
