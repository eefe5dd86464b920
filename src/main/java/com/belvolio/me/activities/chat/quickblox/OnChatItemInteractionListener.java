/*
 * Callbacks for clicking or removing one chat dialog in a list.
 */
package com.belvolio.me.activities.chat.quickblox;

import com.quickblox.chat.model.QBChatDialog;

public interface OnChatItemInteractionListener {

    void onChatItemClickListener(QBChatDialog chat);

    void onChatItemRemove(QBChatDialog chat);
}
