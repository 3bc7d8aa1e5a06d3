/*
 * Produces a square avatar image from a camera shot or a picked document, and then either uploads
 * its bytes or returns its Uri to the caller. onCreate prepares a provider Uri for the camera and
 * offers a camera-or-gallery dialog, or goes straight to the document picker when no camera app
 * exists. onActivityResult copies a picked image into internal storage, then starts a crop intent,
 * or copies the image uncropped when no crop app exists. returnAvatarResult finishes the flow. All
 * files live in getFilesDir and are reached through a FileProvider whose authority is the package
 * name.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.renlano.client.android.app.base.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.AvatarUploader;
import unnamed.BuilderUtil;
import unnamed.FileUtils;
import unnamed.ProgressTask;
import unnamed.RemindPasswordCallback;
import unnamed.StringBuilderUtils;
import unnamed.StringUtils;

public class MakeAvatarActivity extends BaseAppServiceActivity
{
    public Intent captureIntent;
    public Uri cameraOutputUri;
    public Uri avatarFileUri;
    public boolean needUploadToServer;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Defaults to uploading when the caller passes no extra.
        needUploadToServer = getIntent().getBooleanExtra("extra_need_upload_avatar_to_server", true);

        // Создадим Uri для фото со камеры, которое в дальнейшем также будет использовано и для кадрирования.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String authority = getPackageName(); // getting our package name as authority for content provider
        // Locale.US keeps the digits ASCII, and the second-resolution timestamp gives each
        // creation its own img_ file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        Uri photoUri = FileProvider.getUriForFile(this, authority, new File(getFilesDir(), StringBuilderUtils.join("img_", timeStamp, ".jpg")));
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Every app that resolves the capture intent gets read and write access, so the camera can
        // write into this provider Uri.
        AppUtils.grantUriPermissionToIntentApps(this, photoUri, captureIntent, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Store captureIntent for later check if Camera intent even available on device
        this.captureIntent = captureIntent;

        cameraOutputUri = captureIntent.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
        // Fixed target for the crop output, and the file that returnAvatarResult reads or returns.
        avatarFileUri = FileProvider.getUriForFile(this, getPackageName(), new File(getFilesDir(), "tmp_avatar.jpg"));

        // Checking if Camera is available on device
        Intent intent = captureIntent;
        PackageManager manager = getPackageManager();
        List<ResolveInfo> info = manager.queryIntentActivities(intent, 0);
        // The dialog keeps a reference to this activity so it can call back into it.
        if (info != null && !info.isEmpty()) {
            // Показываем диалог, предлагающий выбрать из камеры или галереи
            PickImageChooserDialogFragment f = new PickImageChooserDialogFragment();
            f.makeAvatarActivity = this;
            f.show(getFragmentManager(), "pick_image_chooser_dialog");
        } else {
            // Сразу просим пользователя выбрать картинку из файловой системы
            openImagePicker();
        }
    }

    @Override
    public final void onDestroy()
    {
        // Runs before super.onDestroy; the field is cleared after the delete attempt.
        if (cameraOutputUri != null) {
            // Delete picture taken from the camera
            File f = new File(cameraOutputUri.getPath());
            if (f.exists())
                f.delete();
            cameraOutputUri = null;
        }
        super.onDestroy();
    }

    public final void openImagePicker()
    {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 marks picker results in onActivityResult.
        startActivityForResult(Intent.createChooser(photoPickerIntent, getText(R.string.select_image_for_avatar)), 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any non-OK result, including a cancelled crop, ends the activity without setting a
        // result.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == 1 || requestCode == 2) {
            Uri srcUri;
            // Code 2, or code 1 with null data, falls to the camera branch and uses the camera
            // Uri.
            if (requestCode == 1 && data != null) {
                // Пользователь выбрал фото из галереи
                Uri uri = data.getData();
                // Делаем копию выбранной картинки во внутреннюю папку приложения
                String mimeType = getContentResolver().getType(uri);
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                String fileName = "tmp_avatar_original";
                if (!StringUtils.isEmpty(ext)) {
                    // A mime type of image/png gives tmp_avatar_original.png; an unknown type
                    // leaves the name without an extension.
                    fileName = BuilderUtil.concat("tmp_avatar_original.", ext);
                }
                srcUri = FileProvider.getUriForFile(this, getPackageName(), new File(getFilesDir(), fileName));
                try {
                    // The "rwt" mode truncates any earlier copy. A failed copy or a missing file
                    // sets srcUri to null, and the activity then finishes.
                    if (!AppUtils.copyToFile(getContentResolver().openInputStream(uri),
                            new FileOutputStream(getContentResolver().openFileDescriptor(srcUri, "rwt").getFileDescriptor()))) {
                        srcUri = null;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    srcUri = null;
                }
            } else {
                srcUri = cameraOutputUri;
            }

            // Подготавливаем Uri, где будет результат кадрирования исходной картинки
            if (srcUri != null) {
                Resources res = getResources();
                // The crop output size comes from the dimensions, with a 1:1 aspect ratio.
                int width = res.getDimensionPixelSize(R.dimen.avatar_image_max_width);
                int height = res.getDimensionPixelSize(R.dimen.avatar_image_max_height);
                Uri outUri = avatarFileUri;
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(srcUri, "image/*");
                intent.putExtra("crop", "true");
                // The cropped image is later read from avatarFileUri, not from any returned data.
                intent.putExtra("return-data", true);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", width);
                intent.putExtra("outputY", height);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                intent.putExtra("outputFormat", String.valueOf(Bitmap.CompressFormat.JPEG));
                // Grant URI permissions explicitly to the apps that can handle the crop intent.
                AppUtils.grantUriPermissionToIntentApps(this, srcUri, intent, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                AppUtils.grantUriPermissionToIntentApps(this, outUri, intent, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                PackageManager manager = getPackageManager();
                List<ResolveInfo> cropApps = manager.queryIntentActivities(intent, 0);
                // Without a crop app, the source is copied byte for byte into the avatar file.
                // Copy errors are only printed, and returnAvatarResult still runs.
                if (cropApps == null || cropApps.isEmpty()) { // there are no app for cropping
                    FileChannel srcChannel = null;
                    FileChannel dstChannel = null;
                    try {
                        // Both Uris are provider Uris: their files are opened through the resolver.
                        srcChannel = new FileInputStream(getContentResolver().openFileDescriptor(srcUri, "r").getFileDescriptor()).getChannel();
                        dstChannel = new FileOutputStream(getContentResolver().openFileDescriptor(outUri, "rwt").getFileDescriptor()).getChannel();
                        // Copies the whole source, from position 0 for srcChannel.size() bytes.
                        dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        AppUtils.closeQuietly(srcChannel);
                        AppUtils.closeQuietly(dstChannel);
                    }
                    returnAvatarResult();
                } else {
                    // Итого: получили картинку для аватара, сейчас мы ее были обрезать, когда
                    // результат будет готов, в onActivityResult() мы его уже обработаем
                    startActivityForResult(intent, 3);
                }
            } else {
                finish();
            }
        } else if (requestCode == 3) { // Картинка получена и обрезана
            returnAvatarResult();
        }
    }

    public final void returnAvatarResult()
    {
        // If the avatar file cannot be read, the activity finishes without a result and without
        // uploading.
        if (needUploadToServer) {
            try {
                uploadAvatar(FileUtils.readBytes(this, avatarFileUri));
            } catch (IOException e) {
                finish();
            }
        } else {
            Intent resultIntent = new Intent();
            resultIntent.setData(avatarFileUri);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    public final void uploadAvatar(byte[] avatarData)
    {
        AvatarUploader uploader = new AvatarUploader(this, 4);
        uploader.avatarData = avatarData;
        try {
            // A RemoteException leaves imageService unset, but the upload task still starts.
            uploader.imageService = appService.getImageService();
        } catch (RemoteException e) {
        }

        FragmentManager fragmentManager = getFragmentManager();
        ProgressTask task = new ProgressTask(fragmentManager, uploader, getString(R.string.upload_avatar_to_server_progress));
        // The upload progress can be cancelled; the callback handles completion.
        task.cancellable = Boolean.TRUE;
        task.callback = new RemindPasswordCallback(this, 8);
        task.start();
    }
}
