// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// what the app needs of a session, the access type and whether it is linked.
package com.dropbox.client2.session;

public interface Session
{
	enum AccessType { APP_FOLDER }

	boolean isLinked();
}
