/*
 * Copies views from a fragment's layout into that fragment's fields with ButterKnife helpers, and
 * sends clicks on the speaker icon to the fragment's onViewClicked. The constructor runs on the UI
 * thread with the inflated layout as source. Each lookup throws if its id is absent or the view
 * has the wrong type. unbind undoes this once: it nulls the fields, detaches the listener and
 * refuses a second call.
 */
package com.jalritia.pbook.activity.courseactivity.spellwords.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public class SpellWordsFragment_ViewBinding implements Unbinder {
  private SpellWordsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the speaker view.
   */
  private View sourceView;

  @UiThread
  public SpellWordsFragment_ViewBinding(final SpellWordsFragment target, View source) {
    this.target = target;

    target.llShowOffWords = Utils.findRequiredViewAsType(source, R.id.ll_show_off_words, "field 'llShowOffWords'", LinearLayout.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    sourceView = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(sourceView, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    // The debouncing listener drops a click that follows another one too closely.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellWordsFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShowOffWords = null;
    target.v = null;
    target.iv = null;
    target.ivSpeaker = null;
    target.rv = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
