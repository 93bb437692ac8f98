// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// the application's key and secret (the stand-in server does not check them).
package com.dropbox.client2.session;

public class AppKeyPair
{
	public final String key;
	public final String secret;

	public AppKeyPair(String key, String secret)
	{
		this.key = key;
		this.secret = secret;
	}
}
