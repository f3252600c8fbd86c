/*
 * Builds its screen in code: a vertical LinearLayout with a text field and a send button. A tap
 * trims the text and posts it to the feedback endpoint on the io scheduler. On success the user is
 * thanked and the page closes; on failure the button is re-enabled and the error message is shown.
 */
package com.belnorex.module_mine.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.base.net.Api;
import com.belnorex.base.utils.ToastCommon;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A text box and a send button; the text goes to the server.
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Public fields assigned in onCreate; they are null before it runs.
     */
    public EditText input;
    public Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        send = new Button(this);
        send.setText("提交");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(send);
        setContentView(root);
        send.setOnClickListener(v -> send(input.getText().toString().trim()));
    }

    private void send(String text) {
        // Text made only of spaces trims to empty and is refused here with a toast, and no request
        // is made.
        if (text.isEmpty()) {
            ToastCommon.showMyToast(this, "请输入反馈内容");
            return;
        }
        // Disabled while the request runs so repeat taps cannot post the same text twice. Only the
        // error path turns it back on, because success closes the page.
        send.setEnabled(false);
        Observable.fromCallable(() -> Api.post("/feedback", new JSONObject().put("text", text)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    ToastCommon.showMyToast(this, "感谢您的反馈");
                    finish();
                }, e -> {
                    send.setEnabled(true);
                    ToastCommon.showMyToast(this, e.getMessage());
                });
    }
}
