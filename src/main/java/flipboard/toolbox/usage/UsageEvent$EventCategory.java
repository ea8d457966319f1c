/*
 * Usage-event categories.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$EventCategory {
    general
}
