package com.solrovia.commonlib.ui.htmltextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * A TextView that shows an HTML article: links open on tap, pictures load in the background and
 * show in place once they arrive, as wide as the text.
 */
public class HtmlTextView extends TextView {

    private boolean removeFromHtmlSpace = true;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether the blank lines that HTML paragraphs leave at the end are cut off. */
    public void setRemoveFromHtmlSpace(boolean removeFromHtmlSpace) {
        this.removeFromHtmlSpace = removeFromHtmlSpace;
    }

    public void setHtml(String html, ImageGetter imageGetter) {
        if (imageGetter != null) {
            imageGetter.view = this;
        }
        Spanned spanned = Html.fromHtml(html == null ? "" : html, imageGetter, null);
        CharSequence text = spanned;
        if (removeFromHtmlSpace) {
            int end = spanned.length();
            while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
                end--;
            }
            text = spanned.subSequence(0, end);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Loads the pictures of the HTML through the app's image loader; until one arrives its place
     * stays empty.
     */
    public static class ImageGetter implements Html.ImageGetter {
        private View view;

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable holder = new LevelListDrawable();
            if (source == null || !ImageLoader.getInstance().isInited()) {
                return holder;
            }
            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View unused, Bitmap bitmap) {
                    if (bitmap == null || view == null) {
                        return;
                    }
                    int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                    if (width <= 0) {
                        width = bitmap.getWidth();
                    }
                    int height = bitmap.getHeight() * width / bitmap.getWidth();
                    BitmapDrawable picture = new BitmapDrawable(view.getResources(), bitmap);
                    holder.addLevel(1, 1, picture);
                    holder.setBounds(0, 0, width, height);
                    picture.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    // The text is laid out again so the line makes room for the picture.
                    TextView textView = (TextView) view;
                    textView.setText(textView.getText());
                }
            });
            return holder;
        }
    }
}
