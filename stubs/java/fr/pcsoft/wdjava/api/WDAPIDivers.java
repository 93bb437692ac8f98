// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): identifiers and the busy
// cursor (plain: Android shows none).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.concurrent.atomic.AtomicLong;

public class WDAPIDivers
{
	private static final AtomicLong mnIdentifiant = new AtomicLong();

	/**
	 * A new integer at each call.
	 */
	public static WDObjet donneIdentifiant()
	{
		return new WDEntier(mnIdentifiant.incrementAndGet());
	}

	public static void sablier(boolean bActive)
	{
	}
}
