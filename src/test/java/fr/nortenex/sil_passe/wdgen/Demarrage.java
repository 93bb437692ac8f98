package fr.nortenex.sil_passe.wdgen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (mvn -B test -Dtest=Demarrage): Robolectric hosts the application, which opens its
 * first window; its title and visible controls are printed and the screen is saved to
 * target/demarrage.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		Activity fenetre = Appli.demarrer();
		System.out.println("Fenêtre : " + fenetre.getTitle());
		for (View vue : Appli.vues(fenetre))
		{
			// isShown() skips views hidden by themselves or by any ancestor, so only what a user
			// would see is printed.
			if (vue.isShown() && vue instanceof TextView)
			{
				System.out.println("  " + vue.getClass().getSimpleName() + " « " + ((TextView) vue).getText() + " »");
			}
		}
		View ecran = fenetre.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException when the decor view has zero width or
		// height.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		// The path is relative to the working directory, and the target folder must already exist.
		try (FileOutputStream fichier = new FileOutputStream("target/demarrage.png"))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
		}
	}
}
