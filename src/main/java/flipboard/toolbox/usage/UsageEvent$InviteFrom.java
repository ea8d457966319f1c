/*
 * Where an invite was started from.
 */
package flipboard.toolbox.usage;

public enum UsageEvent$InviteFrom {
    magazine
}
