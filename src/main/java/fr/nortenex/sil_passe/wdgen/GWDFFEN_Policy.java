/*
 * Defines the FEN_Policy window: its activity hands Android the window object kept on the project,
 * and initialiserObjet gives it a name and a title.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Policy extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_Policy instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Policy;
		}

	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Policy");
		super.setTitre("Sil Passe : Confidentialité");
		// Stays last, after the name and title are set.
		super.terminerInitialisation();
	}
}
