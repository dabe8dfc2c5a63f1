/*
 * Builds its whole view in code: the constructor creates a column of two labelled sliders and a
 * row of filter buttons, adds both, and shows only the slider tab. The kit and the listener are
 * both set later and may be null, and a change made while the kit is null is dropped, not
 * replayed.
 */
package cn.dranovio.android.apps.shop.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.video.PusherBeautyKit;

/**
 * The anchor's beauty panel. Tab 0 (setPosition_0) holds the smoothing and whitening sliders, tab 1
 * (setPosition_1) the filter choice; every change goes to the PusherBeautyKit and is reported to
 * the item listener (the pusher screen then hides the panel).
 */
public class BeautyPanel extends LinearLayout {
    /**
     * A label's array index is the filter index sent to setFilter and to the listener, so
     * reordering this array changes which filter each button applies.
     */
    private static final String[] FILTERS = {"原图", "美白", "浪漫", "清新", "唯美"};
    private PusherBeautyKit proxy;
    private ItemClickListener itemClickListener;
    private final LinearLayout beautyTab;
    private final LinearLayout filterTab;

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // ARGB value: alpha 0xCC is 204 of 255, about 80% opaque black.
        setBackgroundColor(0xCC000000);
        beautyTab = new LinearLayout(context);
        beautyTab.setOrientation(VERTICAL);
        beautyTab.addView(label("磨皮"));
        beautyTab.addView(slider(0));
        beautyTab.addView(label("美白"));
        beautyTab.addView(slider(1));
        filterTab = new LinearLayout(context);
        // filterTab keeps LinearLayout's default horizontal orientation, and each button gets
        // width 0 with weight 1, so the five buttons split the row equally.
        for (int i = 0; i < FILTERS.length; i++) {
            // A copy is needed because the changing loop variable cannot be captured by the
            // anonymous listener; each button keeps its own index.
            final int index = i;
            Button button = new Button(context);
            button.setText(FILTERS[i]);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proxy != null) {
                        proxy.setFilter(index);
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index);
                    }
                }
            });
            filterTab.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(beautyTab);
        addView(filterTab);
        // Both tabs have been added, so this hides the filter row and starts on the slider tab.
        setPosition_0();
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setTextColor(0xFFFFFFFF);
        label.setText(text);
        return label;
    }

    private SeekBar slider(final int which) {
        SeekBar seekBar = new SeekBar(getContext());
        // A max of 9 gives progress 0 to 9, passed unchanged as the level; dragging to the far
        // right sends 9.
        seekBar.setMax(9);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (proxy == null) {
                    return;
                }
                if (which == 0) {
                    proxy.setBeautyLevel(progress);
                } else {
                    proxy.setWhitenessLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener hears only the release, with which set to 0 or 1; the filter
                // buttons call the same method with 0 to 4, so the index alone does not tell a
                // slider from a filter.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(which);
                }
            }
        });
        return seekBar;
    }

    public void setProxy(PusherBeautyKit proxy) {
        this.proxy = proxy;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Switching tabs only flips visibility; slider positions and the kit's settings are kept.
     */
    public void setPosition_0() {
        beautyTab.setVisibility(VISIBLE);
        filterTab.setVisibility(GONE);
    }

    public void setPosition_1() {
        beautyTab.setVisibility(GONE);
        filterTab.setVisibility(VISIBLE);
    }
}
