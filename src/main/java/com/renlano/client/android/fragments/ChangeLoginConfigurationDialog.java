/*
 * Dialog for viewing and replacing the server address the client connects to. onCreateView fills
 * the host and port fields from the first URI of the connection configuration, and onClick writes
 * a new server list back to that configuration, either the typed host and port, the configured
 * default servers or the development server, then dismisses. The configuration is looked up on
 * each use from the hosting activity's application object, or with null when the activity is not a
 * BaseActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener
{
    public Button saveButton;
    public Button restoreDefaultButton;
    public Button setDevelopmentButton;
    public EditText urlEditor;
    public EditText portEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // setStyle takes effect only if called before the dialog is created, so it comes ahead of
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.change_login_configuration, container);
        urlEditor = (EditText) v.findViewById(R.id.editorUrl);
        portEditor = (EditText) v.findViewById(R.id.editorPort);
        saveButton = (Button) v.findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        restoreDefaultButton = (Button) v.findViewById(R.id.restoreDefaultServer);
        restoreDefaultButton.setOnClickListener(this);
        setDevelopmentButton = (Button) v.findViewById(R.id.setDevelopmentServer);
        setDevelopmentButton.setOnClickListener(this);

        getDialog().setTitle(R.string.change_login_configuration);
        // The keyboard is shown as soon as the dialog window gets focus, ready for editing the
        // fields.
        getDialog().getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        getDialog().setOnShowListener(new DialogShowListener(this, 1));

        Activity context = getActivity();
        IConnectionConfiguration conf =
            IConnectionConfiguration.getInstance(
                context instanceof BaseActivity ? ((BaseActivity) context).application : null);
        // The list must hold at least one URI; only the first is shown, and a URI without an
        // explicit port gives -1 from getPort, which the port field then shows.
        Uri serverUri = (Uri) conf.getServerUris().get(0);
        String address = serverUri.getHost();
        int port = serverUri.getPort();
        urlEditor.setText(address);
        portEditor.setText(String.valueOf(port));
        return v;
    }

    @Override
    public final void onClick(View v)
    {
        Activity context = getActivity();
        IConnectionConfiguration conf =
            IConnectionConfiguration.getInstance(
                context instanceof BaseActivity ? ((BaseActivity) context).application : null);
        if (v == saveButton) {
            int port;
            try {
                // A port that is not an integer, such as an empty field, returns here with nothing
                // saved and the dialog left open.
                port = Integer.parseInt(portEditor.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            String serverUrl = "cso://" + urlEditor.getText().toString() + ":" + port;
            conf.setServers(Collections.singletonList(serverUrl));
            dismiss();
        } else if (v == restoreDefaultButton) {
            // Each default URI is rebuilt into the same cso host and port form as a saved entry,
            // keeping the configured order; an empty default list stores an empty server list.
            List<Uri> defConfiguredServerUris = conf.getConfiguredServerUris();
            List<String> newServerUrls = new ArrayList<String>();
            for (Uri uri : defConfiguredServerUris) {
                newServerUrls.add("cso://" + uri.getHost() + ":" + uri.getPort());
            }
            conf.setServers(newServerUrls);
            dismiss();
        } else if (v == setDevelopmentButton) {
            // The development URI is stored in its full string form rather than rebuilt from host
            // and port.
            conf.setServers(Collections.singletonList(conf.getDevServerUri().toString()));
            dismiss();
        }
    }
}
