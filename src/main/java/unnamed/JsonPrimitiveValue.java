/*
 * Holds one JSON primitive, which is a Boolean, a Number or a non-null String, and converts it to
 * other types on demand. Equality and hashing compare integral numbers by long value and other
 * numbers by double value, so Integer 1 equals Long 1. Any pair that is not both numeric falls
 * back to equals on the raw values.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends ApiResponse {
	public final Serializable value;

	public JsonPrimitiveValue(Boolean bool) {
		value = bool;
	}

	public JsonPrimitiveValue(Number number) {
		value = number;
	}

	public JsonPrimitiveValue(String string) {
		Objects.requireNonNull(string);
		value = (Serializable) string;
	}

	/**
	 * True only for BigInteger, Long, Integer, Short or Byte; Double, Float, Strings and Booleans
	 * give false.
	 */
	public static boolean isIntegral(JsonPrimitiveValue primitive) {
		Serializable v = primitive.value;
		if (v instanceof Number) {
			Number n = (Number) v;
			return n instanceof BigInteger || n instanceof Long || n instanceof Integer || n instanceof Short
					|| n instanceof Byte;
		}
		return false;
	}

	@Override
	public final long getAsLong() {
		// Numbers are truncated through longValue. Anything else goes through Long.parseLong, so
		// "1.5" or a Boolean value throws NumberFormatException.
		if (value instanceof Number) {
			return getAsNumber().longValue();
		} else {
			return Long.parseLong(getAsString());
		}
	}

	@Override
	public final String getAsString() {
		Serializable v = value;
		if (v instanceof Number) {
			return getAsNumber().toString();
		} else if (v instanceof Boolean) {
			return ((Boolean) v).toString();
		} else {
			return (String) v;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		JsonPrimitiveValue other = (JsonPrimitiveValue) obj;
		if (value == null) {
			if (other.value == null) {
				return true;
			}
		} else if (isIntegral(this) && isIntegral(other)) {
			return getAsNumber().longValue() == other.getAsNumber().longValue();
		} else if (value instanceof Number && other.value instanceof Number) {
			double a = getAsNumber().doubleValue();
			double b = other.getAsNumber().doubleValue();
			// NaN counts as equal to NaN so that equals stays reflexive.
			return a == b || (Double.isNaN(a) && Double.isNaN(b));
		} else {
			return value.equals(other.value);
		}
		return false;
	}

	public final boolean getAsBoolean() {
		Serializable v = value;
		// Non-Boolean values go through their string form, so only a case-insensitive "true" gives
		// true, and every number gives false.
		if (v instanceof Boolean) {
			return ((Boolean) v).booleanValue();
		} else {
			return Boolean.parseBoolean(getAsString());
		}
	}

	public final Number getAsNumber() {
		Serializable v = value;
		// Strings are wrapped in a LazyNumber instead of being parsed here; a Boolean value fails
		// the Number cast.
		return v instanceof String ? new LazyNumber((String) v) : (Number) v;
	}

	@Override
	public final int hashCode() {
		if (value == null) {
			return 31;
		}
		long doubleValue;

		if (isIntegral(this)) {
			doubleValue = getAsNumber().longValue();
		} else if (value instanceof Number) {
			doubleValue = Double.doubleToLongBits(getAsNumber().doubleValue());
		} else {
			return value.hashCode();
		}
		// Folds the 64 bits into an int the same way Long.hashCode does; Integer 5 and Long 5 both
		// hash to 5.
		return (int) (doubleValue ^ (doubleValue >>> 32));
	}
}
