/*
 * Completes a task with an update's result when the update's state is 3, 4 or 5 and reports it as
 * handled; failures are never handled here.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements ResultStateListener {

	public final TaskCompletionSource taskSource;

	public TaskResultListener(TaskCompletionSource source) {
		this.taskSource = source;
	}

	@Override
	public boolean onFailure(Exception e) {
		return false;
	}

	@Override
	public boolean onResult(StateUpdate update) {
		switch (update.state) {
			case 3:
			case 4:
			case 5:
				// trySetResult ignores an already completed task instead of throwing.
				this.taskSource.trySetResult(update.result);
				return true;
			default:
				return false;
		}
	}
}
