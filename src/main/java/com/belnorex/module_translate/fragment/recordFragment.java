/*
 * Drives a voice translation screen: it binds a click handler to the layout, fills a shared list
 * of language entries, and lets two spinners choose the source and target languages. Each choice
 * goes into the presenter, is stored in SharedPreferences and is shown in the labels. A record
 * click first passes a VIP check and a RECORD_AUDIO permission request, then opens a RecordDialog
 * for the left or right language, whose callback asks the presenter to translate. The presenter
 * reports back through the TranslateView methods, which show the source and result text or an
 * error toast. The speakLock field limits record and share clicks to one per two seconds.
 */
package com.belnorex.module_translate.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.belnorex.base.common.fragment.BaseMvpFragment;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.FragmentRecordBinding;
import com.belnorex.module_translate.model.TranslateLgModel;

import dialog.FullScreenTextDialog;
import dialog.RecordDialog;

import permission.PermissionRequester;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import mvp.TranslatePresenter;

import mvp.TranslateView;

import vip.VipType;

public class recordFragment extends BaseMvpFragment<TranslateView, TranslatePresenter, FragmentRecordBinding> implements TranslateView {
    /**
     * Static, so every instance of the fragment shares this list; spinner positions are used
     * directly as indexes into it.
     */
    public static List<TranslateLgModel> languages = new ArrayList<>();

    /**
     * Bound to the layout through setRecordHandler; it routes every click by view id.
     */
    public class ClickHandler {

        /**
         * Runs from the RecordDialog callback; the presenter's result comes back through
         * showTranslation or showTranslateError.
         */
        private void retryTranslate() {
            recordFragment.this.presenter.translate();
        }

        private void requestRecordPermission(final int viewId) {
            // The left record button speaks the left language; the only other id routed here, the
            // right button, selects the right language.
            final boolean isLeft = viewId == R.id.mRecordLeftTv;
            PermissionRequester.with(recordFragment.this.getContext())
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request((permissions, allGranted) -> showSpeakDialog(isLeft, permissions, allGranted));
        }

        /**
         * Nothing happens when the permission is refused, and the permissions list is not read.
         * The dialog takes its language from the presenter when it opens, so it follows the
         * current swap state.
         */
        private void showSpeakDialog(final boolean isLeft, List<String> permissions, boolean granted) {
            if (granted) {
                Context context = recordFragment.this.getContext();
                RecordDialog recordDialog = new RecordDialog(context, isLeft ? recordFragment.this.presenter.getLeftLanguageName() : recordFragment.this.presenter.getRightLanguageName(), () -> ClickHandler.this.retryTranslate());
                recordDialog.show();
            }
        }

        public void onClick(View view) {
            final int viewId = view.getId();
            // Copy and full-screen skip empty result text, so nothing is copied or shown before a
            // translation arrives.
            if (viewId == R.id.copy) {
                if (!TextUtil.isEmpty(recordFragment.this.binding.resultTextTv.getText().toString())) {
                    AppUtil.copyText(recordFragment.this.getContext(), recordFragment.this.binding.resultTextTv.getText().toString());
                }
            } else if (viewId == R.id.del) {
                // Hides only the panel; the text views keep their content until the next
                // translation overwrites them.
                recordFragment.this.binding.resultPanel.setVisibility(View.GONE);
            } else if (viewId == R.id.mChangeIv) {
                // Flipping swapped changes which language the presenter reports as left and which
                // as right. The labels are refreshed at once so the buttons match.
                recordFragment.this.presenter.swapped = !recordFragment.this.presenter.swapped;
                recordFragment.this.updateLanguageLabels();
            } else if (viewId == R.id.mRecordLeftTv || viewId == R.id.mRecordRightTv) {
                // The lock is cleared before the VIP check, so a second tap within two seconds is
                // ignored even while the check or the permission prompt is still pending. A
                // background thread sets it back to 1 after 2000 ms.
                if (recordFragment.this.speakLock == 1) {
                    recordFragment.this.speakLock = 0;
                    VipUtil.getInstance().checkCanUseVipFunction(recordFragment.this.getActivity(), () -> ClickHandler.this.requestRecordPermission(viewId));
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000L);
                                recordFragment.this.speakLock = 1;
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (viewId == R.id.share) {
                // Uses the same lock as recording, so a share tap also blocks record taps for two
                // seconds, and the reverse.
                if (recordFragment.this.speakLock == 1) {
                    recordFragment.this.speakLock = 0;
                    if (!TextUtil.isEmpty(recordFragment.this.binding.resultTextTv.getText().toString())) {
                        AppUtil.shareTextToSystem(recordFragment.this.getContext(), recordFragment.this.binding.resultTextTv.getText().toString());
                    }
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000L);
                                recordFragment.this.speakLock = 1;
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (viewId == R.id.fullScreen) {
                if (!TextUtil.isEmpty(recordFragment.this.binding.resultTextTv.getText().toString())) {
                    FullScreenTextDialog fullScreenTextDialog = new FullScreenTextDialog(recordFragment.this.getContext(), recordFragment.this.binding.resultTextTv.getText().toString());
                    fullScreenTextDialog.show();
                }
            } else if (viewId == R.id.fuzhiyuanwen1) {
                if (!TextUtil.isEmpty(recordFragment.this.binding.sourceTextTv.getText().toString())) {
                    AppUtil.copyText(recordFragment.this.getContext(), recordFragment.this.binding.sourceTextTv.getText().toString());
                }
            } else if (viewId == R.id.record_vip) {
                // Opens the VIP route and passes the normal VIP type's value under the
                // router_param_vip_type extra.
                ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipType.normal.getValue()).navigation();
            }
        }
    }

    public interface RecordHost {
    }

    // 1 while record/share clicks are accepted; set back to 1 two seconds after such a click
    public int speakLock = 1;

    /**
     * Hold the last spinner choices so the save methods can write each key and name together.
     */
    public String sourceLangName, sourceLangKey, targetLangName, targetLangKey;
    public recordFragment() {
    }

    public recordFragment(RecordHost recordHost) {
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * Appends 24 key/name pairs in a fixed order, and that order decides which language each
     * spinner position means; for example, position 1 is the "en" entry.
     */
    public final void populateLanguages() {
        languages.add(new TranslateLgModel("zh", "中文"));
        languages.add(new TranslateLgModel("en", "英语"));
        languages.add(new TranslateLgModel("yue", "粤语"));
        languages.add(new TranslateLgModel("jp", "日语"));
        languages.add(new TranslateLgModel("kor", "韩语"));
        languages.add(new TranslateLgModel("fra", "法语"));
        languages.add(new TranslateLgModel("spa", "西班牙语"));
        languages.add(new TranslateLgModel("th", "泰语"));
        languages.add(new TranslateLgModel("ara", "阿拉伯语"));
        languages.add(new TranslateLgModel("ru", "俄语"));
        languages.add(new TranslateLgModel("pt", "葡萄牙语"));
        languages.add(new TranslateLgModel("de", "德语"));
        languages.add(new TranslateLgModel("it", "意大利语"));
        languages.add(new TranslateLgModel("el", "希腊语"));
        languages.add(new TranslateLgModel("nl", "荷兰语"));
        languages.add(new TranslateLgModel("pl", "波兰语"));
        languages.add(new TranslateLgModel("bul", "保加利亚语"));
        languages.add(new TranslateLgModel("dan", "丹麦语"));
        languages.add(new TranslateLgModel("fin", "芬兰语"));
        languages.add(new TranslateLgModel("cs", "捷克语"));
        languages.add(new TranslateLgModel("rom", "罗马尼亚语"));
        languages.add(new TranslateLgModel("swe", "瑞典语"));
        languages.add(new TranslateLgModel("hu", "匈牙利语"));
        languages.add(new TranslateLgModel("vie", "越南语"));
    }

    /**
     * Reads the names from the presenter, not from the fields here. After a swap the left and
     * right labels therefore exchange, while sourceLangName and targetLangName stay as they were.
     */
    public final void updateLanguageLabels() {
        this.binding.leftLanguageTv.setText(this.presenter.getLeftLanguageName());
        this.binding.leftSpeakTv.setText(String.format("点击说%s", this.presenter.getLeftLanguageName()));
        this.binding.rightLanguageTv.setText(this.presenter.getRightLanguageName());
        this.binding.rightSpeakTv.setText(String.format("点击说%s", this.presenter.getRightLanguageName()));
    }

    /**
     * Writes the key and the name in one edit, so both change together.
     */
    public final void saveSourceLanguage() {
        // apply() writes in the background, so a read straight afterwards through the same
        // SharedPreferences instance sees the new values.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE).edit();
        editor.putString("yuanyuzhongid", this.sourceLangKey);
        editor.putString("yuanyuzhong", this.sourceLangName);
        editor.apply();
    }

    /**
     * Uses the same preference file as saveSourceLanguage but its own two keys, so the source and
     * target choices are stored side by side.
     */
    public final void saveTargetLanguage() {
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE).edit();
        editor.putString("houyuzhongid", this.targetLangKey);
        editor.putString("houyuzhong", this.targetLangName);
        editor.apply();
    }

    @Override
    public void showTranslateError() {
        showToast("翻译失败，请重试");
    }

    @Override
    public void showTranslation(String source, String result) {
        // The delete click hides only resultPanel, so making it visible again here brings the
        // panel back for each new result.
        this.binding.sourceTextTv.setText(source);
        this.binding.resultTextTv.setText(result);
        this.binding.resultView.setVisibility(View.VISIBLE);
        this.binding.resultPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        super.initView();
        // The handler is bound before any click can arrive. The language list is filled before the
        // spinner listeners below can index into it.
        this.binding.setRecordHandler(new ClickHandler());
        this.presenter.init();
        populateLanguages();
        this.binding.sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TranslateLgModel translateLgModel = languages.get(position);
                // Each selection updates the presenter, the fields, the stored preference and then
                // the labels. The presenter is set first because updateLanguageLabels reads from
                // it.
                recordFragment.this.presenter.sourceLanguage = translateLgModel;

                recordFragment.this.sourceLangKey = translateLgModel.getKey();
                recordFragment.this.sourceLangName = translateLgModel.getName();
                recordFragment.this.saveSourceLanguage();

                recordFragment.this.updateLanguageLabels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.binding.targetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TranslateLgModel translateLgModel = languages.get(position);
                // Takes the same steps as the source spinner, for the target side.
                recordFragment.this.presenter.targetLanguage = translateLgModel;

                recordFragment.this.targetLangKey = translateLgModel.getKey();
                recordFragment.this.targetLangName = translateLgModel.getName();
                recordFragment.this.saveTargetLanguage();

                recordFragment.this.updateLanguageLabels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts with index 0 ("zh") as the source and index 1 ("en") as the target, so the two
        // sides differ when the screen first appears.
        this.binding.sourceSpinner.setSelection(0);
        this.binding.targetSpinner.setSelection(1);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }
}
