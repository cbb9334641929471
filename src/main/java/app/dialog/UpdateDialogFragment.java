/*
 * Reuses the privacy dialog layout in two modes picked by the "isupdata" argument: an update
 * prompt showing the supplied detail text, or a consent message in which the privacy policy and
 * user agreement phrases become tappable links. onCreate copies the arguments into fields before
 * onCreateDialog reads them. Button listeners are taken from the fields when the dialog is
 * created, so they must be assigned earlier. Link taps start WebViewActivity with a different type
 * extra for each link.
 */
package app.dialog;

import kotlin.text.StringsKt;

import common.AppGlobals;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.green.monitor.bpg.R;
import com.garvodex.app.ui.me.WebViewActivity;

import android.text.style.ClickableSpan;

public final class UpdateDialogFragment extends AppCompatDialogFragment {
    public TextView contentView;
    public TextView titleView;
    public TextView agreeButton;
    public TextView cancelButton;
    public View.OnClickListener agreeListener;
    public View.OnClickListener cancelListener;
    /**
     * Copied from the arguments in onCreate; a bundle that lacks the key makes it false, because
     * Bundle.getBoolean defaults to false.
     */
    public boolean cancelable = true;
    /**
     * Replaced by the "detail" argument whenever arguments exist; Bundle.getString returns null if
     * that key is absent.
     */
    public String detail = "";
    /**
     * Only consulted in update mode, where true hides the cancel button so only the update button
     * remains.
     */
    public boolean upDataVersion;
    /**
     * Chooses update mode over consent mode in onCreateDialog; it is read from the "isupdata" key.
     */
    public boolean isUpdate;
    public static final Companion Companion = new Companion();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            cancelable = arguments.getBoolean("cancelable");
            detail = arguments.getString("detail");
            upDataVersion = arguments.getBoolean("upDataVersion");
            isUpdate = arguments.getBoolean("isupdata");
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
            dialog.setOnKeyListener(BackKeyListener.UPDATE_PRIVACY_LISTENER);
        }
        contentView = view.findViewById(R.id.privacy_tv_context);
        titleView = view.findViewById(R.id.privacy_tv_title);
        agreeButton = view.findViewById(R.id.privacy_btn_ok);
        cancelButton = view.findViewById(R.id.privacy_btn_cancel);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout((int) ((343 * Resources.getSystem().getDisplayMetrics().density) + 0.5f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (agreeButton != null) {
            // Listener references are captured here; assigning agreeListener or cancelListener
            // after the dialog is built has no effect on these buttons.
            agreeButton.setOnClickListener(agreeListener);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
        // In update mode the cancel button keeps the label from the layout, since only the title,
        // message and agree label are replaced.
        if (isUpdate) {
            if (contentView != null) {
                contentView.setText(detail);
            }
            if (titleView != null) {
                titleView.setText(getResources().getString(R.string.updata_version));
            }
            if (agreeButton != null) {
                agreeButton.setText(getResources().getString(R.string.update));
            }
            if (upDataVersion && cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
        } else {
            String agreement = getString(R.string.title_privacy_policy_agreement);
            AppGlobals.checkNotNullExpressionValue(agreement, "getString(...)");
            SpannableString spannableString = new SpannableString(agreement);
            String privacyPolicy = getString(R.string.privacy_policy);
            AppGlobals.checkNotNullExpressionValue(privacyPolicy, "getString(...)");
            // Case-sensitive search for the phrase; -1 means it is absent from the agreement text,
            // and then no link is added for it.
            int privacyPolicyStartIndex = StringsKt.indexOf(agreement, privacyPolicy, 0, false);
            // The end is exclusive: a phrase of length 8 found at index 12 gives end 20, so
            // characters 12 to 19 are the phrase, and the span then covers 11 up to 21.
            int privacyPolicyEndIndex = getString(R.string.privacy_policy).length() + privacyPolicyStartIndex;
            String userAgreement = getString(R.string.title_user_agree);
            AppGlobals.checkNotNullExpressionValue(userAgreement, "getString(...)");
            int userAgreementStartIndex = StringsKt.indexOf(agreement, userAgreement, 0, false);
            int userAgreementEndIndex = getString(R.string.title_user_agree).length() + userAgreementStartIndex;
            // Each clickable range reaches one character past both ends of the matched text.
            if (privacyPolicyStartIndex != -1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppGlobals.checkNotNullParameter(widget, "widget");
                        Intent intent = new Intent(UpdateDialogFragment.this.requireContext(), WebViewActivity.class);
                        // The two links differ only in this type extra, 100 here and 102 for the
                        // user agreement, which WebViewActivity receives.
                        intent.putExtra("type", 100);
                        UpdateDialogFragment.this.startActivity(intent);
                    }
                }, privacyPolicyStartIndex - 1, privacyPolicyEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (userAgreementStartIndex != -1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppGlobals.checkNotNullParameter(widget, "widget");
                        Intent intent = new Intent(UpdateDialogFragment.this.requireContext(), WebViewActivity.class);
                        intent.putExtra("type", 102);
                        UpdateDialogFragment.this.startActivity(intent);
                    }
                }, userAgreementStartIndex - 1, userAgreementEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (contentView != null) {
                contentView.setText(spannableString);
            }
            if (contentView != null) {
                // LinkMovementMethod lets taps on the text reach the ClickableSpans; without it
                // the links would not respond.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (contentView != null) {
                // A transparent highlight keeps a tapped link from being shaded.
                contentView.setHighlightColor(Color.TRANSPARENT);
            }
        }
        return dialog;
    }

    public static final class Companion {
    }
}
