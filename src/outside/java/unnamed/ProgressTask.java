package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;

import java.util.UUID;

/**
 * Shows modal or non-modal (see {@link TaskProgressDialogFragment}) dialog.
 */
public final class ProgressTask
{
	public final Object fragmentManager, host, message;
	public Object taskListener, cancelListener, cancelable;
	public boolean isUiDisabled;

	public ProgressTask( final Context context )
	{
		this.fragmentManager = context;
		this.host = DefaultsHolder2.DEFAULT_INSTANCE;
		this.cancelable = DefaultConstants.DEFAULT_VALUE;
		this.message = DefaultsHolder.DEFAULT_INSTANCE;
	}

	/**
	 * This constructor leaves cancelable null, so the dialog keeps its default cancelable setting.
	 */
	public ProgressTask( final FragmentManager fragmentManager, final AsyncLoader task, String message )
	{
		this.fragmentManager = fragmentManager;
		this.host = task;
		this.message = message;
	}

	public void show()
	{
		String message = (String)this.message;
		final String tag = UUID.randomUUID().toString();
		final FragmentManager fragmentManager = (FragmentManager) this.fragmentManager;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		final Fragment oldFragment = fragmentManager.findFragmentByTag( tag );
		if( oldFragment != null )
			ft.remove( oldFragment );

		final TaskProgressDialogFragment fragment = new TaskProgressDialogFragment( (AsyncLoader) this.host, message );
		// Both listeners may be null; they are set before the dialog is shown.
		fragment.readyConsumer = (ReadyConsumer) this.taskListener;
		fragment.taskController = (TaskController) this.cancelListener;
		final Boolean cancelable = (Boolean)this.cancelable;
		// Only a non-null value changes the fragment's cancelable setting.
		if( cancelable != null )
			fragment.setCancelable( cancelable );

		// The message goes into the arguments as well, and the screen is never kept on.
		final Bundle arguments = MiscHelpers.createBundle( "message", message );
		arguments.putBoolean( "is_ui_disabled", this.isUiDisabled );
		arguments.putBoolean( "keepScreenOn", false );
		fragment.setArguments( arguments );

		try
		{
			// Showing commits a fragment transaction, which throws IllegalStateException when the
			// manager can no longer accept one.
			fragment.show( ft, tag );
		}
		catch( final IllegalStateException e )
		{
			Log.w( "AbstractTaskProgressDialogFragment", "Can't show TaskProgressDialogFragment", e );

			// the dialog could not be shown, notify the listener directly
			final ReadyConsumer listener = (ReadyConsumer) this.taskListener;
			if( listener != null )
				listener.isReady();
		}
	}
}
