/*
 * Holds the client's connection settings: auth strategy, credentials, guest uid, server list and
 * the grant flags. It is a process-wide singleton stored as Gson JSON under one key in the default
 * SharedPreferences. getInstance loads it on first use, or builds defaults and migrates legacy
 * keys. Setters save only when the value changes, except setServers, which always saves. The last
 * connected server and timestamp live under their own keys, outside the JSON. The same fields can
 * also be written to a Parcel.
 */
package com.renlano.client.android.services.clientconnection;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.IndexedParcelableCreator;

public class IConnectionConfiguration implements Parcelable {

	public final static Parcelable.Creator<IConnectionConfiguration> CREATOR = new IndexedParcelableCreator(16);

	private static final String LAST_CONNECTED_SERVER_KEY    = "ConnectionConfiguration.lastConnectedServer";
	private static final String LAST_CONNECTED_TIMESTAMP_KEY = "ConnectionConfiguration.lastConnectedTimestamp";
	private static final String SETTINGS_KEY = "ConnectionConfiguration";
	private static final String AUTHENTICATION_STRATEGY_KEY = "auth_strategy";

	public static final String tag = IConnectionConfiguration.class.getSimpleName();
	private static IConnectionConfiguration cfgInstance;

	private AuthStrategy authStrategy;
	private String login;
	private String password;
	private String guestUid;

	private List<String> servers;
	private boolean isAuthStrategyGranted;

	/**
	 * Gson skips transient fields, and writeToParcel skips this one as well, so only getInstance
	 * sets it. The preference-backed methods need it.
	 */
	private transient BaseApplication baseApp;

	private boolean wasAuthStrategyGranted;

	/**
	 * The read order must match writeToParcel exactly.
	 */
	public IConnectionConfiguration(Parcel in) {
		String authStrategyName = in.readString();
		// A null name stays null. An unknown name makes valueOf throw IllegalArgumentException.
		authStrategy = (authStrategyName != null) ? AuthStrategy.valueOf(authStrategyName) : null;
		login = in.readString();
		password = in.readString();
		servers = in.readArrayList(getClass().getClassLoader());

		isAuthStrategyGranted = (in.readByte() == 1);
		wasAuthStrategyGranted = (in.readByte() == 1);
		guestUid = in.readString();
	}

	public static IConnectionConfiguration getInstance(BaseApplication baseApp) {
		if (cfgInstance == null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(baseApp);
			String settings = prefs.getString(SETTINGS_KEY, null);
			IConnectionConfiguration result;
			if (settings == null) {
				result = new IConnectionConfiguration();
				// Arrays.asList returns a fixed-size list backed by the resource array.
				result.servers = Arrays.asList(baseApp.getResources().getStringArray(R.array.server_configurations));

				// backward compatibility - update settings from old api
				String login = prefs.getString("account_username", null);
				String password = prefs.getString("account_password", null);
				String authStrategy = prefs.getString(AUTHENTICATION_STRATEGY_KEY, null);
				// Migration runs if any one of the three legacy keys exists. A stored strategy
				// counts as already granted, but wasAuthStrategyGranted stays false.
				if ((login != null) || (password != null) || (authStrategy != null)) {
					result.login        = login;
					result.password     = password;
					result.authStrategy = (authStrategy != null) ? AuthStrategy.valueOf(authStrategy) : null;
					if (result.authStrategy != null) {
						result.isAuthStrategyGranted = true;
					}
					Log.w(tag, "Backward compatibility - updating connection configuration:" +
							"\nlogin="      + result.login + "\npassw=" + (result.password != null ? "***" : null) +
							"\nauthStrategy=" + result.authStrategy + 
							"\nisAuthGranted=" + result.isAuthStrategyGranted);
				}
				result.baseApp = baseApp;
				// baseApp is set first because save needs it. Saving means the next process start
				// takes the Gson branch.
				result.save();
			} else {
				// Fields come from the stored JSON. baseApp stays null until the assignment below.
				result = new Gson().fromJson(settings, IConnectionConfiguration.class);
			}

			result.baseApp = baseApp;
			cfgInstance = result;
		}

		return cfgInstance;
	}

	public AuthStrategy getAuthStrategy() {
		return authStrategy;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Always reads the resource array and ignores any servers set through setServers.
	 */
	public ArrayList getConfiguredServerUris() {
		String[] configs = baseApp.getResources().getStringArray(R.array.server_configurations);
		ArrayList result = new ArrayList();
		for (String uri : configs) {
			result.add(Uri.parse(uri));
		}
		return result;
	}

	public Uri getDevServerUri() {
		return Uri.parse(baseApp.getResources().getString(R.string.dev_server_configuration));
	}

	public String getGuestUid() {
		return guestUid;
	}

	public Uri getLastConnectedServer() {
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseApp);
		String uri = defaultSharedPreferences.getString(LAST_CONNECTED_SERVER_KEY, null);
		if (uri != null) {
			return Uri.parse(uri);
		}

		return null;
	}

	public long getLastConnectedTimestamp() {
		// Returns -1 when no timestamp has been stored.
		return PreferenceManager.getDefaultSharedPreferences(baseApp).getLong(LAST_CONNECTED_TIMESTAMP_KEY, -1L);
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
		return password;
	}

	public ArrayList getServerUris() {
		ArrayList result = new ArrayList();
		// servers must be non-null here.
		for (String uri : servers) {
			result.add(Uri.parse(uri));
		}

		return result;
	}

	public String getClientId() {
		return baseApp.getClientIdentity().getClientId();
	}

	public boolean isAuthStrategyGranted() {
		return isAuthStrategyGranted;
	}

	public boolean isDevServer() {
		// Only the first configured server decides this. Uri equality compares string forms.
		return (servers != null) && !servers.isEmpty() && Uri.parse(servers.get(0)).equals(getDevServerUri());
	}

	public void save() {
		// Serializes every non-transient field. apply() writes asynchronously.
		PreferenceManager.getDefaultSharedPreferences(baseApp)
			.edit().putString(SETTINGS_KEY, new Gson().toJson(this)).apply();
	}

	public void setAuthStrategy(AuthStrategy authStrategy) {
		if (this.authStrategy != authStrategy) {
			this.authStrategy = authStrategy;
			// A new strategy needs a fresh grant, but wasAuthStrategyGranted keeps its value.
			isAuthStrategyGranted = false;
			save();
		}
	}

	/**
	 * Allows to mark the current authentication strategy (@link #setAuthStrategy(AuthStrategy))
	 * as granted.
	 */
	public void grantAuthStrategy() {
		if (!isAuthStrategyGranted) {
			isAuthStrategyGranted = true;
			// No method here resets this flag to false, so it records that any strategy was ever
			// granted.
			wasAuthStrategyGranted = true;
			save();
		}
	}
	
	public void setGuestUid(String guestUid) {
		if (!AppUtils.objectsEqual(this.guestUid, guestUid)) {
			this.guestUid = guestUid;
			save();
		}
	}

	public void setCredentials(String login, String password) {
		// Saves when either value differs, so both are replaced even if only one changed.
		if (!AppUtils.objectsEqual(this.login, login) || !AppUtils.objectsEqual(this.password, password)) {
			this.login    = login;
			this.password = password;
			save();
		}
	}

	public void setLastConnectedServer(Uri server) {
		PreferenceManager.getDefaultSharedPreferences(baseApp)
			.edit().putString(LAST_CONNECTED_SERVER_KEY, (server != null) ? server.toString() : null).apply();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(authStrategy != null ? authStrategy.name() : null);
		out.writeString(login);
		out.writeString(password);
		out.writeList(servers);
		out.writeByte(isAuthStrategyGranted ? (byte)1 : 0);
		out.writeByte(wasAuthStrategyGranted ? (byte)1 : 0);
		out.writeString(guestUid);
	}

	public void setLastConnectedTimestamp(long timestamp) {
		PreferenceManager.getDefaultSharedPreferences(baseApp)
			.edit().putLong(LAST_CONNECTED_TIMESTAMP_KEY, timestamp).apply();
	}

	public void setServers(List servers) {
		// Saves unconditionally and keeps the caller's list by reference.
		this.servers = servers;
		save();
	}

	public boolean wasAuthStrategyGranted() {
		return wasAuthStrategyGranted;
	}

	/**
	 * getInstance uses this no-arg constructor for defaults. Gson also calls it when present.
	 */
	public IConnectionConfiguration() {}
}
