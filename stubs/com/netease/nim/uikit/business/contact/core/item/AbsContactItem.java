// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.item;

/** A row of a contact list, in a section named by belongsGroup(). */
public abstract class AbsContactItem {
    public abstract int getItemType();

    public abstract String belongsGroup();
}
