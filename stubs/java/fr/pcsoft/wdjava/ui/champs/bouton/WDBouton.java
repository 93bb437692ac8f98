// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a button, shown as an Android
// Button with its label; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	public void setImageEtat(int nEtat) {}
	public void setImageFondEtat(int nEtat) {}
	public void setTypeBouton(int nType) {}
	public void setTypeActionPredefinie(int nAction) {}
	public void setBoutonOnOff(boolean bOnOff) {}
	public void setLibelleVAlign(int nAlignement) {}
	public void setLibelleHAlign(int nAlignement) {}
	public void setImage(String sImage, int nMode, int nEtat) {}
	public void setStyleLibelleRepos(int nCouleur, Object police) {}
	public void setStyleLibelleSurvol(int nCouleur, Object police) {}
	public void setStyleLibelleEnfonce(int nCouleur, Object police) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setImageFond9Images(int[] tabMode, int nGauche, int nDroite, int nHaut, int nBas) {}
	public void setImageFond(String sImage, int nMode, int nOption, int nEtat, int nOpacite) {}

	@Override
	public View creerVue(Context contexte)
	{
		mVue = new Button(contexte);
		mVue.setOnClickListener(vue -> surClic());
		afficher();
		return mVue;
	}
}
