/*
 * Defines the FEN_MotDePasseGénéral window: its activity hands Android the window object kept on
 * the project, and initialiserObjet gives it a name and a title.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_MotDePasseGeneral extends WDFenetre
{

	/**
	 * This activity class returns the project's single FEN_MotDePasseGénéral instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_MotDePasseGeneral;
		}

	}

	@Override
	public void initialiserObjet()
	{
		// The window name keeps its accents, though the class and project field are spelled
		// without them.
		super.setNom("FEN_MotDePasseGénéral");
		super.setTitre("Sil Passe : Mot de passe général");
		super.terminerInitialisation();
	}
}
