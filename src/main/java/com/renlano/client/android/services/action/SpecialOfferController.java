/*
 * Keeps the current special offer, guarded by this object's monitor, and pushes each change to the
 * registered SpecialOfferBinder listeners. ensureLoaded keeps an active in-memory offer, then
 * tries a JSON copy in SharedPreferences, and otherwise asks for a regular offer. requestOffer
 * sends a regular or tournament-loss request through the host, but only when no offer is active.
 * Every result goes through setOffer, which stores only non-regular offers and notifies listeners;
 * a failed response clears the offer, while an AuthException leaves it unchanged.
 */
package com.renlano.client.android.services.action;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Objects;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AuthException;
import unnamed.CachedMessage;
import unnamed.CallbackHolder;
import unnamed.DetailMessage;
import unnamed.LargeEnvelopeMessage;
import unnamed.NetworkMessage;
import unnamed.SpecialOfferBinder;
import unnamed.MessageBlob;
import unnamed.StatusMessage;
import unnamed.VersionMessage;

public final class SpecialOfferController extends CallbackHolder {

    public final ActionService host;
    public ISpecialOfferInfo offer;

    public SpecialOfferController(ActionService host) {
        super(0);
        this.host = host;
    }

    /**
     * A newly added listener receives the current offer, which may be null, through removeOffer
     * under the same lock that setOffer holds.
     */
    @Override
    public final void onListenerAdded(Object added) {
        SpecialOfferBinder listener = (SpecialOfferBinder) added;
        synchronized (this) {
            try {
                listener.removeOffer(offer);
            } catch (RemoteException e) {
                Log.e("b", "Error during subscribing the listener", e);
            }
        }
    }

    @Override
    public final void onListenerRemoved(Object listener) {
        try {
            ((SpecialOfferBinder) listener).clearOffers();
        } catch (RemoteException e) {
            Log.e("b", "Error during unsubscribing the listener", e);
        }
    }

    /**
     * Cases: if there is no offer in memory and no active cached one, request a regular offer; if
     * there is an active cached one, adopt it; if the in-memory offer has expired or been
     * consumed, request a regular offer; if the in-memory offer is active, do nothing.
     */
    public final void ensureLoaded() {
        synchronized (this) {
            if (offer == null) {
                ISpecialOfferInfo info = loadCachedOffer();
                if (info == null || !info.isActive()) {
                    requestOffer(ISpecialOfferInfo.Type.REGULAR, null);
                } else {
                    setOffer(info);
                }
            } else if (!offer.isActive()) {
                requestOffer(ISpecialOfferInfo.Type.REGULAR, null);
            }
        }
    }

    /**
     * Regular offers and null clear the stored copy, so only LOOSE_ROUND_1 and LOOSE_FINAL_ROUND
     * offers are kept in SharedPreferences.
     */
    public final synchronized void setOffer(ISpecialOfferInfo offer) {
        Objects.toString(offer);
        this.offer = offer;

        if (offer == null || offer.getType() == ISpecialOfferInfo.Type.REGULAR) {
            storeOffer(null);
        } else {
            storeOffer(offer);
        }

        // target comes from CallbackHolder; iterating a copy-on-write set does not fail if
        // listeners are added or removed meanwhile.
        for (SpecialOfferBinder listener : (CopyOnWriteArraySet<SpecialOfferBinder>) target) {
            try {
                listener.addOffer(this.offer);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying the listener", e);
            }
        }
    }

    /**
     * Nothing is requested while the current offer is active, whatever type is asked for. The
     * monitor is reentrant, so calls from ensureLoaded, which already holds it, proceed, and the
     * request and setOffer run while it is held.
     */
    public final void requestOffer(ISpecialOfferInfo.Type type, String tournamentName) {
        synchronized (this) {
            ISpecialOfferInfo.Type activeOfferType = null;
            if (this.offer != null && this.offer.isActive()) {
                activeOfferType = this.offer.getType();
            }
            if (activeOfferType == null) {
                Objects.toString(type);
                // Any other type, including null, sends nothing.
                if (type == ISpecialOfferInfo.Type.REGULAR) {
                    requestRegularOffer();
                } else if (type == ISpecialOfferInfo.Type.LOOSE_ROUND_1 || type == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) {
                    requestTournamentOffer(type, tournamentName);
                }
            } else {
                Objects.toString(type);
                activeOfferType.toString();
            }
        }
    }

    /**
     * @return the persisted offer, or null if it can't be loaded.
     */
    public final ISpecialOfferInfo loadCachedOffer() {
        // Gson returns null for a null string, so a missing key gives null without an exception.
        // receivedTime comes from the JSON, so the remaining time keeps counting from the original
        // receipt.
        SharedPreferences preferences = host.getBaseApplication().preferences;
        String specialOfferInfo = preferences.getString("SpecialOfferInfo", null);
        try {
            return new Gson().fromJson(specialOfferInfo, ISpecialOfferInfo.class);
        } catch (Exception e) {
            // A malformed entry is removed so the next load does not fail the same way.
            Log.e("b", "Can't load specialOfferInfo", e);
            storeOffer(null);
            return null;
        }
    }

    public final void requestRegularOffer() {
        ActionService action = host;
        // Accounts below level 5 send no request and keep the current offer; for example, level 4
        // returns here.
        if (action.getAccount().level < 5) {
            return;
        }

        try {
            VersionMessage response = action.sendRequest(new LargeEnvelopeMessage().setQuinaryRecord(new CachedMessage(7)), VersionMessage.class);
            MessageBlob status = response != null ? response.nested : null;
            if (ActionService.isResponseOk(status)) {
                ISpecialOfferInfo offer = new ISpecialOfferInfo();
                // name maps to contentName, timestamp to expireTimeout, count to bonus and label
                // to careerTournamentName; receivedTime becomes now.
                offer.update(
                        ISpecialOfferInfo.Type.REGULAR,
                        response.name,
                        response.timestamp,
                        response.count,
                        response.label
                );
                setOffer(offer);
            } else {
                // A missing or failed response clears the offer, and the listeners receive null.
                setOffer(null);
            }
        } catch (AuthException k) {
            Log.w("b", "Can't request special offer info");
        }
    }

    public final void requestTournamentOffer(ISpecialOfferInfo.Type type, String tournamentName) {
        ActionService action = host;
        // Same level gate as requestRegularOffer: below 5, nothing is sent.
        if (action.getAccount().level >= 5) {
            try {
                DetailMessage tournamentLoss = new DetailMessage();
                // The has flags are set so both fields are part of the request.
                tournamentLoss.hasTournamentName = true;
                tournamentLoss.tournamentName = tournamentName;
                tournamentLoss.hasFinalRound = true;
                tournamentLoss.finalRound = type == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND;

                NetworkMessage response = action.sendRequest(new LargeEnvelopeMessage().setMoreDetail(tournamentLoss), NetworkMessage.class);
                MessageBlob status = response != null ? response.status : null;
                if (ActionService.isResponseOk(status)) {
                    ISpecialOfferInfo offer = new ISpecialOfferInfo();
                    // The stored type follows the response's finalRound flag, not the type that
                    // was requested.
                    ISpecialOfferInfo.Type responseType = response.finalRound ? ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND : ISpecialOfferInfo.Type.LOOSE_ROUND_1;
                    offer.update(
                            responseType,
                            response.contentName,
                            response.expireTimeout,
                            response.bonus,
                            response.careerTournamentName
                    );
                    setOffer(offer);
                } else {
                    setOffer(null);
                }
            } catch (AuthException k) {
                Log.w("b", "Can't request special tournament offer info");
            }
        }
    }

    public final void storeOffer(ISpecialOfferInfo info) {
        SharedPreferences preferences = host.getBaseApplication().preferences;
        if (info != null) {
            try {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                preferences.edit().putString("SpecialOfferInfo", new Gson().toJson(info)).apply();
            } catch (Exception e) {
                Log.e("b", "Can't store specialOfferInfo: " + info, e);
            }
        } else {
            preferences.edit().remove("SpecialOfferInfo").apply();
        }
    }
}
