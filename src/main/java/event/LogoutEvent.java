package event;

/** Posted on the default EventBus when the stored login has been cleared. */
public class LogoutEvent {
}
