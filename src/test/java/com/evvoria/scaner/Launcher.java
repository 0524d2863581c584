package com.evvoria.scaner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Objects;

/**
 * The start command (README): a fresh install on a phone run by Robolectric. Copies the files of
 * -Dlaunch.files into shared storage, taps the launcher icon, then taps each id of -Dlaunch.clicks
 * in turn; prints each screen's activity and texts and saves its PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class Launcher {
    private int shot;

    @Test
    public void run() throws Exception {
        Device device = new Device();
        // A phone starts the app's process-lifecycle provider with the app (welcome back rests on it).
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                device.app.getPackageName() + ".lifecycle-process");
        String files = System.getProperty("launch.files", "");
        if (!files.isEmpty()) {
            for (File f : Objects.requireNonNull(new File(files).listFiles())) {
                if (f.isFile()) Device.putFile(f, "Download/" + f.getName());
            }
        }
        show(device, device.launch(), "launch");
        for (String id : System.getProperty("launch.clicks", "").split(",")) {
            if (!id.isBlank()) show(device, device.click(id.trim()), "click " + id.trim());
        }
    }

    private void show(Device device, Activity screen, String step) throws Exception {
        System.out.println("== " + step + " -> " + screen.getClass().getSimpleName());
        for (String t : device.texts()) System.out.println("   " + t.replace('\n', ' '));
        if (Device.lastToast() != null) System.out.println("   toast: " + Device.lastToast());
        for (android.content.Intent i : device.external) System.out.println("   to the system: " + i);
        device.external.clear();
        File png = new File("target/screens", String.format("%02d-%s.png", ++shot, screen.getClass().getSimpleName()));
        device.screenshot(png);
        System.out.println("   png: " + png);
    }
}
