// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a short message shown as an
// Android Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDAPIToast
{
	public static void toastAffiche(String sMessage, int nDuree, int nCadrageH, int nCadrageV)
	{
		// The alignment arguments are ignored here, unlike the runtime, which places the toast by
		// them.
		Toast.makeText(WDContexte.getApplication(), sMessage, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
