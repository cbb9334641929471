/*
 * Dispatches clicks on the record screen by the kind fixed at construction. Kind 0 goes back, kind
 * 1 shows a non-cancelable level dialog wired to a LevelDialogListener, and any other value
 * validates the reading and saves it. Saving makes the progress view visible and joins the
 * selected note titles into the activity's selectedNotes. It then builds a RecordSaveBean from the
 * activity's fields and launches a save or edit task on the activity's RecordViewModel, chosen by
 * recordType.
 */
package records;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.DateSelectBinding;
import app.dialog.LevelDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.green.monitor.bpg.R;
import com.garvodex.app.adapter.NoteAdapter;
import com.garvodex.app.bean.RecordSaveBean;
import com.garvodex.app.ui.record.RecordActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;

import viewmodel.ViewModelLauncher;

public final class RecordActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the save path.
     */
    public final int kind;
    public final RecordActivity activity;

    public RecordActivityClickListener(RecordActivity recordActivity, int i) {
        this.kind = i;
        this.activity = recordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Goes through the activity's OnBackPressedDispatcher, so any enabled back
                // callbacks run in place of a plain finish.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                RecordActivity recordActivity = this.activity;
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancelable", false);
                LevelDialog levelDialog = new LevelDialog();
                levelDialog.setArguments(bundle);
                // The listener is attached before show, so the dialog's buttons are handled from
                // its first display.
                levelDialog.listener = new LevelDialogListener(levelDialog, recordActivity);
                FragmentManager supportFragmentManager = recordActivity.getSupportFragmentManager();
                levelDialog.show(supportFragmentManager, LevelDialog.tag);
                MobclickAgent.onEvent(recordActivity, "show_level_dialog");
                return;
            default:
                RecordActivity recordActivity2 = this.activity;
                // Diastolic pressure must stay below systolic pressure
                if (recordActivity2.diastolic >= recordActivity2.systolic) {
                    // Equal values are also rejected, and the method returns before the progress
                    // view appears or any save starts.
                    Toast.makeText(recordActivity2, recordActivity2.getResources().getString(R.string.tips), Toast.LENGTH_LONG).show();
                    return;
                }
                DateSelectBinding binding = recordActivity2.binding;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.loadingBinding.loadingAnimation;
                // RecordActivityObserver hides this view again with GONE.
                lottieAnimationView.setVisibility(View.VISIBLE);
                // Join the selected note titles, each prefixed with a comma
                recordActivity2.selectedNotes = "";
                // selectedNotes was cleared just above so titles from an earlier save are not
                // repeated. With titles A and B selected the result is ",A,B", keeping the leading
                // comma. A null adapter or null title list leaves it empty.
                NoteAdapter noteAdapter = recordActivity2.noteAdapter;
                if (noteAdapter != null) {
                    ArrayList arrayList = noteAdapter.selectedTitles;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            recordActivity2.selectedNotes = recordActivity2.selectedNotes + "," + str;
                        }
                    }
                }
                String str2 = recordActivity2.recordType;
                if ("record_add".equals(str2)) {
                    RecordViewModel viewModel = recordActivity2.getViewModel();
                    // A new record passes 0 as the last bean argument, where the edit branch
                    // passes selectedIndex.
                    RecordSaveBean recordSaveBean = new RecordSaveBean(recordActivity2.grade, recordActivity2.selectedNotes, recordActivity2.diastolic, recordActivity2.pulse, recordActivity2.systolic, recordActivity2.time, 0);
                    ViewModelLauncher.launch(viewModel, new SaveRecordSuspend(recordActivity2, recordSaveBean, viewModel, null));
                    return;
                }
                if ("record_edit".equals(str2)) {
                    MobclickAgent.onEvent(recordActivity2, "show_add_data_confirm");
                    RecordViewModel viewModel2 = recordActivity2.getViewModel();
                    // The edit branch also logs an analytics event before building the bean, which
                    // differs from the add branch only in its last field.
                    RecordSaveBean recordSaveBean2 = new RecordSaveBean(recordActivity2.grade, recordActivity2.selectedNotes, recordActivity2.diastolic, recordActivity2.pulse, recordActivity2.systolic, recordActivity2.time, recordActivity2.selectedIndex);
                    ViewModelLauncher.launch(viewModel2, new EditRecordSuspend(recordActivity2, recordSaveBean2, viewModel2, null));
                    return;
                }
                // Any other recordType starts no save task.
                return;
        }
    }
}
