/*
 * Callback that a section cover's image has been loaded and shown.
 */
package flipboard.gui.section.cover;

public interface SectionCover$OnSectionCoverReadyListener {
    void onSectionCoverReady();
}
