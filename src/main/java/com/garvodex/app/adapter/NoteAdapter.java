/*
 * Shows a fixed list of nine note titles, read from string resources, as tappable text chips in a
 * RecyclerView, and styles each chip by whether its title is in selectedTitles. The constructor
 * fills titles once, and that order sets every position. onCreateViewHolder inflates a bare
 * TextView row and wraps it in a binding and a holder. onBindViewHolder sets the text, colour and
 * background and attaches a NoteClickListener that is given this adapter, so the listener can
 * reach the public selectedTitles list.
 */
package com.garvodex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.green.monitor.bpg.R;

import java.util.ArrayList;
import java.util.Objects;

import databinding.NoteItemBinding;
import adapter.NoteClickListener;

public final class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {

    /**
     * Selection is kept by title string, not by position, so onBindViewHolder matches it with
     * contains on string equality.
     */
    public final ArrayList<String> selectedTitles = new ArrayList<>();

    /**
     * Display order: the title at index n is shown at adapter position n.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public NoteAdapter(Context context) {
        super();


        // The add order fixes the positions, so the left-arm title is position 0 and the period
        // title is position 8, nine items in all.
        String string = context.getString(R.string.title_left_arm);
        titles.add(string);
        String string1 = context.getString(R.string.title_right_arm);
        titles.add(string1);
        String string2 = context.getString(R.string.title_medicine);
        titles.add(string2);
        String string3 = context.getString(R.string.title_walk);
        titles.add(string3);
        String string4 = context.getString(R.string.title_before_meal);
        titles.add(string4);
        String string5 = context.getString(R.string.title_dinner);
        titles.add(string5);
        String string6 = context.getString(R.string.title_setting);
        titles.add(string6);
        String string7 = context.getString(R.string.title_lying);
        titles.add(string7);
        String string8 = context.getString(R.string.title_period);
        titles.add(string8);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        String title = titles.get(position);
        holder.noteText.setText(title);

        // Both calls use the same test: a selected title gets white text on the select drawable,
        // and any other title gets color_60a on the plain drawable.
        holder.noteText.setTextColor(ContextCompat.getColor(holder.noteText.getContext(),
                selectedTitles.contains(title) ? R.color.white : R.color.color_60a));
        holder.noteText.setBackground(ContextCompat.getDrawable(holder.noteText.getContext(),
                selectedTitles.contains(title) ? R.drawable.ic_shape_item_record_note_select : R.drawable.ic_shape_item_record_note));

        // A new listener is set on every bind, so a recycled holder drops the previous title's
        // listener; the position is the one captured at bind time.
        holder.noteText.setOnClickListener(new NoteClickListener(this, title, position));
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_note, parent, false);
        // Fails with a NullPointerException whose message is "rootView" if inflation returned
        // null.
        Objects.requireNonNull(view, "rootView");
        // The cast requires the layout's root to be a TextView; any other root throws
        // ClassCastException.
        TextView noteView = (TextView) view;
        // The single TextView is passed as both the root and the note text view.
        NoteItemBinding binding = new NoteItemBinding(noteView, noteView, 3);
        return new NoteViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Nine after construction, since nothing in this class adds or removes titles.
        return titles.size();
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView noteText;

        public NoteViewHolder(NoteItemBinding binding) {
            super((TextView) binding.root);
            this.noteText = (TextView) binding.noteText;
        }
    }
}
