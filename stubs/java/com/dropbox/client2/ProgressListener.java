// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// told of an upload's progress at most every progressInterval() milliseconds.
package com.dropbox.client2;

public abstract class ProgressListener
{
	public abstract long progressInterval();

	public abstract void onProgress(long bytes, long total);
}
