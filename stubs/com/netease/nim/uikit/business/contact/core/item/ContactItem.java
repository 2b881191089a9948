// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/** A contact row of the given kind; rows sort by display name. */
public class ContactItem extends AbsContactItem implements Comparable<ContactItem> {
    private final IContact contact;
    private final int dataItemType;

    public ContactItem(IContact contact, int type) {
        this.contact = contact;
        this.dataItemType = type;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    @Override
    public String belongsGroup() {
        // Always "#" in this stub, so every contact lands in one section; the UIKit groups a
        // contact by the leading letter of its name.
        return "#";
    }

    @Override
    public int compareTo(ContactItem another) {
        return String.valueOf(contact.getDisplayName()).compareToIgnoreCase(String.valueOf(another.getContact().getDisplayName()));
    }
}
