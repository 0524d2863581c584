package com.evvoria.scaner.scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraManager;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

/**
 * The phone's camera for the tests (Robolectric has no camera device): CameraView runs as it is,
 * except that open, close and destroy reach no device; open hands the camera's options (the picture
 * sizes of {@link #PICTURE_SIZES}) and takePicture hands {@link #nextPicture} (a JPEG the test
 * supplies) to the view's CameraListeners through the library's own dispatch.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {
    public static byte[] nextPicture;
    /** The picture sizes the camera offers, in the order a camera lists them. */
    public static final Size[] PICTURE_SIZES = {new Size(4000, 3000), new Size(3264, 2448),
            new Size(2592, 1944), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)};

    @RealObject
    private CameraView real;

    /** Gives the phone a back camera with a flash. */
    public static void install(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @Implementation
    protected void open() {
        CameraOptions options = new CameraOptions() {{
            supportedPictureSizes.addAll(Arrays.asList(PICTURE_SIZES));
        }};
        Object callbacks = ReflectionHelpers.getField(real, "mCameraCallbacks");
        ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnCameraOpened",
                ClassParameter.from(CameraOptions.class, options));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void destroy() {
    }

    @Implementation
    protected void takePicture() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(nextPicture, 0, nextPicture.length, bounds);
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = nextPicture;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        Object callbacks = ReflectionHelpers.getField(real, "mCameraCallbacks");
        ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken",
                ClassParameter.from(PictureResult.Stub.class, stub));
    }
}
