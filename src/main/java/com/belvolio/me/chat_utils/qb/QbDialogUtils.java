package com.belvolio.me.chat_utils.qb;

import android.text.TextUtils;

import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

public class QbDialogUtils {

    private QbDialogUtils() {
    }

    /**
     * The dialog to create with the chosen users, the current user left out: private with one
     * other user, else a group named after its members.
     */
    public static QBChatDialog createDialog(List<QBUser> users) {
        List<QBUser> others = new ArrayList<>(users);
        others.remove(ChatHelper.getCurrentUser());
        List<Integer> occupantIds = new ArrayList<>();
        for (QBUser user : others) {
            occupantIds.add(user.getId());
        }
        QBChatDialog dialog = new QBChatDialog();
        dialog.setOccupantsIds(occupantIds);
        if (others.size() == 1) {
            dialog.setType(QBDialogType.PRIVATE);
        } else {
            dialog.setType(QBDialogType.GROUP);
            dialog.setName(joinNames(others));
        }
        return dialog;
    }

    /**
     * The dialog's name, or, when it has none, the names of its other occupants that are loaded.
     */
    public static String getDialogName(QBChatDialog dialog) {
        if (!TextUtils.isEmpty(dialog.getName())) {
            return dialog.getName();
        }
        List<QBUser> others = new ArrayList<>();
        QBUser current = ChatHelper.getCurrentUser();
        for (Integer id : dialog.getOccupants()) {
            QBUser user = QbUsersHolder.getInstance().getUserById(id);
            if (user != null && !user.equals(current)) {
                others.add(user);
            }
        }
        return joinNames(others);
    }

    private static String joinNames(List<QBUser> users) {
        List<String> names = new ArrayList<>();
        for (QBUser user : users) {
            names.add(!TextUtils.isEmpty(user.getFullName()) ? user.getFullName() : user.getLogin());
        }
        return TextUtils.join(", ", names);
    }
}
