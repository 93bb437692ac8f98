// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// an IOException while reading or writing a file.
package com.dropbox.client2.exception;

import java.io.IOException;

public class DropboxIOException extends DropboxException
{
	public DropboxIOException(IOException cause)
	{
		super(cause);
	}
}
