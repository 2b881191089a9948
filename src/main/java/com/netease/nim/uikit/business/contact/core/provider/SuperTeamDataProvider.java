/*
 * Builds list items for the super teams held by the super-team provider. provide calls query,
 * which takes every team from getAllTeams, keeps those that match the TextQuery and wraps each one
 * in a SuperTeamContact. provide then wraps each contact in a ContactItem of item type 5. The
 * items sort by display name, ignoring case, and all fall into the single "@" group rather than
 * letter sections.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.SuperTeamContact;
import com.netease.nim.uikit.business.contact.core.query.TextComparator;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.superteam.SuperTeam;

import java.util.ArrayList;
import java.util.List;

public class SuperTeamDataProvider {
  private static int compareTeam(SuperTeamContact lhs, SuperTeamContact rhs) {
    return TextComparator.compareIgnoreCase(lhs.getDisplayName(), rhs.getDisplayName());
  }

  private static AbsContactItem createTeamItem(SuperTeamContact contact) {
    // Anonymous item whose ordering and grouping are fixed here instead of in ContactItem.
    return new ContactItem(contact, 5) {
      public int compareTo(ContactItem another) {
        // Both casts assume the other item also wraps a SuperTeamContact; comparing against any
        // other contact kind throws ClassCastException.
        return SuperTeamDataProvider.compareTeam((SuperTeamContact)getContact(), (SuperTeamContact)another.getContact());
      }

      public String belongsGroup() {
        // Every team shares one group, so team lists show no alphabet headers.
        return "@";
      }
    };
  }

  public static final List<AbsContactItem> provide(TextQuery constraint, int maxItems) {
    List<SuperTeamContact> contacts = query(constraint, maxItems);
    // Sized up front, because each contact yields exactly one item.
    List<AbsContactItem> items = new ArrayList<AbsContactItem>(contacts.size());
    for (SuperTeamContact contact : contacts) {
      items.add(createTeamItem(contact));
    }
    return items;
  }

  private static final List<SuperTeamContact> query(TextQuery constraint, int maxItems) {
    List<SuperTeam> originList = NimUIKit.getSuperTeamProvider().getAllTeams();
    List<SuperTeamContact> queryData = new ArrayList<SuperTeamContact>();
    for (SuperTeam team : originList) {
      // A null constraint means no filtering, so every team the provider returns is kept, in
      // provider order.
      if (constraint == null || ContactSearch.hitSuperTeam(team, constraint)) {
        SuperTeamContact contact = new SuperTeamContact(team);
        queryData.add(contact);
      }
    }
    return queryData;
  }
}
