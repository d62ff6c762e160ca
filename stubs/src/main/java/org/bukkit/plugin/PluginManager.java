// Stand-in for the Bukkit 1.8 server, not the real one: registerEvents finds the @EventHandler
// methods by their one parameter; callEvent calls those of the event's type in registration order,
// and one that throws is printed while the others still run.
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final String pluginName;
	private final PrintStream out;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public PluginManager(String pluginName, PrintStream out) {
		this.pluginName = pluginName;
		this.out = out;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(listeners.get(i), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					out.println("Could not pass event " + event.getEventName() + " to " + pluginName);
					(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(out);
				}
			}
		}
	}
}
