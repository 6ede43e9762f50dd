/*
 * Binds the my_setting_new layout: a LinearLayout root holding a nested header layout, four
 * RelativeLayout rows (lay_about, lay_clearcache, lay_get_code_value, lay_shiply), and further
 * image, text and plain View children. inflate creates the layout and passes its root to bind.
 * bind looks up twenty-four child views by ID in a fixed order and turns the header view into a
 * LayoutHeaderBinding. It then either returns a complete binding or throws naming the first ID
 * that is absent. Callers read the final fields, and getRoot returns the view to display.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class MySettingNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView borrowShareArrow;

  /**
   * Typed as plain View, so any subclass method needs a cast. The same holds for the other line
   * fields, myInfoLine and spacer.
   */
  @NonNull
  public final View borrowShareLine;

  /**
   * Filled from R.id.borrow_share_line_boottom. The clearcache and shiply LineBottom fields
   * likewise come from IDs ending in boottom.
   */
  @NonNull
  public final View borrowShareLineBottom;

  @NonNull
  public final TextView borrowShareText;

  @NonNull
  public final ImageView clearcacheShareArrow;

  @NonNull
  public final View clearcacheShareLine;

  @NonNull
  public final View clearcacheShareLineBottom;

  @NonNull
  public final ImageView clearcacheSharePlugin;

  @NonNull
  public final TextView clearcacheShareQzoneNewNum;

  @NonNull
  public final TextView clearcacheShareText;

  /**
   * Holds the binding object for the included header layout, not the header view itself, so its
   * views are reached through LayoutHeaderBinding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout layAbout;

  @NonNull
  public final RelativeLayout layClearcache;

  @NonNull
  public final RelativeLayout layGetCodeValue;

  @NonNull
  public final RelativeLayout layShiply;

  @NonNull
  public final View myInfoLine;

  @NonNull
  public final ImageView shareIsNeedUpdate;

  @NonNull
  public final ImageView shiplyShareArrow;

  @NonNull
  public final View shiplyShareLine;

  @NonNull
  public final View shiplyShareLineBottom;

  @NonNull
  public final ImageView shiplySharePlugin;

  @NonNull
  public final TextView shiplyShareQzoneNewNum;

  @NonNull
  public final TextView shiplyShareText;

  /**
   * Filled from the view with ID R.id.view.
   */
  @NonNull
  public final View spacer;

  /**
   * Takes the root and all twenty-four looked-up children in field order. bind passes only views
   * it found, so any other caller must meet the same non-null contract itself.
   */
  public MySettingNewBinding(@NonNull LinearLayout root, @NonNull ImageView borrowShareArrow,
      @NonNull View borrowShareLine, @NonNull View borrowShareLineBottom,
      @NonNull TextView borrowShareText, @NonNull ImageView clearcacheShareArrow,
      @NonNull View clearcacheShareLine, @NonNull View clearcacheShareLineBottom,
      @NonNull ImageView clearcacheSharePlugin, @NonNull TextView clearcacheShareQzoneNewNum,
      @NonNull TextView clearcacheShareText, @NonNull LayoutHeaderBinding header,
      @NonNull RelativeLayout layAbout, @NonNull RelativeLayout layClearcache,
      @NonNull RelativeLayout layGetCodeValue, @NonNull RelativeLayout layShiply,
      @NonNull View myInfoLine, @NonNull ImageView shareIsNeedUpdate,
      @NonNull ImageView shiplyShareArrow, @NonNull View shiplyShareLine,
      @NonNull View shiplyShareLineBottom, @NonNull ImageView shiplySharePlugin,
      @NonNull TextView shiplyShareQzoneNewNum, @NonNull TextView shiplyShareText,
      @NonNull View spacer) {
    this.root = root;
    this.borrowShareArrow = borrowShareArrow;
    this.borrowShareLine = borrowShareLine;
    this.borrowShareLineBottom = borrowShareLineBottom;
    this.borrowShareText = borrowShareText;
    this.clearcacheShareArrow = clearcacheShareArrow;
    this.clearcacheShareLine = clearcacheShareLine;
    this.clearcacheShareLineBottom = clearcacheShareLineBottom;
    this.clearcacheSharePlugin = clearcacheSharePlugin;
    this.clearcacheShareQzoneNewNum = clearcacheShareQzoneNewNum;
    this.clearcacheShareText = clearcacheShareText;
    this.header = header;
    this.layAbout = layAbout;
    this.layClearcache = layClearcache;
    this.layGetCodeValue = layGetCodeValue;
    this.layShiply = layShiply;
    this.myInfoLine = myInfoLine;
    this.shareIsNeedUpdate = shareIsNeedUpdate;
    this.shiplyShareArrow = shiplyShareArrow;
    this.shiplyShareLine = shiplyShareLine;
    this.shiplyShareLineBottom = shiplyShareLineBottom;
    this.shiplySharePlugin = shiplySharePlugin;
    this.shiplyShareQzoneNewNum = shiplyShareQzoneNewNum;
    this.shiplyShareText = shiplyShareText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout_* attributes produce no layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root that bind needs. With
    // attachToParent true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.my_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found is reported by name.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the ID just missed, which the
    // code after the block turns into a resource name. Lookups stop at the first miss: if
    // lay_about and view are both absent, the message names lay_about because it is checked first.
    missingId: {
      id = R.id.borrow_share_arrow;
      // findChildViewById looks through rootView's children and their descendants, never matching
      // rootView itself. It returns null when rootView is not a ViewGroup.
      ImageView borrowShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareArrow == null) {
        break missingId;
      }

      id = R.id.borrow_share_line;
      View borrowShareLine = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareLine == null) {
        break missingId;
      }

      id = R.id.borrow_share_line_boottom;
      View borrowShareLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareLineBottom == null) {
        break missingId;
      }

      id = R.id.borrow_share_text;
      TextView borrowShareText = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareText == null) {
        break missingId;
      }

      id = R.id.clearcache_share_arrow;
      ImageView clearcacheShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareArrow == null) {
        break missingId;
      }

      id = R.id.clearcache_share_line;
      View clearcacheShareLine = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareLine == null) {
        break missingId;
      }

      id = R.id.clearcache_share_line_boottom;
      View clearcacheShareLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareLineBottom == null) {
        break missingId;
      }

      id = R.id.clearcache_share_plugin;
      ImageView clearcacheSharePlugin = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheSharePlugin == null) {
        break missingId;
      }

      id = R.id.clearcache_share_qzonenewnum;
      TextView clearcacheShareQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.clearcache_share_text;
      TextView clearcacheShareText = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareText == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found first as a plain View, because the nested binding is built from it on
      // the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs inside the block only after the header lookup succeeds. Any exception from
      // LayoutHeaderBinding.bind is not caught here, so it propagates instead of this method's
      // missing-ID message.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.lay_about;
      RelativeLayout layAbout = ViewBindings.findChildViewById(rootView, id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_clearcache;
      RelativeLayout layClearcache = ViewBindings.findChildViewById(rootView, id);
      if (layClearcache == null) {
        break missingId;
      }

      id = R.id.lay_get_code_value;
      RelativeLayout layGetCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (layGetCodeValue == null) {
        break missingId;
      }

      id = R.id.lay_shiply;
      RelativeLayout layShiply = ViewBindings.findChildViewById(rootView, id);
      if (layShiply == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.share_isNeedUpdate;
      ImageView shareIsNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (shareIsNeedUpdate == null) {
        break missingId;
      }

      id = R.id.shiply_share_arrow;
      ImageView shiplyShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (shiplyShareArrow == null) {
        break missingId;
      }

      id = R.id.shiply_share_line;
      View shiplyShareLine = ViewBindings.findChildViewById(rootView, id);
      if (shiplyShareLine == null) {
        break missingId;
      }

      id = R.id.shiply_share_line_boottom;
      View shiplyShareLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (shiplyShareLineBottom == null) {
        break missingId;
      }

      id = R.id.shiply_share_plugin;
      ImageView shiplySharePlugin = ViewBindings.findChildViewById(rootView, id);
      if (shiplySharePlugin == null) {
        break missingId;
      }

      id = R.id.shiply_share_qzonenewnum;
      TextView shiplyShareQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (shiplyShareQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.shiply_share_text;
      TextView shiplyShareText = ViewBindings.findChildViewById(rootView, id);
      if (shiplyShareText == null) {
        break missingId;
      }

      id = R.id.view;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order.
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MySettingNewBinding((LinearLayout) rootView, borrowShareArrow, borrowShareLine,
          borrowShareLineBottom, borrowShareText, clearcacheShareArrow, clearcacheShareLine,
          clearcacheShareLineBottom, clearcacheSharePlugin, clearcacheShareQzoneNewNum,
          clearcacheShareText, headerBinding, layAbout, layClearcache, layGetCodeValue, layShiply,
          myInfoLine, shareIsNeedUpdate, shiplyShareArrow, shiplyShareLine, shiplyShareLineBottom,
          shiplySharePlugin, shiplyShareQzoneNewNum, shiplyShareText, spacer);
    }
    // getResourceName gives the full package:type/entry name for id, so the message names the
    // missing ID as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
