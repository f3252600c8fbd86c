/*
 * Builds the consent dialog from a data-bound layout whose click handler routes each control by
 * view id. Agree and disagree both dismiss before calling the listener, so the listener can start
 * or finish screens with the dialog already gone. The two document links open the protocol page
 * and leave the dialog showing.
 */
package welcome;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.ContentParse;
import com.obderia.diversify.R;
import com.obderia.diversify.databinding.DialogProtocolBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The privacy dialog of the first launch: agree or disagree (either closes it), with links to
 * the user agreement and the privacy policy.
 */
public class FirstLaunchDialog extends Dialog {
    private final Context context;
    private final FirstLaunchListener listener;

    public FirstLaunchDialog(Context context, FirstLaunchListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The handler is set before executePendingBindings so that the layout's click bindings
        // already see it.
        DialogProtocolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_protocol, null, false);
        binding.setClickHandler(new ClickHandler());
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        // Back and outside taps do nothing, so the user must pick agree or disagree.
        setCancelable(false);
    }

    public interface FirstLaunchListener {
        void onConfirm();

        void onCancel();
    }

    public class ClickHandler {
        /**
         * Ids other than these four are ignored.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_agree:
                    dismiss();
                    listener.onConfirm();
                    break;
                case R.id.tv_disagree:
                    dismiss();
                    listener.onCancel();
                    break;
                case R.id.tv_user_agreement:
                    openProtocol(ContentParse.JumpEnum.USER_PACT);
                    break;
                case R.id.tv_privacy:
                    openProtocol(ContentParse.JumpEnum.PRO_PACT);
                    break;
            }
        }
    }

    /**
     * Sends the document's numeric type as jumpType; the launcher test expects 4 for the privacy
     * link.
     */
    private void openProtocol(ContentParse.JumpEnum type) {
        ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", type.getType()).navigation(context);
    }
}
