/*
 * Five timer kinds, each tied to a wire number from 1 to 5 that getNumber returns.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum TimerType implements Internal.EnumMicro {
	MOVE(1),
	PARTY(2),
	GAME(3),
	QUORUM(4),
	MATCH(5);

	public final int number;

	TimerType(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return number;
	}
}
