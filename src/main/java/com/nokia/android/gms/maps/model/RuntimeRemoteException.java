package com.nokia.android.gms.maps.model;

import android.os.RemoteException;

/**
 * 
 * A RuntimeException that wraps the usually-thrown RemoteException
 *
 */
public class RuntimeRemoteException extends RuntimeException {

	/**
	 * Wraps a remote or runtime exception as the cause, so callers need not declare
	 * RemoteException.
	 */
	public static final long serialVersionUID = 1L;
    /**
     * Creates a new Instance of RuntimeRemoteException
     *
     * @param exception exception object
     */
	public RuntimeRemoteException(RemoteException exception)
	{
		super(exception);
	}

    /**
     * Creates a new Instance of RuntimeRemoteException
     *
     * @param exception exception object
     */
	public RuntimeRemoteException(RuntimeException exception)
	{
		super(exception);
	}
}
