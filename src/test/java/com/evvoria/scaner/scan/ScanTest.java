/*
 * Robolectric tests of the camera scan screen and the crop screen. ShadowCameraView replaces
 * CameraView's device calls, offering six picture sizes and returning a given JPEG on takePicture,
 * so the flash, grid, auto frame and resolution controls can be driven and a photo followed
 * through to crop. The crop test sets Constants' original bitmap itself, then crops, rotates,
 * names and saves, and reads the PDF back through PdfImages.
 */
package com.evvoria.scaner.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.imagetopdf.ChooseImageToPdfActivity;
import com.evvoria.scaner.activity.savefile.SaveFileActivity;
import com.evvoria.scaner.activity.scantopdf.CropScanActivity;
import com.evvoria.scaner.activity.scantopdf.ScanToPdfActivity;
import com.evvoria.scaner.database.SharePrefDB;
import com.evvoria.scaner.imagetopdf.PdfImages;
import com.evvoria.scaner.utils.Constants;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * NATIVE graphics gives real pixels for drawing the frame into a bitmap and for decoding the JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCameraView.class, qualifiers = "w360dp-h640dp")
public class ScanTest {
    private final Device device = new Device();

    /** Alpha of the AutoFrameView's drawing at (x, y), as fractions of its size. */
    private static int drawnAt(View frame, float x, float y) {
        // Draws the view into a bitmap of its own size and reads the alpha at that point, where 0
        // means nothing was drawn.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        return Color.alpha(bitmap.getPixel((int) (frame.getWidth() * x), (int) (frame.getHeight() * y)));
    }

    /** Messages that wait on the main looper for the handler. */
    private static int pending(Handler handler) {
        // Walks the main looper's queue as a linked list through its private mMessages and next
        // fields, counting messages whose target is that handler.
        int n = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() == handler) n++;
        }
        return n;
    }

    /**
     * J22: add image opens the chooser; flash, grid and auto frame toggle; HD lists the camera's
     * picture sizes with the saved one marked, and a tap saves and sets another; a photo goes to crop.
     */
    @Test
    public void scanScreenTogglesAndTakesAPhotoToCrop() {
        // The device gets a back camera with a flash before the scan screen opens.
        ShadowCameraView.install(device.app);
        ShadowCameraView.nextPicture = PdfImages.picture(400, 300, Bitmap.CompressFormat.JPEG);
        Intent scan = new Intent(device.app, ScanToPdfActivity.class);
        device.start(scan);
        assertTrue(device.click("btnAddImage") instanceof ChooseImageToPdfActivity);
        // Back from the chooser leaves nothing on top, so the scan screen did not stay beneath it.
        device.back();
        assertNull(device.top());

        device.start(scan);
        View frame = device.find("autoFrameView");
        // With auto frame on, the frame draws at a third across near the top edge and halfway
        // across a sixth down.
        assertTrue(drawnAt(frame, 1 / 3f, 0.02f) > 0 && drawnAt(frame, 0.5f, 1 / 6f) > 0);
        device.click("btnFlashlight");
        assertEquals(Flash.ON, ((CameraView) device.find("cameraView")).getFlash());
        device.click("btnGridScan");
        device.click("btnAutoFrame");
        // After the auto frame toggle both points are transparent.
        assertTrue(drawnAt(frame, 1 / 3f, 0.02f) == 0 && drawnAt(frame, 0.5f, 1 / 6f) == 0);
        assertEquals(1, pending(ReflectionHelpers.getField(frame, "mhandler"))); // one redraw every two seconds, however often it draws

        device.click("btnHDScan");
        List<String> texts = device.texts();
        assertEquals(Arrays.asList("4000x3000", "3264x2448", "2592x1944", "1920x1080", "1280x720", "640x480"),
                texts.subList(texts.size() - 6, texts.size()));
        ListView sizes = (ListView) device.find("lvResolution");
        // Row 4, 1280x720, is marked as the saved choice before any tap.
        CheckedTextView saved = (CheckedTextView) sizes.getChildAt(4);
        assertTrue(saved.isChecked() && saved.getText().toString().equals("1280x720"));
        // Tapping row 1 stores 1 under key_resolution, closes the dialog and makes the camera pick
        // PICTURE_SIZES[1], 3264 x 2448.
        sizes.performItemClick(sizes.getChildAt(1), 1, sizes.getItemIdAtPosition(1));
        device.settle();
        assertEquals(1, new SharePrefDB(device.app).getValueInt("key_resolution", 4));
        assertNull(device.dialog());
        // The engine is a private field of CameraView, so reflection reaches its picture size
        // selector.
        CameraEngine engine = ReflectionHelpers.getField(device.find("cameraView"), "mCameraEngine");
        assertEquals(Arrays.asList(new Size(3264, 2448)),
                engine.getPictureSizeSelector().select(Arrays.asList(ShadowCameraView.PICTURE_SIZES)));

        assertTrue(device.click("btnTakeAPhoto") instanceof CropScanActivity);
        // The crop screen proposes a file name of digits only.
        assertTrue(((EditText) device.find("edtNameFile")).getText().toString().matches("\\d+"));
        // The 400 x 300 photo arrives as a 200 x 150 original, half on each side.
        assertEquals(200, Constants.INSTANCE.getOriginal().getWidth());
        assertEquals(150, Constants.INSTANCE.getOriginal().getHeight());
    }

    /** J23: crop, rotate, name and save give Downloads/<app name>/<name>.pdf of one page. */
    @Test
    public void croppedRotatedPhotoIsSavedAsOnePagePdf() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The crop screen takes its photo from Constants' shared original, so a 60 x 80 blue
        // bitmap is set there first.
        Constants.INSTANCE.setOriginal(photo);
        device.start(new Intent(device.app, CropScanActivity.class).putExtra("name", "1700000000000"));
        device.click("btnCrop");
        device.click("btnRotate");
        EditText name = (EditText) device.find("edtNameFile");
        // A name of a single space is refused with the enter-file-name toast.
        name.setText(" ");
        device.click("btnSaveFile");
        assertEquals(device.app.getString(R.string.txt_please_enter_file_name), Device.lastToast());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                device.app.getString(R.string.app_name));
        new File(folder, "taken.pdf").mkdirs(); // a folder stands where the PDF would go: it cannot be written
        name.setText("taken");
        // With a folder at taken.pdf the save fails with the failure toast and the crop screen
        // stays open.
        assertTrue(device.click("btnSaveFile") instanceof CropScanActivity);
        assertEquals(device.app.getString(R.string.txt_create_pdf_failed), Device.lastToast());

        name.setText("receipt");
        assertTrue(device.click("btnSaveFile") instanceof SaveFileActivity);
        assertTrue(device.texts().contains("receipt"));
        File pdf = new File(folder, "receipt.pdf");
        List<float[]> pages = PdfImages.pages(pdf);
        assertEquals(1, pages.size());
        // Rotation swaps the sides: 60 x 80 pixels become 80 x 60.
        assertArrayEquals(new float[]{80, 60}, Arrays.copyOf(pages.get(0), 2), 0);
    }
}
