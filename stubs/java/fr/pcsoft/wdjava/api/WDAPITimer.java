// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): system timers. This code
// starts none, so ending one has nothing to stop.
package fr.pcsoft.wdjava.api;

public class WDAPITimer
{
	public static void finTimerSys(int nTimer)
	{
	}
}
