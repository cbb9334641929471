/*
 * Clicking a note row flips its title in the adapter's shared selectedTitles collection, removing
 * it if present and adding it otherwise, then asks the adapter to rebind only the stored position
 * so that row alone can redraw its selected state.
 */
package adapter;

import common.AppGlobals;

import android.view.View;

import com.garvodex.app.adapter.NoteAdapter;

public final class NoteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final int position;
    public final String name;

    public NoteClickListener(NoteAdapter noteAdapter, String str, int i) {
        this.adapter = noteAdapter;
        this.name = str;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        NoteAdapter noteAdapter = this.adapter;
        String str = this.name;
        int i = this.position;
        AppGlobals.checkParameter(noteAdapter, "this$0");
        AppGlobals.checkParameter(str, "$name");
        if (noteAdapter.selectedTitles.contains(str)) {
            noteAdapter.selectedTitles.remove(str);
        }else {
            noteAdapter.selectedTitles.add(str);
        }
        noteAdapter.notifyItemChanged(i);
    }
}
