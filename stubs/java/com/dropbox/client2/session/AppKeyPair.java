// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// the application's key and secret, which the stand-in server does not check.
package com.dropbox.client2.session;

public class AppKeyPair
{
	public AppKeyPair(String key, String secret)
	{
	}
}
