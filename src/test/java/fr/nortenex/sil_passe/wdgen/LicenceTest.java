/*
 * Checks that the licence is refused when no licence server can be reached under Robolectric: the
 * read gives "0" and an error dialog asks the user to check the connection.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest
{
	@Test
	public void sansServeurDeLicenceLaLicenceEstRefusee()
	{
		Appli.demarrer();

		// Reading the licence without an answering server returns the text "0".
		assertEquals("0", GWDCPCOL_PROTECT.fWD_lireLicence(new WDChaineA("examplesoft"), new WDChaineA("x")).getString());

		assertEquals("Erreur - 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("Vérifiez la connexion INTERNET", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
