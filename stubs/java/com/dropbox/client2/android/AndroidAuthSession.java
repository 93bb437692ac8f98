// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// the sign-in, which grants access at once (no activity is started).
package com.dropbox.client2.android;

import android.content.Context;

import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

import java.util.UUID;

public class AndroidAuthSession implements Session
{
	private AccessTokenPair tokens;
	private boolean granted;

	// The app keys and the access type are not checked by the stand-in.
	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type)
	{
	}

	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type, AccessTokenPair tokens)
	{
		this.tokens = tokens;
	}

	public void startAuthentication(Context context)
	{
		granted = true;
	}

	public boolean authenticationSuccessful()
	{
		return granted;
	}

	public void finishAuthentication()
	{
		if (!granted)
		{
			throw new IllegalStateException("Aucune autorisation Dropbox en attente");
		}
		tokens = new AccessTokenPair(UUID.randomUUID().toString(), UUID.randomUUID().toString());
		granted = false;
	}

	public AccessTokenPair getAccessTokenPair()
	{
		return tokens;
	}

	// A blank pair (what the app stores after signing out) is no token.
	public boolean isLinked()
	{
		return tokens != null && tokens.key != null && !tokens.key.isEmpty();
	}

	public void unlink()
	{
		tokens = null;
	}
}
