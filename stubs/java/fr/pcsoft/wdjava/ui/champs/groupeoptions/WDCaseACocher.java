// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): one option of a switch, shown
// as a CheckBox with its label; its value is "1" when ticked.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	private boolean mbCoche;
	private WDInterrupteur mInterrupteur;

	public void setHauteurOption(int nHauteur) {}
	public void setStyleLibelleOption(int nCouleur, Object police) {}

	void setInterrupteur(WDInterrupteur interrupteur)
	{
		mInterrupteur = interrupteur;
	}

	@Override
	public String getString()
	{
		return mbCoche ? "1" : "0";
	}

	@Override
	public void setValeur(Object valeur)
	{
		mbCoche = vrai(chaine(valeur));
		afficher();
	}

	@Override
	public View creerVue(Context contexte)
	{
		CheckBox caseACocher = new CheckBox(contexte);
		caseACocher.setText(msLibelle);
		mVue = caseACocher;
		afficher();
		// Only a change that the value does not hold yet comes from the user: setValeur ticks the
		// box after the value is set, so it raises no event.
		caseACocher.setOnCheckedChangeListener((vue, bCoche) ->
		{
			if (bCoche != mbCoche)
			{
				mbCoche = bCoche;
				mInterrupteur.surModification();
			}
		});
		return mVue;
	}

	@Override
	protected void afficher()
	{
		if (mVue != null)
		{
			((CheckBox) mVue).setChecked(mbCoche);
		}
	}
}
