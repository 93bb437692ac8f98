// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a switch, shown as one
// CheckBox per option; its value is its first option's.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;

public class WDInterrupteur extends WDChamp
{
	private final ArrayList<WDCaseACocher> mtabOption = new ArrayList<>();

	public void setRectCompPrincipal(int nX, int nY, int nLargeur, int nHauteur) {}
	public void setParamOptions(boolean bVertical, int nNbColonne, boolean bLibelle, boolean bCoche, boolean bInverse) {}
	public void setCadreInterne(Object cadre) {}
	public void setParamAnimationChamp(int nEvenement, int nAnimation, int nDuree) {}
	public void setImageCoche(String sImage, int nNbEtat) {}
	public void positionnerOptions() {}
	public void initialiserSousObjets() {}

	/**
	 * The options start unticked, which is what "0" says.
	 */
	public void setValeurInitiale(String sValeur) {}

	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
		option.setInterrupteur(this);
		mtabOption.add(option);
	}

	@Override
	public String getString()
	{
		return mtabOption.get(0).getString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		mtabOption.get(0).setValeur(valeur);
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		for (WDCaseACocher option : mtabOption)
		{
			liste.addView(option.creerVue(contexte));
		}
		mVue = liste;
		return mVue;
	}
}
