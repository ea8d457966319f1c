/*
 * Usage-event actions.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$EventAction {
    tap_invite_contributor
}
