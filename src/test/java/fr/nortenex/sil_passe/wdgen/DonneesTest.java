/*
 * Checks the application's stored data under Robolectric. Each test first starts the application
 * through Appli.demarrer, then calls global procedures directly and reads the data files through
 * WDAPIHF. The tests cover settings that survive a restart, the general password check, the
 * archive offered on closing, clipboard clearing and the base folder when a memory card is
 * mounted. WDAPIDialogue.repondre queues the answer to the next dialog, so it is called before the
 * procedure that asks.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	@Test
	public void unSecondDemarrageGardeLesFichiersEtLesParametres()
	{
		// The first start gives the defaults: clipboard clearing on, generated length 8, archive
		// proposal on and no user identifier.
		Appli.demarrer();
		assertTrue(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
		assertEquals(8, GWDCPpGlobales.vWD_gnLgrGenere.getInt());
		assertTrue(GWDPSil_Passe.vWD_gbArcAuto.getBoolean());
		assertEquals("", GWDPSil_Passe.vWD_gsUserIden.getString());
		GWDCPpGlobales.vWD_gbEffacePP.setValeur(false);
		GWDCPpGlobales.vWD_gnLgrGenere.setValeur(17);
		GWDPSil_Passe.vWD_gbArcAuto.setValeur(false);
		// Saves the three settings just changed; the identifier and mail are written separately
		// under the keys that the start reads back.
		GWDCPpGlobales.fWD_sauveParametres();
		WDAPIPersist.sauveParametre("UserIden", "Jean");
		WDAPIPersist.sauveParametre("UserMail", "jean@example.org");

		// A second start in the same test must reload the saved values rather than reset them to
		// the defaults.
		Appli.demarrer();

		assertFalse(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
		assertEquals(17, GWDCPpGlobales.vWD_gnLgrGenere.getInt());
		assertFalse(GWDPSil_Passe.vWD_gbArcAuto.getBoolean());
		assertEquals("Jean", GWDPSil_Passe.vWD_gsUserIden.getString());
		assertEquals("jean@example.org", GWDPSil_Passe.vWD_gsUserMail.getString());
		// The restart keeps a single parameter record and six categories, so the defaults are not
		// written a second time.
		assertEquals(1, Appli.nbEnr("parametres"));
		assertEquals(6, Appli.nbEnr("categories"));
	}

	@Test
	public void leMotDePasseGeneralEstRetenuPuisControle()
	{
		Appli.demarrer();

		// The first call, with nothing stored yet, records "Secret 1"; the second call with the
		// same text is accepted, and a call that differs only in case is refused.
		assertTrue(GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("Secret 1")).getBoolean());
		assertTrue(GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("Secret 1")).getBoolean());
		assertFalse(GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("secret 1")).getBoolean());
		// Reads the record back to show the password really was stored in the passegene item of
		// the parametres file.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		assertEquals("Secret 1", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").getString());
	}

	@Test
	public void unNombreDeMotsDePasseDifferentRecreeLeFichier()
	{
		Appli.demarrer();
		// Stores the general password first, so the next check compares the stored password rather
		// than recording a new one.
		GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("Secret"));
		WDAPIHF.getFichierSansCasseNiAccent("motdepasse").getRubriqueSansCasseNiAccent("libelle").setValeur("Banque");
		// Adds one password record without touching the stored count, so the file now holds 1
		// record while the count says otherwise.
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"));
		assertEquals(1, Appli.nbEnr("motdepasse"));

		// The check still accepts the password, but the count and the record total differ, so the
		// motdepasse file is rebuilt empty.
		assertTrue(GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("Secret")).getBoolean());

		assertEquals(0, Appli.nbEnr("motdepasse"));
	}

	@Test
	public void archiveAutoCreeLeZipDeLaBaseSurOui() throws Exception
	{
		Appli.demarrer();
		// The file name uses the minute, so the times are taken before and after the call; either
		// name is accepted in case the minute changes between them.
		String sAvant = new SimpleDateFormat("yyyyMMdd_HHmm").format(new Date());
		// Answers the next dialog with the first choice, accepting the proposed archive.
		WDAPIDialogue.repondre(1);

		GWDCPpGlobales.fWD_archiveAuto();

		String sApres = new SimpleDateFormat("yyyyMMdd_HHmm").format(new Date());
		File[] tabZip = new File(GWDPSil_Passe.vWD_gsCheminCarte.getString()).listFiles((rep, sNom) -> sNom.endsWith(".zip"));
		assertEquals(1, tabZip.length);
		assertTrue(tabZip[0].getName(), tabZip[0].getName().equals("Passe_" + sAvant + ".zip") || tabZip[0].getName().equals("Passe_" + sApres + ".zip"));
		List<String> tabEntree = new ArrayList<>();
		try (ZipFile zip = new ZipFile(tabZip[0]))
		{
			zip.stream().forEach(entree -> tabEntree.add(entree.getName()));
		}
		// The archive holds the data files and their index and memo files, in this exact order.
		assertEquals(List.of("categories.fic", "categories.ndx", "motdepasse.fic", "motdepasse.ndx", "motdepasse.mmo", "parametres.fic"), tabEntree);
		assertEquals("Sécurité Sil_Passe", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void archiveAutoNeFaitRienSurNon()
	{
		Appli.demarrer();
		// Answers the proposal with 0, declining it.
		WDAPIDialogue.repondre(0);

		GWDCPpGlobales.fWD_archiveAuto();

		String[] tabFichier = new File(GWDPSil_Passe.vWD_gsCheminCarte.getString()).list();
		// The folder may not exist at all, so a null listing counts as empty.
		assertTrue(tabFichier == null || tabFichier.length == 0);
	}

	@Test
	public void cbTimerVideLePressePapier()
	{
		Appli.demarrer();
		ClipboardManager pressePapier = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Puts text on the clipboard so that clearing it can be seen.
		pressePapier.setPrimaryClip(ClipData.newPlainText("", "Secret"));

		GWDCPpGlobales.fWD_cbTimer();

		// The timer procedure leaves an empty text on the clipboard rather than the previous
		// content.
		assertEquals("", pressePapier.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void avecUneCarteLeCheminEstSurLaCarte()
	{
		// Set before the start, because the start chooses the folder from the storage state.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		Appli.demarrer();

		// With a mounted card, the base folder is "_Sil_Passe/" under the external storage
		// directory, and the start creates it.
		String sCarte = Environment.getExternalStorageDirectory().getPath() + "/_Sil_Passe/";
		assertEquals(sCarte, GWDPSil_Passe.vWD_gsCheminCarte.getString());
		assertTrue(new File(sCarte).isDirectory());
	}
}
