/*
 * Keeps a list of listeners and hands each announced event to every one of them, in subscription
 * order, on the caller's thread.
 */
package obp2.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Announcer {

	protected final List<Consumer<Object>> listeners = new ArrayList<>();

	public void subscribe(Consumer<Object> listener) {
		listeners.add(listener);
	}

	public void announce(Object event) {
		for (Consumer<Object> listener : listeners) {
			listener.accept(event);
		}
	}

}
