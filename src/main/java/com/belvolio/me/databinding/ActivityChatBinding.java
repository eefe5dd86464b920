/*
 * Holds typed references to the views of the activity_chat layout and offers static factories that
 * either inflate that layout or attach to a tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind method with R.layout.activity_chat. The library
 * then builds the concrete subclass for that layout id, and that subclass fills the final fields
 * through the protected constructor. The fields are assigned once and marked non-null, so callers
 * read views directly instead of calling findViewById.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.AttachmentPreviewAdapterView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Abstract because only the subclass knows where each view sits in the inflated tree; this type
 * only exposes the views and the entry points.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentPreviewAdapterView adapterViewAttachmentPreview;

  @NonNull
  public final ImageButton buttonChatAttachment;

  @NonNull
  public final ImageView buttonChatSend;

  @NonNull
  public final View dividerChat;

  @NonNull
  public final View dividerChatAttachments;

  @NonNull
  public final EditText editChatMessage;

  @NonNull
  public final LinearLayout layoutAttachmentPreviewContainer;

  @NonNull
  public final ConstraintLayout layoutChatContainer;

  @NonNull
  public final LinearLayout layoutChatSendContainer;

  @NonNull
  public final StickyListHeadersListView listChatMessages;

  @NonNull
  public final ProgressBar progressChat;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvSend;

  /**
   * Here the toolbar is a plain View, not an included binding, so it has no child fields; other
   * screens use the same name for a ToolbarWhiteBinding.
   */
  @NonNull
  public final View whitetoolbar;

  /**
   * All view arguments are positional, and several share the types View or LinearLayout, so a
   * swapped argument in the subclass would still compile and put the wrong view in a field.
   * _localFieldCount reserves observable slots in the base class; the subclass passes 0.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentPreviewAdapterView adapterViewAttachmentPreview, ImageButton buttonChatAttachment,
      ImageView buttonChatSend, View dividerChat, View dividerChatAttachments,
      EditText editChatMessage, LinearLayout layoutAttachmentPreviewContainer,
      ConstraintLayout layoutChatContainer, LinearLayout layoutChatSendContainer,
      StickyListHeadersListView listChatMessages, ProgressBar progressChat,
      RecyclerView recyclerList, TextView tvSend, View whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterViewAttachmentPreview = adapterViewAttachmentPreview;
    this.buttonChatAttachment = buttonChatAttachment;
    this.buttonChatSend = buttonChatSend;
    this.dividerChat = dividerChat;
    this.dividerChatAttachments = dividerChatAttachments;
    this.editChatMessage = editChatMessage;
    this.layoutAttachmentPreviewContainer = layoutAttachmentPreviewContainer;
    this.layoutChatContainer = layoutChatContainer;
    this.layoutChatSendContainer = layoutChatSendContainer;
    this.listChatMessages = listChatMessages;
    this.progressChat = progressChat;
    this.recyclerList = recyclerList;
    this.tvSend = tvSend;
    this.whitetoolbar = whitetoolbar;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree; the default binding component is filled in.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed through to the binding so binding adapters can be looked up on it; null is
   * accepted.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree that the caller must place itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * For a tree that is already inflated, such as after setContentView; view should be the root of
   * an activity_chat tree, since the layout id decides which binding is built.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
