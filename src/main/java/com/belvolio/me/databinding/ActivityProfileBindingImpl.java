/*
 * Binds the profile screen: it fills the name, email and avatar from a UserModel, sets up six
 * settings rows (icon, text, click listener) plus an included bottom nav, and turns taps on those
 * rows into ModuleHandlers.onItemClicked calls with a ModuleType. The bitmask mDirtyFlags is the
 * shared state. Setters and child-change callbacks set bits under the object lock, and
 * executeBindings takes a copy of the bits, clears them and updates only the views those bits
 * cover. Each call to invalidate, check pending state, execute bindings or set the lifecycle owner
 * is passed on to all seven included bindings.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;
import com.belvolio.me.activities.profile.ModuleHandlers;
import com.belvolio.me.activities.profile.ModuleType;
import com.belvolio.me.models.UserModel;

/**
 * Implementing Listener lets all six row callbacks funnel into _internalCallbackOnClick, each
 * identified by its own integer source id.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots. Slot 0 (the root) includes bottom_nav_view at index 11,
        // and slot 4 (the settings LinearLayout) includes six layout_module_item copies at indices
        // 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_view"},
            new int[] {11},
            new int[] {R.layout.bottom_nav_view});
        sIncludes.setIncludes(4, 
            new String[] {"layout_module_item", "layout_module_item", "layout_module_item", "layout_module_item", "layout_module_item", "layout_module_item"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.belvolio.me.R.layout.layout_module_item, com.belvolio.me.R.layout.layout_module_item, com.belvolio.me.R.layout.layout_module_item, com.belvolio.me.R.layout.layout_module_item, com.belvolio.me.R.layout.layout_module_item, com.belvolio.me.R.layout.layout_module_item});
        // These views are found by id rather than by binding tag and are placed at indices 12 to
        // 17 of the binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ibEdit, 14);
        sViewsWithIds.put(R.id.viewGroupSettings, 15);
        sViewsWithIds.put(R.id.tvSettings, 16);
        sViewsWithIds.put(R.id.tvLogout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object[18] laid out by sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 6 in onFieldChange. The array indices must line up with the superclass
        // parameter order; for example, bindings[10] becomes settingsFaq and bindings[5] becomes
        // settingsNotification.
        super(bindingComponent, root, 7
            , (com.belvolio.me.databinding.BottomNavViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[10]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[7]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[5]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[9]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[6]
            , (com.belvolio.me.databinding.LayoutModuleItemBinding) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[17]
            , (com.belvolio.me.views.CustomTextView) bindings[1]
            , (com.belvolio.me.views.CustomTextView) bindings[16]
            , (com.belvolio.me.views.CustomTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Only views that carry bound expressions have their mapping tag cleared here.
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsContainer.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.belvolio.me.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.belvolio.me.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.belvolio.me.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.belvolio.me.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.belvolio.me.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        // This runs last because executeBindings hands out the mCallback fields, so they must
        // already be assigned before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned, not OR-ed, so any earlier bits are replaced by bit 9
                // (0x200). That bit matches both the 0x280 user-field mask and the 0x200 row mask,
                // so a full invalidation rebinds everything.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so their own expressions are re-evaluated on the next
        // pass.
        settingsNotification.invalidateAll();
        settingsSubscription.invalidateAll();
        settingsHowToMake.invalidateAll();
        settingsUserGuide.invalidateAll();
        settingsPrivacyPolicy.invalidateAll();
        settingsFaq.invalidateAll();
        containerBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has work pending, checking this
        // binding's own bits first and then each child in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsNotification.hasPendingBindings()) {
            return true;
        }
        if (settingsSubscription.hasPendingBindings()) {
            return true;
        }
        if (settingsHowToMake.hasPendingBindings()) {
            return true;
        }
        if (settingsUserGuide.hasPendingBindings()) {
            return true;
        }
        if (settingsPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (settingsFaq.hasPendingBindings()) {
            return true;
        }
        if (containerBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 17 are the bindable ids for userModel and handlers. Any other id returns false.
        // An object of the wrong type fails the cast with a ClassCastException, while null is
        // passed through to the setter.
        if (43 == variableId) {
            setUserModel((UserModel) variable);
        }
        else if (17 == variableId) {
            setHandlers((ModuleHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable UserModel UserModel) {
        // The field is written outside the lock; only the dirty bit 0x80 is set under it before a
        // rebind is requested.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable ModuleHandlers Handlers) {
        // Sets bit 0x100, which executeBindings never tests. Clicks read mHandlers at the moment
        // they happen, so a new handler takes effect without the rows being rebound.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        settingsNotification.setLifecycleOwner(lifecycleOwner);
        settingsSubscription.setLifecycleOwner(lifecycleOwner);
        settingsHowToMake.setLifecycleOwner(lifecycleOwner);
        settingsUserGuide.setLifecycleOwner(lifecycleOwner);
        settingsPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        settingsFaq.setLifecycleOwner(lifecycleOwner);
        containerBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child binding whose change was reported, in the order of the
        // flag mapping. An id outside 0 to 6 returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsFaq((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottomNav((com.belvolio.me.databinding.BottomNavViewBinding) object, fieldId);
            case 2 :
                return onChangeSettingsHowToMake((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
            case 3 :
                return onChangeSettingsPrivacyPolicy((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
            case 4 :
                return onChangeSettingsSubscription((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
            case 5 :
                return onChangeSettingsNotification((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
            case 6 :
                return onChangeSettingsUserGuide((com.belvolio.me.databinding.LayoutModuleItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This and the six similar handlers react only to fieldId 0, the whole-object change id, by
     * setting that child's bit (0x1 to 0x40) and returning true. Any other field id is ignored.
     */
    private boolean onChangeSettingsFaq(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsFaq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottomNav(com.belvolio.me.databinding.BottomNavViewBinding ContainerBottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsHowToMake(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsHowToMake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsPrivacyPolicy(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsSubscription(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsNotification(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsUserGuide(com.belvolio.me.databinding.LayoutModuleItemBinding SettingsUserGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during binding
        // marks fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvolio.me.models.UserModel userModel = mUserModel;
        java.lang.String userModelEmail = null;
        java.lang.String userModelProfilePic = null;
        com.belvolio.me.activities.profile.ModuleHandlers handlers = mHandlers;
        java.lang.String userModelFullName = null;

        // 0x280 combines the userModel bit (0x80) with the full-invalidation bit (0x200). For
        // example, after setUserModel alone the bits are 0x80, and 0x80 & 0x280 is non-zero, so
        // this branch runs.
        if ((dirtyFlags & 0x280L) != 0) {



                // When userModel is null, all three strings stay null and the views below are
                // given null values.
                if (userModel != null) {
                    // read userModel.email
                    userModelEmail = userModel.getEmail();
                    // read userModel.fullName
                    userModelFullName = userModel.getFullName();
                    // read userModel.profilePic
                    userModelProfilePic = userModel.getProfilePic();
                }
        }

        if ((dirtyFlags & 0x280L) != 0) {

                com.belvolio.me.adapters.DataBindingAdapters.setImageIcon(this.ivUserIcon, userModelProfilePic);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userModelEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userModelFullName);
        }
        // Bit 0x200 is set only by invalidateAll, so the rows' icons, texts and listeners are
        // reapplied only on full invalidation; setUserModel alone skips this block.
        if ((dirtyFlags & 0x200L) != 0) {

                // The FAQ row is the only one told to hide its line.
                this.settingsFaq.setHideLine(true);
                this.settingsFaq.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_faq_settings));
                this.settingsFaq.setModuleText(getRoot().getResources().getString(R.string.faq_title));
                // Row-to-id pairing: Notification 1, Subscription 2, HowToMake 3, UserGuide 4,
                // PrivacyPolicy 5, FAQ 6.
                this.settingsFaq.setOnClicked(mCallback6);
                this.settingsHowToMake.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_how_to_make_settings));
                this.settingsHowToMake.setModuleText(getRoot().getResources().getString(R.string.how_to_make_most_title));
                this.settingsHowToMake.setOnClicked(mCallback3);
                this.settingsNotification.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notification_settings));
                this.settingsNotification.setModuleText(getRoot().getResources().getString(R.string.notifications));
                this.settingsNotification.setOnClicked(mCallback1);
                this.settingsPrivacyPolicy.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_privacy_settings));
                this.settingsPrivacyPolicy.setModuleText(getRoot().getResources().getString(R.string.privacy_policy_title));
                this.settingsPrivacyPolicy.setOnClicked(mCallback5);
                this.settingsSubscription.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_subscription_settings));
                this.settingsSubscription.setModuleText(getRoot().getResources().getString(R.string.subscription));
                this.settingsSubscription.setOnClicked(mCallback2);
                this.settingsUserGuide.setModuleIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_guide_settings));
                this.settingsUserGuide.setModuleText(getRoot().getResources().getString(R.string.user_guide_title));
                this.settingsUserGuide.setOnClicked(mCallback4);
        }
        // The children are executed on every pass, whatever the child bits are, so any pending
        // changes inside them are flushed here.
        executeBindingsOn(settingsNotification);
        executeBindingsOn(settingsSubscription);
        executeBindingsOn(settingsHowToMake);
        executeBindingsOn(settingsUserGuide);
        executeBindingsOn(settingsPrivacyPolicy);
        executeBindingsOn(settingsFaq);
        executeBindingsOn(containerBottomNav);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // each settings item forwards its module type to the handlers, if set
        switch (sourceId) {
            case 1: {
                // Reading mHandlers into a local variable once means the null check and the call
                // use the same reference. A sourceId outside 1 to 6 matches no case and does
                // nothing.
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.NOTIFICATIONS);
                }
                break;
            }
            case 2: {
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.SUBSCRIPTION);
                }
                break;
            }
            case 3: {
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.HOW_TO_MAKE_SUN_SOFT);
                }
                break;
            }
            case 4: {
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.USER_GUIDE);
                }
                break;
            }
            case 5: {
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.PRIVACY_POLICY);
                }
                break;
            }
            case 6: {
                ModuleHandlers handlers = mHandlers;
                if (handlers != null) {
                    handlers.onItemClicked(ModuleType.FAQ);
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsFaq
        flag 1 (0x2L): containerBottomNav
        flag 2 (0x4L): settingsHowToMake
        flag 3 (0x8L): settingsPrivacyPolicy
        flag 4 (0x10L): settingsSubscription
        flag 5 (0x20L): settingsNotification
        flag 6 (0x40L): settingsUserGuide
        flag 7 (0x80L): userModel
        flag 8 (0x100L): handlers
        flag 9 (0x200L): null
    flag mapping end*/
}
