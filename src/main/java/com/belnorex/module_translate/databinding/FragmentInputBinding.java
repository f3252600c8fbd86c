/*
 * Holds the views of the text translation layout and the click listener bound to it. The first
 * nine views after the root, translate through inputVip, are the ones FragmentInputBindingImpl
 * gives the listener. The spinners, labels, source-language panel, input field and output text are
 * plain references. The constructor stores each view in its like-named field in parameter order,
 * and setClickListener is left for the subclass to implement.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.belnorex.module_translate.fragment.inputFragment;
import com.belnorex.module_translate.views.SourceLanguagePanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView translate;

  @NonNull
  public final TextView mClearTv;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView fuzhiyuanwen;

  @NonNull
  public final TextView tietieRuanjianpan;

  @NonNull
  public final TextView inputVip;

  @NonNull
  public final Spinner mSpinnerSource;

  @NonNull
  public final TextView mSourceLanguageLabelTv;

  @NonNull
  public final Spinner mSpinnerTarget;

  @NonNull
  public final TextView mTargetLanguageLabelTv;

  /**
   * A SourceLanguagePanel, which opens its popup on tap once it has been given an anchor and a
   * popup listener.
   */
  @NonNull
  public final SourceLanguagePanel mSourceLanguagePanel;

  @NonNull
  public final TextView mSourceLanguageValueTv;

  @NonNull
  public final EditText mInputContentEt;

  @NonNull
  public final TextView mOutputContentValueTv;

  /**
   * Protected and read by the binding classes only; it stays null until setClickListener runs.
   */
  @Bindable
  protected inputFragment.ClickListener mClickListener;

  /**
   * The parameter order must match the indexes the subclass casts from its bindings array, running
   * from translate at index 1 to mOutputContentValueTv at index 17. Swapping two views of the same
   * type would still compile but bind the wrong view.
   */
  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView translate,
      TextView mClearTv,
      ImageView mChangeIv,
      TextView copy,
      TextView fullScreen,
      TextView share,
      TextView fuzhiyuanwen,
      TextView tietieRuanjianpan,
      TextView inputVip,
      Spinner mSpinnerSource,
      TextView mSourceLanguageLabelTv,
      Spinner mSpinnerTarget,
      TextView mTargetLanguageLabelTv,
      SourceLanguagePanel mSourceLanguagePanel,
      TextView mSourceLanguageValueTv,
      EditText mInputContentEt,
      TextView mOutputContentValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translate = translate;
    this.mClearTv = mClearTv;
    this.mChangeIv = mChangeIv;
    this.copy = copy;
    this.fullScreen = fullScreen;
    this.share = share;
    this.fuzhiyuanwen = fuzhiyuanwen;
    this.tietieRuanjianpan = tietieRuanjianpan;
    this.inputVip = inputVip;
    this.mSpinnerSource = mSpinnerSource;
    this.mSourceLanguageLabelTv = mSourceLanguageLabelTv;
    this.mSpinnerTarget = mSpinnerTarget;
    this.mTargetLanguageLabelTv = mTargetLanguageLabelTv;
    this.mSourceLanguagePanel = mSourceLanguagePanel;
    this.mSourceLanguageValueTv = mSourceLanguageValueTv;
    this.mInputContentEt = mInputContentEt;
    this.mOutputContentValueTv = mOutputContentValueTv;
  }

  /**
   * This is the only public way to set mClickListener, since that field is protected.
   */
  public abstract void setClickListener(@Nullable inputFragment.ClickListener clickListener);
}
