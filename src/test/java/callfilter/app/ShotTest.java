package callfilter.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: opens MainActivity, or the activity named by -Dscreen, and writes target/shot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTest
{
	@Test
	public void shot() throws Exception {
		Class<? extends Activity> screen = Class.forName(System.getProperty("screen", MainActivity.class.getName())).asSubclass(Activity.class);
		View v = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream("target/shot.png")) {
			assertTrue(b.compress(Bitmap.CompressFormat.PNG, 100, o));
		}
	}
}
