/*
 * Shows a privacy consent dialog with fixed texts, whose agree and cancel buttons run listeners
 * supplied from outside. newInstance() creates it non-cancelable; onCreate copies that flag, and
 * onCreateDialog applies it. onCreateDialog also sizes the window, attaches the listeners and
 * fills the title, message and button labels from string resources.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.green.monitor.bpg.R;

public final class PrivacyDialogFragment extends AppCompatDialogFragment {
    public TextView contentView;
    public TextView titleView;
    public TextView agreeButton;
    public TextView cancelButton;

    /**
     * Must be assigned before onCreateDialog runs, because the button receives the reference held
     * at that moment and a later assignment does not reach it.
     */
    public View.OnClickListener agreeListener;
    public View.OnClickListener cancelListener;

    public boolean cancelable = true;

    public static final Companion FACTORY = new Companion();

    public static final class Companion {
        public final PrivacyDialogFragment newInstance() {
            Bundle bundle = new Bundle();
            // Only "cancelable" is read back by this class; "detail" is stored as null and never
            // read here.
            bundle.putBoolean("cancelable", false);
            bundle.putString("detail", null);
            PrivacyDialogFragment fragment = new PrivacyDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            cancelable = arguments.getBoolean("cancelable");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_privacy, null);
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if(!cancelable){
            dialog.setOnKeyListener(BackKeyListener.PRIVACY_DIALOG_LISTENER);
        }
        contentView = view.findViewById(R.id.privacy_tv_context);
        titleView = view.findViewById(R.id.privacy_tv_title);
        agreeButton = view.findViewById(R.id.privacy_btn_ok);
        cancelButton = view.findViewById(R.id.privacy_btn_cancel);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 343 dp in pixels, rounded to nearest: at density 3.0, 343 * 3 + 0.5 = 1029.5,
            // truncated to 1029; the height follows the content.
            dialogWindow.setLayout((int) ((343 * Resources.getSystem().getDisplayMetrics().density) + 0.5f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (agreeButton != null) {
            // A null agreeListener clears the button's click handling, so the button does nothing
            // when tapped.
            agreeButton.setOnClickListener(agreeListener);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
        if (contentView != null) {
            // This text is set after the listeners and replaces whatever the layout defined.
            contentView.setText(getResources().getString(R.string.title_permission_msg));
        }
        if (titleView != null) {
            titleView.setText(getResources().getString(R.string.title_permission_title));
        }
        if (agreeButton != null) {
            agreeButton.setText(getResources().getString(R.string.title_agree));
        }
        if (cancelButton != null) {
            cancelButton.setText(getResources().getString(R.string.title_no_agree));
        }
        return dialog;
    }

}
