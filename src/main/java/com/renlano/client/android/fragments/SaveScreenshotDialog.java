/*
 * Previews a screenshot bitmap and lets the user save it as a JPEG to external storage or share it
 * through a chooser. The caller sets the screenshot field before the view is created.
 * getScreenshotBytes compresses the bitmap once and caches the bytes for both saving and sharing.
 * Sharing writes an app-private file once, caches its FileProvider URI in shareUri, grants access
 * on the share intent and opens the chooser.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ViewUtilities;

public class SaveScreenshotDialog extends AppServiceDialogFragment implements View.OnClickListener {

    /**
     * The bitmap must be set before onCreateView; while it is null, the preview is empty and
     * getScreenshotBytes returns null.
     */
    public Bitmap screenshot;
    public byte[] screenshotJpeg;
    public ImageButton saveButton;
    public ImageView screenhotImageView;

    /**
     * This is null until the first share, so later shares reuse the same file and URI.
     */
    public Uri shareUri;
    /**
     * The pattern gives day, month, two-digit year, hour as 1 to 24 ("kk", so midnight prints 24),
     * minutes, seconds and milliseconds, which keeps repeated saves from reusing a file name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("-ddMMyy-kkmmss-SSS", Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the screenshot as JPEG bytes, compressing it on first use.
     */
    public byte[] getScreenshotBytes() {
        // Compression happens at most once; if it fails, the cache stays null and the next call
        // tries again.
        if (screenshotJpeg == null && screenshot != null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 100, the highest the encoder accepts.
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                screenshotJpeg = out.toByteArray();
            } catch (FileNotFoundException e) {
                // skip trouble
                e.printStackTrace();
            } catch (IOException e) {
                // skip trouble
                e.printStackTrace();
            }
        }

        return screenshotJpeg;
    }

    @Override
    public void onClick(View v) {
        Activity ctx = getActivity();
        if (v.getId() == R.id.saveToAlbum) {
            String fileWasSavedTo = null;
            byte[] data = getScreenshotBytes();
            if (data != null) {
                // The file goes to the root of external storage as "ssgpoker", the timestamp and
                // ".jpg".
                String screenshotName = Environment.getExternalStorageDirectory().toString() + File.separator + "ssgpoker" + dateFormat.format(new Date()) + ".jpg";
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(screenshotName);
                    out.write(data);
                    // The path is recorded only after the write succeeds, so the toast and button
                    // change below happen only on success.
                    fileWasSavedTo = screenshotName;
                } catch (IOException e) {
                    Log.w("SaveScreenshotDialog", "Can't save screenshot image", e);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            if (fileWasSavedTo != null) {
                // Save is disabled after one success, so repeated taps do not create more copies.
                ViewUtilities.setImageEnabled(saveButton, false);
                AppUtils.makeStyledToast(ctx, getString(R.string.save_screenshot_dialog_save_to_album_ok, fileWasSavedTo), Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.share) {
            if (shareUri == null) {
                String file = "table_screenshot.jpg";
                FileOutputStream out = null;
                try {
                    // The file stays in app-private storage; the receiving app reads it through
                    // the app's FileProvider.
                    out = ctx.openFileOutput(file, Context.MODE_PRIVATE);
                    out.write(getScreenshotBytes());
                    out.flush();
                } catch (IOException e) {
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                        }
                    }
                }

                // The URI authority is the package name, so it must match a FileProvider declared
                // with that authority, or getUriForFile throws.
                shareUri = FileProvider.getUriForFile(ctx, ctx.getPackageName(), ctx.getFileStreamPath(file));
            }
            Uri uri = shareUri;
            String title = getString(R.string.save_screenshot_dialog_share_title);
            String subject = getString(R.string.save_screenshot_dialog_share_subject);
            String text = getString(R.string.save_screenshot_dialog_share_text);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // Access to the private file is granted through the helper before the chooser starts,
            // so the chosen app can open the URI.
            AppUtils.grantUriPermission(ctx, uri, intent, 1);
            ctx.startActivity(Intent.createChooser(intent, title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.save_screenshot_dialog, container, false);
        // The dialog from onCreate already exists when onCreateView runs, so the title can be set
        // here.
        getDialog().setTitle(R.string.save_screenshot_dialog_title);
        screenhotImageView = (ImageView) view.findViewById(R.id.screenshot);
        screenhotImageView.setImageBitmap(screenshot);
        View share = view.findViewById(R.id.share);
        if (share != null) {
            share.setOnClickListener(this);
        }
        View save = view.findViewById(R.id.saveToAlbum);
        if (save != null) {
            save.setOnClickListener(this);
        }
        // The cast also passes null through when the layout has no save button.
        saveButton = (ImageButton) save;
        View cancel = view.findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }
}
