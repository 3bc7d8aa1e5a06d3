/*
 * Shows a captcha image fetched through the app service's registration service and collects the
 * user's answer in a dialog hosted by RegistrationActivity. Loader id 0 drives each fetch. It is
 * restarted when the fragment's activity is created and whenever the image is tapped.
 * onCreateLoader clears the answer and switches the image and its sibling view, and onLoadFinished
 * switches them back and shows the decoded image. When the dialog is dismissed, a non-blank answer
 * is handed to RegistrationActivity.startRegistration, so the host must be that activity.
 */
package com.renlano.client.android.app.activities.registration;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.ICaptchaResponse;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.CaptchaLoader;
import unnamed.CaptchaResponse;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

/**
 * Raw types are used because LoaderCallbacks and Loader carry no type argument here; results
 * arrive as Object and are cast in onLoadFinished.
 */
@SuppressWarnings("rawtypes")
public class CaptchaDialog extends AppServiceDialogFragment
        implements LoaderManager.LoaderCallbacks, View.OnClickListener {

    public EditText captchaEditText;
    public ImageView captchaImageView;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no service bound yet, no captcha is requested at this point.
        if (service != null) {
            // restartLoader discards any earlier loader with id 0, so every call fetches a fresh
            // captcha instead of reusing the last result.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.captchaImage) {
            if (service != null) {
                getLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set here, before onCreateDialog builds the dialog with the same theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View captchaDialogView = inflater.inflate(R.layout.captcha_dialog, null, false);
        captchaEditText = (EditText) captchaDialogView.findViewById(R.id.captchaEditor);
        // Tapping the image requests a new captcha
        View captchaImage = captchaDialogView.findViewById(R.id.captchaImage);
        if (captchaImage != null) {
            captchaImage.setOnClickListener(this);
        }
        // The cast comes after the listener is attached, and the same view serves both as the tap
        // target and as the image holder.
        captchaImageView = (ImageView) captchaImage;
        AlertBuilder dialog = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        dialog.view = captchaDialogView;
        dialog.setTitle(R.string.captcha_dialog_title);
        dialog.setPositiveButton(R.string.btn_ok, null);
        dialog.setNegativeButton(R.string.btn_cancel, null);
        Dialog result = dialog.create();
        // Outside touches are ignored, so a dismissal, and with it the retry in onDismiss, comes
        // only from the dialog's own controls.
        result.setCanceledOnTouchOutside(false);
        return result;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // Each new fetch clears the previous answer, because it belonged to the old image.
        captchaEditText.getEditableText().clear();

        ViewUtilities.setSiblingVisibility(captchaImageView, View.INVISIBLE, View.VISIBLE);

        Activity activity = getActivity();
        IAppService appService = service;
        CaptchaLoader captchaLoader = new CaptchaLoader(activity, 1);
        try {
            captchaLoader.service = appService.getRegistrationService();
        } catch (RemoteException e) {
        }
        return captchaLoader;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Activity parent = getActivity();
        if (parent != null) {
            // The cast makes RegistrationActivity a precondition; any other host activity would
            // throw ClassCastException here.
            RegistrationActivity registrationCallback = (RegistrationActivity) parent;
            Editable text = captchaEditText.getText();
            String captcha;
            // A null Editable and a null result from trimToNull both leave captcha null, and a
            // null captcha never starts registration.
            if (text != null) {
                captcha = StringUtils.trimToNull(text.toString());
            } else {
                captcha = null;
            }
            RegistrationActivity registrationActivity = registrationCallback;
            // Retry the registration only with an entered captcha while the register button is enabled
            if (captcha != null && registrationActivity.registerButton.isEnabled()) {
                registrationActivity.startRegistration(captcha);
            }
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        // A null result leaves captchaBitmap null below, which clears the image view.
        ProtoParcelable captchaResponseWrapper = (ICaptchaResponse) result;

        // Reverses the switch made in onCreateLoader, whatever the outcome of the fetch.
        ViewUtilities.setSiblingVisibility(captchaImageView, View.VISIBLE, View.INVISIBLE);
        Bitmap captchaBitmap = null;
        if (captchaResponseWrapper != null) {
            CaptchaResponse captchaResponse = (CaptchaResponse) captchaResponseWrapper.message;
            // An unsuccessful response is handled like a missing one: the image is cleared rather
            // than decoded.
            if (captchaResponse.success) {
                captchaBitmap = AppUtils.decodeBitmap(captchaResponse.image.toByteArray());
            }
        }
        captchaImageView.setImageBitmap(captchaBitmap);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
