/*
 * Binds one member row from a Friend and a creator id. The member's icon URL and full name fill
 * the image and username. Whether the creator id equals the member's id picks the username colour
 * and hides or shows a second text view. Setters store their value, set a dirty bit (member 0x1,
 * listener 0x2, creatorId 0x4) and request a rebind. executeBindings snapshots and clears the bits
 * under a lock, recomputes only what the set bits touch, and attaches the row's click listener
 * once on the 0x8 bit from invalidateAll.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class MemberItemBindingImpl extends MemberItemBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id; mapBindings fills all four slots.
        sViewsWithIds = null;
    }
    /**
     * The row container and a text view have bindings but no public field, so they are held here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * A single click listener reused across passes, routed to _internalCallbackOnClick with source
     * id 1.
     */
    private final View.OnClickListener mCallback19;

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUserImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        mCallback19 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xd and 0x9 below both include 0x8, so the first pass also computes name, image,
                // colour and visibility, not just the click setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 26 and 10 select member, listener and creator id; any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (27 == variableId) {
            setMember((com.belvolio.me.models.Friend) variable);
        }
        else if (26 == variableId) {
            setListener((com.belvolio.me.activities.members.OnMemberInteractionListener) variable);
        }
        else if (10 == variableId) {
            setCreatorId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.belvolio.me.models.Friend Member) {
        this.mMember = Member;
        synchronized(this) {
            // The OR keeps pending bits, so member and creator id set back to back are applied in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.belvolio.me.activities.members.OnMemberInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCreatorId(@Nullable java.lang.String CreatorId) {
        this.mCreatorId = CreatorId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int memberIdViewGONEViewVISIBLE = 0;
        int memberIdMemberItemBindingImplTvUsernameAndroidColorRedColorMemberItemBindingImplTvUsernameAndroidColorTextColor = 0;
        java.lang.String memberFullName = null;
        com.belvolio.me.models.Friend member = mMember;
        java.lang.String memberIconUrl = null;
        boolean memberIdEqualsCreatorId = false;
        java.lang.String creatorId = mCreatorId;
        java.lang.String memberId = null;

        // 0xd is member (0x1), creatorId (0x4) and the initial bit (0x8). The comparison depends
        // on both inputs, so either change recomputes it, while a listener-only change (0x2) skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null member leaves memberId null; creatorId.equals(null) is then false, so the
                // row is styled as a non-creator.
                if (member != null) {
                    // read memberId
                    memberId = member.getId();
                }

                // read creatorId.equals(memberId)
            if (creatorId != null) {
                // A null creatorId skips the call and leaves the result false.
                memberIdEqualsCreatorId = creatorId.equals(memberId);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(memberIdEqualsCreatorId) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read creatorId.equals(memberId) ? View.GONE : View.VISIBLE
            memberIdViewGONEViewVISIBLE = ((memberIdEqualsCreatorId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read creatorId.equals(memberId) ? @color/textColor : @color/redColor
            memberIdMemberItemBindingImplTvUsernameAndroidColorRedColorMemberItemBindingImplTvUsernameAndroidColorTextColor = ((memberIdEqualsCreatorId) ? (getColorFromResource(tvUsername, R.color.textColor)) : (getColorFromResource(tvUsername, R.color.redColor)));
        }
        // 0x9 is member or the initial bit; name and icon depend only on the member. Example:
        // setCreatorId alone gives 0x4, and 0x4 & 0x9 = 0, so the image is not reloaded, while 0x4
        // & 0xd = 0x4, so colour and visibility update.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null member, name and URL stay null and are still passed to the setters
            // below.
            if (member != null) {
                // read member.fullName
                memberFullName = member.getFullName();
                // read member.iconUrl
                memberIconUrl = member.getIconUrl();
            }
        }
        // Attached only on the initial pass; the listener and member are read when the click
        // happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.belvolio.me.adapters.friends.FriendsBindingAdapter.setImage(this.ivUserImage, memberIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, memberFullName);
        }
        // Example: creator id "a" with member id "a" gives GONE and textColor, while member id "b"
        // gives VISIBLE and redColor.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(memberIdViewGONEViewVISIBLE);
            this.tvUsername.setTextColor(memberIdMemberItemBindingImplTvUsernameAndroidColorRedColorMemberItemBindingImplTvUsernameAndroidColorTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.belvolio.me.activities.members.OnMemberInteractionListener listener = mListener;
        // member
        com.belvolio.me.models.Friend member = mMember;



        // Clicks with no listener are ignored; the member is passed as it stands, possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {





            listener.onMemberClick(member);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): listener
        flag 2 (0x4L): creatorId
        flag 3 (0x8L): null
        flag 4 (0x10L): creatorId.equals(member.id) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): creatorId.equals(member.id) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): creatorId.equals(member.id) ? @color/textColor : @color/redColor
        flag 7 (0x80L): creatorId.equals(member.id) ? @color/textColor : @color/redColor
    flag mapping end*/
}
