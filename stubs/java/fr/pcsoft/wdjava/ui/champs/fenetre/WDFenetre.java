// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a window. It is opened by
// starting its activity (the window class's nested WDActiviteFenetre), which builds it and shows
// its controls; the looks-only settings are plain.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;

public abstract class WDFenetre extends WDChamp
{
	private final ArrayList<WDChamp> mtabChamp = new ArrayList<>();
	private String msNom = "";
	private String msTitre = "";
	private Activity mActivite;

	public void setCouleur(int nCouleur) {}
	public void setCouleurFond(int nCouleur) {}
	public void setGFI(boolean bGFI) {}
	public void setAnimationFenetre(int nAnimation) {}
	public void setImageFond(String sImage, int nMode, int nOption, int nEtat) {}
	public void setCouleurTexteAutomatique(int nCouleur) {}
	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] tabParametre)
	{
	}

	public void desactivationApplication()
	{
	}

	/**
	 * The window's closing code, run when it closes.
	 */
	public void fermeture()
	{
	}

	@Override
	public void setNom(String sNom)
	{
		msNom = sNom;
	}

	public void setTitre(String sTitre)
	{
		msTitre = sTitre;
	}

	public void ajouter(String sNom, WDChamp champ)
	{
		mtabChamp.add(champ);
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public WDFenetre getFenetre()
	{
		return this;
	}

	public void verifierOuverte()
	{
		if (mActivite == null)
		{
			throw new IllegalStateException("La fenêtre " + msNom + " n'est pas ouverte.");
		}
	}

	/**
	 * Opens the window from the activity on top.
	 */
	public void ouvrir()
	{
		Activity parent = WDContexte.getActivite();
		try
		{
			parent.startActivity(new Intent(parent, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void fermer()
	{
		if (mActivite != null)
		{
			mActivite.finish();
		}
	}

	/**
	 * Builds the window for its activity: its controls at their designed place and size, its
	 * title, then its global declarations.
	 */
	public View construire(Activity activite)
	{
		mActivite = activite;
		mtabChamp.clear();
		creerChamps();
		initialiserObjet();
		FrameLayout vue = new FrameLayout(activite);
		float nDensite = activite.getResources().getDisplayMetrics().density;
		for (WDChamp champ : mtabChamp)
		{
			View vueChamp = champ.creerVue(activite);
			if (vueChamp != null)
			{
				int[] tabRect = champ.getRectangle();
				FrameLayout.LayoutParams position = new FrameLayout.LayoutParams((int) (tabRect[2] * nDensite), (int) (tabRect[3] * nDensite));
				position.leftMargin = (int) (tabRect[0] * nDensite);
				position.topMargin = (int) (tabRect[1] * nDensite);
				vueChamp.setVisibility(champ.isVisible() ? View.VISIBLE : View.INVISIBLE);
				vue.addView(vueChamp, position);
			}
		}
		activite.setTitle(msTitre);
		WDContexte.executer(this, () -> declarerGlobale(new WDObjet[0]));
		return vue;
	}

	/**
	 * Called by the window's activity when it goes away.
	 */
	public void detacher(Activity activite)
	{
		if (mActivite == activite)
		{
			mActivite = null;
		}
	}
}
