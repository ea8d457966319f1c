package flipboard.toolbox.usage;

/** Where an invite was started. */
public enum UsageEvent$InviteFrom {
    magazine
}
