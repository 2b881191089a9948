/*
 * Builds contact list items for the members of one super team. loadTeamMemberDataAsync asks the
 * super-team provider to fetch the member list and passes only success or failure to its callback.
 * provide later reads the members back through getTeamMemberList, filters them with the TextQuery
 * and wraps each as a SuperTeamMemberContact, then as a ContactItem of item type 3. Loading and
 * providing are separate calls; the fetched members never travel through the callback. Items sort
 * by display name, ignoring case, and group under the leading letter of that name.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.model.SuperTeamMemberContact;
import com.netease.nim.uikit.business.contact.core.query.TextComparator;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.ArrayList;
import java.util.List;

public class SuperTeamMemberDataProvider {


  private static int compareTeamMember(SuperTeamMemberContact lhs, SuperTeamMemberContact rhs) {

    return TextComparator.compareIgnoreCase(lhs.getDisplayName(), rhs.getDisplayName());
  }

  private static AbsContactItem createTeamMemberItem(SuperTeamMemberContact contact) {
    return new ContactItem(contact, 3) {
      public int compareTo(ContactItem another) {


        // Both casts assume the other item wraps a SuperTeamMemberContact; any other contact kind
        // throws ClassCastException.
        SuperTeamMemberContact contactA = (SuperTeamMemberContact)getContact();
        SuperTeamMemberContact contactB = (SuperTeamMemberContact)another.getContact();

        return SuperTeamMemberDataProvider.compareTeamMember(contactA, contactB);
      }

      // Yields null when the item has no contact, and that null is passed on to getLeadingUp.
      private String getCompare() {
        IContact contact = getContact();
        return (contact != null) ? contact.getDisplayName() : null;
      }

      // Uses the leading letter TextComparator.getLeadingUp derives from the display name as the
      // section key. An empty or null result sends the item to the "@" group.
      public String belongsGroup() {
        String compare = getCompare();
        String firstLetter = TextComparator.getLeadingUp(compare);
        return TextUtils.isEmpty(firstLetter) ? "@" : firstLetter;
      }
    };
  }

  /**
   * Only the success flag reaches the caller, and the member list in result is dropped. With a
   * null callback the fetch still runs, but nobody is told the outcome.
   */
  public static void loadTeamMemberDataAsync(String teamId, LoadTeamMemberCallback callback) {
    NimUIKit.getSuperTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<SuperTeamMember>>() {
      @Override
      public void onResult(boolean success, List<SuperTeamMember> result, int code) {
        if (callback != null) {
          callback.onResult(success);
        }
      }
    });
  }


  public static final List<AbsContactItem> provide(TextQuery constraint, String teamId) {
    List<SuperTeamMemberContact> contacts = query(constraint, teamId);
    List<AbsContactItem> items = new ArrayList<AbsContactItem>(contacts.size());
    for (SuperTeamMemberContact contact : contacts) {
      items.add(createTeamMemberItem(contact));
    }
    return items;
  }

  private static final List<SuperTeamMemberContact> query(TextQuery constraint, String teamId) {
    List<SuperTeamMember> originList = NimUIKit.getSuperTeamProvider().getTeamMemberList(teamId);
    List<SuperTeamMemberContact> queryData = new ArrayList<SuperTeamMemberContact>();
    for (SuperTeamMember member : originList) {
      // Null entries are skipped even without a constraint. A null constraint keeps every non-null
      // member.
      if (member != null && (constraint == null || ContactSearch.hitSuperTeamMember(member, constraint))) {
        SuperTeamMemberContact contact = new SuperTeamMemberContact(member);
        queryData.add(contact);
      }
    }
    return queryData;
  }

  /**
   * Reports only whether the member fetch succeeded; read the members afterwards through provide.
   */
  public interface LoadTeamMemberCallback {
    void onResult(boolean success);
  }
}
