/*
 * Runs a translate screen: the user types or pastes text and picks source and target languages
 * from two spinners, and a button sends the trimmed text to TranslatePresenter. The result or
 * failure comes back through showTranslateResult or showTranslateError. One static list of 28
 * language models backs both spinners. Each spinner choice is copied into the presenter, into
 * public fields and into the "yuyantranslate" preferences, and restoreLanguageSelection reads
 * those preferences back. A data-bound ClickListener routes the buttons by view id, and a shared
 * translateState flag stops translate and share from firing again within two seconds.
 */
package com.belnorex.module_translate.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.belnorex.base.common.fragment.BaseMvpFragment;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.FragmentInputBinding;
import com.belnorex.module_translate.model.TranslateLgModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import translate.TranslatePresenter;
import translate.TranslateView;

import vip.VipType;

import dialog.FullScreenTextDialog;

/**
 * The fragment fills the BaseMvpFragment slots with TranslateView, TranslatePresenter and
 * FragmentInputBinding, and it implements TranslateView itself, so presenter callbacks arrive
 * here.
 */
public class inputFragment extends BaseMvpFragment<TranslateView, TranslatePresenter, FragmentInputBinding> implements TranslateView {

    /**
     * Static, so every instance of the fragment shares it. The spinner listeners read it by
     * position, and restoreLanguageSelection hard-codes positions 0 to 27, so the order in which
     * initLanguageList adds entries is what both rely on.
     */
    public static List<TranslateLgModel> languageList = new ArrayList<>();


    // 提供的语种
    // 中文、英语、粤语、文言文、日语、韩语、法语、西班牙语、泰语、阿拉伯语、俄语、葡萄牙语、德语、意大利语、希腊语、荷兰语、波兰语、保加利亚语、爱沙尼亚语、丹麦语、芬兰语、捷克语、罗马尼亚语、斯洛文尼亚语、瑞典语、匈牙利语、繁体中文、越南语
    public final void initLanguageList() {
        // 中文
        TranslateLgModel zh = new TranslateLgModel("zh", "中文");
        // Index 0: restoreLanguageSelection picks this for the source spinner when no source name
        // has been saved, because its default name is 中文.
        languageList.add(zh);

        // 英语
        TranslateLgModel en = new TranslateLgModel("en", "英语");
        // Index 1: restoreLanguageSelection picks this for the target spinner when no target name
        // has been saved, because its default name is 英语.
        languageList.add(en);

        // 粤语
        TranslateLgModel yue = new TranslateLgModel("yue", "粤语");
        languageList.add(yue);

        // 文言文
        TranslateLgModel wenyan = new TranslateLgModel("wyw", "文言文");
        languageList.add(wenyan);

        // 日语
        TranslateLgModel jp = new TranslateLgModel("jp", "日语");
        languageList.add(jp);

        // 韩语
        TranslateLgModel kor = new TranslateLgModel("kor", "韩语");
        languageList.add(kor);

        // 法语
        TranslateLgModel fra = new TranslateLgModel("fra", "法语");
        languageList.add(fra);

        // 西班牙语
        TranslateLgModel spa = new TranslateLgModel("spa", "西班牙语");
        languageList.add(spa);

        // 泰语
        TranslateLgModel th = new TranslateLgModel("th", "泰语");
        languageList.add(th);

        // 阿拉伯语
        TranslateLgModel ara = new TranslateLgModel("ara", "阿拉伯语");
        languageList.add(ara);

        // 俄语
        TranslateLgModel ru = new TranslateLgModel("ru", "俄语");
        languageList.add(ru);

        // 葡萄牙语
        TranslateLgModel pt = new TranslateLgModel("pt", "葡萄牙语");
        languageList.add(pt);

        // 德语
        TranslateLgModel de = new TranslateLgModel("de", "德语");
        languageList.add(de);

        // 意大利语
        TranslateLgModel it = new TranslateLgModel("it", "意大利语");
        languageList.add(it);

        // 希腊语
        TranslateLgModel el = new TranslateLgModel("el", "希腊语");
        languageList.add(el);

        // 荷兰语
        TranslateLgModel nl = new TranslateLgModel("nl", "荷兰语");
        languageList.add(nl);

        // 波兰语
        TranslateLgModel pl = new TranslateLgModel("pl", "波兰语");
        languageList.add(pl);

        // 保加利亚语
        TranslateLgModel bul = new TranslateLgModel("bul", "保加利亚语");
        languageList.add(bul);

        // 爱沙尼亚语
        TranslateLgModel est = new TranslateLgModel("est", "爱沙尼亚语");
        languageList.add(est);

        // 丹麦语
        TranslateLgModel dan = new TranslateLgModel("dan", "丹麦语");
        languageList.add(dan);

        // 芬兰语
        TranslateLgModel fin = new TranslateLgModel("fin", "芬兰语");
        languageList.add(fin);

        // 捷克语
        TranslateLgModel cs = new TranslateLgModel("cs", "捷克语");
        languageList.add(cs);

        // 罗马尼亚语
        TranslateLgModel rom = new TranslateLgModel("rom", "罗马尼亚语");
        languageList.add(rom);

        // 斯洛文尼亚语
        TranslateLgModel slo = new TranslateLgModel("slo", "斯洛文尼亚语");
        languageList.add(slo);

        // 瑞典语
        TranslateLgModel swe = new TranslateLgModel("swe", "瑞典语");
        languageList.add(swe);

        // 匈牙利语
        TranslateLgModel hu = new TranslateLgModel("hu", "匈牙利语");
        languageList.add(hu);

        // 繁体中文
        TranslateLgModel cht = new TranslateLgModel("cht", "繁体中文");
        languageList.add(cht);

        // 越南语
        TranslateLgModel vie = new TranslateLgModel("vie", "越南语");
        // Last entry, index 27. A new language appended here also needs matching cases in both
        // switches of restoreLanguageSelection, or a saved name for it restores nothing.
        languageList.add(vie);
    }


    /**
     * These four fields hold the latest spinner choices and are what saveSourceLanguage and
     * saveTargetLanguage write. They stay null until a spinner reports a selection.
     */
    public String targetLanguageId;
    public String targetLanguage;
    public String sourceLanguageId;
    public String sourceLanguage;
    /**
     * 1 means translate and share accept a click. A click sets 0, and a background thread puts 1
     * back after 2000 ms. Both buttons share this flag, so tapping either blocks the other for
     * that window as well.
     */
    public int translateState = 1;


    public inputFragment() {
    }

    public inputFragment(FragmentCallback fragmentCallback) {
    }


    public interface FragmentCallback {
    }


    /**
     * Bound to the layout through binding.setClickListener in initView. onClick dispatches on the
     * view id, and an id not listed here falls through with no effect.
     */
    public class ClickListener {

        public void onClick(View view) {
            int viewId = view.getId();
            // Example: a tap at t=0 sets the flag to 0 and starts the VIP check, a second tap at
            // t=1s is ignored, and from about t=2s taps work again. The timer releases the lock,
            // not the translation finishing.
            if (viewId == R.id.translate) {
                if (translateState == 1) {
                    translateState = 0;
                    // translateInput is passed as the callback to VipUtil's check instead of being
                    // called directly, so whether the translation starts depends on that check.
                    VipUtil.getInstance().checkCanUseVipFunction(getContext(), () -> translateInput());
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // The thread only sleeps and resets the flag; it touches no views.
                                Thread.sleep(2000);
                                translateState = 1;
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }


            } else if (viewId == R.id.mClearTv) {
                // Clears only the two text panes. The language choices, the presenter models and
                // translateState are left as they were.
                binding.mInputContentEt.setText("");
                binding.mOutputContentValueTv.setText("");

            } else if (viewId == R.id.mChangeIv) {
                // 实现源语种标签中的内容和目标语言标签中的内容交换
                presenter.swapped = !presenter.swapped;
                // After the flip, the labels are re-read from the presenter. The spinners, the
                // four language fields and the saved preferences are not changed by a swap.
                updateLanguageLabels();


            } else if (viewId == R.id.copy) {
                // 复制翻译结果
                String copyText = binding.mOutputContentValueTv.getText().toString();
                // An empty result skips the copy, so the clipboard keeps whatever it held before.
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(getContext(), copyText);
                }


            } else if (viewId == R.id.fullScreen) {
                // 全屏显示翻译结果
                String fullScreenContentText = binding.mOutputContentValueTv.getText().toString();
                if (!TextUtil.isEmpty(fullScreenContentText)) {
                    // The dialog receives the text as it is at click time, so a later result does
                    // not change an open dialog.
                    FullScreenTextDialog fullScreenDialog = new FullScreenTextDialog(getContext(), fullScreenContentText);
                    fullScreenDialog.show();
                }


            } else if (viewId == R.id.share) {
                // 把翻译结果分享出去
                if (translateState == 1) {
                    // Unlike translate, share takes the lock before checking for text, so a tap
                    // with an empty result still blocks both buttons for two seconds.
                    translateState = 0;
                    String shareContentText = binding.mOutputContentValueTv.getText().toString();
                    if (!TextUtil.isEmpty(shareContentText)) {
                        AppUtil.shareTextToSystem(getContext(), shareContentText);
                    }
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                translateState = 1;
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }


            } else if (viewId == R.id.fuzhiyuanwen) {
                // Copies the input exactly as typed, surrounding spaces included; only
                // translateInput trims.
                String mInputContentEtText = binding.mInputContentEt.getText().toString();
                if (!TextUtil.isEmpty(mInputContentEtText)) {
                    AppUtil.copyText(getContext(), mInputContentEtText);
                }


            } else if (viewId == R.id.tietie_ruanjianpan) {
                //1，获取剪贴版管理器
                ClipboardManager systemService = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //2，获取剪贴版内容对象
                if (systemService.hasPrimaryClip()) {
                    //获取剪贴板内容
                    CharSequence clipText = systemService.getPrimaryClip().getItemAt(0).getText();
                    // ClipData.Item.getText returns null when the first item is not text, such as
                    // a URI or an intent, and then the input box is left unchanged.
                    if (clipText != null) {
                        String text = clipText.toString();
                        // Replaces the whole input instead of inserting at the cursor, then moves
                        // the cursor to the end of the pasted text.
                        binding.mInputContentEt.setText(text);

                        //保持光标
                        binding.mInputContentEt.setSelection(binding.mInputContentEt.length());
                    }
                }
            } else if (viewId == R.id.input_vip) {
                // Opens the VIP route through ARouter, passing the normal VIP type's int value as
                // the "router_param_vip_type" extra.
                ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipType.normal.getValue()).navigation();

            }
        }


        /**
         * Called only from the VIP-check callback in onClick. It shows the translate button, trims
         * the input and stops with a toast on empty or whitespace-only text, so "   " trims to ""
         * and never reaches the presenter. Otherwise the answer arrives later through
         * showTranslateResult or showTranslateError.
         */
        private void translateInput() {
            binding.translate.setVisibility(View.VISIBLE);
            String inputContent = binding.mInputContentEt.getText().toString().trim();
            // 进行输入内容的判断，如果为空，则进行Toast提示
            if (TextUtil.isEmpty(inputContent)) {
                showToast("请输入要翻译的内容");
                return;
            }
            // 调用 presenter 的翻译方法，进行翻译
            presenter.translate(inputContent);
        }


    }


    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }


    @Override
    public int getLayoutId() {
        // fragment_input is the layout whose generated data-binding class is FragmentInputBinding.
        return R.layout.fragment_input;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();

        // The order here matters. The language list is filled before any spinner listener can
        // index it, and the presenter is initialized before the listeners set its models.
        // restoreLanguageSelection runs last, so the restored positions pass through listeners
        // that are already attached.
        binding.setClickListener(new ClickListener());

        initLanguageList();

        // 译文滚动
        binding.mOutputContentValueTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 原文滚动
        binding.mInputContentEt.setOnTouchListener((v, event) -> onInputTouch(v, event));
        // 初始化 presenter
        presenter.init();
        // The source panel anchors on the source value view. Its popup listener shows that view
        // while the popup is open and sets it to GONE otherwise.
        binding.mSourceLanguagePanel.setAnchor(binding.mSourceLanguageValueTv);
        binding.mSourceLanguagePanel.setPopupListener(isShow -> setAnchorVisible(isShow));

        binding.mSpinnerSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position is used directly as an index into languageList, so the spinner's
                // items must be in the order initLanguageList adds them.
                TranslateLgModel selectedLanguage = languageList.get(position);
                // The choice is kept in three places: the presenter's sourceModel, the two source
                // fields and, through saveSourceLanguage, the preferences.
                presenter.sourceModel = selectedLanguage;
                sourceLanguageId = selectedLanguage.getKey();
                sourceLanguage = selectedLanguage.getName();
                // 保存选择的源语言
                saveSourceLanguage();
                // Runs after sourceModel is set, so the label reads the new choice from the
                // presenter.
                updateLanguageLabels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // 不需要实现此方法
            }
        });


        // 目标语言的
        binding.mSpinnerTarget.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Same index rule as the source spinner. This sets targetModel and the target
                // fields, then saves and refreshes the labels.
                TranslateLgModel selectedLanguage = languageList.get(position);
                presenter.targetModel = selectedLanguage;
                targetLanguageId = selectedLanguage.getKey();
                targetLanguage = selectedLanguage.getName();
                // 保存选择的目标语言
                saveTargetLanguage();

                updateLanguageLabels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // 不需要实现此方法
            }
        });

        // 恢复源语言和目标语言的显示
        restoreLanguageSelection();
    }

    /**
     * Returns the shared static list itself as a raw List, so callers see every later change to
     * it.
     */
    public static List getLanguageList() {
        return languageList;
    }

    /**
     * Each static helper from here down hands back this fragment's presenter, binding or
     * translateState, or calls one of its methods. The presenter getters all return the same
     * object, and the binding getters all return the same binding.
     */
    public static BasePresenter getSourcePresenter(inputFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter getSwapPresenter(inputFragment fragment) {
        return fragment.presenter;
    }

    public static ViewDataBinding getBindingForCopy(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForFullScreen(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForShare(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForPasteCopy(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForPaste(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForPasteLength(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForPasteSelection(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForTranslate(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForInput(inputFragment fragment) {
        return fragment.binding;
    }

    public static void invokeSaveSourceLanguage(inputFragment fragment) {
        fragment.saveSourceLanguage();
    }

    public static void invokeShowToast(inputFragment fragment, String string) {
        fragment.showToast(string);
    }

    public static BasePresenter getTranslatePresenter(inputFragment fragment) {
        return fragment.presenter;
    }

    public static void invokeUpdateLabels(inputFragment fragment) {
        fragment.updateLanguageLabels();
    }

    public static BasePresenter getTargetPresenter(inputFragment fragment) {
        return fragment.presenter;
    }

    public static void invokeSaveTargetLanguage(inputFragment fragment) {
        fragment.saveTargetLanguage();
    }

    public static int getTranslateState(inputFragment fragment) {
        return fragment.translateState;
    }

    /**
     * Writes the flag and returns the value passed in. For example, setTranslateState(f, 0)
     * returns 0 and blocks translate and share until something sets 1 again.
     */
    public static int setTranslateState(inputFragment fragment, int newState) {
        fragment.translateState = newState;
        return newState;
    }

    public static ViewDataBinding getBindingForClearInput(inputFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForClearOutput(inputFragment fragment) {
        return fragment.binding;
    }

    public static BasePresenter getChangePresenter(inputFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onAttach() {

    }

    // 输入框获得焦点时自行处理滑动，手指抬起后交还给父布局
    private boolean onInputTouch(View v, MotionEvent event) {
        // Only while the input has focus, the parent is asked not to intercept touches so the
        // EditText can scroll its own text, and on ACTION_UP interception is given back.
        // ACTION_MASK strips the pointer-index bits so that the comparison with ACTION_UP still
        // matches when the action value carries a pointer index.
        if (binding.mInputContentEt.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still gets it for cursor
        // placement and its own scrolling.
        return false;
    }

    private void setAnchorVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so the view gives up its layout space while the popup is
        // closed.
        binding.mSourceLanguageValueTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showLanguageDetect(String languageType, String code) {
    }

    @Override
    public void showTranslateResult(String value) {
        // Replaces the output pane. Copy, share and full screen all read their text from here.
        binding.mOutputContentValueTv.setText(value);
    }


    @Override
    public void showTranslateError() {
        // Only a toast is shown; the previous output stays in the pane.
        showToast("翻译失败，请重试");
    }


    /**
     * 更新源语言和目标语言的标签
     */
    public final void updateLanguageLabels() {
        // Both labels are read from the presenter, not from the four fields. They are refreshed
        // here after a spinner choice and after a swap.
        binding.mSourceLanguageLabelTv.setText(presenter.getSourceLanguageName());
        binding.mTargetLanguageLabelTv.setText(presenter.getTargetLanguageName());
    }


    /**
     * 保存目标语言选择
     */
    public final void saveTargetLanguage() {
        // Writes the target id and name under "houyuzhongid" and "houyuzhong". apply writes in the
        // background and reports no failure. Only the name key is read back later.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("houyuzhongid", targetLanguageId);
        editor.putString("houyuzhong", targetLanguage);
        editor.apply();
    }


    /**
     * 保存原文语言选择
     */
    public final void saveSourceLanguage() {
        // Same pattern for the source, under "yuanyuzhongid" and "yuanyuzhong". The name stored
        // here is what restoreLanguageSelection matches on.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("yuanyuzhongid", sourceLanguageId);
        editor.putString("yuanyuzhong", sourceLanguage);
        editor.apply();
    }


    /**
     * 恢复语种选择
     */
    public final void restoreLanguageSelection() {
        // When nothing has been saved, the defaults 中文 and 英语 give positions 0 and 1. The saved id
        // keys are never read.
        SharedPreferences sharedPref = context.getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
        String sourceLanguage = sharedPref.getString("yuanyuzhong", "中文");
        String targetLanguage = sharedPref.getString("houyuzhong", "英语");

        // 根据保存的源语种设置Spinner的选择
        switch (sourceLanguage) {
            // Each case maps a saved name to its position in languageList; a saved "日语" selects
            // position 4. A name with no case, such as one never added here, leaves the spinner
            // where it was.
            case "中文":
                binding.mSpinnerSource.setSelection(0);
                break;
            case "英语":
                binding.mSpinnerSource.setSelection(1);
                break;
            case "粤语":
                binding.mSpinnerSource.setSelection(2);
                break;
            case "文言文":
                binding.mSpinnerSource.setSelection(3);
                break;
            case "日语":
                binding.mSpinnerSource.setSelection(4);
                break;
            case "韩语":
                binding.mSpinnerSource.setSelection(5);
                break;
            case "法语":
                binding.mSpinnerSource.setSelection(6);
                break;
            case "西班牙语":
                binding.mSpinnerSource.setSelection(7);
                break;
            case "泰语":
                binding.mSpinnerSource.setSelection(8);
                break;
            case "阿拉伯语":
                binding.mSpinnerSource.setSelection(9);
                break;
            case "俄语":
                binding.mSpinnerSource.setSelection(10);
                break;
            case "葡萄牙语":
                binding.mSpinnerSource.setSelection(11);
                break;
            case "德语":
                binding.mSpinnerSource.setSelection(12);
                break;
            case "意大利语":
                binding.mSpinnerSource.setSelection(13);
                break;
            case "希腊语":
                binding.mSpinnerSource.setSelection(14);
                break;
            case "荷兰语":
                binding.mSpinnerSource.setSelection(15);
                break;
            case "波兰语":
                binding.mSpinnerSource.setSelection(16);
                break;
            case "保加利亚语":
                binding.mSpinnerSource.setSelection(17);
                break;
            case "爱沙尼亚语":
                binding.mSpinnerSource.setSelection(18);
                break;
            case "丹麦语":
                binding.mSpinnerSource.setSelection(19);
                break;
            case "芬兰语":
                binding.mSpinnerSource.setSelection(20);
                break;
            case "捷克语":
                binding.mSpinnerSource.setSelection(21);
                break;
            case "罗马尼亚语":
                binding.mSpinnerSource.setSelection(22);
                break;
            case "斯洛文尼亚语":
                binding.mSpinnerSource.setSelection(23);
                break;
            case "瑞典语":
                binding.mSpinnerSource.setSelection(24);
                break;
            case "匈牙利语":
                binding.mSpinnerSource.setSelection(25);
                break;
            case "繁体中文":
                binding.mSpinnerSource.setSelection(26);
                break;
            case "越南语":
                binding.mSpinnerSource.setSelection(27);
                break;
        }

        // 根据保存的目标语种设置Spinner的选择
        switch (targetLanguage) {
            // The same name-to-position table for the target spinner; a saved "越南语" selects
            // position 27.
            case "中文":
                binding.mSpinnerTarget.setSelection(0);
                break;
            case "英语":
                binding.mSpinnerTarget.setSelection(1);
                break;
            case "粤语":
                binding.mSpinnerTarget.setSelection(2);
                break;
            case "文言文":
                binding.mSpinnerTarget.setSelection(3);
                break;
            case "日语":
                binding.mSpinnerTarget.setSelection(4);
                break;
            case "韩语":
                binding.mSpinnerTarget.setSelection(5);
                break;
            case "法语":
                binding.mSpinnerTarget.setSelection(6);
                break;
            case "西班牙语":
                binding.mSpinnerTarget.setSelection(7);
                break;
            case "泰语":
                binding.mSpinnerTarget.setSelection(8);
                break;
            case "阿拉伯语":
                binding.mSpinnerTarget.setSelection(9);
                break;
            case "俄语":
                binding.mSpinnerTarget.setSelection(10);
                break;
            case "葡萄牙语":
                binding.mSpinnerTarget.setSelection(11);
                break;
            case "德语":
                binding.mSpinnerTarget.setSelection(12);
                break;
            case "意大利语":
                binding.mSpinnerTarget.setSelection(13);
                break;
            case "希腊语":
                binding.mSpinnerTarget.setSelection(14);
                break;
            case "荷兰语":
                binding.mSpinnerTarget.setSelection(15);
                break;
            case "波兰语":
                binding.mSpinnerTarget.setSelection(16);
                break;
            case "保加利亚语":
                binding.mSpinnerTarget.setSelection(17);
                break;
            case "爱沙尼亚语":
                binding.mSpinnerTarget.setSelection(18);
                break;
            case "丹麦语":
                binding.mSpinnerTarget.setSelection(19);
                break;
            case "芬兰语":
                binding.mSpinnerTarget.setSelection(20);
                break;
            case "捷克语":
                binding.mSpinnerTarget.setSelection(21);
                break;
            case "罗马尼亚语":
                binding.mSpinnerTarget.setSelection(22);
                break;
            case "斯洛文尼亚语":
                binding.mSpinnerTarget.setSelection(23);
                break;
            case "瑞典语":
                binding.mSpinnerTarget.setSelection(24);
                break;
            case "匈牙利语":
                binding.mSpinnerTarget.setSelection(25);
                break;
            case "繁体中文":
                binding.mSpinnerTarget.setSelection(26);
                break;
            case "越南语":
                binding.mSpinnerTarget.setSelection(27);
                break;
        }
    }
}
