// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a label, shown as a TextView
// with its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	public void setTypeSaisie(int nType) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setCadrageHorizontal(int nCadrage) {}
	public void setCadrageVertical(int nCadrage) {}
	public void setEllipse(int nEllipse) {}
}
