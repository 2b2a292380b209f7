package com.symetia.piri;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.symetia.piri.splash.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric starts PiriApp from the manifest (with the API stand-in,
 * see TestPiriApp), then MainActivity as the launcher would; the screen the app reaches is written
 * to screen.png (or -Dscreen=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash screen asks the API stand-in (started by TestPiriApp) where to go.
        for (int i = 0; i < 1000 && activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment; i++) {
            Thread.sleep(10);
            ((TestPiriApp) PiriApp.getInstance()).idle();
        }
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainActivity shows " + activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName() + "; its screen is in " + System.getProperty("screen", "screen.png"));
    }
}
