// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate;

/**
 * Runs the action of a card: a link opens, a block asks the bot, a float opens the card's popup
 * screen, a popup shows the card list.
 */
public class CardActionHandler {

    /** The card holder the actions act on. */
    public interface Callback {

        void showCardListPopup();

        void openCardPopup(String actionTarget, String actionParams);
    }

    public static void handleAction(CardLayoutTemplate.CardAction action, TemplateHolderCard holder) {
        if (action == null) {
            return;
        }
        String type = action.getType();
        if (CardLayoutTemplate.CardAction.TYPE_URL.equals(type)) {
            LinkHelper.openLink(holder.getContext(), action.getTarget(), action.getTitle());
        } else if (CardLayoutTemplate.CardAction.TYPE_BLOCK.equals(type)) {
            holder.sendRequest(action.getTarget(), action.getParams(), action.getLabel());
        } else if (CardLayoutTemplate.CardAction.TYPE_FLOAT.equals(type)) {
            holder.openCardPopup(action.getTarget(), action.getParams());
        } else if (CardLayoutTemplate.CardAction.TYPE_POPUP.equals(type)) {
            holder.showCardListPopup();
        }
    }
}
