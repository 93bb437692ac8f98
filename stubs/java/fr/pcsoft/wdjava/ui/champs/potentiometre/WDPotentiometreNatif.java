// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a slider, shown as a SeekBar
// bounded by setParamPotar; its value is the chosen number.
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDPotentiometreNatif extends WDChamp
{
	private int mnMin, mnMax, mnValeur;

	public void setParamPotar(int nMin, int nMax, int nPas, boolean bContinu)
	{
		mnMin = nMin;
		mnMax = nMax;
		mnValeur = nMin;
	}

	@Override
	public String getString()
	{
		return Integer.toString(mnValeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		mnValeur = (int) entier(chaine(valeur));
		afficher();
	}

	@Override
	public View creerVue(Context contexte)
	{
		SeekBar curseur = new SeekBar(contexte);
		curseur.setMax(mnMax - mnMin);
		mVue = curseur;
		afficher();
		curseur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar vue, int nPosition, boolean bUtilisateur)
			{
				// As for a switch, a position that the value holds already raises no event.
				if (nPosition + mnMin != mnValeur)
				{
					mnValeur = nPosition + mnMin;
					surModification();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar vue)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar vue)
			{
			}
		});
		return mVue;
	}

	@Override
	protected void afficher()
	{
		if (mVue != null)
		{
			((SeekBar) mVue).setProgress(mnValeur - mnMin);
		}
	}
}
