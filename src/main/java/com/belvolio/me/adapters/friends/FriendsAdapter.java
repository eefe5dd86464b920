/*
 * Displays friend rows whose controls depend on an integer list type, and reports taps to one
 * listener as a position plus an action string. Rows are bound from filteredList, which starts as
 * the same list as dataList; the Filter from getFilter swaps it for a name-prefix subset and back.
 * Each button stores its bound position as a tag and the click reads it back, so positions given
 * to the listener index the shown list. Checkbox changes are written into the shared FriendsModel
 * objects, and getSelected later collects them from the full list.
 */
package com.belvolio.me.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.MyViewHolder> implements Filterable {

    private ArrayList<FriendsModel> dataList;
    private ArrayList<FriendsModel> filteredList;
    OnItemClickListener3 itemClickListener;
    private String intentType;


    /**
     * Setter despite its name. With no listener set, every click handler below does nothing,
     * because each one checks for null first.
     */
    public void OnItemClickListener3(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    Context mContext;

    /**
     * Selects both which control is visible (checkListType) and which click actions
     * onBindViewHolder wires up; any value other than 1, 2 or 3 behaves as the invite list.
     */
    private int listType;

    /**
     * Both lists point at the caller's list, so until a filter runs the adapter shows and edits
     * that list directly. The intent string is sent as the action for a whole-row tap; for list
     * type 2, "chat" swaps the unfriend button for the checkbox.
     */
    public FriendsAdapter(Context context, ArrayList<FriendsModel> mFriendLists, int listType, String intent) {
        dataList = mFriendLists;
        filteredList = mFriendLists;
        this.listType = listType;
        mContext = context;
        this.intentType = intent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_friend_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, which leaves the row with whatever
        // had been set before the failing step.
        try {
            holder.tv_name.setText(filteredList.get(position).getFullName());
            Func.setCircularImageView(holder.img_friends, filteredList.get(position).getProfilePic(), mContext, R.drawable.ic_profile_big);

            // Recycled holders keep their last box state, so each bind copies the model's flag
            // into the box.
            if (filteredList.get(position).isChecked()) {
                holder.cb_invite.setChecked(true);
            } else {
                holder.cb_invite.setChecked(false);
            }

            if (listType == 1) {// Pending User
                checkListType(holder.layout_action, holder.imb_unFriend, holder.imb_addFriend, holder.cb_invite, listType);


                // The tag holds the position at bind time, and the click reads it back, so the
                // listener gets an index into filteredList, not dataList.
                holder.imb_accept.setTag(position);
                holder.imb_accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos, "accept");

                        }
                    }
                });
                holder.imb_decline.setTag(position);
                holder.imb_decline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos, "decline");

                        }
                    }
                });

            } else if (listType == 2) {// Friends User

                checkListType(holder.layout_action, holder.imb_unFriend, holder.imb_addFriend, holder.cb_invite, listType);

                // Only the unfriend button is wired here; with intentType "chat" that button is
                // hidden and the visible checkbox gets no click action, so a tap there only
                // changes the model's checked flag.
                holder.imb_unFriend.setTag(position);
                holder.imb_unFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos, "unFriend");

                        }
                    }
                });

            } else if (listType == 3) {// Search User

                checkListType(holder.layout_action, holder.imb_unFriend, holder.imb_addFriend, holder.cb_invite, listType);
                holder.imb_addFriend.setTag(position);
                holder.imb_addFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos, "addFriend");
                        }
                    }
                });

            } else {// Invite User

                checkListType(holder.layout_action, holder.imb_unFriend, holder.imb_addFriend, holder.cb_invite, listType);
                // Here a tap both toggles the model's checked flag, through the holder's change
                // listener, and reports "inviteFriend" with the row's position.
                holder.cb_invite.setTag(position);
                holder.cb_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos, "inviteFriend");
                        }
                    }
                });
            }

            // A whole-row tap sends intentType itself as the action string, so the listener sees,
            // for example, "chat" together with the row's position.
            holder.parent_layout.setTag(position);
            holder.parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos, intentType);

                    }
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * For type 1 only the accept/decline layout shows. For type 2 the checkbox shows when
     * intentType is "chat" (case ignored) and the unfriend button shows otherwise. Type 3 shows
     * add-friend and all other types show the checkbox. Exactly one of the four views is visible
     * in every case. Type 2 calls equalsIgnoreCase on intentType, so it must be non-null there.
     */
    void checkListType(LinearLayout actionLayout, ImageButton unFriendButton, ImageButton addFriendButton,
                       CheckBox inviteCheckBox, int listType) {
        if (listType == 1) {
            setViews(actionLayout, unFriendButton, addFriendButton, inviteCheckBox, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (listType == 2) {
            if (intentType.equalsIgnoreCase("chat")) {
                setViews(actionLayout, unFriendButton, addFriendButton, inviteCheckBox, View.GONE, View.GONE, View.GONE, View.VISIBLE);
            } else {
                setViews(actionLayout, unFriendButton, addFriendButton, inviteCheckBox, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            }
        } else if (listType == 3) {
            setViews(actionLayout, unFriendButton, addFriendButton, inviteCheckBox, View.GONE, View.GONE, View.VISIBLE, View.GONE);
        } else {
            setViews(actionLayout, unFriendButton, addFriendButton, inviteCheckBox, View.GONE, View.GONE, View.GONE, View.VISIBLE);
        }
    }

    /**
     * The four visibility arguments follow the same order as the four views, with the action
     * layout first.
     */
    void setViews(LinearLayout actionLayout, ImageButton unFriendButton, ImageButton addFriendButton,
                  CheckBox inviteCheckBox, int actionLayoutVisibility, int unFriendButtonVisibility,
                  int addFriendButtonVisibility, int inviteCheckBoxVisibility) {
        actionLayout.setVisibility(actionLayoutVisibility);
        unFriendButton.setVisibility(unFriendButtonVisibility);
        addFriendButton.setVisibility(addFriendButtonVisibility);
        inviteCheckBox.setVisibility(inviteCheckBoxVisibility);
    }

    /**
     * Scans dataList, not filteredList, so rows that were checked and then hidden by a filter are
     * still returned, in dataList order.
     */
    public List<FriendsModel> getSelected() {
        List<FriendsModel> selected = new ArrayList<>();
        for (FriendsModel dataSet : dataList) {
            if (dataSet.isChecked()) {
                selected.add(dataSet);
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering, positions run from 0 to the filtered size
        // minus one.
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // toString is called on the constraint, so it must be non-null.
                String charString = charSequence.toString();
                ArrayList<FriendsModel> resultList;
                if (charString.isEmpty()) {
                    // performFiltering runs on the filter's worker thread, so only publishResults
                    // assigns filteredList, on the main thread before notifying.
                    resultList = dataList;
                } else {
                    // Matching is a case-insensitive prefix test on the full name: query "an"
                    // keeps "Anna Lee" but not "Joanna", since "joanna" does not start with "an".
                    String query = charString.toLowerCase();
                    ArrayList<FriendsModel> filteredList1 = new ArrayList<>();
                    for (FriendsModel dataSet : dataList) {
                        if (dataSet.getFullName().toLowerCase().startsWith(query) ||
                                dataSet.getFullName().toLowerCase().startsWith(query)) {

                            filteredList1.add(dataSet);
                        }
                    }
                    resultList = filteredList1;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both branches of performFiltering store an ArrayList of FriendsModel, so this
                // cast holds. Swapping the list and notifying together keeps getItemCount and
                // binding in step.
                filteredList = (ArrayList<FriendsModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * One listener per holder, attached once in the constructor. It looks up the holder's
         * current adapter position when the change happens, and NO_POSITION, when the position
         * can't be determined, skips the write.
         */
        private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Positions refer to the shown (filtered) list
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    filteredList.get(position).setChecked(isChecked);
                }
            }
        };
        ImageView img_friends;
        TextView tv_name;
        ImageButton imb_accept, imb_decline, imb_addFriend, imb_unFriend;
        CheckBox cb_invite;
        LinearLayout layout_action;
        RelativeLayout parent_layout;

        /**
         * Finds every control once per holder so that binds only set values. The checkbox listener
         * is attached here, so it also fires when bind calls setChecked with a changed state.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            img_friends = itemView.findViewById(R.id.img_friends);
            tv_name = itemView.findViewById(R.id.tv_name);

            imb_accept = itemView.findViewById(R.id.imb_accept);
            imb_decline = itemView.findViewById(R.id.imb_decline);
            imb_addFriend = itemView.findViewById(R.id.imb_addFriend);
            imb_unFriend = itemView.findViewById(R.id.imb_unFriend);
            cb_invite = itemView.findViewById(R.id.cb_invite);

            layout_action = itemView.findViewById(R.id.layout_action);
            parent_layout = itemView.findViewById(R.id.parent_layout);

            cb_invite.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
}
