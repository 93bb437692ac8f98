/*
 * Defines the FEN_Table_Passe window: its activity hands Android the window object kept on the
 * project, and initialiserObjet gives it a name and the title "Sil Passe : Mots de passe".
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Table_Passe extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_Table_Passe instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Table_Passe;
		}

	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Table_Passe");
		super.setTitre("Sil Passe : Mots de passe");
		// Stays last, after the name and title are set.
		super.terminerInitialisation();
	}
}
