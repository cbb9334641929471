/*
 * A compound row view that inflates one layout, checks that three children exist (a back image, an
 * icon image and a name text), wraps the root, icon and name in a RelativeItemBinding, and adds
 * the root to itself. It then applies the optional item_name and item_icon XML attributes to the
 * label and icon. If a child is missing, it throws and names the first missing id.
 */
package com.garvodex.app.custom;

import common.AppGlobals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.green.monitor.bpg.R;
import com.garvodex.app.R$styleable;

import app.ui.binding.RelativeItemBinding;

public final class MeItemView extends LinearLayout {
    /**
     * Assigned once in the constructor, and only when all three children are found.
     */
    public RelativeItemBinding binding;

    public MeItemView(Context incontext) {
        this(incontext, null);
    }

    public MeItemView(Context incontext, AttributeSet attrs) {
        this(incontext, attrs, 0);
    }

    public MeItemView(Context incontext, AttributeSet attrs, int defStyleAttr) {
        super(incontext, attrs, defStyleAttr, 0);

        // Inflated without a parent; the root is added later, once the checks pass.
        View view = LayoutInflater.from(incontext).inflate(R.layout.item_me, null, false);
        // Each required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.item_iv_back;
        // The back image is only tested for presence; it is not kept in the binding.
        if ((AppCompatImageView) AppGlobals.findChildViewById(view, R.id.item_iv_back) != null) {
            missingId = R.id.item_iv_img;
            AppCompatImageView itemIvImg = (AppCompatImageView) AppGlobals.findChildViewById(view, R.id.item_iv_img);
            if (itemIvImg != null) {
                missingId = R.id.item_tv_name;
                AppCompatTextView itemTvName = (AppCompatTextView) AppGlobals.findChildViewById(view, R.id.item_tv_name);
                if (itemTvName != null) {
                    // The cast requires the layout's root to be a RelativeLayout.
                    this.binding = new RelativeItemBinding((RelativeLayout) view, itemIvImg, itemTvName);

                    // Centres the added row vertically inside this LinearLayout.
                    setGravity(Gravity.CENTER_VERTICAL);

                    addView(getMBinding().root);

                    // The attributes are read after the row is added, so the label and icon
                    // already exist and the attribute values override the layout's own.
                    TypedArray obtainStyledAttributes =
                            incontext != null ? incontext.obtainStyledAttributes(attrs, R$styleable.MeItemView) : null;

                    if (obtainStyledAttributes != null) {
                        // The item_name attribute is the label text. When it is absent, the text
                        // from the layout stays.
                        String string = obtainStyledAttributes.getString(R$styleable.MeItemView_item_name);
                        if (string != null) {
                            RelativeItemBinding relativeItemBinding2 = this.binding;
                            TextView textView = relativeItemBinding2 != null ? relativeItemBinding2.label : null;
                            if (textView != null) {
                                textView.setText(string);
                            }
                        }
                    }

                    if (obtainStyledAttributes != null) {
                        // The item_icon attribute is the icon resource. When it is absent, 0 is
                        // passed to setImageResource.
                        int resourceId = obtainStyledAttributes.getResourceId(R$styleable.MeItemView_item_icon, 0);
                        RelativeItemBinding relativeItemBinding3 = this.binding;
                        AppCompatImageView appCompatImageView = relativeItemBinding3 != null ? relativeItemBinding3.icon : null;
                        if (appCompatImageView != null) {
                            appCompatImageView.setImageResource(resourceId);
                        }
                    }

                    if (obtainStyledAttributes != null) {
                        // Recycled only after both attribute reads.
                        obtainStyledAttributes.recycle();
                    }
                    return;
                }
            }
        }
        // Reports the first id whose lookup failed. For example, if both images exist but
        // item_tv_name does not, the message names item_tv_name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fails through AppGlobals.checkNotNull if it is called before binding is assigned; within
     * this class it is called only after the assignment.
     */
    private final RelativeItemBinding getMBinding() {
        RelativeItemBinding relativeItemBinding = this.binding;
        AppGlobals.checkNotNull(relativeItemBinding);
        return relativeItemBinding;
    }
}
