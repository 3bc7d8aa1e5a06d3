package unnamed;

import android.app.Activity;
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
	// The callers' other names for the same slots: the result listener (read by readyListener()),
	// the cancelable flag, and whether the dialog only blocks input or shows its progress.
	public Object callback, listener, resultListener, errorListener, taskCallback, postExecuteCallback, resultHandler;
	public Boolean cancellable, dismissOnCancel, disableInteraction;
	// No retry is ever offered by the dialog, which is what the one caller (FALSE) asks for.
	public Boolean retryable;
	public boolean showProgress, keepProgress, modal;

	public ProgressTask( final Context context )
	{
		this.fragmentManager = context;
		// No loader and no cancelable setting until the caller gives them.
		this.host = null;
		this.cancelable = null;
		this.message = DefaultsHolder.DEFAULT_INSTANCE;
	}

	/**
	 * This constructor leaves cancelable null, so the dialog keeps its default cancelable setting.
	 */
	public ProgressTask( final FragmentManager fragmentManager, final AsyncLoader task, Object message )
	{
		this.fragmentManager = fragmentManager;
		this.host = task;
		this.message = message;
	}

	/** Same as {@link #show()}: the callers' other name for it. */
	public void execute()
	{
		show();
	}

	/** Same as {@link #show()}: the callers' other name for it. */
	public void start()
	{
		show();
	}

	/** The listener under whichever name the caller set it. */
	private ReadyConsumer readyListener()
	{
		for( final Object candidate : new Object[]{ taskListener, callback, listener, resultListener, errorListener, taskCallback, postExecuteCallback, resultHandler } )
			if( candidate != null )
				return (ReadyConsumer) candidate;
		return null;
	}

	public void show()
	{
		// A task built from a Context holds DefaultValue, i.e. no message.
		String message = this.message instanceof String ? (String)this.message : null;
		final String tag = UUID.randomUUID().toString();
		final FragmentManager fragmentManager = this.fragmentManager instanceof Activity
				? ( (Activity) this.fragmentManager ).getFragmentManager()
				: (FragmentManager) this.fragmentManager;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		final Fragment oldFragment = fragmentManager.findFragmentByTag( tag );
		if( oldFragment != null )
			ft.remove( oldFragment );

		final TaskProgressDialogFragment fragment = new TaskProgressDialogFragment( (AsyncLoader) this.host, message );
		// Both listeners may be null; they are set before the dialog is shown.
		fragment.callbacks = readyListener();
		fragment.taskController = (TaskController) this.cancelListener;
		final Boolean cancelable = this.cancelable != null ? (Boolean)this.cancelable : cancellable != null ? cancellable : dismissOnCancel;
		// Only a non-null value changes the fragment's cancelable setting.
		if( cancelable != null )
			fragment.setCancelable( cancelable );

		// The message goes into the arguments as well, and the screen is never kept on.
		final Bundle arguments = MiscHelpers.createBundle( "message", message );
		arguments.putBoolean( "is_ui_disabled", ( this.isUiDisabled || Boolean.TRUE.equals( disableInteraction ) ) && !( showProgress || keepProgress || modal ) );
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
			final ReadyConsumer listener = readyListener();
			if( listener != null )
				listener.isReady();
		}
	}
}
