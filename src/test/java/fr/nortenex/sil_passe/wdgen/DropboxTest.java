/*
 * Checks the Dropbox collection against a local folder that stands in for the server, named by the
 * system property "dropbox.dossier". Before each test the application starts, the test's callback
 * collection is registered and the collection connects. Uploads, listings, downloads, folder
 * creation and deletion are then checked through the files that appear under that folder. Uploads
 * given a callback run apart from the test thread: attendre polls while running the main looper,
 * so the callbacks posted there can be delivered.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DropboxTest
{
	/**
	 * A fresh temporary folder for each test; both the local files and the server folder live
	 * under it, so no test sees another's files.
	 */
	@Rule
	public TemporaryFolder mDossier = new TemporaryFolder();
	/**
	 * The server root: a remote path such as "/backup_base/a.txt" ends up as backup_base/a.txt
	 * below this folder.
	 */
	private File mServeur;

	/**
	 * A collection that the test registers, whose procedure RappelEnvoi is the upload's callback.
	 */
	public static class Rappels
	{
		/**
		 * Each entry holds bytes sent, total bytes, upload identifier, then 1 if the call ran on
		 * the main looper and 0 otherwise. The list is synchronized because the test thread reads
		 * it while an upload is still running.
		 */
		static final List<long[]> mtabAppel = Collections.synchronizedList(new ArrayList<>());

		/**
		 * Found by the name "RappelEnvoi" once this collection is registered with the project.
		 */
		public static void fWD_rappelEnvoi(WDObjet nEnvoye, WDObjet nTotal, WDObjet nIdentifiant)
		{
			mtabAppel.add(new long[] { nEnvoye.getInt(), nTotal.getInt(), nIdentifiant.getInt(), Looper.myLooper() == Looper.getMainLooper() ? 1 : 0 });
		}
	}

	@Before
	public void demarrerEtConnecter() throws IOException
	{
		mServeur = mDossier.newFolder("dropbox");
		System.setProperty("dropbox.dossier", mServeur.getPath());
		// Cleared because the list is static and would otherwise keep calls from an earlier test.
		Rappels.mtabAppel.clear();
		// A new process starts signed out.
		GWDCPCOL_Dropbox.mLoggedIn = false;
		Appli.demarrer();
		// Registers the test's Rappels next to the application's own collections, so a callback
		// given by name can be found in it.
		GWDPSil_Passe.ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_Dropbox", "GWDCPCOL_PROTECT", "GWDCPpGlobales", "DropboxTest$Rappels" });
		// The collection must report not connected before DBConnecte, and connected after it.
		assertFalse(GWDCPCOL_Dropbox.DBEstConnecté());
		GWDCPCOL_Dropbox.DBConnecte();
		assertTrue(GWDCPCOL_Dropbox.DBVérifieConnexion());
	}

	/**
	 * Writes the text as UTF-8 to a local file, uploads it under /backup_base/ without a callback
	 * and requires the result 1, which means success.
	 */
	private File envoyer(String sNom, String sContenu) throws IOException
	{
		File local = mDossier.newFile(sNom);
		Files.write(local.toPath(), sContenu.getBytes(StandardCharsets.UTF_8));
		assertEquals(1, GWDCPCOL_Dropbox.fWD_dBEnvoieFichier(new WDChaineA(local.getPath()), new WDChaineA("/backup_base/" + sNom)).getInt());
		return local;
	}

	/**
	 * Polls up to 2000 times, every 10 ms, so about 20 seconds, running the main looper each time
	 * so that posted callbacks are delivered. The final assert fails the test if the condition
	 * never became true.
	 */
	private static void attendre(BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void laConnexionEstGardeeJusquALaDeconnexion()
	{
		assertTrue(GWDCPCOL_Dropbox.DBEstConnecté());
		// Connecting stored both access values as non-empty parameters.
		assertNotEquals("", WDAPIPersist.chargeParametre("ACCESS_KEY", "").getString());
		assertNotEquals("", WDAPIPersist.chargeParametre("ACCESS_SECRET", "").getString());
		GWDCPCOL_Dropbox.mLoggedIn = false;
		// With the flag reset as in a new process, initialising with the placeholder keys
		// reconnects from the stored access values, without connecting again.
		GWDCPCOL_Dropbox.DBInitialise("YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");
		assertTrue(GWDCPCOL_Dropbox.DBEstConnecté());

		GWDCPCOL_Dropbox.DBDéconnecte();

		// The default "?" is not returned, so disconnecting stores the access values as empty
		// strings rather than removing them.
		assertEquals("", WDAPIPersist.chargeParametre("ACCESS_KEY", "?").getString());
		assertEquals("", WDAPIPersist.chargeParametre("ACCESS_SECRET", "?").getString());
		assertFalse(GWDCPCOL_Dropbox.DBEstConnecté());
	}

	@Test
	public void envoyerSansRappelCopieLeFichier() throws IOException
	{
		File local = envoyer("a.txt", "Contenu à sauver");

		// The remote copy must have the same bytes as the local file.
		assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(new File(mServeur, "backup_base/a.txt").toPath()));
		// A local file that does not exist gives 0 instead of 1.
		assertEquals(0, GWDCPCOL_Dropbox.fWD_dBEnvoieFichier(new WDChaineA(local.getPath() + ".absent"), new WDChaineA("/backup_base/b.txt")).getInt());
	}

	@Test
	public void deconnecteRienNePasse() throws IOException
	{
		File local = mDossier.newFile("a.txt");
		// Once disconnected, an upload must fail before anything reaches the server.
		GWDCPCOL_Dropbox.DBDéconnecte();

		assertEquals(0, GWDCPCOL_Dropbox.fWD_dBEnvoieFichier(new WDChaineA(local.getPath()), new WDChaineA("/a.txt")).getInt());
		assertEquals("L'application n'est pas autorisé à accéder à Dropbox.", GWDCPCOL_Dropbox.DBErreur());
		assertFalse(new File(mServeur, "a.txt").exists());
	}

	@Test
	public void envoyerAvecRappelPasseParUnThread() throws Exception
	{
		File local = mDossier.newFile("b.bin");
		// 200000 bytes from a Random seeded with 1, so the content is the same on every run and
		// large enough for several progress calls.
		byte[] tabOctet = new byte[200000];
		new java.util.Random(1).nextBytes(tabOctet);
		Files.write(local.toPath(), tabOctet);

		// With a callback name the call returns an identifier for the upload; the last argument is
		// given as 0.
		WDObjet nIdentifiant = GWDCPCOL_Dropbox.fWD_dBEnvoieFichier(new WDChaineA(local.getPath()), new WDChaineA("/backup_base/b.bin"), new WDChaineA("RappelEnvoi"), new WDEntier(0));

		File distant = new File(mServeur, "backup_base/b.bin");
		// Done when the file exists and the latest callback reports all 200000 bytes sent.
		attendre(() -> distant.exists() && !Rappels.mtabAppel.isEmpty() && Rappels.mtabAppel.get(Rappels.mtabAppel.size() - 1)[0] == tabOctet.length);
		for (long[] tabAppel : Rappels.mtabAppel)
		{
			assertEquals(tabOctet.length, tabAppel[1]);
			assertEquals(nIdentifiant.getInt(), tabAppel[2]);
			// Every callback reported the full total and the same identifier, and ran on the main
			// looper.
			assertEquals(1, tabAppel[3]);
		}
		// More than one call shows that progress came in steps, not only at the end.
		assertTrue(Rappels.mtabAppel.size() > 1);
		assertArrayEquals(tabOctet, Files.readAllBytes(distant.toPath()));
		// An identifier that belongs to no upload cannot be cancelled.
		assertFalse(GWDCPCOL_Dropbox.DBEnvoieAnnule(nIdentifiant.getInt() + 1000));
	}

	@Test
	public void annulerArreteLEnvoi() throws Exception
	{
		File local = mDossier.newFile("gros.bin");
		try (RandomAccessFile fichier = new RandomAccessFile(local, "rw"))
		{
			// 64L << 20 gives 67108864 bytes, 64 MiB, so the upload lasts long enough to be
			// cancelled while it runs.
			fichier.setLength(64L << 20);
		}

		WDObjet nIdentifiant = GWDCPCOL_Dropbox.fWD_dBEnvoieFichier(new WDChaineA(local.getPath()), new WDChaineA("/backup_base/gros.bin"), new WDChaineA("RappelEnvoi"));
		long nLimite = System.currentTimeMillis() + 20000;
		// Retries for up to 20 seconds, because cancelling returns false until the upload has
		// started.
		while (!GWDCPCOL_Dropbox.DBEnvoieAnnule(nIdentifiant.getInt()) && System.currentTimeMillis() < nLimite)
		{
			Thread.yield();
		}

		// A cancelled upload leaves the error "Upload annulé.".
		attendre(() -> "Upload annulé.".equals(GWDCPCOL_Dropbox.DBErreur()));
		// Cancelling again returns false once the upload has ended.
		attendre(() -> !GWDCPCOL_Dropbox.DBEnvoieAnnule(nIdentifiant.getInt()));
		// Nothing of the cancelled file remains on the server.
		assertFalse(new File(mServeur, "backup_base/gros.bin").exists());
	}

	@Test
	public void listerDonneLesCheminsOuLesInformationsCompletes() throws Exception
	{
		envoyer("a.txt", "12345");
		// An empty file, so a listing can include an entry of size 0.
		envoyer("b.txt", "");
		assertTrue(GWDCPCOL_Dropbox.DBRepCrée("/backup_base/dossier"));

		// A path without its leading slash also works; entries come back as full paths in name
		// order, joined by CRLF with none after the last.
		assertEquals("/backup_base/a.txt\r\n/backup_base/b.txt\r\n/backup_base/dossier", GWDCPCOL_Dropbox.fWD_dBListeFichier(new WDChaineA("backup_base")).getString());
		// With true, each line holds path, size, modification time as yyyyMMddHHmmss and whether
		// it is a folder, separated by tabs.
		String[] tabLigne = GWDCPCOL_Dropbox.fWD_dBListeFichier(new WDChaineA("/backup_base"), new WDBooleen(true)).getString().split("\r\n");
		// The expected time is the server file's own modification time, formatted as the listing
		// formats it.
		String sDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new File(mServeur, "backup_base/a.txt").lastModified());
		assertEquals("/backup_base/a.txt\t5\t" + sDate + "\tfalse", tabLigne[0]);
		// A folder is listed with size 0 and true; its time is only checked to have 14 digits.
		assertTrue(tabLigne[2], tabLigne[2].matches("/backup_base/dossier\t0\t\\d{14}\ttrue"));
	}

	@Test
	public void listerUnFichierOuUnDossierAbsentDonneUneErreur() throws IOException
	{
		envoyer("a.txt", "12345");

		// Listing a file, not a folder, gives an empty string and the error "Fichier ou répertoire
		// vide".
		assertEquals("", GWDCPCOL_Dropbox.fWD_dBListeFichier(new WDChaineA("/backup_base/a.txt")).getString());
		assertEquals("Fichier ou répertoire vide", GWDCPCOL_Dropbox.DBErreur());
		// A missing path also gives an empty string, with an error that starts with the listing
		// message.
		assertEquals("", GWDCPCOL_Dropbox.fWD_dBListeFichier(new WDChaineA("/absent")).getString());
		assertTrue(GWDCPCOL_Dropbox.DBErreur(), GWDCPCOL_Dropbox.DBErreur().startsWith("Erreur lors du listing des fichiers"));
	}

	@Test
	public void telechargerRendLesMemesOctets() throws IOException
	{
		File local = envoyer("a.txt", "Contenu à sauver");
		File copie = new File(mDossier.getRoot(), "copie.txt");

		assertTrue(GWDCPCOL_Dropbox.DBTéléchargeFichier("/backup_base/a.txt", copie.getPath()));
		assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(copie.toPath()));
		// A failed download returns false and leaves the earlier copy with the same bytes.
		assertFalse(GWDCPCOL_Dropbox.DBTéléchargeFichier("/backup_base/absent.txt", copie.getPath()));
		assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(copie.toPath()));
	}

	@Test
	public void creerEtSupprimerUnDossier()
	{
		assertTrue(GWDCPCOL_Dropbox.DBRepCrée("/backup_base/x"));
		assertTrue(new File(mServeur, "backup_base/x").isDirectory());
		// Creating an existing folder returns false, with an error that says it already exists.
		assertFalse(GWDCPCOL_Dropbox.DBRepCrée("/backup_base/x"));
		assertTrue(GWDCPCOL_Dropbox.DBErreur(), GWDCPCOL_Dropbox.DBErreur().contains("existe déjà"));

		assertTrue(GWDCPCOL_Dropbox.DBSupprime("/backup_base/x"));
		assertFalse(new File(mServeur, "backup_base/x").exists());
		// Deleting a path that is gone returns false, with an error that says it was not found.
		assertFalse(GWDCPCOL_Dropbox.DBSupprime("/backup_base/x"));
		assertTrue(GWDCPCOL_Dropbox.DBErreur(), GWDCPCOL_Dropbox.DBErreur().contains("introuvable"));
	}
}
