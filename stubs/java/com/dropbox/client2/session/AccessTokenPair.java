// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// the token pair a session holds once the user has granted access.
package com.dropbox.client2.session;

public class AccessTokenPair
{
	public final String key;
	public final String secret;

	public AccessTokenPair(String key, String secret)
	{
		this.key = key;
		this.secret = secret;
	}
}
