/*
 * Defines the FEN_Dropbox window: its activity hands Android the window object kept on the
 * project, and initialiserObjet gives it a name and a title.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Dropbox extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_Dropbox instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Dropbox;
		}

	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Dropbox");
		super.setTitre("Sil Passe : Dropbox");
		// Stays last, after the name and title are set.
		super.terminerInitialisation();
	}
}
