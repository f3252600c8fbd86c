/*
 * Holds the views of the voice translation layout and the handler the layout binds to as
 * recordHandler. The views cover the record card, the source and target spinners and language
 * labels, the source and result texts, views such as copy, share and fullScreen, a CommonTitleBar,
 * and an AdBottomBannerView from the advert module. Each view is final and set once. The
 * constructor takes them in a fixed order after the root and field count and stores each in its
 * like-named field; setRecordHandler is left for a subclass to implement.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.base.widgets.ScrollTextView;
import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.fragment.recordFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView butRecord;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView del;

  /**
   * An AdBottomBannerView, the advert module's FrameLayout that has no content of its own.
   */
  @NonNull
  public final AdBottomBannerView guanggaoRecord;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final TextView rightLanguageTv;

  @NonNull
  public final ImageView mOperateIv;

  @NonNull
  public final LinearLayout mOperateLy;

  @NonNull
  public final LinearLayout mRe;

  @NonNull
  public final TextView leftSpeakTv;

  @NonNull
  public final TextView rightSpeakTv;

  /**
   * Typed as ScrollTextView rather than TextView, so callers get that class without a cast.
   */
  @NonNull
  public final ScrollTextView resultTextTv;

  @NonNull
  public final ConstraintLayout resultPanel;

  @NonNull
  public final TextView sourceTextTv;

  @NonNull
  public final TextView leftLanguageTv;

  @NonNull
  public final CommonTitleBar mTitle;

  @NonNull
  public final ImageView recordVip;

  @NonNull
  public final TextView share;

  @NonNull
  public final Spinner targetSpinner;

  @NonNull
  public final Spinner sourceSpinner;

  @NonNull
  public final LinearLayout titleRecord;

  @NonNull
  public final ImageView yuanFanyi;

  @NonNull
  public final ImageView yuanYuyan;

  @NonNull
  public final ImageView yuanYuyan2;

  @NonNull
  public final ImageView yuanYuyan3;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final TextView copySourceTv;

  /**
   * Protected and null until setRecordHandler runs; the module's BR name table lists it as
   * recordHandler.
   */
  @Bindable
  protected recordFragment.ClickHandler recordHandler;

  /**
   * The parameter order is the contract with the subclass, which must pass views in exactly this
   * sequence. Swapping two views of the same type, such as two Spinners or two LinearLayouts,
   * would still compile but bind the wrong view.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView butRecord,
      TextView copy,
      ImageView del,
      AdBottomBannerView guanggaoRecord,
      LinearLayout resultView,
      ImageView mChangeIv,
      TextView rightLanguageTv,
      ImageView mOperateIv,
      LinearLayout mOperateLy,
      LinearLayout mRe,
      TextView leftSpeakTv,
      TextView rightSpeakTv,
      ScrollTextView resultTextTv,
      ConstraintLayout resultPanel,
      TextView sourceTextTv,
      TextView leftLanguageTv,
      CommonTitleBar mTitle,
      ImageView recordVip,
      TextView share,
      Spinner targetSpinner,
      Spinner sourceSpinner,
      LinearLayout titleRecord,
      ImageView yuanFanyi,
      ImageView yuanYuyan,
      ImageView yuanYuyan2,
      ImageView yuanYuyan3,
      TextView fullScreen,
      TextView copySourceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butRecord = butRecord;
    this.copy = copy;
    this.del = del;
    this.guanggaoRecord = guanggaoRecord;
    this.resultView = resultView;
    this.mChangeIv = mChangeIv;
    this.rightLanguageTv = rightLanguageTv;
    this.mOperateIv = mOperateIv;
    this.mOperateLy = mOperateLy;
    this.mRe = mRe;
    this.leftSpeakTv = leftSpeakTv;
    this.rightSpeakTv = rightSpeakTv;
    this.resultTextTv = resultTextTv;
    this.resultPanel = resultPanel;
    this.sourceTextTv = sourceTextTv;
    this.leftLanguageTv = leftLanguageTv;
    this.mTitle = mTitle;
    this.recordVip = recordVip;
    this.share = share;
    this.targetSpinner = targetSpinner;
    this.sourceSpinner = sourceSpinner;
    this.titleRecord = titleRecord;
    this.yuanFanyi = yuanFanyi;
    this.yuanYuyan = yuanYuyan;
    this.yuanYuyan2 = yuanYuyan2;
    this.yuanYuyan3 = yuanYuyan3;
    this.fullScreen = fullScreen;
    this.copySourceTv = copySourceTv;
  }

  /**
   * The only public way to set recordHandler, since that field is protected.
   */
  public abstract void setRecordHandler(@Nullable recordFragment.ClickHandler recordHandler);
}
