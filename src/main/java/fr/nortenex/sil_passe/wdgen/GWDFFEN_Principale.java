package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Principale extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_Principale instance, the first window
	 * that the project opens.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Principale;
		}

	}

	/**
	 * The archive is proposed when the window closes, if the option "Proposer un archivage à la
	 * fermeture" of FEN_Options is on.
	 */
	@Override
	public void fermeture()
	{
		// The base closing runs first, so the archive question comes after the window's own
		// closing work.
		super.fermeture();
		// The flag is read at closing time, so switching the option in FEN_Options takes effect
		// without a restart. When it is off, no dialog appears.
		if (GWDPSil_Passe.ms_Project.vWD_gbArcAuto.getBoolean())
		{
			GWDCPpGlobales.fWD_archiveAuto();
		}
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences mWD_BTN_Options, so the button has to exist by then.
		mWD_BTN_Options = new GWDBTN_Options();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Principale");
		super.setTailleInitiale(360, 590);
		super.setTitre("Sil Passe");

		mWD_BTN_Options.initialiserObjet();
		// The name given to ajouter matches the button's own setNom.
		super.ajouter("BTN_Options", mWD_BTN_Options);

		super.terminerInitialisation();
	}

	//mWD_BTN_Options
	public GWDBTN_Options mWD_BTN_Options;
	/**
	 * Opens the settings as a child window; nothing else opens FEN_Options.
	 */
	class GWDBTN_Options extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPSil_Passe.ms_Project.mWD_FEN_Options);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			super.setNom("BTN_Options");
			// Tests find this button by a label starting with "Paramètres", so renaming it breaks
			// them.
			super.setLibelle("Paramètres");
			super.setPositionInitiale(97, 6);
			super.setTailleInitiale(167, 40);
			super.setVisibleInitial(true);
			// Registers the click listener that leads to clicSurBoutonGauche; it is done before
			// terminerInitialisation.
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}
}
