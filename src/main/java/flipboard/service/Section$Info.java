/*
 * Server-side identity and display data for a section.
 */
package flipboard.service;

import flipboard.model.Image;

public class Section$Info {
    public String remoteid;
    public String title;
    public String magazineTarget;
    public String owner;
    public Image image;

    /**
     * Gives the cover image that SectionCover hands to its image view.
     */
    public Image getImage() {
        return image;
    }
}
