/*
 * Checks the first start: the launcher must open FEN_Principale, titled "Sil Passe" with its
 * "Paramètres" button, and create the data files. Those files must hold one empty parameter
 * record, no passwords and six categories.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LancementTest
{
	@Test
	public void leLanceurOuvreFEN_PrincipaleEtCreeLesFichiers() throws Exception
	{
		Activity principale = Appli.demarrer();

		assertTrue(principale instanceof GWDFFEN_Principale.WDActiviteFenetre);
		assertEquals("Sil Passe", principale.getTitle().toString());
		Appli.vue(principale, Button.class, "Paramètres");
		// Loads the single parameter record so that its items can be read below.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		assertEquals(1, Appli.nbEnr("parametres"));
		assertEquals("", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").getString());
		// No passwords stored yet, so both the general password and the password count are empty.
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("nbpasse").getInt());
		assertEquals(0, Appli.nbEnr("motdepasse"));
		// Written with an accent, unlike the other calls; the lookup ignores case and accents, so
		// it reaches the same file.
		assertEquals(6, Appli.nbEnr("catégories"));
		// Reads the raw categories.fic as UTF-8 and checks that each default category name appears
		// in it.
		String sCategories = new String(Files.readAllBytes(new File(GWDPSil_Passe.vWD_gsCheminBase.getString(), "categories.fic").toPath()), StandardCharsets.UTF_8);
		for (String sCategorie : new String[] { "Banques", "Bases de données", "Boites eMail", "Logiciels", "Personnel", "Sites Web" })
		{
			assertTrue(sCategorie, sCategories.contains(sCategorie));
		}
	}
}
