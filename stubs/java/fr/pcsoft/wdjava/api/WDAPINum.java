// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): numbers into strings.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPINum
{
	/**
	 * The format reads as printf's: "02x" gives two lower-case hexadecimal digits.
	 */
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String sFormat)
	{
		return new WDChaineA(String.format("%" + sFormat, WDObjet.entier(nombre.getString())));
	}
}
