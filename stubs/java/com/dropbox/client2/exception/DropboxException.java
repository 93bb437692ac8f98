// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// the base of every error of a Dropbox call.
package com.dropbox.client2.exception;

public class DropboxException extends Exception
{
	public DropboxException(String message)
	{
		super(message);
	}

	public DropboxException(Throwable cause)
	{
		super(cause);
	}
}
