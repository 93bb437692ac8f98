// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// a file call made while the session holds no token.
package com.dropbox.client2.exception;

public class DropboxUnlinkedException extends DropboxException
{
	public DropboxUnlinkedException()
	{
		super("La session Dropbox n'est pas connectée.");
	}
}
