package app.listeners;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;

/**
 * Gives the whole watched text the size passed in (in dp) each time the text changes.
 */
public final class TextSizeWatcher implements TextWatcher
{
    public final float size;

    public TextSizeWatcher(float size)
    {
        this.size = size;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        // The true flag makes the size dp, and the cast drops any fraction, so 18.7 gives 18 dp.
        // The span is inclusive at both ends so that text typed at either edge takes the size as
        // well.
        s.setSpan(new AbsoluteSizeSpan((int) size, true), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
