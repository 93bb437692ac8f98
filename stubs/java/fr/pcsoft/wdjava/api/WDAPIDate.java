// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the system date ("AAAAMMJJ")
// and time ("HHMMSSCC"), and their formatting.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.time.LocalDateTime;

public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		LocalDateTime maintenant = LocalDateTime.now();
		return new WDChaineA(String.format("%04d%02d%02d", maintenant.getYear(), maintenant.getMonthValue(), maintenant.getDayOfMonth()));
	}

	public static WDObjet heureSys()
	{
		LocalDateTime maintenant = LocalDateTime.now();
		return new WDChaineA(String.format("%02d%02d%02d%02d", maintenant.getHour(), maintenant.getMinute(), maintenant.getSecond(), maintenant.getNano() / 10000000));
	}

	/**
	 * AAAA, MM and JJ in the format are replaced by the year, month and day.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String sFormat)
	{
		String sDate = date.getString();
		return new WDChaineA(sFormat.replace("AAAA", sDate.substring(0, 4)).replace("MM", sDate.substring(4, 6)).replace("JJ", sDate.substring(6, 8)));
	}

	/**
	 * HH and MM in the format are replaced by the hours and minutes.
	 */
	public static WDObjet heureVersChaine(WDObjet heure, String sFormat)
	{
		String sHeure = heure.getString();
		return new WDChaineA(sFormat.replace("HH", sHeure.substring(0, 2)).replace("MM", sHeure.substring(2, 4)));
	}
}
