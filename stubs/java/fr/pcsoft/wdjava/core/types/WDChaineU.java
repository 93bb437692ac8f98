// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a Unicode string value; Java
// strings are Unicode already, so it is a plain string here.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaineA
{
	public WDChaineU(String sValeur)
	{
		super(sValeur);
	}
}
