/*
 * Checks FEN_Options as a user reaches it, by clicking "Paramètres" in FEN_Principale and then
 * starting the activity that click asked for. The tests find controls by the start of their text,
 * act on them, then check the global variables, the stored parameters, the dialogs and whether the
 * window is closing. The slider shows the generated length minus 5, so a length of 12 is progress
 * 7. WDAPIDialogue.repondre sets the answers to the next dialogs before the click that asks them.
 */
package fr.nortenex.sil_passe.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class OptionsTest
{
	/**
	 * Only the start of each label; Appli.vue matches labels by prefix.
	 */
	private static final String OPTION_PRESSE_PAPIER = "Effacer automatiquement";
	private static final String OPTION_ARCHIVE = "Proposer un archivage";

	/**
	 * Kept by the no-argument ouvrirOptions so a test can check FEN_Principale after acting in
	 * FEN_Options.
	 */
	private Activity mPrincipale;

	/**
	 * Starts the application and opens FEN_Options with FEN_Principale's button, as a user does.
	 */
	private Activity ouvrirOptions()
	{
		mPrincipale = Appli.demarrer();
		return ouvrirOptions(mPrincipale);
	}

	private static Activity ouvrirOptions(Activity principale)
	{
		// The click only asks for the activity; Appli.suivante then starts it as the host would.
		Appli.vue(principale, Button.class, "Paramètres").performClick();
		return Appli.suivante();
	}

	private static SeekBar curseur(Activity activite)
	{
		// The first slider in the window; FEN_Options is expected to have one.
		return (SeekBar) Appli.vues(activite).stream().filter(vue -> vue instanceof SeekBar).findFirst().get();
	}

	@Test
	public void optionsMontreLesParametresSauves()
	{
		Activity principale = Appli.demarrer();
		// Set before opening, so the test can show that opening FEN_Options sets it back to false.
		GWDPSil_Passe.vWD_gbChangeUser.setValeur(true);

		Activity options = ouvrirOptions(principale);

		assertTrue(options instanceof GWDFFEN_Options.WDActiviteFenetre);
		assertEquals("Sil Passe : Paramètres", options.getTitle().toString());
		assertTrue(Appli.vue(options, CheckBox.class, OPTION_PRESSE_PAPIER).isChecked());
		assertTrue(Appli.vue(options, CheckBox.class, OPTION_ARCHIVE).isChecked());
		// A length of 8 appears as progress 3.
		assertEquals(8 - 5, curseur(options).getProgress());
		Appli.vue(options, TextView.class, "Longueur du mot de passe : 8");
		assertFalse(GWDPSil_Passe.vWD_gbChangeUser.getBoolean());
	}

	@Test
	public void terminerSauveLesParametresEtFerme()
	{
		Activity options = ouvrirOptions();
		// Turns off clipboard clearing, which was on by default.
		Appli.vue(options, CheckBox.class, OPTION_PRESSE_PAPIER).performClick();
		// Progress 7 stands for a length of 12.
		curseur(options).setProgress(12 - 5);

		Appli.vue(options, Button.class, "Terminer").performClick();

		assertTrue(options.isFinishing());
		assertFalse(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
		assertEquals(12, GWDCPpGlobales.vWD_gnLgrGenere.getInt());
		// The parameters are stored as text, "0" or "1" for the options; the key names are used as
		// they are spelled.
		assertEquals("0", WDAPIPersist.chargeParametre("EFFACE_PRESSEPAPIER", "").getString());
		assertEquals("12", WDAPIPersist.chargeParametre("LONGEUR_GENEREE", "").getString());
		assertEquals("1", WDAPIPersist.chargeParametre("ArcAuto", "").getString());
		// Opening the window again must show the saved values.
		options = ouvrirOptions();
		assertFalse(Appli.vue(options, CheckBox.class, OPTION_PRESSE_PAPIER).isChecked());
		assertEquals(12 - 5, curseur(options).getProgress());
	}

	@Test
	public void lInterrupteurArchiveSuitGbArcAuto()
	{
		Activity options = ouvrirOptions();

		// Each click changes gbArcAuto at once, without pressing Terminer.
		Appli.vue(options, CheckBox.class, OPTION_ARCHIVE).performClick();
		assertFalse(GWDPSil_Passe.vWD_gbArcAuto.getBoolean());
		Appli.vue(options, CheckBox.class, OPTION_ARCHIVE).performClick();
		assertTrue(GWDPSil_Passe.vWD_gbArcAuto.getBoolean());
	}

	@Test
	public void leLibelleSuitLeCurseur()
	{
		Activity options = ouvrirOptions();

		// Progress 15 stands for a length of 20, and the label follows it at once.
		curseur(options).setProgress(20 - 5);

		Appli.vue(options, TextView.class, "Longueur du mot de passe : 20");
	}

	@Test
	public void editerLesCategoriesOuvreFEN_Categories()
	{
		Activity options = ouvrirOptions();

		Appli.vue(options, Button.class, "Éditer les catégories").performClick();

		// The button asks for FEN_Categories, which the host then starts.
		assertTrue(Appli.suivante() instanceof GWDFFEN_Categories.WDActiviteFenetre);
	}

	@Test
	public void reinitialiserDemandeDeuxConfirmations()
	{
		Activity options = ouvrirOptions();
		// Stores a general password and adds a record, so a reset can be seen in both files.
		GWDCPpGlobales.fWD_controleMotDePasseGlobal(new WDChaineA("Secret"));
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"));
		Button reinitialiser = Appli.vue(options, Button.class, "Réinitialiser");

		// A first refusal cancels the reset.
		WDAPIDialogue.repondre(0);
		reinitialiser.performClick();
		// Yes to the first question and no to the second still keeps the data and leaves the
		// window open.
		WDAPIDialogue.repondre(1, 0);
		reinitialiser.performClick();
		assertEquals(1, Appli.nbEnr("motdepasse"));
		assertFalse(options.isFinishing());

		// Only yes to both questions resets the base.
		WDAPIDialogue.repondre(1, 1);
		reinitialiser.performClick();

		assertEquals("C O N F I R M A T I O N", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(0, Appli.nbEnr("motdepasse"));
		assertEquals(1, Appli.nbEnr("parametres"));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		// After the reset one parameter record remains, with an empty general password.
		assertEquals("", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").getString());
		assertEquals("La base a été réinitialisée", ShadowToast.getTextOfLatestToast());
		assertTrue(options.isFinishing());
	}

	@Test
	public void indiquerLUtilisateurEffaceSurOuiEtFerme()
	{
		Activity principale = Appli.demarrer();
		GWDPSil_Passe.vWD_gsUserIden.setValeur("Jean");
		WDAPIPersist.sauveParametre("UserIden", "Jean");
		Activity options = ouvrirOptions(principale);

		// Refusing keeps the identifier, yet gbChangeUser is still set and the window still
		// closes.
		WDAPIDialogue.repondre(0);
		Appli.vue(options, Button.class, "Indiquer l'utilisateur").performClick();
		assertEquals("Jean", GWDPSil_Passe.vWD_gsUserIden.getString());
		assertTrue(GWDPSil_Passe.vWD_gbChangeUser.getBoolean());
		assertTrue(options.isFinishing());

		options = ouvrirOptions(principale);
		// No answer is queued this time; the click clears the identifier in memory and in the
		// stored parameter, then closes the window.
		Appli.vue(options, Button.class, "Indiquer l'utilisateur").performClick();
		assertEquals("", GWDPSil_Passe.vWD_gsUserIden.getString());
		assertEquals("", WDAPIPersist.chargeParametre("UserIden", "?").getString());
		assertTrue(GWDPSil_Passe.vWD_gbChangeUser.getBoolean());
		assertTrue(options.isFinishing());
	}

	@Test
	public void quitterLApplicationFermeAussiFEN_Principale()
	{
		Activity options = ouvrirOptions();
		// Declines the archive that closing proposes.
		WDAPIDialogue.repondre(0);

		// Leaving FEN_Options closes FEN_Principale too, whose closing proposes the archive titled
		// "Sécurité Sil_Passe".
		ShadowInstrumentation.getInstrumentation().callActivityOnUserLeaving(options);

		assertTrue(mPrincipale.isFinishing());
		assertEquals("Sécurité Sil_Passe", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void fermerFEN_PrincipaleSansArchivageNeProposeRien()
	{
		Activity principale = Appli.demarrer();
		GWDPSil_Passe.vWD_gbArcAuto.setValeur(false);
		// Clears dialogs from the start, so a null latest dialog means closing showed none.
		ShadowAlertDialog.reset();
		principale.finish();

		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
