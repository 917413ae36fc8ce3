/* Stand-in for the co.lujun.androidtagview library: shows strings as rounded tag chips that wrap into rows; a tap reports the chip. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final int gap = dp(8);
    private Typeface typeface;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor reads no XML attributes, so tag colors or spacing set in a layout are
     * ignored, unlike the library, which applies its styled attributes.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TextView chip = new TextView(getContext());
            chip.setText(tags.get(i));
            chip.setTextSize(14);
            chip.setTextColor(0xFF555555);
            chip.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF2F2F2);
            background.setStroke(dp(1), 0xFFCCCCCC);
            background.setCornerRadius(dp(14));
            chip.setBackground(background);
            if (typeface != null) {
                chip.setTypeface(typeface);
            }
            chip.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, chip.getText().toString());
            });
            chip.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, chip.getText().toString());
                return listener != null;
            });
            addView(chip);
        }
    }

    public void setTagTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    /** Places the chips left to right, starting a new row when one does not fit; returns the height used. */
    private int arrange(int max_width, boolean layout) {
        int x = 0, y = 0, row_height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View chip = getChildAt(i);
            int w = chip.getMeasuredWidth(), h = chip.getMeasuredHeight();
            if (x > 0 && x + w > max_width) {
                x = 0;
                y += row_height + gap;
                row_height = 0;
            }
            if (layout) {
                chip.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + gap;
            row_height = Math.max(row_height, h);
        }
        return y + row_height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = arrange(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }
}
