/*
 * Lists titled tiles whose backgrounds come from mipmap resources named in a parallel icons list.
 * titles and icons are read at the same index, so titles sets the row count and icons must hold at
 * least as many names. Each view holder caches its image and title views and installs an
 * ItemClickListener built from this adapter and the holder when it is created.
 */
package adapter;

import shared.ItemClickListener;

import common.AppGlobals;

import navigation.MultiKindHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.green.monitor.bpg.R;
import com.garvodex.app.App;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RelevantAdapter extends RecyclerView.Adapter {
    /**
     * Row titles; their count is the item count, and index i pairs with index i in icons.
     */
    public final ArrayList titles = new ArrayList();
    /**
     * Mipmap resource names, one per title; if this list is shorter, binding an extra row throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList icons = new ArrayList();
    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently created
     * row's binding.
     */
    public MultiKindHolder binding;

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppGlobals.checkParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_relevant, (ViewGroup) null, false);
        // i2 follows the ID being looked up, so the exception below names whichever view was
        // missing first.
        int i2 = R.id.relevant_iv_bg;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppGlobals.findChildViewById(inflate, R.id.relevant_iv_bg);
        if (appCompatImageView != null) {
            i2 = R.id.relevant_tv_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) AppGlobals.findChildViewById(inflate, R.id.relevant_tv_title);
            if (appCompatTextView != null) {
                this.binding = new MultiKindHolder((RelativeLayout) inflate,appCompatImageView,appCompatTextView,8);
                MultiKindHolder binding = this.binding;
                AppGlobals.checkNotNull(binding);
                return new RelevantViewHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class RelevantViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_FLAG = 0;
        public final AppCompatImageView backgroundView;
        public final AppCompatTextView titleView;

        public RelevantViewHolder(MultiKindHolder binding) {
            super((RelativeLayout) binding.first);
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.second;
            AppGlobals.checkNotNullExpressionValue(appCompatImageView, "relevantIvBg");
            this.backgroundView = appCompatImageView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.third;
            AppGlobals.checkNotNullExpressionValue(appCompatTextView, "relevantTvTitle");
            this.titleView = appCompatTextView;
            // The listener is installed once per holder here rather than in onBindViewHolder, so
            // rebinding a recycled row does not add listeners.
            this.itemView.setOnClickListener(new ItemClickListener(RelevantAdapter.this, this, 1));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RelevantViewHolder relevantViewHolder = (RelevantViewHolder) viewHolder;
        AppGlobals.checkParameter(relevantViewHolder, "holder");
        relevantViewHolder.titleView.setText((CharSequence) this.titles.get(i));
        AppCompatImageView backgroundView = relevantViewHolder.backgroundView;
        String str = (String) this.icons.get(i);
        AppGlobals.checkParameter(str, "name");
        Drawable drawable = null;
        // icons are looked up by name among the app's mipmap resources; a missing one leaves no background
        try {
            App.ContextHolder contextHolder = App.holder;
            // getIdentifier returns 0 when no mipmap has this name, getDrawable then throws, and
            // the catch leaves drawable null, so setBackground(null) clears any background left
            // over from a recycled row.
            int identifier = contextHolder.getContext().getResources()
                    .getIdentifier(str,"mipmap",contextHolder.getContext().getPackageName());
            Context context = contextHolder.getContext();
            drawable = androidx.core.content.ContextCompat.getDrawable(context, identifier);
        }catch (Exception e) {
        }
        backgroundView.setBackground(drawable);
    }
}
