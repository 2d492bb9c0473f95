package app.events;

/**
 * Posted on the event bus when the shipping options row is tapped, asking for the options screen.
 */
public class OpenOptionsEvent {
}
