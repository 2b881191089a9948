// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.model;

/** Something a contact list shows: an id, a name, a kind. */
public interface IContact {
    String getContactId();

    int getContactType();

    String getDisplayName();
}
