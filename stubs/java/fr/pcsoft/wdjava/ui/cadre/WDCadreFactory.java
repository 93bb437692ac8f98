// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): frames only concern looks,
// so none is made.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int nType, int nCouleurFond, int nCouleurBord, int nCouleurOmbre, int nRayonX, int nRayonY, int nEpaisseur, int nOption)
	{
		return null;
	}
}
