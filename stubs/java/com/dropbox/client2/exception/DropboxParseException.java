// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// an unreadable server reply; the stand-in never throws it, the app only catches it.
package com.dropbox.client2.exception;

public class DropboxParseException extends DropboxException
{
	public DropboxParseException(String message)
	{
		super(message);
	}
}
