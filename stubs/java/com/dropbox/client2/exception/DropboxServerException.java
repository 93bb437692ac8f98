// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// a refused request (missing path, folder already there); the text is in body.error.
package com.dropbox.client2.exception;

public class DropboxServerException extends DropboxException
{
	public static class Error
	{
		public String userError;
		public String error;
	}

	public Error body = new Error();

	public DropboxServerException(String message)
	{
		super(message);
		body.error = message;
	}
}
