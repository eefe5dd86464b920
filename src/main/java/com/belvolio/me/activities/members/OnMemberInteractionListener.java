/*
 * Callback for a tapped member; its one method allows lambdas.
 */
package com.belvolio.me.activities.members;

import com.belvolio.me.models.Friend;

public interface OnMemberInteractionListener {
    void onMemberClick(Friend member);
}
