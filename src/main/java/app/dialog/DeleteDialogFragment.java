/*
 * Builds a fixed-width delete confirmation dialog whose confirm and cancel buttons forward to a
 * Callback through DeleteDialogClickListener. onCreate reads the cancelable flag from the
 * arguments before onCreateDialog applies it. When the dialog is not cancelable, it also gets a
 * back-key listener.
 */
package app.dialog;

import common.AppGlobals;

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

public final class DeleteDialogFragment extends AppCompatDialogFragment {
    /**
     * Set by the host and read on each click, so a null value makes both buttons inert.
     */
    public Callback callback;

    public static final Companion Companion;

    public TextView confirmButton;
    public TextView cancelButton;

    public boolean cancelable = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean yields false for a missing key, so arguments without "cancelable"
            // make the dialog non-cancelable; with no arguments it stays true.
            cancelable = arguments.getBoolean("cancelable");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_del, null);
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if(!cancelable){
            dialog.setOnKeyListener(BackKeyListener.DELETE_DIALOG_LISTENER);
        }
        confirmButton = view.findViewById(R.id.yes);
        cancelButton = view.findViewById(R.id.cancel);
        Window dialogWindow = dialog.getWindow();
        AppGlobals.checkNotNull(dialogWindow);
        // 283 dp converted to pixels and rounded to nearest: at density 2.0, 283 * 2 + 0.5 =
        // 566.5, truncated to 566.
        dialogWindow.setLayout((int) ((283 * Resources.getSystem().getDisplayMetrics().density) + 0.5f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new DeleteDialogClickListener(this, 0));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DeleteDialogClickListener(this, 1));
        }
        return dialog;
    }

    public interface Callback {
        void onConfirm();
        void onCancel();
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
