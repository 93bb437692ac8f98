/*
 * Checks with JUnit that fWD_sil_Pause undoes fWD_sil_Lancer, that fWD_chaineAleatoire varies
 * within its pattern, when WDChaineA compares numerically, and how WDAPIChaine.extraitChaine and
 * complete treat their bounds.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;

public class ValeursTest
{
	@Test
	public void silPauseRendLeTexteQueSilLancerACode()
	{
		for (String sTexte : new String[] { "Mot de passe 123", "Crème brûlée été", "" })
		{
			assertEquals(sTexte, GWDCPCOL_PROTECT.fWD_sil_Pause(GWDCPCOL_PROTECT.fWD_sil_Lancer(new WDChaineA(sTexte))).getString());
		}
		String sCode = GWDCPCOL_PROTECT.fWD_sil_Lancer(new WDChaineA("abc")).getString();
		assertTrue(sCode, sCode.matches("[0-9A-F]{6}"));
		// Ties fWD_sil_Lancer to the chain fWD_sil_Orgue, then fWD_caraHexa, then fWD_sil_Debut,
		// so a change to any one step fails here.
		assertEquals(GWDCPCOL_PROTECT.fWD_sil_Debut(GWDCPCOL_PROTECT.fWD_caraHexa(GWDCPCOL_PROTECT.fWD_sil_Orgue(new WDChaineA("abc")))).getString(), sCode);
		assertEquals("4142", GWDCPCOL_PROTECT.fWD_caraHexa(new WDChaineA("AB")).getString());
		assertEquals("ABC", GWDCPCOL_PROTECT.fWD_hexaCara(new WDChaineA("414243")).getString());
		// Adjacent pairs swap and an odd last character stays: ab becomes ba, cd becomes dc, and e
		// is kept.
		assertEquals("badce", GWDCPCOL_PROTECT.fWD_sil_Debut(new WDChaineA("abcde")).getString());
	}

	@Test
	public void chaineAleatoireDonneDe5A15ChiffresOuMinuscules()
	{
		String sPremiere = GWDCPCOL_PROTECT.fWD_chaineAleatoire().getString();
		boolean bDifferente = false;
		// All fifty draws must fit the pattern, and at least one must differ from the first draw,
		// so a generator stuck on one value fails.
		for (int i = 0; i < 50; i++)
		{
			String sChaine = GWDCPCOL_PROTECT.fWD_chaineAleatoire().getString();
			assertTrue(sChaine, sChaine.matches("[2-9a-z]{5,15}"));
			bDifferente |= !sChaine.equals(sPremiere);
		}
		assertTrue(bDifferente);
	}

	@Test
	public void lesComparaisonsSontNumeriquesSeulementFaceAUnNombre()
	{
		// Against a number, a string is read as a number ("12" equals 12), but two strings compare
		// as text ("0123" is not "123").
		assertTrue(new WDChaineA("12").opEgal(new WDEntier(12)));
		assertTrue(new WDChaineA("0").opEgal(0));
		assertFalse(new WDChaineA("0123").opEgal(new WDChaineA("123")));
		assertTrue(new WDChaineA("abc").opDiff(0));
		assertTrue(new WDEntier(9).opInf(new WDChaineA("10")));
		assertTrue(new WDChaineA(" Banques ").opEgalSouple("BANQUES"));
		assertFalse(new WDChaineA("Banque").opEgalSouple("Banques"));
	}

	@Test
	public void extraitChaineEtCompleteRespectentLesBornes()
	{
		WDChaineA sListe = new WDChaineA("a, b, c");
		// The third piece of "a, b, c" keeps its leading space, and the fourth, past the last
		// comma, is empty.
		assertEquals(" c", WDAPIChaine.extraitChaine(sListe, 3, new WDChaineA(",")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(sListe, 4, new WDChaineA(",")).getString());
		assertEquals("abc", WDAPIChaine.complete(new WDChaineA("abcdef"), 3).getString());
		assertEquals("ab   ", WDAPIChaine.complete(new WDChaineA("ab"), 5).getString());
	}
}
