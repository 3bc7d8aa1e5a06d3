/*
 * Mutable holder with public fields and no behaviour; callers set and read the room's data
 * directly.
 */
package com.renlano.client.android.services.messaging;

/**
 * A bookmarked chat room of the user, as the messaging service keeps it by the room's jid: its
 * name, the user's role in it and whether the user takes part in it now.
 */
public class IBookmark {
    public String jid;
    public String name;
    public String role;
    public boolean active;
}
