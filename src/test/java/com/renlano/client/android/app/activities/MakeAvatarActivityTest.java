/*
 * Drives MakeAvatarActivity against the test server's image service. A picture is written to the
 * app cache as a real PNG or as raw bytes, exposed through FileProvider as a content Uri, and
 * returned as the picker's result the way a gallery app would. The screen then uploads it and
 * finishes with RESULT_OK. The server side is read back through ImageService to compare the avatar
 * kind and the exact uploaded bytes. The second test uploads two pictures in a row with the
 * shorter one last, so leftover bytes from the first upload would show in the stored copy.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;
import standin.gameserver.ImageService;

import unnamed.ApiCompatKt;

/** Making an avatar: with no camera the picker opens; the picked picture goes to the photo service as the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MakeAvatarActivityTest {

    @Test
    public void pickedPictureIsUploadedAsTheAvatar() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            // The picture a gallery app hands back, as a content Uri.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A 16 by 16 ARGB bitmap compressed as PNG gives a small valid image file; PNG is
            // lossless, so the quality value of 100 has no effect on the bytes.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            File picked = new File(service.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write(png.toByteArray());
            }
            // The package name serves as the FileProvider authority; getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the cache
            // directory.
            Uri pickedUri = FileProvider.getUriForFile(service, service.getPackageName(), picked);

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_MAKE_AVATAR");
            assertEquals(MakeAvatarActivity.class.getName(), service.getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
            MakeAvatarActivity screen =
                    Robolectric.buildActivity(MakeAvatarActivity.class, new Intent(intent)).setup().get();
            // The screen starts the chooser for a result, and answering it with the Uri in the
            // data field plays the part of the user's pick.
            ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(pickedUri));
            JobTestSupport.waitFor(screen::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            // The image service must record the avatar as an upload, and the stored bytes below
            // must equal the PNG byte for byte.
            assertEquals("upload", ImageService.of(server.protocol()).avatar(userId));
            assertArrayEquals(png.toByteArray(), ImageService.of(server.protocol()).uploadedPicture(userId));
        }
    }

    @Test
    public void aSmallerPictureAfterALargerOneIsUploadedWhole() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            // Worked case: first 64 'L' bytes, then the 5 bytes of "small". If the second copy
            // kept the first one's length, the server would hold 64 bytes, "small" followed by 59
            // 'L' bytes, and the array comparison would fail.
            byte[] large = new byte[64];
            Arrays.fill(large, (byte) 'L');
            pickAndUpload(service, large, "large.png");
            byte[] small = {'s', 'm', 'a', 'l', 'l'};
            pickAndUpload(service, small, "small.png");
            // The copy of the second picture is not the first one's bytes with a new start.
            assertArrayEquals(small, ImageService.of(server.protocol()).uploadedPicture(userId));
        }
    }

    /** Picks a picture of the given bytes in the gallery and waits until the screen is done. */
    private static void pickAndUpload(AppService service, byte[] bytes, String name) throws Exception {
        // Each call writes its own file under its own name and builds a new screen, so the two
        // uploads share only the logged-in service and the server's state.
        File picked = new File(service.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(bytes);
        }
        Uri pickedUri = FileProvider.getUriForFile(service, service.getPackageName(), picked);
        MakeAvatarActivity screen = Robolectric.buildActivity(MakeAvatarActivity.class,
                new Intent(ApiCompatKt.createPackageIntent("ACTION_MAKE_AVATAR"))).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(pickedUri));
        JobTestSupport.waitFor(screen::isFinishing);
        // The result code is checked as well, so a screen that finishes after a failed upload does
        // not pass.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
