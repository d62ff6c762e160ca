// Stand-in for the Bukkit 1.8 server, not the real one. The cancel flag lives here for the events
// that can be cancelled; the server honours it in the action that follows the event.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
