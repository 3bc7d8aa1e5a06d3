/*
 * BaseValueHolder subclass carrying one TimerEntity, set at construction.
 */
package unnamed;

public final class TimerHolder extends BaseValueHolder {
	public final TimerEntity timer;

	public TimerHolder(TimerEntity div2Timer) {
		this.timer = div2Timer;
	}
}
