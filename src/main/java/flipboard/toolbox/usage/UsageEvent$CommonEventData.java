/*
 * Common usage-event keys.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$CommonEventData {
    magazine_id, url, partner_id, nav_from
}
