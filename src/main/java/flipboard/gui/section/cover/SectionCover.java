/*
 * A layout that shows a section's title and cover image. Its first child must be a TextView and
 * its second an FLBitmapView; setSection fills both and hands the ready listener to the image
 * view. The image is not fetched here: its load() has to be called afterwards.
 */
package flipboard.gui.section.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import flipboard.gui.FLBitmapView;
import flipboard.model.FeedItem;
import flipboard.service.Section;

import java.util.List;

public class SectionCover extends LinearLayout {
    SectionCover$OnSectionCoverReadyListener listener;

    public SectionCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this before setSection, because setSection copies the listener into the image view at
     * that moment and later changes do not reach it.
     */
    public void setOnSectionCoverReadyListener(SectionCover$OnSectionCoverReadyListener listener) {
        this.listener = listener;
    }

    public void setSection(Section section, List<FeedItem> items) {
        ((TextView) getChildAt(0)).setText(section.getTitle());
        FLBitmapView imageView = (FLBitmapView) getChildAt(1);
        // Only stores the image; the download starts when load() is called on the view.
        imageView.image = section.info.getImage();
        imageView.onLoaded = listener;
    }
}
