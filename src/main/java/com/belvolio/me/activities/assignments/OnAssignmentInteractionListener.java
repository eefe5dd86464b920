/*
 * Callbacks for an assignment list: one signals that loading finished, and the others each pass
 * the ChallengesModel involved, the deletion result with an added remove-type string.
 */
package com.belvolio.me.activities.assignments;

import com.belvolio.me.models.ChallengesModel;

public interface OnAssignmentInteractionListener {
  void onAssignmentsLoaded();
  void onAssignmentClick(ChallengesModel challengesModel);
  void onAssignmentDelete(ChallengesModel challengesModel);
  void onAssignmentDeleted(ChallengesModel challengesModel, String removeType);
  void onAssignmentEdit(ChallengesModel challengesModel);
}
