// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// an upload stopped by UploadRequest.abort().
package com.dropbox.client2.exception;

public class DropboxPartialFileException extends DropboxException
{
	public DropboxPartialFileException(String message)
	{
		super(message);
	}
}
