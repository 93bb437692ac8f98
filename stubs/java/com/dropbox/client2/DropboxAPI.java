// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server: the file calls,
// served from a folder on this machine (system property "dropbox.dossier", default <tmpdir>/dropbox).
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;
import com.dropbox.client2.session.Session;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

public class DropboxAPI<S extends Session>
{
	/**
	 * Only these fields are filled here, while the real SDK's Entry also carries others such as
	 * hash, mimeType and isDeleted.
	 */
	public static class Entry
	{
		public String path;
		public long bytes;
		public String modified;
		public boolean isDir;
		public String rev;
		public List<Entry> contents;
	}

	public static class DropboxFileInfo
	{
		private final Entry metadata;

		DropboxFileInfo(Entry metadata)
		{
			this.metadata = metadata;
		}

		public Entry getMetadata()
		{
			return metadata;
		}
	}

	// Nothing is written until upload(); the file is written beside the target under a temporary
	// name and renamed at the end, so an aborted or failed upload leaves nothing.
	public static class UploadRequest
	{
		private final File target;
		private final String path;
		private final InputStream in;
		private final long length;
		private final ProgressListener listener;
		private volatile boolean aborted;

		UploadRequest(File target, String path, InputStream in, long length, ProgressListener listener)
		{
			this.target = target;
			this.path = path;
			this.in = in;
			this.length = length;
			this.listener = listener;
		}

		public Entry upload() throws DropboxException
		{
			if (aborted)
			{
				throw new DropboxPartialFileException("Envoi annulé : " + path);
			}
			if (target.isDirectory())
			{
				throw new DropboxServerException("Le chemin est un dossier : " + path);
			}
			File parent = target.getParentFile();
			if (!parent.isDirectory() && !parent.mkdirs())
			{
				throw new DropboxServerException("Chemin introuvable : " + path);
			}
			File temp = null;
			boolean done = false;
			try
			{
				temp = File.createTempFile("." + target.getName() + "-", ".part", parent);
				try (OutputStream out = new FileOutputStream(temp))
				{
					byte[] buffer = new byte[8192];
					long sent = 0;
					long lastReport = System.currentTimeMillis();
					while (sent < length)
					{
						int n = in.read(buffer, 0, (int) Math.min(buffer.length, length - sent));
						if (n < 0)
						{
							throw new EOFException("Fin du fichier après " + sent + " octets sur " + length);
						}
						out.write(buffer, 0, n);
						sent += n;
						long now = System.currentTimeMillis();
						if (listener != null && now - lastReport >= listener.progressInterval())
						{
							listener.onProgress(sent, length);
							lastReport = now;
						}
						if (aborted)
						{
							throw new DropboxPartialFileException("Envoi annulé : " + path);
						}
					}
				}
				Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				done = true;
				return entry(target, path, false);
			}
			catch (IOException e)
			{
				throw new DropboxIOException(e);
			}
			finally
			{
				if (!done && temp != null)
				{
					temp.delete();
				}
			}
		}

		// Called from another thread: upload() stops at the next chunk.
		public void abort()
		{
			aborted = true;
		}
	}

	private final S session;

	public DropboxAPI(S session)
	{
		this.session = session;
	}

	public S getSession()
	{
		return session;
	}

	public Entry putFileOverwrite(String path, InputStream in, long length, ProgressListener listener)
			throws DropboxException
	{
		return putFileOverwriteRequest(path, in, length, listener).upload();
	}

	public UploadRequest putFileOverwriteRequest(String path, InputStream in, long length, ProgressListener listener)
			throws DropboxException
	{
		checkLinked();
		String p = normalise(path);
		return new UploadRequest(file(p), p, in, length, listener);
	}

	// fileLimit, hash and rev are not used by the stand-in.
	public Entry metadata(String path, int fileLimit, String hash, boolean list, String rev) throws DropboxException
	{
		checkLinked();
		String p = normalise(path);
		return entry(existing(p), p, list);
	}

	// The listener is not used: the app passes none.
	public DropboxFileInfo getFile(String path, String rev, OutputStream out, ProgressListener listener)
			throws DropboxException
	{
		// rev is ignored, so the file as it is now is always copied, whereas the real SDK can
		// fetch the older revision that rev names.
		checkLinked();
		String p = normalise(path);
		File file = existing(p);
		if (file.isDirectory())
		{
			throw new DropboxServerException("Le chemin est un dossier : " + p);
		}
		try
		{
			Files.copy(file.toPath(), out);
		}
		catch (IOException e)
		{
			throw new DropboxIOException(e);
		}
		return new DropboxFileInfo(entry(file, p, false));
	}

	public Entry createFolder(String path) throws DropboxException
	{
		checkLinked();
		String p = normalise(path);
		File folder = file(p);
		if (folder.exists())
		{
			throw new DropboxServerException("Le dossier existe déjà : " + p);
		}
		if (!folder.mkdirs())
		{
			throw new DropboxServerException("Chemin introuvable : " + p);
		}
		return entry(folder, p, false);
	}

	public void delete(String path) throws DropboxException
	{
		checkLinked();
		Path start = existing(normalise(path)).toPath();
		try (Stream<Path> walk = Files.walk(start))
		{
			// Deepest first, so each folder is empty when its turn comes.
			for (Path each : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator)
			{
				Files.delete(each);
			}
		}
		catch (IOException e)
		{
			throw new DropboxIOException(e);
		}
	}

	private void checkLinked() throws DropboxUnlinkedException
	{
		if (!session.isLinked())
		{
			throw new DropboxUnlinkedException();
		}
	}

	// "/a/b/", "a/b" -> "/a/b"; "" -> "/".
	private static String normalise(String path)
	{
		String p = path == null ? "" : path.replace('\\', '/');
		while (p.startsWith("/"))
		{
			p = p.substring(1);
		}
		while (p.endsWith("/"))
		{
			p = p.substring(0, p.length() - 1);
		}
		return "/" + p;
	}

	// The app folder is read at each call, so tests can point it at a fresh folder.
	private static File file(String path)
	{
		File root = new File(System.getProperty("dropbox.dossier",
				new File(System.getProperty("java.io.tmpdir"), "dropbox").getPath()));
		root.mkdirs();
		return path.equals("/") ? root : new File(root, path.substring(1));
	}

	private static File existing(String path) throws DropboxServerException
	{
		File file = file(path);
		if (!file.exists())
		{
			throw new DropboxServerException("Chemin introuvable : " + path);
		}
		return file;
	}

	private static Entry entry(File file, String path, boolean list) throws DropboxIOException
	{
		Entry entry = new Entry();
		entry.path = path;
		entry.isDir = file.isDirectory();
		entry.bytes = entry.isDir ? 0 : file.length();
		long time = file.lastModified();
		entry.modified = new SimpleDateFormat(RESTUtility.DATE_FORMAT, Locale.US).format(new Date(time));
		// rev is the file's modification time in hex, not a server revision id as in the real SDK,
		// so two versions with the same modification time share a rev.
		entry.rev = Long.toHexString(time);
		if (list && entry.isDir)
		{
			String[] names = file.list();
			if (names == null)
			{
				throw new DropboxIOException(new IOException("Lecture du dossier impossible : " + path));
			}
			Arrays.sort(names);
			entry.contents = new ArrayList<Entry>();
			for (String name : names)
			{
				String child = path.equals("/") ? "/" + name : path + "/" + name;
				entry.contents.add(entry(new File(file, name), child, false));
			}
		}
		return entry;
	}
}
