// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the base of windows and
// controls. A control is shown as a standard Android view at its designed position and size; the
// setters that only concern looks (quid, frames, fonts, anchors...) are plain.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	protected String msLibelle = "";
	protected View mVue;
	private WDFenetre mFenetre;
	private int mnX, mnY, mnLargeur, mnHauteur;
	private boolean mbVisible = true;
	private boolean mbEcouteClic, mbEcouteModification;

	public void setQuid(long nQuid) {}
	public void setChecksum(String sChecksum) {}
	public void setType(int nType) {}
	public void setMenuContextuelSysteme() {}
	public void setNote(String sNote) {}
	public void setNavigable(boolean bNavigable) {}
	public void setEtatInitial(int nEtat) {}
	public void setPlan(int nPlan) {}
	public void setTailleMin(int nLargeur, int nHauteur) {}
	public void setTailleMax(int nLargeur, int nHauteur) {}
	public void setAltitude(int nAltitude) {}
	public void setAncrageInitial(int nAncrage, int nX, int nY, int nLargeur, int nHauteur) {}
	public void setNumTab(int nNumTab) {}
	public void setLettreAppel(int nLettre) {}
	public void setPersistant(boolean bPersistant) {}
	public void setTauxParallaxe(int nX, int nY) {}
	public void setPresenceLibelle(boolean bPresence) {}
	public void setStyleLibelle(int nCouleur, Object police, int nOption) {}
	public void setStyleLibelle(int nCouleur, int nCouleurFond, Object police, int nOption) {}
	public void setCadreExterieur(Object cadre) {}
	public void terminerInitialisation() {}

	public Object creerPolice_GEN(String sNom, int nTaille, int nStyle)
	{
		return null;
	}

	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		mFenetre = fenetre;
	}

	public WDFenetre getFenetre()
	{
		return mFenetre;
	}

	public void setNom(String sNom)
	{
	}

	public void setLibelle(String sLibelle)
	{
		msLibelle = sLibelle;
	}

	public void setPositionInitiale(int nX, int nY)
	{
		mnX = nX;
		mnY = nY;
	}

	public void setTailleInitiale(int nLargeur, int nHauteur)
	{
		mnLargeur = nLargeur;
		mnHauteur = nHauteur;
	}

	public void setVisibleInitial(boolean bVisible)
	{
		mbVisible = bVisible;
	}

	public int[] getRectangle()
	{
		return new int[] { mnX, mnY, mnLargeur, mnHauteur };
	}

	public boolean isVisible()
	{
		return mbVisible;
	}

	/**
	 * The value of a control is the text that it shows, unless the control holds another value.
	 */
	public String getString()
	{
		return msLibelle;
	}

	public void setValeur(Object valeur)
	{
		msLibelle = chaine(valeur);
		afficher();
	}

	/**
	 * The view that shows the control, or null when it shows nothing.
	 */
	public View creerVue(Context contexte)
	{
		mVue = new TextView(contexte);
		afficher();
		return mVue;
	}

	protected void afficher()
	{
		if (mVue instanceof TextView)
		{
			((TextView) mVue).setText(getString());
		}
	}

	protected void activerEcouteurClic()
	{
		mbEcouteClic = true;
	}

	protected void activerEcouteurModification()
	{
		mbEcouteModification = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void modification()
	{
	}

	public void surClic()
	{
		if (mbEcouteClic)
		{
			WDContexte.executer(this, this::clicSurBoutonGauche);
		}
	}

	public void surModification()
	{
		if (mbEcouteModification)
		{
			WDContexte.executer(this, this::modification);
		}
	}
}
