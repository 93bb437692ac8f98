// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// a file too large; the stand-in never throws it, the app only catches it.
package com.dropbox.client2.exception;

public class DropboxFileSizeException extends DropboxException
{
	public DropboxFileSizeException(String message)
	{
		super(message);
	}
}
