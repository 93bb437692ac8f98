/*
 * Defines the FEN_Catégories window: its activity hands Android the window object kept on the
 * project, and initialiserObjet gives it a name and a title.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Categories extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_Catégories instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Categories;
		}

	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Catégories");
		super.setTitre("Sil Passe : Catégories");
		// Stays last, after the name and title are set.
		super.terminerInitialisation();
	}
}
