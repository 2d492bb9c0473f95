package qc0;

/**
 * The activity-scoped channel type that provision.ActivityModule binds; channels.Channel2 is the
 * one that stands for it.
 */
public interface Channel {
}
